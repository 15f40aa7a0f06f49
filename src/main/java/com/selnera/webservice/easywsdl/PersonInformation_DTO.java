/*
 * Maps one person record between kSOAP2 SOAP objects and public Java fields, in both directions.
 * Reading starts at loadFromSoap, which keeps the incoming container and passes each child
 * property to loadProperty. There the element name picks a field, and the value is parsed by field
 * type: text as is, decimals, integers, UUIDs and booleans from their text, dates through the
 * envelope's date converter, and nested or list types through the envelope's get. Writing goes the
 * other way through the KvmSerializable methods getPropertyCount, getPropertyInfo and getProperty,
 * which must agree on one fixed index order of 65 entries. Fields that the incoming XML does not
 * name keep whatever value they already had.
 */
package com.selnera.webservice.easywsdl;

import com.selnera.core.interfaces.webservice.easywsdl.IPersonInformation_DTO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Hashtable;
import java.util.UUID;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Inherits the attribute storage of kSOAP2's AttributeContainer and implements KvmSerializable, so
 * an envelope can walk the properties by index when it writes this object into a message.
 */
public class PersonInformation_DTO extends AttributeContainer implements KvmSerializable, Serializable,
		IPersonInformation_DTO {

	/**
	 * Holds the raw container from the last non-null loadFromSoap call, for getOriginalXmlSource.
	 * It is transient, so Java serialization drops it: a deserialized copy returns null from that
	 * getter until it is loaded again.
	 */
	private transient Object __source;

	/**
	 * Every field is public and starts as null. On reading, a missing element or a null value
	 * leaves the field untouched. On writing, getProperty turns a null field into the skip marker
	 * instead of a value.
	 */
	public String AccountHolder;
	/**
	 * The four BigDecimal fields (this one, BreadUnits, IdChargingSum and NutrientAlertLevel) keep
	 * the exact decimal text. For example, 1.25 read from XML is written back by getProperty as
	 * the string 1.25, with no binary rounding.
	 */
	public BigDecimal ActivityFactor;
	/**
	 * ActivityLevel, AddressDto, PaymentType and SecondaryPaymentType are the four single nested
	 * objects. They are read through the envelope's get, and getPropertyInfo declares each one by
	 * its own class rather than by a library constant.
	 */
	public ActivityLevel_DTO ActivityLevel;
	public UUID ActivityLevelId;
	public String AdditionalInfo1;
	/**
	 * AdditionalInfo10 is declared, read and indexed right after AdditionalInfo1 because the order
	 * is plain string sorting by name. That puts it at property index 5, ahead of AdditionalInfo2
	 * at index 6.
	 */
	public String AdditionalInfo10;
	public String AdditionalInfo2;
	public String AdditionalInfo3;
	public String AdditionalInfo4;
	public String AdditionalInfo5;
	public String AdditionalInfo6;
	public String AdditionalInfo7;
	public String AdditionalInfo8;
	public String AdditionalInfo9;
	public String Address;
	public Address_DTO AddressDto;
	public String Bic;
	/**
	 * Both directions for dates go through the static getDateTimeConverter of
	 * ExtendedSoapSerializationEnvelope. The text format on the wire, and what input it accepts,
	 * is whatever that converter defines, for reading and for writing alike.
	 */
	public Date Birthday;
	public Date BonusSystemParticipationDate;
	public BigDecimal BreadUnits;
	/**
	 * The eight ArrayOf fields (this one, DeviceTokens, RestrictedAllergens, SecurityRoles,
	 * SelectedDeliveryLocations, SelectedDeliveryLocationsWithRestaurant, SelectedRestaurants and
	 * TopUpPaymentTypes) are read as whole wrapper objects through the envelope. Each is declared
	 * VECTOR_CLASS in getPropertyInfo.
	 */
	public ArrayOfCardInformation_DTO Cards;
	public String City;
	public UUID CustomerGroupId;
	public String CustomerGroupName;
	/**
	 * The five Integer fields (this one, LastSelectedLanguage_ID, Size, Weight and
	 * WrongPINEntries) are exactly the slots that getPropertyInfo declares as INTEGER_CLASS.
	 */
	public Integer CustomerGroupNumber;
	public ArrayOfDeviceToken_DTO DeviceTokens;
	public String EMail;
	public UUID EmailVerificationKey;
	public String FirstName;
	public String GenderShortName;
	/**
	 * The UUID fields are parsed with UUID.fromString when read and handed to the writer as UUID
	 * objects. Their declared property type is STRING_CLASS.
	 */
	public UUID ID;
	public String Iban;
	public BigDecimal IdChargingSum;
	public UUID ImageId;
	public String ImportStatus;
	/**
	 * IsIdentityProviderRegistered and IsMailValidated are the only Boolean fields, and they are
	 * the only slots declared BOOLEAN_CLASS, at indices 35 and 36.
	 */
	public Boolean IsIdentityProviderRegistered;
	public Boolean IsMailValidated;
	public Date LastLoginDate;
	public String LastName;
	public String LastSelectedLanguageShortname;
	public Integer LastSelectedLanguage_ID;
	public String MandateReference;
	public BigDecimal NutrientAlertLevel;
	/**
	 * PIN is kept as text end to end, in both directions, so a value such as 0042 keeps its
	 * leading zeros.
	 */
	public String PIN;
	public String PasswordHash;
	public PaymentType_DTO PaymentType;
	public String PersonNumber;
	public Date PhoneNumberAcceptedDate;
	public Date PhoneNumberSendDate;
	public String PhoneVerificationKey;
	public ArrayOfAllergenInformation_DTO RestrictedAllergens;
	public PaymentType_DTO SecondaryPaymentType;
	public ArrayOfRole_DTO SecurityRoles;
	public ArrayOfint SelectedDeliveryLocations;
	public ArrayOfDeliveryLocationFilter_DTO SelectedDeliveryLocationsWithRestaurant;
	public UUID SelectedRestaurantId;
	public ArrayOfguid SelectedRestaurants;
	public Date SepaSignatureDate;
	public Integer Size;
	public Date TermsOfUseAcceptedDate;
	public ArrayOfPaymentType_DTO TopUpPaymentTypes;
	public String UserName;
	public Integer Weight;
	public Integer WrongPINEntries;
	public String Zip;

	/**
	 * Entry point for reading one element into this object. The fields are not reset first, so
	 * reusing an instance merges new values over the old ones.
	 */
	public void loadFromSoap(Object xmlGood, ExtendedSoapSerializationEnvelope envelope) {
		// A null input returns at once and leaves every field, and the stored source, exactly as
		// they were.
		if (xmlGood == null)
			return;
		// The cast throws ClassCastException for anything that is not an AttributeContainer,
		// before any field or the source changes.
		AttributeContainer xmlObject = (org.ksoap2.serialization.AttributeContainer) xmlGood;
		// The source is stored before the SoapObject check. A SoapPrimitive input is therefore
		// still kept as the source, even though no fields are read from it.
		__source = xmlObject;
		if (xmlObject instanceof org.ksoap2.serialization.SoapObject) {
			org.ksoap2.serialization.SoapObject xmlProperty = (org.ksoap2.serialization.SoapObject) xmlObject;
			// Properties are visited in XML order, not index order. If an element name repeats,
			// each occurrence assigns the field again, so the last non-null occurrence wins.
			int cnt = xmlProperty.getPropertyCount();
			// The boolean result of loadProperty is dropped here, so element names it does not
			// know are passed over without error.
			for (int i = 0; i < cnt; i++)
				loadProperty(xmlProperty.getPropertyInfo(i), xmlProperty, envelope);
		}
	}

	/**
	 * Dispatches on the element name with an exact, case-sensitive equals, so email would not
	 * match the EMail branch. It returns true for every known name, even when the value is null
	 * and nothing was set. It returns false only for names outside the 65 listed.
	 */
	protected boolean loadProperty(PropertyInfo pi, SoapObject xmlProperty, ExtendedSoapSerializationEnvelope envelope) {

		// A null value makes every branch below skip its assignment, so the field keeps its
		// earlier value rather than being cleared to null.
		Object obj = pi.getValue();
		if (pi.name.equals("AccountHolder")) {
			if (obj != null) {
				// String branches accept three shapes of value. A SoapPrimitive supplies its text,
				// a plain String is used as is, and any other non-null object sets the field to
				// the empty string.
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive primitive = (SoapPrimitive) obj;
					// The null test leaves the field as it was when the primitive carries no text,
					// instead of storing null over an earlier value.
					if (primitive.toString() != null) {
						AccountHolder = primitive.toString();
					}
				}
				else if (obj instanceof String) {
					AccountHolder = (String) obj;
				}
				else
					AccountHolder = "";
			}
			// Returning right after a match ends the if-else chain, so no later name test is
			// evaluated for this property.
			return true;
		}
		else if (pi.name.equals("ActivityFactor")) {
			// Decimal branches take the primitive's text, or a BigDecimal that is already built.
			// Any other value type is passed over without changing the field.
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive primitive = (SoapPrimitive) obj;
					if (primitive.toString() != null) {
						// new BigDecimal throws NumberFormatException for text such as n/a. That
						// exception is not caught, so it propagates out of loadFromSoap and leaves
						// every later property in the loop unread.
						ActivityFactor = new BigDecimal(primitive.toString());
					}
				}
				else if (obj instanceof BigDecimal)
					ActivityFactor = (BigDecimal) obj;
			}
			return true;
		}
		else if (pi.name.equals("ActivityLevel")) {
			if (obj != null) {
				// The raw value is given to the envelope's get together with the target class, and
				// the result is cast. A result of another type would throw ClassCastException
				// here.
				ActivityLevel = (ActivityLevel_DTO) envelope.get(obj, ActivityLevel_DTO.class, false);
			}
			return true;
		}
		else if (pi.name.equals("ActivityLevelId")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive primitive = (SoapPrimitive) obj;
					if (primitive.toString() != null) {
						// UUID.fromString throws IllegalArgumentException on text that is not in
						// UUID form, which stops the whole load in the same way as a bad number.
						ActivityLevelId = UUID.fromString(primitive.toString());
					}
				}
				else if (obj instanceof UUID)
					ActivityLevelId = (UUID) obj;
			}
			return true;
		}
		else if (pi.name.equals("AdditionalInfo1")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive primitive = (SoapPrimitive) obj;
					if (primitive.toString() != null) {
						// AdditionalInfo1 through AdditionalInfo10 all follow the same three-shape
						// rule for text. Only the field they fill differs.
						AdditionalInfo1 = primitive.toString();
					}
				}
				else if (obj instanceof String) {
					AdditionalInfo1 = (String) obj;
				}
				else
					AdditionalInfo1 = "";
			}
			return true;
		}
		else if (pi.name.equals("AdditionalInfo10")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive primitive = (SoapPrimitive) obj;
					if (primitive.toString() != null) {
						AdditionalInfo10 = primitive.toString();
					}
				}
				else if (obj instanceof String) {
					AdditionalInfo10 = (String) obj;
				}
				else
					AdditionalInfo10 = "";
			}
			return true;
		}
		else if (pi.name.equals("AdditionalInfo2")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive primitive = (SoapPrimitive) obj;
					if (primitive.toString() != null) {
						AdditionalInfo2 = primitive.toString();
					}
				}
				else if (obj instanceof String) {
					AdditionalInfo2 = (String) obj;
				}
				else
					AdditionalInfo2 = "";
			}
			return true;
		}
		else if (pi.name.equals("AdditionalInfo3")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive primitive = (SoapPrimitive) obj;
					if (primitive.toString() != null) {
						AdditionalInfo3 = primitive.toString();
					}
				}
				else if (obj instanceof String) {
					AdditionalInfo3 = (String) obj;
				}
				else
					AdditionalInfo3 = "";
			}
			return true;
		}
		else if (pi.name.equals("AdditionalInfo4")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive primitive = (SoapPrimitive) obj;
					if (primitive.toString() != null) {
						AdditionalInfo4 = primitive.toString();
					}
				}
				else if (obj instanceof String) {
					AdditionalInfo4 = (String) obj;
				}
				else
					AdditionalInfo4 = "";
			}
			return true;
		}
		else if (pi.name.equals("AdditionalInfo5")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive primitive = (SoapPrimitive) obj;
					if (primitive.toString() != null) {
						AdditionalInfo5 = primitive.toString();
					}
				}
				else if (obj instanceof String) {
					AdditionalInfo5 = (String) obj;
				}
				else
					AdditionalInfo5 = "";
			}
			return true;
		}
		else if (pi.name.equals("AdditionalInfo6")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive primitive = (SoapPrimitive) obj;
					if (primitive.toString() != null) {
						AdditionalInfo6 = primitive.toString();
					}
				}
				else if (obj instanceof String) {
					AdditionalInfo6 = (String) obj;
				}
				else
					AdditionalInfo6 = "";
			}
			return true;
		}
		else if (pi.name.equals("AdditionalInfo7")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive primitive = (SoapPrimitive) obj;
					if (primitive.toString() != null) {
						AdditionalInfo7 = primitive.toString();
					}
				}
				else if (obj instanceof String) {
					AdditionalInfo7 = (String) obj;
				}
				else
					AdditionalInfo7 = "";
			}
			return true;
		}
		else if (pi.name.equals("AdditionalInfo8")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive primitive = (SoapPrimitive) obj;
					if (primitive.toString() != null) {
						AdditionalInfo8 = primitive.toString();
					}
				}
				else if (obj instanceof String) {
					AdditionalInfo8 = (String) obj;
				}
				else
					AdditionalInfo8 = "";
			}
			return true;
		}
		else if (pi.name.equals("AdditionalInfo9")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive primitive = (SoapPrimitive) obj;
					if (primitive.toString() != null) {
						AdditionalInfo9 = primitive.toString();
					}
				}
				else if (obj instanceof String) {
					AdditionalInfo9 = (String) obj;
				}
				else
					AdditionalInfo9 = "";
			}
			return true;
		}
		else if (pi.name.equals("Address")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive primitive = (SoapPrimitive) obj;
					if (primitive.toString() != null) {
						Address = primitive.toString();
					}
				}
				else if (obj instanceof String) {
					Address = (String) obj;
				}
				else
					Address = "";
			}
			return true;
		}
		else if (pi.name.equals("AddressDto")) {
			if (obj != null) {
				// Address above is filled from plain text and AddressDto from a nested element.
				// The two are read and written independently and are never derived from one
				// another.
				AddressDto = (Address_DTO) envelope.get(obj, Address_DTO.class, false);
			}
			return true;
		}
		else if (pi.name.equals("Bic")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive primitive = (SoapPrimitive) obj;
					if (primitive.toString() != null) {
						Bic = primitive.toString();
					}
				}
				else if (obj instanceof String) {
					Bic = (String) obj;
				}
				else
					Bic = "";
			}
			return true;
		}
		else if (pi.name.equals("Birthday")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive primitive = (SoapPrimitive) obj;
					if (primitive.toString() != null) {
						// The date text goes through the envelope's converter. An already-built
						// Date in the value is taken directly, and any other value type leaves the
						// field untouched.
						Birthday = envelope.getDateTimeConverter().convertDateTime(primitive.toString());
					}
				}
				else if (obj instanceof Date)
					Birthday = (Date) obj;
			}
			return true;
		}
		else if (pi.name.equals("BonusSystemParticipationDate")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive primitive = (SoapPrimitive) obj;
					if (primitive.toString() != null) {
						BonusSystemParticipationDate = envelope.getDateTimeConverter().convertDateTime(primitive.toString());
					}
				}
				else if (obj instanceof Date)
					BonusSystemParticipationDate = (Date) obj;
			}
			return true;
		}
		else if (pi.name.equals("BreadUnits")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive primitive = (SoapPrimitive) obj;
					if (primitive.toString() != null) {
						// Uses the same decimal parsing as ActivityFactor. Text such as 12.0 keeps
						// its scale and is written back as 12.0, not 12.
						BreadUnits = new BigDecimal(primitive.toString());
					}
				}
				else if (obj instanceof BigDecimal)
					BreadUnits = (BigDecimal) obj;
			}
			return true;
		}
		else if (pi.name.equals("Cards")) {
			if (obj != null) {
				// A later Cards element replaces the whole wrapper object; nothing is appended to
				// a list loaded earlier.
				Cards = (ArrayOfCardInformation_DTO) envelope.get(obj, ArrayOfCardInformation_DTO.class, false);
			}
			return true;
		}
		else if (pi.name.equals("City")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive primitive = (SoapPrimitive) obj;
					if (primitive.toString() != null) {
						City = primitive.toString();
					}
				}
				else if (obj instanceof String) {
					City = (String) obj;
				}
				else
					City = "";
			}
			return true;
		}
		else if (pi.name.equals("CustomerGroupId")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive primitive = (SoapPrimitive) obj;
					if (primitive.toString() != null) {
						CustomerGroupId = UUID.fromString(primitive.toString());
					}
				}
				else if (obj instanceof UUID)
					CustomerGroupId = (UUID) obj;
			}
			return true;
		}
		else if (pi.name.equals("CustomerGroupName")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive primitive = (SoapPrimitive) obj;
					if (primitive.toString() != null) {
						CustomerGroupName = primitive.toString();
					}
				}
				else if (obj instanceof String) {
					CustomerGroupName = (String) obj;
				}
				else
					CustomerGroupName = "";
			}
			return true;
		}
		else if (pi.name.equals("CustomerGroupNumber")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive primitive = (SoapPrimitive) obj;
					if (primitive.toString() != null) {
						// Integer.parseInt accepts only an optional sign and decimal digits. For
						// example, 7 gives 7, while 7.0 or a value above 2147483647 throws
						// NumberFormatException and ends the load.
						CustomerGroupNumber = Integer.parseInt(primitive.toString());
					}
				}
				else if (obj instanceof Integer)
					CustomerGroupNumber = (Integer) obj;
			}
			return true;
		}
		else if (pi.name.equals("DeviceTokens")) {
			if (obj != null) {
				DeviceTokens = (ArrayOfDeviceToken_DTO) envelope.get(obj, ArrayOfDeviceToken_DTO.class, false);
			}
			return true;
		}
		else if (pi.name.equals("EMail")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive primitive = (SoapPrimitive) obj;
					if (primitive.toString() != null) {
						EMail = primitive.toString();
					}
				}
				else if (obj instanceof String) {
					EMail = (String) obj;
				}
				else
					EMail = "";
			}
			return true;
		}
		else if (pi.name.equals("EmailVerificationKey")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive primitive = (SoapPrimitive) obj;
					if (primitive.toString() != null) {
						// Parsed in the same way as the other UUID fields. An already-built UUID
						// in the value is taken directly.
						EmailVerificationKey = UUID.fromString(primitive.toString());
					}
				}
				else if (obj instanceof UUID)
					EmailVerificationKey = (UUID) obj;
			}
			return true;
		}
		else if (pi.name.equals("FirstName")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive primitive = (SoapPrimitive) obj;
					if (primitive.toString() != null) {
						FirstName = primitive.toString();
					}
				}
				else if (obj instanceof String) {
					FirstName = (String) obj;
				}
				else
					FirstName = "";
			}
			return true;
		}
		else if (pi.name.equals("GenderShortName")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive primitive = (SoapPrimitive) obj;
					if (primitive.toString() != null) {
						GenderShortName = primitive.toString();
					}
				}
				else if (obj instanceof String) {
					GenderShortName = (String) obj;
				}
				else
					GenderShortName = "";
			}
			return true;
		}
		else if (pi.name.equals("ID")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive primitive = (SoapPrimitive) obj;
					if (primitive.toString() != null) {
						// The record's ID follows the UUID rule. An ID that is already set is kept
						// when the incoming ID element carries a null value.
						ID = UUID.fromString(primitive.toString());
					}
				}
				else if (obj instanceof UUID)
					ID = (UUID) obj;
			}
			return true;
		}
		else if (pi.name.equals("Iban")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive primitive = (SoapPrimitive) obj;
					if (primitive.toString() != null) {
						Iban = primitive.toString();
					}
				}
				else if (obj instanceof String) {
					Iban = (String) obj;
				}
				else
					Iban = "";
			}
			return true;
		}
		else if (pi.name.equals("IdChargingSum")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive primitive = (SoapPrimitive) obj;
					if (primitive.toString() != null) {
						// Uses the same decimal rule as ActivityFactor and BreadUnits. Only text
						// that BigDecimal can parse is accepted.
						IdChargingSum = new BigDecimal(primitive.toString());
					}
				}
				else if (obj instanceof BigDecimal)
					IdChargingSum = (BigDecimal) obj;
			}
			return true;
		}
		else if (pi.name.equals("ImageId")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive primitive = (SoapPrimitive) obj;
					if (primitive.toString() != null) {
						ImageId = UUID.fromString(primitive.toString());
					}
				}
				else if (obj instanceof UUID)
					ImageId = (UUID) obj;
			}
			return true;
		}
		else if (pi.name.equals("ImportStatus")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive primitive = (SoapPrimitive) obj;
					if (primitive.toString() != null) {
						ImportStatus = primitive.toString();
					}
				}
				else if (obj instanceof String) {
					ImportStatus = (String) obj;
				}
				else
					ImportStatus = "";
			}
			return true;
		}
		else if (pi.name.equals("IsIdentityProviderRegistered")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive primitive = (SoapPrimitive) obj;
					if (primitive.toString() != null) {
						// Boolean.valueOf never throws. Any text other than true, in any letter
						// case, becomes false, so True gives true and 1 gives false.
						IsIdentityProviderRegistered = Boolean.valueOf(primitive.toString());
					}
				}
				else if (obj instanceof Boolean)
					IsIdentityProviderRegistered = (Boolean) obj;
			}
			return true;
		}
		else if (pi.name.equals("IsMailValidated")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive primitive = (SoapPrimitive) obj;
					if (primitive.toString() != null) {
						// Follows the same rule as IsIdentityProviderRegistered above. An
						// already-built Boolean in the value is taken directly.
						IsMailValidated = Boolean.valueOf(primitive.toString());
					}
				}
				else if (obj instanceof Boolean)
					IsMailValidated = (Boolean) obj;
			}
			return true;
		}
		else if (pi.name.equals("LastLoginDate")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive primitive = (SoapPrimitive) obj;
					if (primitive.toString() != null) {
						// Parsed through the same converter as Birthday. A malformed date fails or
						// yields a result here, as that converter decides.
						LastLoginDate = envelope.getDateTimeConverter().convertDateTime(primitive.toString());
					}
				}
				else if (obj instanceof Date)
					LastLoginDate = (Date) obj;
			}
			return true;
		}
		else if (pi.name.equals("LastName")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive primitive = (SoapPrimitive) obj;
					if (primitive.toString() != null) {
						LastName = primitive.toString();
					}
				}
				else if (obj instanceof String) {
					LastName = (String) obj;
				}
				else
					LastName = "";
			}
			return true;
		}
		else if (pi.name.equals("LastSelectedLanguageShortname")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive primitive = (SoapPrimitive) obj;
					if (primitive.toString() != null) {
						LastSelectedLanguageShortname = primitive.toString();
					}
				}
				else if (obj instanceof String) {
					LastSelectedLanguageShortname = (String) obj;
				}
				else
					LastSelectedLanguageShortname = "";
			}
			return true;
		}
		else if (pi.name.equals("LastSelectedLanguage_ID")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive primitive = (SoapPrimitive) obj;
					if (primitive.toString() != null) {
						// Parsed in the same way as CustomerGroupNumber. Surrounding spaces, as in
						// a value of space followed by 3, make parseInt throw.
						LastSelectedLanguage_ID = Integer.parseInt(primitive.toString());
					}
				}
				else if (obj instanceof Integer)
					LastSelectedLanguage_ID = (Integer) obj;
			}
			return true;
		}
		else if (pi.name.equals("MandateReference")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive primitive = (SoapPrimitive) obj;
					if (primitive.toString() != null) {
						MandateReference = primitive.toString();
					}
				}
				else if (obj instanceof String) {
					MandateReference = (String) obj;
				}
				else
					MandateReference = "";
			}
			return true;
		}
		else if (pi.name.equals("NutrientAlertLevel")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive primitive = (SoapPrimitive) obj;
					if (primitive.toString() != null) {
						NutrientAlertLevel = new BigDecimal(primitive.toString());
					}
				}
				else if (obj instanceof BigDecimal)
					NutrientAlertLevel = (BigDecimal) obj;
			}
			return true;
		}
		else if (pi.name.equals("PIN")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive primitive = (SoapPrimitive) obj;
					if (primitive.toString() != null) {
						// Read as text rather than as a number, so leading zeros, as in 0042,
						// survive the round trip.
						PIN = primitive.toString();
					}
				}
				else if (obj instanceof String) {
					PIN = (String) obj;
				}
				else
					PIN = "";
			}
			return true;
		}
		else if (pi.name.equals("PasswordHash")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive primitive = (SoapPrimitive) obj;
					if (primitive.toString() != null) {
						PasswordHash = primitive.toString();
					}
				}
				else if (obj instanceof String) {
					PasswordHash = (String) obj;
				}
				else
					PasswordHash = "";
			}
			return true;
		}
		else if (pi.name.equals("PaymentType")) {
			if (obj != null) {
				// PaymentType and SecondaryPaymentType both ask the envelope for a
				// PaymentType_DTO. Each is filled from its own element.
				PaymentType = (PaymentType_DTO) envelope.get(obj, PaymentType_DTO.class, false);
			}
			return true;
		}
		else if (pi.name.equals("PersonNumber")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive primitive = (SoapPrimitive) obj;
					if (primitive.toString() != null) {
						PersonNumber = primitive.toString();
					}
				}
				else if (obj instanceof String) {
					PersonNumber = (String) obj;
				}
				else
					PersonNumber = "";
			}
			return true;
		}
		else if (pi.name.equals("PhoneNumberAcceptedDate")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive primitive = (SoapPrimitive) obj;
					if (primitive.toString() != null) {
						// PhoneNumberAcceptedDate and PhoneNumberSendDate use the same converter.
						// No check is made here on how the two dates relate to each other.
						PhoneNumberAcceptedDate = envelope.getDateTimeConverter().convertDateTime(primitive.toString());
					}
				}
				else if (obj instanceof Date)
					PhoneNumberAcceptedDate = (Date) obj;
			}
			return true;
		}
		else if (pi.name.equals("PhoneNumberSendDate")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive primitive = (SoapPrimitive) obj;
					if (primitive.toString() != null) {
						PhoneNumberSendDate = envelope.getDateTimeConverter().convertDateTime(primitive.toString());
					}
				}
				else if (obj instanceof Date)
					PhoneNumberSendDate = (Date) obj;
			}
			return true;
		}
		else if (pi.name.equals("PhoneVerificationKey")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive primitive = (SoapPrimitive) obj;
					if (primitive.toString() != null) {
						PhoneVerificationKey = primitive.toString();
					}
				}
				else if (obj instanceof String) {
					PhoneVerificationKey = (String) obj;
				}
				else
					PhoneVerificationKey = "";
			}
			return true;
		}
		else if (pi.name.equals("RestrictedAllergens")) {
			if (obj != null) {
				// The allergen list is requested from the envelope as a single wrapper object,
				// like the other lists.
				RestrictedAllergens = (ArrayOfAllergenInformation_DTO) envelope.get(obj, ArrayOfAllergenInformation_DTO.class,
						false);
			}
			return true;
		}
		else if (pi.name.equals("SecondaryPaymentType")) {
			if (obj != null) {
				SecondaryPaymentType = (PaymentType_DTO) envelope.get(obj, PaymentType_DTO.class, false);
			}
			return true;
		}
		else if (pi.name.equals("SecurityRoles")) {
			if (obj != null) {
				SecurityRoles = (ArrayOfRole_DTO) envelope.get(obj, ArrayOfRole_DTO.class, false);
			}
			return true;
		}
		else if (pi.name.equals("SelectedDeliveryLocations")) {
			if (obj != null) {
				// The integer list goes through the envelope like the object lists. ArrayOfint is
				// the class it is asked for.
				SelectedDeliveryLocations = (ArrayOfint) envelope.get(obj, ArrayOfint.class, false);
			}
			return true;
		}
		else if (pi.name.equals("SelectedDeliveryLocationsWithRestaurant")) {
			if (obj != null) {
				// The value is requested as ArrayOfDeliveryLocationFilter_DTO, separate from the
				// plain integer list SelectedDeliveryLocations above. Each field is filled only
				// from its own element.
				SelectedDeliveryLocationsWithRestaurant = (ArrayOfDeliveryLocationFilter_DTO) envelope.get(obj,
						ArrayOfDeliveryLocationFilter_DTO.class, false);
			}
			return true;
		}
		else if (pi.name.equals("SelectedRestaurantId")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive primitive = (SoapPrimitive) obj;
					if (primitive.toString() != null) {
						SelectedRestaurantId = UUID.fromString(primitive.toString());
					}
				}
				else if (obj instanceof UUID)
					SelectedRestaurantId = (UUID) obj;
			}
			return true;
		}
		else if (pi.name.equals("SelectedRestaurants")) {
			if (obj != null) {
				// The restaurant list is requested as ArrayOfguid, while SelectedRestaurantId
				// above is parsed directly as a single UUID.
				SelectedRestaurants = (ArrayOfguid) envelope.get(obj, ArrayOfguid.class, false);
			}
			return true;
		}
		else if (pi.name.equals("SepaSignatureDate")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive primitive = (SoapPrimitive) obj;
					if (primitive.toString() != null) {
						SepaSignatureDate = envelope.getDateTimeConverter().convertDateTime(primitive.toString());
					}
				}
				else if (obj instanceof Date)
					SepaSignatureDate = (Date) obj;
			}
			return true;
		}
		else if (pi.name.equals("Size")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive primitive = (SoapPrimitive) obj;
					if (primitive.toString() != null) {
						// Size and Weight are whole numbers. A decimal value in the XML, such as
						// 72.5, makes parseInt throw.
						Size = Integer.parseInt(primitive.toString());
					}
				}
				else if (obj instanceof Integer)
					Size = (Integer) obj;
			}
			return true;
		}
		else if (pi.name.equals("TermsOfUseAcceptedDate")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive primitive = (SoapPrimitive) obj;
					if (primitive.toString() != null) {
						TermsOfUseAcceptedDate = envelope.getDateTimeConverter().convertDateTime(primitive.toString());
					}
				}
				else if (obj instanceof Date)
					TermsOfUseAcceptedDate = (Date) obj;
			}
			return true;
		}
		else if (pi.name.equals("TopUpPaymentTypes")) {
			if (obj != null) {
				// The top-up list is a separate wrapper from the single PaymentType and
				// SecondaryPaymentType objects.
				TopUpPaymentTypes = (ArrayOfPaymentType_DTO) envelope.get(obj, ArrayOfPaymentType_DTO.class, false);
			}
			return true;
		}
		else if (pi.name.equals("UserName")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive primitive = (SoapPrimitive) obj;
					if (primitive.toString() != null) {
						UserName = primitive.toString();
					}
				}
				else if (obj instanceof String) {
					UserName = (String) obj;
				}
				else
					UserName = "";
			}
			return true;
		}
		else if (pi.name.equals("Weight")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive primitive = (SoapPrimitive) obj;
					if (primitive.toString() != null) {
						Weight = Integer.parseInt(primitive.toString());
					}
				}
				else if (obj instanceof Integer)
					Weight = (Integer) obj;
			}
			return true;
		}
		else if (pi.name.equals("WrongPINEntries")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive primitive = (SoapPrimitive) obj;
					if (primitive.toString() != null) {
						// Read as a plain count. Negative text such as -1 parses without
						// complaint, since no range is checked.
						WrongPINEntries = Integer.parseInt(primitive.toString());
					}
				}
				else if (obj instanceof Integer)
					WrongPINEntries = (Integer) obj;
			}
			return true;
		}
		else if (pi.name.equals("Zip")) {
			if (obj != null) {
				if (obj instanceof SoapPrimitive) {
					SoapPrimitive primitive = (SoapPrimitive) obj;
					if (primitive.toString() != null) {
						// Read as text, so codes with leading zeros or letters keep their exact
						// form.
						Zip = primitive.toString();
					}
				}
				else if (obj instanceof String) {
					Zip = (String) obj;
				}
				else
					Zip = "";
			}
			return true;
		}
		// Reached only when the name matches none of the 65 branches above. Nothing is assigned in
		// that case.
		return false;
	}

	/**
	 * Returns the container from the last non-null loadFromSoap call, or null if there has been
	 * none. It is the same object that was passed in, not a copy.
	 */
	public Object getOriginalXmlSource() {
		return __source;
	}

	/**
	 * Writer side of KvmSerializable. Index i must name the same field here as in getPropertyInfo,
	 * or the envelope writes one field's value under another field's element name. A null field
	 * returns SoapPrimitive.NullSkip, the library's marker for a value to skip, rather than null.
	 */
	public Object getProperty(int propertyIndex) {

		// The indices follow the field declaration order, 0 to 64. Adding a field means inserting
		// it at the same slot here and in getPropertyInfo, and raising getPropertyCount.
		if (propertyIndex == 0) {
			return AccountHolder == null ? SoapPrimitive.NullSkip : AccountHolder;
		}
		if (propertyIndex == 1) {
			// Decimals go out as their toString text, matching the STRING_CLASS declared for index
			// 1. For example, 0.50 goes out as 0.50.
			return ActivityFactor == null ? SoapPrimitive.NullSkip : ActivityFactor.toString();
		}
		if (propertyIndex == 2) {
			// Nested objects are returned as the objects themselves, for the envelope to write in
			// turn through their own KvmSerializable methods.
			return ActivityLevel == null ? SoapPrimitive.NullSkip : ActivityLevel;
		}
		if (propertyIndex == 3) {
			// UUID fields are returned as the UUID object itself; no string conversion is done
			// here.
			return ActivityLevelId == null ? SoapPrimitive.NullSkip : ActivityLevelId;
		}
		if (propertyIndex == 4) {
			return AdditionalInfo1 == null ? SoapPrimitive.NullSkip : AdditionalInfo1;
		}
		if (propertyIndex == 5) {
			// Index 5 is AdditionalInfo10, following the sorted order. It is not AdditionalInfo5,
			// which sits at index 9.
			return AdditionalInfo10 == null ? SoapPrimitive.NullSkip : AdditionalInfo10;
		}
		if (propertyIndex == 6) {
			return AdditionalInfo2 == null ? SoapPrimitive.NullSkip : AdditionalInfo2;
		}
		if (propertyIndex == 7) {
			return AdditionalInfo3 == null ? SoapPrimitive.NullSkip : AdditionalInfo3;
		}
		if (propertyIndex == 8) {
			return AdditionalInfo4 == null ? SoapPrimitive.NullSkip : AdditionalInfo4;
		}
		if (propertyIndex == 9) {
			return AdditionalInfo5 == null ? SoapPrimitive.NullSkip : AdditionalInfo5;
		}
		if (propertyIndex == 10) {
			return AdditionalInfo6 == null ? SoapPrimitive.NullSkip : AdditionalInfo6;
		}
		if (propertyIndex == 11) {
			return AdditionalInfo7 == null ? SoapPrimitive.NullSkip : AdditionalInfo7;
		}
		if (propertyIndex == 12) {
			return AdditionalInfo8 == null ? SoapPrimitive.NullSkip : AdditionalInfo8;
		}
		if (propertyIndex == 13) {
			return AdditionalInfo9 == null ? SoapPrimitive.NullSkip : AdditionalInfo9;
		}
		if (propertyIndex == 14) {
			return Address == null ? SoapPrimitive.NullSkip : Address;
		}
		if (propertyIndex == 15) {
			return AddressDto == null ? SoapPrimitive.NullSkip : AddressDto;
		}
		if (propertyIndex == 16) {
			return Bic == null ? SoapPrimitive.NullSkip : Bic;
		}
		if (propertyIndex == 17) {
			// Dates use the static converter accessor because no envelope is passed to
			// getProperty. The string it returns is what gets written.
			return Birthday == null ? SoapPrimitive.NullSkip : ExtendedSoapSerializationEnvelope.getDateTimeConverter()
					.getStringFromDateTime(Birthday);
		}
		if (propertyIndex == 18) {
			return BonusSystemParticipationDate == null ? SoapPrimitive.NullSkip : ExtendedSoapSerializationEnvelope
					.getDateTimeConverter().getStringFromDateTime(BonusSystemParticipationDate);
		}
		if (propertyIndex == 19) {
			// Written with the same toString rule as index 1, so the decimal scale read in comes
			// back out unchanged.
			return BreadUnits == null ? SoapPrimitive.NullSkip : BreadUnits.toString();
		}
		if (propertyIndex == 20) {
			return Cards == null ? SoapPrimitive.NullSkip : Cards;
		}
		if (propertyIndex == 21) {
			return City == null ? SoapPrimitive.NullSkip : City;
		}
		if (propertyIndex == 22) {
			return CustomerGroupId == null ? SoapPrimitive.NullSkip : CustomerGroupId;
		}
		if (propertyIndex == 23) {
			return CustomerGroupName == null ? SoapPrimitive.NullSkip : CustomerGroupName;
		}
		if (propertyIndex == 24) {
			// Integers are returned boxed, and their declared type at index 24 is INTEGER_CLASS.
			return CustomerGroupNumber == null ? SoapPrimitive.NullSkip : CustomerGroupNumber;
		}
		if (propertyIndex == 25) {
			return DeviceTokens == null ? SoapPrimitive.NullSkip : DeviceTokens;
		}
		if (propertyIndex == 26) {
			return EMail == null ? SoapPrimitive.NullSkip : EMail;
		}
		if (propertyIndex == 27) {
			return EmailVerificationKey == null ? SoapPrimitive.NullSkip : EmailVerificationKey;
		}
		if (propertyIndex == 28) {
			return FirstName == null ? SoapPrimitive.NullSkip : FirstName;
		}
		if (propertyIndex == 29) {
			return GenderShortName == null ? SoapPrimitive.NullSkip : GenderShortName;
		}
		if (propertyIndex == 30) {
			return ID == null ? SoapPrimitive.NullSkip : ID;
		}
		if (propertyIndex == 31) {
			return Iban == null ? SoapPrimitive.NullSkip : Iban;
		}
		if (propertyIndex == 32) {
			return IdChargingSum == null ? SoapPrimitive.NullSkip : IdChargingSum.toString();
		}
		if (propertyIndex == 33) {
			return ImageId == null ? SoapPrimitive.NullSkip : ImageId;
		}
		if (propertyIndex == 34) {
			return ImportStatus == null ? SoapPrimitive.NullSkip : ImportStatus;
		}
		if (propertyIndex == 35) {
			// Booleans are returned boxed, matching BOOLEAN_CLASS at index 35.
			return IsIdentityProviderRegistered == null ? SoapPrimitive.NullSkip : IsIdentityProviderRegistered;
		}
		if (propertyIndex == 36) {
			return IsMailValidated == null ? SoapPrimitive.NullSkip : IsMailValidated;
		}
		if (propertyIndex == 37) {
			return LastLoginDate == null ? SoapPrimitive.NullSkip : ExtendedSoapSerializationEnvelope
					.getDateTimeConverter().getStringFromDateTime(LastLoginDate);
		}
		if (propertyIndex == 38) {
			return LastName == null ? SoapPrimitive.NullSkip : LastName;
		}
		if (propertyIndex == 39) {
			return LastSelectedLanguageShortname == null ? SoapPrimitive.NullSkip : LastSelectedLanguageShortname;
		}
		if (propertyIndex == 40) {
			return LastSelectedLanguage_ID == null ? SoapPrimitive.NullSkip : LastSelectedLanguage_ID;
		}
		if (propertyIndex == 41) {
			return MandateReference == null ? SoapPrimitive.NullSkip : MandateReference;
		}
		if (propertyIndex == 42) {
			// Decimal written as toString text. A value read as 3.10 is written as 3.10.
			return NutrientAlertLevel == null ? SoapPrimitive.NullSkip : NutrientAlertLevel.toString();
		}
		if (propertyIndex == 43) {
			return PIN == null ? SoapPrimitive.NullSkip : PIN;
		}
		if (propertyIndex == 44) {
			return PasswordHash == null ? SoapPrimitive.NullSkip : PasswordHash;
		}
		if (propertyIndex == 45) {
			return PaymentType == null ? SoapPrimitive.NullSkip : PaymentType;
		}
		if (propertyIndex == 46) {
			return PersonNumber == null ? SoapPrimitive.NullSkip : PersonNumber;
		}
		if (propertyIndex == 47) {
			return PhoneNumberAcceptedDate == null ? SoapPrimitive.NullSkip : ExtendedSoapSerializationEnvelope
					.getDateTimeConverter().getStringFromDateTime(PhoneNumberAcceptedDate);
		}
		if (propertyIndex == 48) {
			return PhoneNumberSendDate == null ? SoapPrimitive.NullSkip : ExtendedSoapSerializationEnvelope
					.getDateTimeConverter().getStringFromDateTime(PhoneNumberSendDate);
		}
		if (propertyIndex == 49) {
			return PhoneVerificationKey == null ? SoapPrimitive.NullSkip : PhoneVerificationKey;
		}
		if (propertyIndex == 50) {
			return RestrictedAllergens == null ? SoapPrimitive.NullSkip : RestrictedAllergens;
		}
		if (propertyIndex == 51) {
			return SecondaryPaymentType == null ? SoapPrimitive.NullSkip : SecondaryPaymentType;
		}
		if (propertyIndex == 52) {
			return SecurityRoles == null ? SoapPrimitive.NullSkip : SecurityRoles;
		}
		if (propertyIndex == 53) {
			return SelectedDeliveryLocations == null ? SoapPrimitive.NullSkip : SelectedDeliveryLocations;
		}
		if (propertyIndex == 54) {
			return SelectedDeliveryLocationsWithRestaurant == null ? SoapPrimitive.NullSkip
					: SelectedDeliveryLocationsWithRestaurant;
		}
		if (propertyIndex == 55) {
			return SelectedRestaurantId == null ? SoapPrimitive.NullSkip : SelectedRestaurantId;
		}
		if (propertyIndex == 56) {
			return SelectedRestaurants == null ? SoapPrimitive.NullSkip : SelectedRestaurants;
		}
		if (propertyIndex == 57) {
			return SepaSignatureDate == null ? SoapPrimitive.NullSkip : ExtendedSoapSerializationEnvelope
					.getDateTimeConverter().getStringFromDateTime(SepaSignatureDate);
		}
		if (propertyIndex == 58) {
			return Size == null ? SoapPrimitive.NullSkip : Size;
		}
		if (propertyIndex == 59) {
			return TermsOfUseAcceptedDate == null ? SoapPrimitive.NullSkip : ExtendedSoapSerializationEnvelope
					.getDateTimeConverter().getStringFromDateTime(TermsOfUseAcceptedDate);
		}
		if (propertyIndex == 60) {
			return TopUpPaymentTypes == null ? SoapPrimitive.NullSkip : TopUpPaymentTypes;
		}
		if (propertyIndex == 61) {
			return UserName == null ? SoapPrimitive.NullSkip : UserName;
		}
		if (propertyIndex == 62) {
			return Weight == null ? SoapPrimitive.NullSkip : Weight;
		}
		if (propertyIndex == 63) {
			return WrongPINEntries == null ? SoapPrimitive.NullSkip : WrongPINEntries;
		}
		if (propertyIndex == 64) {
			// Index 64 is the last one, which is why getPropertyCount returns 65.
			return Zip == null ? SoapPrimitive.NullSkip : Zip;
		}
		// Any index outside 0 to 64, negative ones included, yields null here rather than
		// NullSkip.
		return null;
	}

	/**
	 * This fixed count must equal the number of index cases in getProperty and getPropertyInfo, 65
	 * in each, so that index walks stay within 0 to 64.
	 */
	public int getPropertyCount() {
		return 65;
	}

	/**
	 * Fills the caller's PropertyInfo with the element name, namespace and declared type for one
	 * index. An index outside 0 to 64 matches no branch and leaves info unchanged.
	 */
	public void getPropertyInfo(int propertyIndex, Hashtable hashtable, PropertyInfo info) {

		if (propertyIndex == 0) {
			// Text, decimal, UUID and date slots all declare STRING_CLASS. The values getProperty
			// hands out for decimals and dates are strings.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "AccountHolder";
			// Every index sets the same data contract namespace, so all 65 elements are written in
			// that one namespace.
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 1) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ActivityFactor";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 2) {
			// A nested slot declares its own class as the type, here ActivityLevel_DTO, so the
			// writer knows what object to expect.
			info.type = ActivityLevel_DTO.class;
			info.name = "ActivityLevel";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 3) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ActivityLevelId";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 4) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "AdditionalInfo1";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 5) {
			info.type = PropertyInfo.STRING_CLASS;
			// Slot 5 carries the name AdditionalInfo10, matching getProperty's index 5.
			info.name = "AdditionalInfo10";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 6) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "AdditionalInfo2";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 7) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "AdditionalInfo3";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 8) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "AdditionalInfo4";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 9) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "AdditionalInfo5";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 10) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "AdditionalInfo6";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 11) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "AdditionalInfo7";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 12) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "AdditionalInfo8";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 13) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "AdditionalInfo9";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 14) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Address";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 15) {
			info.type = Address_DTO.class;
			info.name = "AddressDto";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 16) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Bic";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 17) {
			// Date slots declare STRING_CLASS because getProperty hands out the converted string,
			// not the Date.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Birthday";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 18) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "BonusSystemParticipationDate";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 19) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "BreadUnits";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 20) {
			// List slots declare VECTOR_CLASS. The same applies at indices 25, 50, 52, 53, 54, 56
			// and 60.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "Cards";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 21) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "City";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 22) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CustomerGroupId";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 23) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CustomerGroupName";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 24) {
			// INTEGER_CLASS is also used at indices 40, 58, 62 and 63, and at no other slot.
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "CustomerGroupNumber";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 25) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "DeviceTokens";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 26) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "EMail";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 27) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "EmailVerificationKey";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 28) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "FirstName";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 29) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "GenderShortName";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 30) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ID";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 31) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Iban";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 32) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "IdChargingSum";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 33) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ImageId";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 34) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ImportStatus";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 35) {
			// BOOLEAN_CLASS appears only here and at index 36.
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IsIdentityProviderRegistered";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 36) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IsMailValidated";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 37) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "LastLoginDate";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 38) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "LastName";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 39) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "LastSelectedLanguageShortname";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 40) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "LastSelectedLanguage_ID";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 41) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "MandateReference";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 42) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "NutrientAlertLevel";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 43) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PIN";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 44) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PasswordHash";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 45) {
			// PaymentType_DTO is declared here and again at index 51 for SecondaryPaymentType.
			info.type = PaymentType_DTO.class;
			info.name = "PaymentType";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 46) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PersonNumber";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 47) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PhoneNumberAcceptedDate";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 48) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PhoneNumberSendDate";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 49) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PhoneVerificationKey";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 50) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "RestrictedAllergens";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 51) {
			info.type = PaymentType_DTO.class;
			info.name = "SecondaryPaymentType";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 52) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "SecurityRoles";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 53) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "SelectedDeliveryLocations";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 54) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "SelectedDeliveryLocationsWithRestaurant";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 55) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SelectedRestaurantId";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 56) {
			// Declared as a list even though each entry is a UUID; the single SelectedRestaurantId
			// at index 55 is declared STRING_CLASS.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "SelectedRestaurants";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 57) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SepaSignatureDate";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 58) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "Size";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 59) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "TermsOfUseAcceptedDate";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 60) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "TopUpPaymentTypes";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 61) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "UserName";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 62) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "Weight";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 63) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "WrongPINEntries";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
		else if (propertyIndex == 64) {
			// This is the last slot, index 64, matching the last case in getProperty and the count
			// of 65.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Zip";
			info.namespace = "http://schemas.datacontract.org/2004/07/vp.mocca.common";
		}
	}

	public void setProperty(int propertyIndex, Object value) {
	}
}
