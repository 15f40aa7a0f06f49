/*
 * Converts the articles SOAP response into a status code and a collection of article lists.
 * loadFromSoap iterates over the properties of a SoapObject source and lets loadProperty assign
 * the ones whose names it recognises. For output, ksoap2 reads the same two fields through
 * getPropertyCount, getProperty and getPropertyInfo, using index 0 for the status and 1 for the
 * list.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class VpMob_GetArticlesResponse extends AttributeContainer implements KvmSerializable, Serializable
{
    public Enums.CardStatusError_CS VpMob_GetArticlesResult ;
    public ArrayOfArticleList_DTO articleLists ;
    /**
     * Transient reference to the parsed source; it is not kept across Java serialization.
     */
    private transient Object __source ;
    public void loadFromSoap(Object source,  ExtendedSoapSerializationEnvelope ENVELOPE )
    {
        if (source==null) return;
        AttributeContainer inObj=(AttributeContainer)source;
        // The source is recorded before the SoapObject check, so a non-SoapObject container is
        // still returned by getOriginalXmlSource.
        __source=inObj;


        if (inObj instanceof SoapObject)
        {
            SoapObject soap=(SoapObject)inObj;
            int size = soap.getPropertyCount() ;
            for (int i=0;i< size;i++)
            {
                PropertyInfo info=soap.getPropertyInfo(i);
                // The boolean result does not change the loop; unmatched elements are passed over.
                if (loadProperty(info, soap, ENVELOPE)) continue;
            }
        }

    }

    protected boolean loadProperty(PropertyInfo info,SoapObject soap,  ExtendedSoapSerializationEnvelope ENVELOPE )
    {
        Object obj = info.getValue();
        if (info.name.equals("VpMob_GetArticlesResult"))
        {
            if (obj!=null)
            {
                if (obj instanceof SoapPrimitive)
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if (primitive.toString()!=null)
                    {
                        // Status text is converted by fromString; a null value or any type other
                        // than SoapPrimitive or the enum leaves the field untouched.
                        this.VpMob_GetArticlesResult = Enums.CardStatusError_CS.fromString(primitive.toString()) ;
                    }
                }
                else if (obj instanceof Enums.CardStatusError_CS){
                    this.VpMob_GetArticlesResult = (Enums.CardStatusError_CS)obj;
                }
            }
            return true ;
    }
        else if (info.name.equals("articleLists"))
        {
            if (obj!=null)
            {
                // Conversion is delegated to the envelope with the target class; a result of
                // another type fails the cast.
                this.articleLists = (ArrayOfArticleList_DTO)ENVELOPE.get(obj,ArrayOfArticleList_DTO.class, false);

            }
            return true ;}
        return false ;
    }

    public Object getOriginalXmlSource()
    {
        return this.__source ;
    }


    public Object getProperty(int index)
    {
        if (index==0)
        {
            // Unset fields give the skip marker so that ksoap2 does not receive a null.
            if (this.VpMob_GetArticlesResult==null) return SoapPrimitive.NullSkip;
            return this.VpMob_GetArticlesResult.toString() ;
        }
        else if (index==1)
        {
            if (this.articleLists==null) return SoapPrimitive.NullSkip;
            return this.articleLists ;
        }
        // Only indexes 0 and 1 are defined, matching the count of 2.
        return null ;
    }

    public int getPropertyCount()
    {
        return 2 ;
    }

    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
    {
        if (index==0)
        {info.type =PropertyInfo.STRING_CLASS;
            info.name ="VpMob_GetArticlesResult" ;
            info.namespace = "http://tempuri.org/" ;
        }
        else if (index==1)
        {info.type =PropertyInfo.VECTOR_CLASS;
            info.name ="articleLists" ;
            info.namespace = "http://tempuri.org/" ;
        }
    }

    /**
     * Incoming values are ignored for every index.
     */
    public void setProperty(int index, Object value)
    {
    }
}
