/*
 * Maps one SOAP complex type with three members onto public fields: a list name, a nested
 * ArrayOfArticle_DTO and a cart info text key. loadFromSoap walks the children of the received
 * SoapObject and hands each one to loadProperty, which picks the field by element name and
 * converts the value. For writing, getPropertyCount, getProperty and getPropertyInfo expose the
 * same three members by fixed index. Null fields are skipped rather than sent.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class ArticleList_DTO extends AttributeContainer implements KvmSerializable, Serializable {

	public String ArticleListName;
	public ArrayOfArticle_DTO Articles;
	public String CartInfoTextKey;

	/**
	 * Transient, so it does not survive Java serialization of the object.
	 */
	private transient Object __source; /* SOAP source description */
	
	public void loadFromSoap(Object paramSoapObject, ExtendedSoapSerializationEnvelope paramEnvelope) {
		if (paramSoapObject == null) {
			return;
		}
		
		// A non-null argument that is not an AttributeContainer throws ClassCastException. One
		// that is an AttributeContainer but not a SoapObject is stored, but no field is read from
		// it.
		__source = (AttributeContainer)paramSoapObject;
		
		if (paramSoapObject instanceof SoapObject) {
			SoapObject so = (SoapObject)paramSoapObject;
		
			int indx = 0;
			indx = so.getPropertyCount();
			for (int i = 0; i < indx; i++) {
				PropertyInfo info = so.getPropertyInfo(i);
				loadProperty(info, so, paramEnvelope);
			}
		}
	}
	
	
	/**
	 * Returns true when the element name matches one of the three members and false otherwise.
	 * loadFromSoap ignores the result, so unknown elements are simply skipped. A null value leaves
	 * the matched field as it was.
	 */
	protected boolean loadProperty(PropertyInfo info, SoapObject so, ExtendedSoapSerializationEnvelope envelope) {
		Object obj = info.getValue();

		if (info.name.equals("ArticleListName")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive j = (SoapPrimitive)obj;
					if (j.toString() != null) {
						this.ArticleListName = j.toString();
					}
				} else if (obj instanceof String){
					this.ArticleListName = (String)obj;
				}
				else
				{
					// A value that is neither a SoapPrimitive nor a String clears the field to an
					// empty string instead of leaving it null.
					ArticleListName = "";
				}
			}
			return true;
		}
		else if (info.name.equals("Articles")) {
			if (obj != null) {
				// The nested array goes through the envelope's get, and the result is cast to
				// ArrayOfArticle_DTO. A result of another type throws ClassCastException.
				this.Articles = (ArrayOfArticle_DTO)envelope.get(obj, ArrayOfArticle_DTO.class, false);
			}
			return true;
		}
		else if (info.name.equals("CartInfoTextKey")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive j = (SoapPrimitive)obj;
					if (j.toString() != null) {
						this.CartInfoTextKey = j.toString();
					}
				} else if (obj instanceof String){
					this.CartInfoTextKey = (String)obj;
				}
				else
				{
					CartInfoTextKey = "";
				}
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Get source description for object. 
	 * 
	 * @return source description, or null (if object was not sent from server)
	 */
	public Object getOriginalXmlSource() {
		return __source;
	}

	/**
	 * description for properties
	 *	0: ArticleListName
	 *	1: Articles
	 *	2: CartInfoTextKey
	 */

	/**
	 * Get property count 
	 *
	 * @return number of properties
	 */
	public int getPropertyCount() {
		return 3;
	}

	/**
	 * Get property 
	 *
	 * @param i property index
	 * @return property
	 */
	public Object getProperty(int i) {
		if (i == 0) {
			// A null field yields the NullSkip marker, unlike the NullNilElement marker that the
			// array classes use for null elements.
			return (ArticleListName != null) ? ArticleListName : SoapPrimitive.NullSkip;
		}
		else if (i == 1) {
			return (Articles != null) ? Articles : SoapPrimitive.NullSkip;
		}
		else if (i == 2) {
			return (CartInfoTextKey != null) ? CartInfoTextKey : SoapPrimitive.NullSkip;
		}

		// Any index outside 0..2 returns null.
		return null;
	}
	
	/**
	 * Fill in property info
	 * 
	 * @param i property index
	 * @param info property info to fill in
	 */
	@SuppressWarnings("unchecked")
	public void getPropertyInfo(int i, Hashtable properties, PropertyInfo info)
	{
		// An index outside 0..2 leaves info untouched. Articles is declared as a vector, so its
		// elements take the description from ArrayOfArticle_DTO.
		if (i == 0) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ArticleListName";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (i == 1) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "Articles";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (i == 2) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CartInfoTextKey";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
	}

	/**
	 * @see org.ksoap2.serialization.KvmSerializable#setProperty(int, java.lang.Object)
	 */
	public void setProperty(int index, Object value)
	{
	}
}
