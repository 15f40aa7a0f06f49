/*
 * Maps one receipt-line record between a ksoap2 object tree and plain public fields, in both
 * directions. Reading starts at loadFromSoap, which keeps the incoming object and hands each child
 * property to loadProperty; loadProperty matches the child by element name and converts its value
 * into the matching field. Writing goes the other way through getPropertyCount, getPropertyInfo
 * and getProperty, which describe and supply the same thirteen fields by index. Those three
 * methods must agree on index order, because the serializer pairs the name from getPropertyInfo
 * with the value from getProperty at the same index.
 */
package com.selnera.webservice.easywsdl;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Bonline_CS extends AttributeContainer implements KvmSerializable, Serializable {
	public String AdditionalArticleBonLineEndText;
	public String AdditionalArticleBonLineTextIdentifier;
	public String AdditionalBonLineEndText;
	public String AdditionalBonLineTextIdentifier;
	public String ArticleName;
	public Integer ArticleNumber;
	public String BonNumber;
	/**
	 * Decimal fields travel as text: they are read with new BigDecimal(text) and written with
	 * toString, so their scale is kept both ways.
	 */
	public BigDecimal Discount;
	public BigDecimal GrossPrice;
	public String ProductGroupName;
	public Integer Quantity;
	public BigDecimal Subsidy;
	public BigDecimal VATValue;

	/**
	 * Holds the last non-null object given to loadFromSoap, for getOriginalXmlSource. It is
	 * transient, so after Java deserialization it is null until loadFromSoap runs again.
	 */
	private transient Object __source;

	public Bonline_CS() {
		super();
	}

	@SuppressWarnings({ "cast" })
	public void loadFromSoap(Object paramObj, ExtendedSoapSerializationEnvelope __envelope) {
		// A null input returns at once and leaves every field as it was.
		if (paramObj == null) {
			return;
		}
		// The cast throws ClassCastException when the input is not an AttributeContainer, for
		// example a bare String, and nothing is loaded.
		AttributeContainer inObj = (AttributeContainer) paramObj;
		__source = inObj;

		// Only a SoapObject has child properties. Any other AttributeContainer is still recorded
		// as the source, but no field is set from it.
		if (inObj instanceof SoapObject) {
			SoapObject soapObject = (SoapObject) inObj;
			int size = soapObject.getPropertyCount();
			for (int i0 = 0; i0 < size; i0++) {
				PropertyInfo info0 = soapObject.getPropertyInfo(i0);
				// The result is ignored, so unknown element names are skipped silently. A repeated
				// name is applied again, so its last occurrence wins.
				loadProperty(info0, soapObject, __envelope);
			}
		}
	}

	/**
	 * Returns true when the element name matches a field, even if its value is null and the field
	 * stays unchanged. Returns false for an unmatched name, which lets a caller tell the two cases
	 * apart.
	 */
	protected boolean loadProperty(PropertyInfo info0, SoapObject soapObject, ExtendedSoapSerializationEnvelope __envelope) {
		Object j;
		j = info0.getValue();

		// All text fields use the same three cases: a SoapPrimitive gives its text, a String is
		// used directly, and any other value, such as a nested SoapObject, becomes "". A null
		// value leaves the field untouched.
		if (info0.name.equals("AdditionalArticleBonLineEndText")) {
			if (j != null) {
				if (j instanceof SoapPrimitive) {
					SoapPrimitive j1 = ((SoapPrimitive) j);
					if (j1.toString() != null) {
						AdditionalArticleBonLineEndText = j1.toString();
					}
				} else if (j instanceof String) {
					this.AdditionalArticleBonLineEndText = ((String) j);
				} else {
					this.AdditionalArticleBonLineEndText = "";
				}
			}
			return true;

		} else if (info0.name.equals("AdditionalArticleBonLineTextIdentifier")) {
			if (j != null) {
				if (j instanceof SoapPrimitive) {
					SoapPrimitive j1 = ((SoapPrimitive) j);
					if (j1.toString() != null) {
						AdditionalArticleBonLineTextIdentifier = j1.toString();
					}
				} else if (j instanceof String) {
					this.AdditionalArticleBonLineTextIdentifier = ((String) j);
				} else {
					this.AdditionalArticleBonLineTextIdentifier = "";
				}
			}
			return true;

		} else if (info0.name.equals("AdditionalBonLineEndText")) {
			if (j != null) {
				if (j instanceof SoapPrimitive) {
					SoapPrimitive j1 = ((SoapPrimitive) j);
					if (j1.toString() != null) {
						AdditionalBonLineEndText = j1.toString();
					}
				} else if (j instanceof String) {
					this.AdditionalBonLineEndText = ((String) j);
				} else {
					this.AdditionalBonLineEndText = "";
				}
			}
			return true;

		} else if (info0.name.equals("AdditionalBonLineTextIdentifier")) {
			if (j != null) {
				if (j instanceof SoapPrimitive) {
					SoapPrimitive j1 = ((SoapPrimitive) j);
					if (j1.toString() != null) {
						AdditionalBonLineTextIdentifier = j1.toString();
					}
				} else if (j instanceof String) {
					this.AdditionalBonLineTextIdentifier = ((String) j);
				} else {
					this.AdditionalBonLineTextIdentifier = "";
				}
			}
			return true;

		} else if (info0.name.equals("ArticleName")) {
			if (j != null) {
				if (j instanceof SoapPrimitive) {
					SoapPrimitive j1 = ((SoapPrimitive) j);
					if (j1.toString() != null) {
						ArticleName = j1.toString();
					}
				} else if (j instanceof String) {
					this.ArticleName = ((String) j);
				} else {
					this.ArticleName = "";
				}
			}
			return true;

		} else if (info0.name.equals("ArticleNumber")) {
			if (j != null) {
				if (j instanceof SoapPrimitive) {
					SoapPrimitive jAmbiguous = ((SoapPrimitive) j);
					if (jAmbiguous.toString() != null) {
						// Integer.parseInt accepts only whole-number text: "42" gives 42, while
						// "4.0" or "" throws NumberFormatException. That exception leaves the
						// loadFromSoap loop, so later properties are not loaded.
						this.ArticleNumber = Integer.parseInt(jAmbiguous.toString());
					}
				} else if (j instanceof Integer) {
					// A value that is neither a SoapPrimitive nor an Integer, for example a Long,
					// is ignored and the field keeps its earlier value.
					this.ArticleNumber = (Integer)j;
				}
			}

			return true;

		} else if (info0.name.equals("BonNumber")) {
			if (j != null) {
				if (j instanceof SoapPrimitive) {
					SoapPrimitive j1 = ((SoapPrimitive) j);
					if (j1.toString() != null) {
						BonNumber = j1.toString();
					}
				} else if (j instanceof String) {
					this.BonNumber = ((String) j);
				} else {
					this.BonNumber = "";
				}
			}
			return true;

		} else if (info0.name.equals("Discount")) {
			if (j != null) {
				if (j instanceof SoapPrimitive) {
					SoapPrimitive j1 = ((SoapPrimitive) j);
					if (j1.toString() != null) {
						// Text such as "12.50" becomes a BigDecimal with scale 2. Malformed text
						// throws NumberFormatException and stops the load, in the same way as the
						// integer fields.
						this.Discount = new BigDecimal(j1.toString());
					}
				} else if (j instanceof BigDecimal) {
					this.Discount = ((BigDecimal) j);
				}
			}
			return true;

		} else if (info0.name.equals("GrossPrice")) {
			if (j != null) {
				if (j instanceof SoapPrimitive) {
					SoapPrimitive j1 = ((SoapPrimitive) j);
					if (j1.toString() != null) {
						this.GrossPrice = new BigDecimal(j1.toString());
					}
				} else if (j instanceof BigDecimal) {
					this.GrossPrice = ((BigDecimal) j);
				}
			}
			return true;

		} else if (info0.name.equals("ProductGroupName")) {
			if (j != null) {
				if (j instanceof SoapPrimitive) {
					SoapPrimitive j1 = ((SoapPrimitive) j);
					if (j1.toString() != null) {
						ProductGroupName = j1.toString();
					}
				} else if (j instanceof String) {
					this.ProductGroupName = ((String) j);
				} else {
					this.ProductGroupName = "";
				}
			}
			return true;

		} else if (info0.name.equals("Quantity")) {
			if (j != null) {
				if (j instanceof SoapPrimitive) {
					SoapPrimitive jAmbiguous = ((SoapPrimitive) j);
					if (jAmbiguous.toString() != null) {
						this.Quantity = Integer.parseInt(jAmbiguous.toString());
					}
				} else if (j instanceof Integer) {
					this.Quantity = (Integer)j;
				}
			}

			return true;

		} else if (info0.name.equals("Subsidy")) {
			if (j != null) {
				if (j instanceof SoapPrimitive) {
					SoapPrimitive j1 = ((SoapPrimitive) j);
					if (j1.toString() != null) {
						this.Subsidy = new BigDecimal(j1.toString());
					}
				} else if (j instanceof BigDecimal) {
					this.Subsidy = ((BigDecimal) j);
				}
			}
			return true;

		} else if (info0.name.equals("VATValue")) {
			if (j != null) {
				if (j instanceof SoapPrimitive) {
					SoapPrimitive j1 = ((SoapPrimitive) j);
					if (j1.toString() != null) {
						this.VATValue = new BigDecimal(j1.toString());
					}
				} else if (j instanceof BigDecimal) {
					this.VATValue = ((BigDecimal) j);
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
	 * A null field returns SoapPrimitive.NullSkip instead of null, so the envelope can omit the
	 * element. An index outside 0 to 12 returns null.
	 */
	public Object getProperty(int propertyIndex) {
		if (propertyIndex == 0) {
			Object j = AdditionalArticleBonLineEndText;
			return j == null ? SoapPrimitive.NullSkip : j;
		}
		if (propertyIndex == 1) {
			Object j = AdditionalArticleBonLineTextIdentifier;
			return j == null ? SoapPrimitive.NullSkip : j;
		}
		if (propertyIndex == 2) {
			Object j = AdditionalBonLineEndText;
			return j == null ? SoapPrimitive.NullSkip : j;
		}
		if (propertyIndex == 3) {
			Object j = AdditionalBonLineTextIdentifier;
			return j == null ? SoapPrimitive.NullSkip : j;
		}
		if (propertyIndex == 4) {
			Object j = ArticleName;
			return j == null ? SoapPrimitive.NullSkip : j;
		}
		if (propertyIndex == 5) {
			Object j = ArticleNumber;
			return j == null ? SoapPrimitive.NullSkip : j;
		}
		if (propertyIndex == 6) {
			Object j = BonNumber;
			return j == null ? SoapPrimitive.NullSkip : j;
		}
		if (propertyIndex == 7) {
			Object j = Discount;
			// The decimal is handed out as its string form, for example 19.00 becomes "19.00".
			// This matches the STRING_CLASS type that getPropertyInfo declares for this index.
			return j == null ? SoapPrimitive.NullSkip : (((BigDecimal) j)).toString();
		}
		if (propertyIndex == 8) {
			Object j = GrossPrice;
			return j == null ? SoapPrimitive.NullSkip : (((BigDecimal) j)).toString();
		}
		if (propertyIndex == 9) {
			Object j = ProductGroupName;
			return j == null ? SoapPrimitive.NullSkip : j;
		}
		if (propertyIndex == 10) {
			Object j = Quantity;
			return j == null ? SoapPrimitive.NullSkip : j;
		}
		if (propertyIndex == 11) {
			Object j = Subsidy;
			return j == null ? SoapPrimitive.NullSkip : (((BigDecimal) j)).toString();
		}
		if (propertyIndex == 12) {
			Object j = VATValue;
			return j == null ? SoapPrimitive.NullSkip : (((BigDecimal) j)).toString();
		}
		return null;
	}

	public int getPropertyCount() {
		// This must equal the number of index branches in getProperty and getPropertyInfo (indexes
		// 0 to 12), or the serializer will ask for indexes that have no data.
		return 13;
	}

	/**
	 * Indexed writes have no effect here. Fields are filled only through loadFromSoap or by
	 * assigning them directly.
	 */
	public void setProperty(int arg0, Object arg1) {
	}

	@SuppressWarnings("rawtypes")
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		if (propertyIndex == 0) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "AdditionalArticleBonLineEndText";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		} else if (propertyIndex == 1) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "AdditionalArticleBonLineTextIdentifier";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		} else if (propertyIndex == 2) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "AdditionalBonLineEndText";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		} else if (propertyIndex == 3) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "AdditionalBonLineTextIdentifier";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		} else if (propertyIndex == 4) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ArticleName";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		} else if (propertyIndex == 5) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "ArticleNumber";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		} else if (propertyIndex == 6) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "BonNumber";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		} else if (propertyIndex == 7) {
			// Declared as a string type because getProperty passes decimals out as text, not as
			// BigDecimal objects.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Discount";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		} else if (propertyIndex == 8) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "GrossPrice";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		} else if (propertyIndex == 9) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ProductGroupName";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		} else if (propertyIndex == 10) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "Quantity";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		} else if (propertyIndex == 11) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Subsidy";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		} else if (propertyIndex == 12) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "VATValue";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
	}
}
