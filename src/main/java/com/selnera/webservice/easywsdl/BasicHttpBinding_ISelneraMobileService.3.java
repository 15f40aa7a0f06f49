package com.selnera.webservice.easywsdl;

import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;
import java.util.Date;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Client for the ISelneraMobileService SOAP operations. Every public method follows the same
 * steps: build a request whose operation and parameter names match the service contract, pass it
 * to execute with its SOAP action and a profile, then map the response to a typed object. Each
 * method throws whatever execute or the result mapping throws.
 */
public class BasicHttpBinding_ISelneraMobileService {

    // Builds the request envelope of one operation and turns its raw response into the result.
    interface IWcfMethod {
        /**
         * Produces the request for one operation. The returned envelope already carries the
         * request object as its output.
         */
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;

        /**
         * Receives the raw response and must return an instance of the type the calling method
         * casts to, or null. Any other type fails with ClassCastException at that cast.
         */
        Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception;
    }

    /**
     * Logs in with a card id for the given restaurant. Either argument may be null, in which case
     * only its element is dropped from the request.
     */
    public VpMob_LoginByCardIdResponse VpMob_LoginByCardId(String restaurantId, String cardId) throws Exception {
		
		// Each call creates its own default profile, so no profile settings carry over between
		// calls.
		final WS_Profile profile = new WS_Profile();
		
		// execute returns Object, and it is cast to the response type here. The anonymous builder
		// captures the method arguments, and the SOAP action string after it must name this same
		// operation.
		final VpMob_LoginByCardIdResponse result = (VpMob_LoginByCardIdResponse) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				
			    ExtendedSoapSerializationEnvelope envelope = createEnvelope();
			
				// The namespace and operation name are plain strings. A typo here or in a
				// parameter name compiles without error and only shows up when the service is
				// called.
				SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_LoginByCardId");
				envelope.setOutputSoapObject(request);
					
		    // The order of the addProperty calls is the order of the child elements in the
		    // request. Keep it matching the operation's parameter order.
		    PropertyInfo pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    pi.setName("restaurantId");
			    pi.setType(String.class);
			    // A null argument is set to the NullSkip marker instead of null. The serializer
			    // then leaves the element out rather than sending it empty.
			    if (restaurantId != null)
			    	pi.setValue(restaurantId);
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
				   pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    pi.setName("cardId");
			    pi.setType(String.class);
			    if (cardId != null)
			    	pi.setValue(cardId);
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
            	return envelope;
			}

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)  throws Exception {
				// The element name and class passed here describe the wrapper element of the
				// response. Both must match what the service returns for this operation.
				return (VpMob_LoginByCardIdResponse) getResult(VpMob_LoginByCardIdResponse.class, result, "VpMob_LoginByCardIdResponse", envelope);
			}
        }, "http://tempuri.org/ISelneraMobileService/VpMob_LoginByCardId",profile);
		
		return result;
	}		

    /**
     * Same request shape as VpMob_LoginByCardId, but it goes to the SSO card login operation.
     */
    public VpMob_LoginBySSOCardIdResponse VpMob_LoginBySSOCardId(String restaurantId, String cardId) throws Exception {
		
		final WS_Profile profile = new WS_Profile();
		
		final VpMob_LoginBySSOCardIdResponse result = (VpMob_LoginBySSOCardIdResponse) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				
			    ExtendedSoapSerializationEnvelope envelope = createEnvelope();
			
				SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_LoginBySSOCardId");
				envelope.setOutputSoapObject(request);
					
		    PropertyInfo pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    pi.setName("restaurantId");
			    pi.setType(String.class);
			    if (restaurantId != null)
			    	pi.setValue(restaurantId);
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
				   pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    pi.setName("cardId");
			    pi.setType(String.class);
			    if (cardId != null)
			    	pi.setValue(cardId);
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
            	return envelope;
			}

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)  throws Exception {
				return (VpMob_LoginBySSOCardIdResponse) getResult(VpMob_LoginBySSOCardIdResponse.class, result, "VpMob_LoginBySSOCardIdResponse", envelope);
			}
        }, "http://tempuri.org/ISelneraMobileService/VpMob_LoginBySSOCardId",profile);
		
		return result;
	}		

    /**
     * Guest login sends only the restaurant id. A null id produces a request with no parameters.
     */
    public VpMob_LoginAsGuestResponse VpMob_LoginAsGuest(String restaurantId) throws Exception {
		
		final WS_Profile profile = new WS_Profile();
		
		final VpMob_LoginAsGuestResponse result = (VpMob_LoginAsGuestResponse) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				
			    ExtendedSoapSerializationEnvelope envelope = createEnvelope();
			
				SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_LoginAsGuest");
				envelope.setOutputSoapObject(request);
					
		    PropertyInfo pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    pi.setName("restaurantId");
			    pi.setType(String.class);
			    if (restaurantId != null)
			    	pi.setValue(restaurantId);
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
            	return envelope;
			}

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)  throws Exception {
				return (VpMob_LoginAsGuestResponse) getResult(VpMob_LoginAsGuestResponse.class, result, "VpMob_LoginAsGuestResponse", envelope);
			}
        }, "http://tempuri.org/ISelneraMobileService/VpMob_LoginAsGuest",profile);
		
		return result;
	}		

    /**
     * startRowIndex and endRowIndex are boxed Integers rather than ints, so a null index can be
     * left out of the request like the string arguments.
     */
    public VpMob_GetAllPersonInformationResponse VpMob_GetAllPersonInformation(String restaurantId, String personId, String filterText, Integer startRowIndex, Integer endRowIndex) throws Exception {
		
		final WS_Profile profile = new WS_Profile();
		
		final VpMob_GetAllPersonInformationResponse result = (VpMob_GetAllPersonInformationResponse) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				
			    ExtendedSoapSerializationEnvelope envelope = createEnvelope();
			
				SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_GetAllPersonInformation");
				envelope.setOutputSoapObject(request);
					
		    PropertyInfo pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    pi.setName("restaurantId");
			    pi.setType(String.class);
			    if (restaurantId != null)
			    	pi.setValue(restaurantId);
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
				   pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    pi.setName("personId");
			    pi.setType(String.class);
			    if (personId != null)
			    	pi.setValue(personId);
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
				   pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    pi.setName("filterText");
			    pi.setType(String.class);
			    if (filterText != null)
			    	pi.setValue(filterText);
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
				   pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    pi.setName("startRowIndex");
			    // Integer parameters keep their numeric type. Only the date parameters elsewhere
			    // are turned into text first.
			    pi.setType(Integer.class);
			    if (startRowIndex != null)
			    	pi.setValue(startRowIndex);
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
				   pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    pi.setName("endRowIndex");
			    pi.setType(Integer.class);
			    if (endRowIndex != null)
			    	pi.setValue(endRowIndex);
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
            	return envelope;
			}

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)  throws Exception {
				return (VpMob_GetAllPersonInformationResponse) getResult(VpMob_GetAllPersonInformationResponse.class, result, "VpMob_GetAllPersonInformationResponse", envelope);
			}
        }, "http://tempuri.org/ISelneraMobileService/VpMob_GetAllPersonInformation",profile);
		
		return result;
	}		

    /**
     * Reads one application setting by key for the given restaurant.
     */
    public VpMob_GetApplicationSettingResponse VpMob_GetApplicationSetting(String restaurantId, String key) throws Exception {
		
		final WS_Profile profile = new WS_Profile();
		
		final VpMob_GetApplicationSettingResponse result = (VpMob_GetApplicationSettingResponse) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				
			    ExtendedSoapSerializationEnvelope envelope = createEnvelope();
			
				SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_GetApplicationSetting");
				envelope.setOutputSoapObject(request);
					
		    PropertyInfo pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    pi.setName("restaurantId");
			    pi.setType(String.class);
			    if (restaurantId != null)
			    	pi.setValue(restaurantId);
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
				   pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    pi.setName("key");
			    pi.setType(String.class);
			    if (key != null)
			    	pi.setValue(key);
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
            	return envelope;
			}

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)  throws Exception {
				return (VpMob_GetApplicationSettingResponse) getResult(VpMob_GetApplicationSettingResponse.class, result, "VpMob_GetApplicationSettingResponse", envelope);
			}
        }, "http://tempuri.org/ISelneraMobileService/VpMob_GetApplicationSetting",profile);
		
		return result;
	}		

    /**
     * getSystemEntries is a Boolean rather than a boolean, so null leaves the element out instead
     * of sending false.
     */
    public VpMob_GetAllCustomergroupInformationResponse VpMob_GetAllCustomergroupInformation(String restaurantId, String personId, String filterText, Boolean getSystemEntries) throws Exception {
		
		final WS_Profile profile = new WS_Profile();
		
		final VpMob_GetAllCustomergroupInformationResponse result = (VpMob_GetAllCustomergroupInformationResponse) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				
			    ExtendedSoapSerializationEnvelope envelope = createEnvelope();
			
				SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_GetAllCustomergroupInformation");
				envelope.setOutputSoapObject(request);
					
		    PropertyInfo pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    pi.setName("restaurantId");
			    pi.setType(String.class);
			    if (restaurantId != null)
			    	pi.setValue(restaurantId);
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
				   pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    pi.setName("personId");
			    pi.setType(String.class);
			    if (personId != null)
			    	pi.setValue(personId);
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
				   pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    pi.setName("filterText");
			    pi.setType(String.class);
			    if (filterText != null)
			    	pi.setValue(filterText);
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
				   pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    pi.setName("getSystemEntries");
			    pi.setType(Boolean.class);
			    if (getSystemEntries != null)
			    	pi.setValue(getSystemEntries);
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
            	return envelope;
			}

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)  throws Exception {
				return (VpMob_GetAllCustomergroupInformationResponse) getResult(VpMob_GetAllCustomergroupInformationResponse.class, result, "VpMob_GetAllCustomergroupInformationResponse", envelope);
			}
        }, "http://tempuri.org/ISelneraMobileService/VpMob_GetAllCustomergroupInformation",profile);
		
		return result;
	}		

    /**
     * Unlike the other operations, this one returns an enum value read from a single result
     * element, not a generated response object.
     */
    public Enums.CardStatusError_CS VpMob_ResetPassword(String restaurantId, String mailAddress, String userName) throws Exception {
		
		final WS_Profile profile = new WS_Profile();
		
		final Enums.CardStatusError_CS result = (Enums.CardStatusError_CS) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				
			    ExtendedSoapSerializationEnvelope envelope = createEnvelope();
			
				SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_ResetPassword");
				envelope.setOutputSoapObject(request);
					
		    PropertyInfo pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    pi.setName("restaurantId");
			    pi.setType(String.class);
			    if (restaurantId != null)
			    	pi.setValue(restaurantId);
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
				   pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    pi.setName("mailAddress");
			    pi.setType(String.class);
			    if (mailAddress != null)
			    	pi.setValue(mailAddress);
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
				   pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    pi.setName("userName");
			    pi.setType(String.class);
			    if (userName != null)
			    	pi.setValue(userName);
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
            	return envelope;
			}

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)  throws Exception {
				// The raw response must be a SoapObject, or this cast throws ClassCastException.
				SoapObject response = (SoapObject)result;
                Object obj = response.getProperty("VpMob_ResetPasswordResult");
                // Text content arrives as a SoapPrimitive and is mapped to the enum through
                // fromString on its string form.
                if (obj instanceof SoapPrimitive){
                	return Enums.CardStatusError_CS.fromString(((SoapPrimitive) obj).toString());
                }
                else if (obj == null || !(obj instanceof Enums.CardStatusError_CS))
                {
                    // A null value, or any type other than the enum, yields null instead of an
                    // exception. Callers must handle a null return.
                    return null;
                }
                else {
                    // The value was already deserialized as the enum, so it is returned unchanged.
                    return (Enums.CardStatusError_CS)obj;
                }
			}
        }, "http://tempuri.org/ISelneraMobileService/VpMob_ResetPassword",profile);
		
		return result;
	}		

    /**
     * dateFrom and dateUntil are sent as text produced by the envelope's date-time converter. A
     * null date leaves its element out.
     */
    public VpMob_GetNutrientInformationResponse VpMob_GetNutrientInformation(String restaurantId, Date dateFrom, Date dateUntil, String cardId) throws Exception {
		
		final WS_Profile profile = new WS_Profile();
		
		final VpMob_GetNutrientInformationResponse result = (VpMob_GetNutrientInformationResponse) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				
			    ExtendedSoapSerializationEnvelope envelope = createEnvelope();
			
				SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_GetNutrientInformation");
				envelope.setOutputSoapObject(request);
					
		    PropertyInfo pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    pi.setName("restaurantId");
			    pi.setType(String.class);
			    if (restaurantId != null)
			    	pi.setValue(restaurantId);
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
				   pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    pi.setName("dateFrom");
			    // The type is String because the Date is converted to text before it is set.
			    // Declaring Date here would no longer match the value that is actually set.
			    pi.setType(String.class);
			    if (dateFrom != null)
			    	pi.setValue(ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(dateFrom));
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
				   pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    pi.setName("dateUntil");
			    pi.setType(String.class);
			    if (dateUntil != null)
			    	pi.setValue(ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(dateUntil));
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
				   pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    pi.setName("cardId");
			    pi.setType(String.class);
			    if (cardId != null)
			    	pi.setValue(cardId);
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
            	return envelope;
			}

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)  throws Exception {
				return (VpMob_GetNutrientInformationResponse) getResult(VpMob_GetNutrientInformationResponse.class, result, "VpMob_GetNutrientInformationResponse", envelope);
			}
        }, "http://tempuri.org/ISelneraMobileService/VpMob_GetNutrientInformation",profile);
		
		return result;
	}		

    /**
     * Dates are handled as in VpMob_GetNutrientInformation, while languageShortName is passed
     * through unchanged. Here cardId comes before the dates, unlike the nutrient operation where
     * it comes last.
     */
    public VpMob_GetBonlinesByPersonResponse VpMob_GetBonlinesByPerson(String restaurantId, String cardId, Date dateFrom, Date dateUntil, String languageShortName) throws Exception {
		
		final WS_Profile profile = new WS_Profile();
		
		final VpMob_GetBonlinesByPersonResponse result = (VpMob_GetBonlinesByPersonResponse) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				
			    ExtendedSoapSerializationEnvelope envelope = createEnvelope();
			
				SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_GetBonlinesByPerson");
				envelope.setOutputSoapObject(request);
					
		    PropertyInfo pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    pi.setName("restaurantId");
			    pi.setType(String.class);
			    if (restaurantId != null)
			    	pi.setValue(restaurantId);
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
				   pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    pi.setName("cardId");
			    pi.setType(String.class);
			    if (cardId != null)
			    	pi.setValue(cardId);
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
				   pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    pi.setName("dateFrom");
			    pi.setType(String.class);
			    // The same static converter formats both dates, so the range bounds always share
			    // one text format.
			    if (dateFrom != null)
			    	pi.setValue(ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(dateFrom));
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
				   pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    pi.setName("dateUntil");
			    pi.setType(String.class);
			    if (dateUntil != null)
			    	pi.setValue(ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(dateUntil));
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
				   pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    pi.setName("languageShortName");
			    pi.setType(String.class);
			    if (languageShortName != null)
			    	pi.setValue(languageShortName);
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
            	return envelope;
			}

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)  throws Exception {
				return (VpMob_GetBonlinesByPersonResponse) getResult(VpMob_GetBonlinesByPersonResponse.class, result, "VpMob_GetBonlinesByPersonResponse", envelope);
			}
        }, "http://tempuri.org/ISelneraMobileService/VpMob_GetBonlinesByPerson",profile);
		
		return result;
	}		

    /**
     * Takes only the restaurant id. A null id produces a request with no parameters.
     */
    public VpMob_GetContactInformationResponse VpMob_GetContactInformation(String restaurantId) throws Exception {
		
		final WS_Profile profile = new WS_Profile();
		
		final VpMob_GetContactInformationResponse result = (VpMob_GetContactInformationResponse) execute(new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				
			    ExtendedSoapSerializationEnvelope envelope = createEnvelope();
			
				SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_GetContactInformation");
				envelope.setOutputSoapObject(request);
					
		    PropertyInfo pi= new PropertyInfo();
		    pi.setNamespace("http://tempuri.org/");
			    pi.setName("restaurantId");
			    pi.setType(String.class);
			    if (restaurantId != null)
			    	pi.setValue(restaurantId);
	            else
	            	pi.setValue(SoapPrimitive.NullSkip);
	            request.addProperty(pi);
			
            	return envelope;
			}

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)  throws Exception {
				return (VpMob_GetContactInformationResponse) getResult(VpMob_GetContactInformationResponse.class, result, "VpMob_GetContactInformationResponse", envelope);
			}
        }, "http://tempuri.org/ISelneraMobileService/VpMob_GetContactInformation",profile);
		
		return result;
	}		
}
