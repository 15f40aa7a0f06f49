/*
 * Maps one bonus-level record between a ksoap2 object tree and public fields, using the same read
 * and write scheme as the other data classes. loadFromSoap keeps the source object and sends each
 * child property to loadProperty, which converts the value by element name. On the way out,
 * getPropertyCount, getPropertyInfo and getProperty expose twelve fields by shared index. Dates
 * are parsed and formatted by the static date-time converter of ExtendedSoapSerializationEnvelope.
 * The picture bytes are Base64-encoded on write. The two list fields are built through the
 * envelope's get method, so reading them needs the envelope that the caller passes in.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

import org.kobjects.base64.Base64;
import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BonusLevel_DTO extends AttributeContainer implements KvmSerializable, Serializable {
	public Date ActivationDate;
	public String BonusLevelDescription;
	public Integer BonusLevelId;
	public String BonusLevelName;
	public byte[] BonusLevelPicture;
	public ArrayOfint FeedbackProgramIds;
	public ArrayOfFeedbackProgram_DTO FeedbackPrograms;
	public Boolean IsActivationPossible;
	public String LowerLimit;
	public String UpperLimit;
	public Date UseDate;
	public String VoucherCode;

	/**
	 * Keeps the last object given to loadFromSoap, for getOriginalXmlSource. It is transient, so
	 * it is lost on Java serialization.
	 */
	private transient Object __source;

	public BonusLevel_DTO() {
		super();
	}

	@SuppressWarnings({ "cast" })
	public void loadFromSoap(Object paramObj, ExtendedSoapSerializationEnvelope __envelope) {
		if (paramObj == null) {
			return;
		}
		// The cast throws ClassCastException for any input that is not an AttributeContainer. A
		// null input has already returned with no change.
		AttributeContainer inObj = (AttributeContainer) paramObj;
		__source = inObj;

		if (inObj instanceof SoapObject) {
			SoapObject soapObject = (SoapObject) inObj;
			int size = soapObject.getPropertyCount();
			for (int i0 = 0; i0 < size; i0++) {
				PropertyInfo info0 = soapObject.getPropertyInfo(i0);
				// The boolean result is ignored, so unknown elements are skipped. When a name
				// repeats, the later value overwrites the earlier one.
				loadProperty(info0, soapObject, __envelope);
			}
		}
	}

	protected boolean loadProperty(PropertyInfo info0, SoapObject soapObject, ExtendedSoapSerializationEnvelope __envelope) {
		Object j;
		j = info0.getValue();

		if (info0.name.equals("ActivationDate")) {
			if (j != null) {
				if (j instanceof SoapPrimitive) {
					SoapPrimitive j1 = ((SoapPrimitive) j);
					if (j1.toString() != null) {
						// Date text is parsed by the converter that getProperty also uses for
						// formatting. A round trip therefore keeps only what that converter
						// preserves.
						ActivationDate = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(j1.toString());
					}
				} else if (j instanceof Date) {
					ActivationDate = ((Date) j);
				}
			}
			return true;

		} else if (info0.name.equals("BonusLevelDescription")) {
			if (j != null) {
				if (j instanceof SoapPrimitive) {
					SoapPrimitive j1 = ((SoapPrimitive) j);
					if (j1.toString() != null) {
						BonusLevelDescription = j1.toString();
					}
				} else if (j instanceof String) {
					this.BonusLevelDescription = ((String) j);
				} else {
					this.BonusLevelDescription = "";
				}
			}
			return true;

		} else if (info0.name.equals("BonusLevelId")) {
			if (j != null) {
				if (j instanceof SoapPrimitive) {
					SoapPrimitive jAmbiguous = ((SoapPrimitive) j);
					if (jAmbiguous.toString() != null) {
						// Non-integer text such as "" or "3.5" makes parseInt throw
						// NumberFormatException, which aborts the rest of the load loop.
						BonusLevelId = Integer.parseInt(jAmbiguous.toString());
					}
				} else if (j instanceof Integer) {
					BonusLevelId = (Integer)j;
				}
			}

			return true;

		} else if (info0.name.equals("BonusLevelName")) {
			if (j != null) {
				if (j instanceof SoapPrimitive) {
					SoapPrimitive j1 = ((SoapPrimitive) j);
					if (j1.toString() != null) {
						BonusLevelName = j1.toString();
					}
				} else if (j instanceof String) {
					this.BonusLevelName = ((String) j);
				} else {
					this.BonusLevelName = "";
				}
			}
			return true;

		} else if (info0.name.equals("BonusLevelPicture")) {
			if (j != null) {
				// The raw value, whether primitive or object, is passed to Helper.getBinary for
				// decoding. The write side sends the bytes as Base64 text.
				BonusLevelPicture = Helper.getBinary(j, false);
			}
			return true;

		} else if (info0.name.equals("FeedbackProgramIds")) {
			if (j != null) {
				// A non-null value here calls __envelope.get, so a null envelope would throw
				// NullPointerException. The string and number fields do not touch the envelope.
				FeedbackProgramIds = ((ArrayOfint) __envelope.get(j, ArrayOfint.class, false));
			}
			return true;

		} else if (info0.name.equals("FeedbackPrograms")) {
			if (j != null) {
				FeedbackPrograms = ((ArrayOfFeedbackProgram_DTO) __envelope.get(j, ArrayOfFeedbackProgram_DTO.class, false));
			}
			return true;

		} else if (info0.name.equals("IsActivationPossible")) {
			if (j != null) {
				if (j instanceof SoapPrimitive) {
					SoapPrimitive jAmbiguous = ((SoapPrimitive) j);
					if (jAmbiguous.toString() != null) {
						// Boolean.valueOf returns TRUE only for "true" in any letter case. Every
						// other text, including "1", gives FALSE.
						IsActivationPossible = Boolean.valueOf(jAmbiguous.toString());
					}
				} else if (j instanceof Boolean) {
					IsActivationPossible = ((Boolean)j);
				}
			}

			return true;

		} else if (info0.name.equals("LowerLimit")) {
			if (j != null) {
				if (j instanceof SoapPrimitive) {
					SoapPrimitive j1 = ((SoapPrimitive) j);
					if (j1.toString() != null) {
						LowerLimit = j1.toString();
					}
				} else if (j instanceof String) {
					// The limits are kept as text exactly as received; no numeric parsing or range
					// check is done.
					this.LowerLimit = ((String) j);
				} else {
					this.LowerLimit = "";
				}
			}
			return true;

		} else if (info0.name.equals("UpperLimit")) {
			if (j != null) {
				if (j instanceof SoapPrimitive) {
					SoapPrimitive j1 = ((SoapPrimitive) j);
					if (j1.toString() != null) {
						UpperLimit = j1.toString();
					}
				} else if (j instanceof String) {
					this.UpperLimit = ((String) j);
				} else {
					this.UpperLimit = "";
				}
			}
			return true;

		} else if (info0.name.equals("UseDate")) {
			if (j != null) {
				if (j instanceof SoapPrimitive) {
					SoapPrimitive j1 = ((SoapPrimitive) j);
					if (j1.toString() != null) {
						UseDate = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(j1.toString());
					}
				} else if (j instanceof Date) {
					UseDate = ((Date) j);
				}
			}
			return true;

		} else if (info0.name.equals("VoucherCode")) {
			if (j != null) {
				if (j instanceof SoapPrimitive) {
					SoapPrimitive j1 = ((SoapPrimitive) j);
					if (j1.toString() != null) {
						VoucherCode = j1.toString();
					}
				} else if (j instanceof String) {
					this.VoucherCode = ((String) j);
				} else {
					this.VoucherCode = "";
				}
			}
			return true;

		}
		return false;
	}

	public Object getOriginalXmlSource() {
		return __source;
	}

	/**
	 * A null field gives SoapPrimitive.NullSkip so the envelope can omit the element, and an index
	 * above 11 returns null. Dates and bytes are converted to text here, while the list objects
	 * are returned unconverted.
	 */
	public Object getProperty(int propertyIndex) {
		if (propertyIndex == 0) {
			Object j = ActivationDate;
			return j == null ? SoapPrimitive.NullSkip : ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime((Date) j);
		}
		if (propertyIndex == 1) {
			Object j = BonusLevelDescription;
			return j == null ? SoapPrimitive.NullSkip : j;
		}
		if (propertyIndex == 2) {
			Object j = BonusLevelId;
			return j == null ? SoapPrimitive.NullSkip : j;
		}
		if (propertyIndex == 3) {
			Object j = BonusLevelName;
			return j == null ? SoapPrimitive.NullSkip : j;
		}
		if (propertyIndex == 4) {
			Object j = BonusLevelPicture;
			// Base64 turns every 3 bytes into 4 characters, so a 3-byte picture is sent as a
			// 4-character string.
			return j == null ? SoapPrimitive.NullSkip : Base64.encode((byte[]) j);
		}
		if (propertyIndex == 5) {
			Object j = FeedbackProgramIds;
			return j == null ? SoapPrimitive.NullSkip : j;
		}
		if (propertyIndex == 6) {
			Object j = FeedbackPrograms;
			return j == null ? SoapPrimitive.NullSkip : j;
		}
		if (propertyIndex == 7) {
			Object j = IsActivationPossible;
			return j == null ? SoapPrimitive.NullSkip : j;
		}
		if (propertyIndex == 8) {
			Object j = LowerLimit;
			return j == null ? SoapPrimitive.NullSkip : j;
		}
		if (propertyIndex == 9) {
			Object j = UpperLimit;
			return j == null ? SoapPrimitive.NullSkip : j;
		}
		if (propertyIndex == 10) {
			Object j = UseDate;
			return j == null ? SoapPrimitive.NullSkip : ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime((Date) j);
		}
		if (propertyIndex == 11) {
			Object j = VoucherCode;
			return j == null ? SoapPrimitive.NullSkip : j;
		}
		return null;
	}

	public int getPropertyCount() {
		// Must match the twelve index branches (0 to 11) in getProperty and getPropertyInfo.
		return 12;
	}

	/**
	 * Indexed writes are ignored. Fields are set only by loadFromSoap or by direct assignment.
	 */
	public void setProperty(int arg0, Object arg1) {
	}

	@SuppressWarnings("rawtypes")
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		if (propertyIndex == 0) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ActivationDate";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
		} else if (propertyIndex == 1) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "BonusLevelDescription";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
		} else if (propertyIndex == 2) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "BonusLevelId";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
		} else if (propertyIndex == 3) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "BonusLevelName";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
		} else if (propertyIndex == 4) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "BonusLevelPicture";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
		} else if (propertyIndex == 5) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "FeedbackProgramIds";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
		} else if (propertyIndex == 6) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "FeedbackPrograms";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
		} else if (propertyIndex == 7) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IsActivationPossible";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
		} else if (propertyIndex == 8) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "LowerLimit";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
		} else if (propertyIndex == 9) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "UpperLimit";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
		} else if (propertyIndex == 10) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "UseDate";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
		} else if (propertyIndex == 11) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "VoucherCode";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces";
		}
	}
}
