/*
 * Maps a SOAP object to a nine-field log entry and exposes it back to the ksoap2 serializer. The
 * fields are six strings, two Integers and one UUID. loadFromSoap stores the source object, then
 * sends each child property to loadProperty, which matches it by exact name and converts the value
 * to the field's type. For writing, getPropertyCount, getPropertyInfo and getProperty share one
 * fixed index order: ExceptionMessage, Hostname, Level, Message, Methodname, ModuleId, PersonId,
 * StackTrace, Thread. Every element uses the same namespace. setProperty is empty, so fields are
 * filled only through loadFromSoap or by direct assignment.
 */
package com.selnera.webservice.easywsdl;

import com.selnera.core.interfaces.webservice.easywsdl.ILog_DTO;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.UUID;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Log_DTO extends AttributeContainer implements KvmSerializable, Serializable, ILog_DTO {

	/**
	 * Holds the last non-null object given to loadFromSoap and is returned by
	 * getOriginalXmlSource; being transient, it is lost when an instance goes through Java
	 * serialization.
	 */
	private transient Object __source;

	
	/**
	 * Web service: String Android: String mapped
	 */
	public String ExceptionMessage;

	/**
	 * Web service: String Android: String mapped
	 */
	public String Hostname;

	/**
	 * Web service: String Android: String mapped
	 */
	public String Level;

	/**
	 * Web service: String Android: String mapped
	 */
	public String Message;

	/**
	 * Web service: String Android: String mapped
	 */
	public String Methodname;

	/**
	 * Web service: Int32 Android: Integer mapped
	 */
	public Integer ModuleId;

	/**
	 * Web service: guid Android: UUID mapped
	 */
	public java.util.UUID PersonId;

	/**
	 * Web service: String Android: String mapped
	 */
	public String StackTrace;

	/**
	 * Web service: Int32 Android: Integer mapped
	 */
	public Integer Thread;

	public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope envelope) {
		if (obj == null)
			return;
		// A non-AttributeContainer argument throws ClassCastException before __source changes, and
		// a null argument returns earlier with nothing changed.
		AttributeContainer inObj = (AttributeContainer) obj;
		__source = inObj;

		// Only a SoapObject has child properties to copy; any other container is stored in
		// __source and no field is touched.
		if (inObj instanceof SoapObject) {
			SoapObject soapObject = (SoapObject) inObj;
			int size = soapObject.getPropertyCount();
			for (int i0 = 0; i0 < size; i0++) {
				PropertyInfo propertyInfo = soapObject.getPropertyInfo(i0);
				// Properties are applied in document order with the result ignored, so an unknown
				// name is skipped and a duplicate name keeps its last value.
				this.loadProperty(propertyInfo, soapObject, envelope);
			}
		}
	}

	/**
	 * Returns true for each of the nine known names, including when a null value left the field
	 * unchanged, and false otherwise; names are compared case-sensitively.
	 */
	protected boolean loadProperty(PropertyInfo propertyInfo, SoapObject soapObject,
	                               ExtendedSoapSerializationEnvelope envelope) {
		Object obj = propertyInfo.getValue();
		if (propertyInfo.name.equals("ExceptionMessage")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive j = (SoapPrimitive) obj;
					// The string fields share one rule: a SoapPrimitive gives its text, a String
					// is used directly, and a null value leaves the field unchanged.
					if (j.toString() != null) {
						this.ExceptionMessage = j.toString();
					}
				}
				else if (obj instanceof String) {
					this.ExceptionMessage = (String) obj;
				}
				else
					this.ExceptionMessage = "";
			}

			return true;
		}
		if (propertyInfo.name.equals("Hostname")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive j = (SoapPrimitive) obj;
					if (j.toString() != null) {
						this.Hostname = j.toString();
					}
				}
				else if (obj instanceof String) {
					this.Hostname = (String) obj;
				}
				else
					this.Hostname = "";
			}

			return true;
		}
		if (propertyInfo.name.equals("Level")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive j = (SoapPrimitive) obj;
					if (j.toString() != null) {
						this.Level = j.toString();
					}
				}
				else if (obj instanceof String) {
					this.Level = (String) obj;
				}
				else
					this.Level = "";
			}

			return true;
		}
		if (propertyInfo.name.equals("Message")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive j = (SoapPrimitive) obj;
					if (j.toString() != null) {
						this.Message = j.toString();
					}
				}
				else if (obj instanceof String) {
					this.Message = (String) obj;
				}
				else
					this.Message = "";
			}

			return true;
		}
		if (propertyInfo.name.equals("Methodname")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive j = (SoapPrimitive) obj;
					if (j.toString() != null) {
						this.Methodname = j.toString();
					}
				}
				else if (obj instanceof String) {
					this.Methodname = (String) obj;
				}
				else
					this.Methodname = "";
			}

			return true;
		}
		if (propertyInfo.name.equals("ModuleId")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive j = (SoapPrimitive) obj;
					if (j.toString() != null) {
						// Integer.parseInt throws NumberFormatException for text such as "" or
						// "1.5", and the exception escapes loadFromSoap; "7" yields 7.
						this.ModuleId = Integer.parseInt(j.toString());
					}
				}
				else if (obj instanceof Integer) {
					// An Integer value is used directly; a value of any other type leaves ModuleId
					// as it was, with no empty-value fallback.
					this.ModuleId = (Integer) obj;
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("PersonId")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive j = (SoapPrimitive) obj;
					if (j.toString() != null) {
						// UUID.fromString throws IllegalArgumentException when the text is not
						// five hyphen-separated hex groups, and the exception escapes
						// loadFromSoap.
						this.PersonId = UUID.fromString(j.toString());
					}
				}
				else if (obj instanceof UUID) {
					this.PersonId = (UUID) obj;
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("StackTrace")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive j = (SoapPrimitive) obj;
					if (j.toString() != null) {
						this.StackTrace = j.toString();
					}
				}
				else if (obj instanceof String) {
					this.StackTrace = (String) obj;
				}
				else
					this.StackTrace = "";
			}

			return true;
		}
		if (propertyInfo.name.equals("Thread")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive j = (SoapPrimitive) obj;
					if (j.toString() != null) {
						// Same parsing rule as ModuleId: non-numeric or out-of-range text throws
						// NumberFormatException.
						this.Thread = Integer.parseInt(j.toString());
					}
				}
				else if (obj instanceof Integer) {
					this.Thread = (Integer) obj;
				}
			}

			return true;
		}
		return false;
	}

	public Object getOriginalXmlSource() {
		return __source;
	}

	@Override
	public Object getProperty(int propertyIndex) {
		// The index order here must mirror getPropertyInfo, or values would be written under the
		// wrong element names.
		if (propertyIndex == 0) {
			Object obj = this.ExceptionMessage;
			// A null field becomes the SoapPrimitive.NullSkip marker rather than null.
			return obj == null ? SoapPrimitive.NullSkip : obj;
		}
		if (propertyIndex == 1) {
			Object obj = this.Hostname;
			return obj == null ? SoapPrimitive.NullSkip : obj;
		}
		if (propertyIndex == 2) {
			Object obj = this.Level;
			return obj == null ? SoapPrimitive.NullSkip : obj;
		}
		if (propertyIndex == 3) {
			Object obj = this.Message;
			return obj == null ? SoapPrimitive.NullSkip : obj;
		}
		if (propertyIndex == 4) {
			Object obj = this.Methodname;
			return obj == null ? SoapPrimitive.NullSkip : obj;
		}
		if (propertyIndex == 5) {
			Object obj = this.ModuleId;
			return obj == null ? SoapPrimitive.NullSkip : obj;
		}
		if (propertyIndex == 6) {
			Object obj = this.PersonId;
			// Returns the UUID object itself, not its string form.
			return obj == null ? SoapPrimitive.NullSkip : obj;
		}
		if (propertyIndex == 7) {
			Object obj = this.StackTrace;
			return obj == null ? SoapPrimitive.NullSkip : obj;
		}
		if (propertyIndex == 8) {
			Object obj = this.Thread;
			return obj == null ? SoapPrimitive.NullSkip : obj;
		}
		// Any index outside 0 to 8 returns null.
		return null;
	}

	@Override
	public int getPropertyCount() {
		// Must stay equal to the nine indices handled by getProperty and getPropertyInfo.
		return 9;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo propertyInfo) {
		if (propertyIndex == 0) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "ExceptionMessage";
			propertyInfo.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		if (propertyIndex == 1) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "Hostname";
			propertyInfo.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		if (propertyIndex == 2) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "Level";
			propertyInfo.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		if (propertyIndex == 3) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "Message";
			propertyInfo.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		if (propertyIndex == 4) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "Methodname";
			propertyInfo.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		if (propertyIndex == 5) {
			propertyInfo.type = PropertyInfo.INTEGER_CLASS;
			propertyInfo.name = "ModuleId";
			propertyInfo.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		if (propertyIndex == 6) {
			// PersonId is declared as a string even though getProperty supplies a UUID object.
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "PersonId";
			propertyInfo.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		if (propertyIndex == 7) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "StackTrace";
			propertyInfo.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		if (propertyIndex == 8) {
			propertyInfo.type = PropertyInfo.INTEGER_CLASS;
			propertyInfo.name = "Thread";
			propertyInfo.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
	}

	/**
	 * Ignores all arguments, so values ksoap2 passes in through setProperty never reach the
	 * fields.
	 */
	@Override
	public void setProperty(int arg0, Object arg1) {
	}
}
