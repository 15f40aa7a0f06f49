package com.selnera.webservice.easywsdl;

import com.easywsdl.exksoap2.ws_specifications.addressing.WS_Addressing;
import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Client for the mobile SOAP service. Each public method builds a fresh WS-Addressing profile,
 * supplies an IWcfMethod that builds the request and reads the reply, and hands both to execute
 * together with the operation's action URI.
 */
public class WSHttpBinding_ISelneraMobileService1 {
    /**
     * Every method reads this field each time it is called, so a change here moves both the To
     * header and the target of all later calls.
     */
    String url = "https://mobile-service.example/appservice/mobileservice.svc/basicnoenc";

    /**
     * One implementation exists for each operation. CreateSoapEnvelope builds the outgoing
     * request, and ProcessResult turns the received body into the value the public method returns.
     */
    interface IWcfMethod {
		
		public abstract ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;		
		/**
		 * The second argument is the received body object. The implementations cast it to
		 * SoapObject, so anything else makes them throw ClassCastException.
		 */
		public abstract Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object soapObject) throws Exception;
		
	}

    /**
     * Returns the service's liveness flag. The result is null when the reply element is absent or
     * is neither a SoapPrimitive nor a Boolean.
     */
    public Boolean VpMob_IsAlive() throws Exception {

		// A new profile is made on every call, so settings never carry over between operations.
		WS_Profile profile = new WS_Profile();
		
		profile.Addressing=new WS_Addressing();
		profile.Addressing.To=url;
		// This is the standard WS-Addressing anonymous address, which asks for the reply on the
		// same connection as the request.
		profile.Addressing.ReplyTo="http://www.w3.org/2005/08/addressing/anonymous";
		// This action must stay identical to the action string passed to execute below. The two
		// are written out separately in every method.
		profile.Addressing.Action="http://tempuri.org/ISelneraMobileService/VpMob_IsAlive";
		profile.Addressing.Enabled=true;
		
		return (Boolean)execute(new IWcfMethod(){
	
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                final String METHOD_NAME="VpMob_IsAlive";
                final String NAMESPACE="http://tempuri.org/";
        		// The operation name and namespace must match the service contract exactly, or the
        		// server will not recognise the request.
        		SoapObject request = new SoapObject(NAMESPACE , METHOD_NAME);
                
                envelope.setOutputSoapObject(request);
                
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object inputObject) throws Exception {
            	SoapObject bodyIn = (SoapObject)inputObject;
                // The reply element name is the operation name with "Result" appended.
                Object retObj =  bodyIn.getProperty("VpMob_IsAliveResult");

                Boolean rateResult = null;
        		// The null checks add nothing, because instanceof is already false for null.
        		if (retObj != null && retObj instanceof SoapPrimitive) {
        			SoapPrimitive j = (SoapPrimitive) retObj;
        			String resultVariable = j.toString();
        			// Boolean.valueOf returns true only for "true" in any letter case. For
        			// example, "TRUE" gives true, while "1" or "yes" give false.
        			rateResult = Boolean.valueOf(resultVariable);
        		} else if (retObj != null && retObj instanceof Boolean) {
        			rateResult = (Boolean) retObj;        			
        			
        		} 
        		
                // This is null when neither branch matched, and the caller receives that null
                // as-is.
                return rateResult;
                
               
            }

       },"http://tempuri.org/ISelneraMobileService/VpMob_IsAlive",profile);
	
	}


    /**
     * Both arguments may be null. A null argument is replaced by SoapPrimitive.NullSkip and is
     * never placed in the request itself.
     */
    public VpMob_LoginByCardNumberResponse VpMob_LoginByCardNumber(final String restaurantId, final String cardNumber ) throws Exception {

		WS_Profile profile = new WS_Profile();
		
		profile.Addressing=new WS_Addressing();
		profile.Addressing.To=url;
		profile.Addressing.ReplyTo="http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action="http://tempuri.org/ISelneraMobileService/VpMob_LoginByCardNumber";		
		profile.Addressing.Enabled=true;				
		
		return (VpMob_LoginByCardNumberResponse)execute(new IWcfMethod(){
	
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {


                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                final String METHOD_NAME="VpMob_LoginByCardNumber";
                final String NAMESPACE="http://tempuri.org/";
        		SoapObject request = new SoapObject(NAMESPACE , METHOD_NAME);
                
        		// ADD PROPERTIES
        		{
					PropertyInfo pi=new PropertyInfo();
					pi.setNamespace("http://tempuri.org/");
					pi.setName("restaurantId");
					pi.setType(String.class);
					// The null check is needed because a null value cannot be set on the property
					// directly. Every parameter of every operation uses the same pattern.
					pi.setValue(restaurantId!=null?restaurantId:SoapPrimitive.NullSkip);
					request.addProperty(pi);
				}

        		// ADD PROPERTIES
        		{
					PropertyInfo pi=new PropertyInfo();
					pi.setNamespace("http://tempuri.org/");
					pi.setName("cardNumber");
					pi.setType(String.class);
					pi.setValue(cardNumber!=null?cardNumber:SoapPrimitive.NullSkip);
					request.addProperty(pi);
				}

        		
                // Properties are written in the order they were added, so the order of the blocks
                // above sets the element order in the request.
                envelope.setOutputSoapObject(request);
                
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object inputObject) throws Exception {
                // The reply element name passed here is the operation name with "Response"
                // appended. It must agree with the class given as the first argument.
                return (VpMob_LoginByCardNumberResponse)getResult(VpMob_LoginByCardNumberResponse.class,inputObject,"VpMob_LoginByCardNumberResponse",envelope);
            }

       },"http://tempuri.org/ISelneraMobileService/VpMob_LoginByCardNumber",profile);
	
	}


    /**
     * This has the same request shape as VpMob_LoginByCardNumber, but the second element is named
     * cardId instead of cardNumber.
     */
    public VpMob_LoginByCardIdResponse VpMob_LoginByCardId(final String restaurantId, final String cardId ) throws Exception {

		WS_Profile profile = new WS_Profile();
		
		profile.Addressing=new WS_Addressing();
		profile.Addressing.To=url;
		profile.Addressing.ReplyTo="http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action="http://tempuri.org/ISelneraMobileService/VpMob_LoginByCardId";		
		profile.Addressing.Enabled=true;				
		
		return (VpMob_LoginByCardIdResponse)execute(new IWcfMethod(){
	
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {


                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                final String METHOD_NAME="VpMob_LoginByCardId";
                final String NAMESPACE="http://tempuri.org/";
        		SoapObject request = new SoapObject(NAMESPACE , METHOD_NAME);
                
        		// ADD PROPERTIES
        		{
					PropertyInfo pi=new PropertyInfo();
					pi.setNamespace("http://tempuri.org/");
					pi.setName("restaurantId");
					pi.setType(String.class);
					pi.setValue(restaurantId!=null?restaurantId:SoapPrimitive.NullSkip);
					request.addProperty(pi);
				}

        		// ADD PROPERTIES
        		{
					PropertyInfo pi=new PropertyInfo();
					pi.setNamespace("http://tempuri.org/");
					pi.setName("cardId");
					pi.setType(String.class);
					pi.setValue(cardId!=null?cardId:SoapPrimitive.NullSkip);
					request.addProperty(pi);
				}

        		
                envelope.setOutputSoapObject(request);
                
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object inputObject) throws Exception {
                return (VpMob_LoginByCardIdResponse)getResult(VpMob_LoginByCardIdResponse.class,inputObject,"VpMob_LoginByCardIdResponse",envelope);
            }

       },"http://tempuri.org/ISelneraMobileService/VpMob_LoginByCardId",profile);
	
	}


    /**
     * The parameter names and types match VpMob_LoginByCardId. Only the operation name and action
     * differ, and both must be kept in step with each other.
     */
    public VpMob_LoginBySSOCardIdResponse VpMob_LoginBySSOCardId(final String restaurantId, final String cardId ) throws Exception {

		WS_Profile profile = new WS_Profile();
		
		profile.Addressing=new WS_Addressing();
		profile.Addressing.To=url;
		profile.Addressing.ReplyTo="http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action="http://tempuri.org/ISelneraMobileService/VpMob_LoginBySSOCardId";		
		profile.Addressing.Enabled=true;				
		
		return (VpMob_LoginBySSOCardIdResponse)execute(new IWcfMethod(){
	
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {


                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                final String METHOD_NAME="VpMob_LoginBySSOCardId";
                final String NAMESPACE="http://tempuri.org/";
        		SoapObject request = new SoapObject(NAMESPACE , METHOD_NAME);
                
        		// ADD PROPERTIES
        		{
					PropertyInfo pi=new PropertyInfo();
					pi.setNamespace("http://tempuri.org/");
					pi.setName("restaurantId");
					pi.setType(String.class);
					pi.setValue(restaurantId!=null?restaurantId:SoapPrimitive.NullSkip);
					request.addProperty(pi);
				}

        		// ADD PROPERTIES
        		{
					PropertyInfo pi=new PropertyInfo();
					pi.setNamespace("http://tempuri.org/");
					pi.setName("cardId");
					pi.setType(String.class);
					pi.setValue(cardId!=null?cardId:SoapPrimitive.NullSkip);
					request.addProperty(pi);
				}

        		
                envelope.setOutputSoapObject(request);
                
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object inputObject) throws Exception {
                return (VpMob_LoginBySSOCardIdResponse)getResult(VpMob_LoginBySSOCardIdResponse.class,inputObject,"VpMob_LoginBySSOCardIdResponse",envelope);
            }

       },"http://tempuri.org/ISelneraMobileService/VpMob_LoginBySSOCardId",profile);
	
	}


    /**
     * Sends only restaurantId. A null value is sent as NullSkip, the same as in the other
     * operations.
     */
    public VpMob_LoginAsGuestResponse VpMob_LoginAsGuest(final String restaurantId ) throws Exception {

		WS_Profile profile = new WS_Profile();
		
		profile.Addressing=new WS_Addressing();
		profile.Addressing.To=url;
		profile.Addressing.ReplyTo="http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action="http://tempuri.org/ISelneraMobileService/VpMob_LoginAsGuest";		
		profile.Addressing.Enabled=true;				
		
		return (VpMob_LoginAsGuestResponse)execute(new IWcfMethod(){
	
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {


                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                final String METHOD_NAME="VpMob_LoginAsGuest";
                final String NAMESPACE="http://tempuri.org/";
        		SoapObject request = new SoapObject(NAMESPACE , METHOD_NAME);
                
        		// ADD PROPERTIES
        		{
					PropertyInfo pi=new PropertyInfo();
					pi.setNamespace("http://tempuri.org/");
					pi.setName("restaurantId");
					pi.setType(String.class);
					pi.setValue(restaurantId!=null?restaurantId:SoapPrimitive.NullSkip);
					request.addProperty(pi);
				}

        		
                envelope.setOutputSoapObject(request);
                
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object inputObject) throws Exception {
                return (VpMob_LoginAsGuestResponse)getResult(VpMob_LoginAsGuestResponse.class,inputObject,"VpMob_LoginAsGuestResponse",envelope);
            }

       },"http://tempuri.org/ISelneraMobileService/VpMob_LoginAsGuest",profile);
	
	}


    /**
     * The row indexes are boxed Integers, so a caller can pass null and have NullSkip sent in
     * their place.
     */
    public VpMob_GetAllPersonInformationResponse VpMob_GetAllPersonInformation(final String restaurantId, final String personId, final String filterText, final Integer startRowIndex, final Integer endRowIndex ) throws Exception {

		WS_Profile profile = new WS_Profile();
		
		profile.Addressing=new WS_Addressing();
		profile.Addressing.To=url;
		profile.Addressing.ReplyTo="http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action="http://tempuri.org/ISelneraMobileService/VpMob_GetAllPersonInformation";		
		profile.Addressing.Enabled=true;				
		
		return (VpMob_GetAllPersonInformationResponse)execute(new IWcfMethod(){
	
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {


                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                final String METHOD_NAME="VpMob_GetAllPersonInformation";
                final String NAMESPACE="http://tempuri.org/";
        		SoapObject request = new SoapObject(NAMESPACE , METHOD_NAME);
                
        		// ADD PROPERTIES
        		{
					PropertyInfo pi=new PropertyInfo();
					pi.setNamespace("http://tempuri.org/");
					pi.setName("restaurantId");
					pi.setType(String.class);
					pi.setValue(restaurantId!=null?restaurantId:SoapPrimitive.NullSkip);
					request.addProperty(pi);
				}

        		// ADD PROPERTIES
        		{
					PropertyInfo pi=new PropertyInfo();
					pi.setNamespace("http://tempuri.org/");
					pi.setName("personId");
					pi.setType(String.class);
					pi.setValue(personId!=null?personId:SoapPrimitive.NullSkip);
					request.addProperty(pi);
				}

        		// ADD PROPERTIES
        		{
					PropertyInfo pi=new PropertyInfo();
					pi.setNamespace("http://tempuri.org/");
					pi.setName("filterText");
					pi.setType(String.class);
					pi.setValue(filterText!=null?filterText:SoapPrimitive.NullSkip);
					request.addProperty(pi);
				}

        		// ADD PROPERTIES
        		{
					PropertyInfo pi=new PropertyInfo();
					pi.setNamespace("http://tempuri.org/");
					pi.setName("startRowIndex");
					// The declared type must stay Integer.class to match the boxed value. NullSkip
					// replaces the value only when the index is null.
					pi.setType(Integer.class);
					pi.setValue(startRowIndex!=null?startRowIndex:SoapPrimitive.NullSkip);
					request.addProperty(pi);
				}

        		// ADD PROPERTIES
        		{
					PropertyInfo pi=new PropertyInfo();
					pi.setNamespace("http://tempuri.org/");
					pi.setName("endRowIndex");
					pi.setType(Integer.class);
					pi.setValue(endRowIndex!=null?endRowIndex:SoapPrimitive.NullSkip);
					request.addProperty(pi);
				}

        		
                envelope.setOutputSoapObject(request);
                
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object inputObject) throws Exception {
                return (VpMob_GetAllPersonInformationResponse)getResult(VpMob_GetAllPersonInformationResponse.class,inputObject,"VpMob_GetAllPersonInformationResponse",envelope);
            }

       },"http://tempuri.org/ISelneraMobileService/VpMob_GetAllPersonInformation",profile);
	
	}


    /**
     * The two string parameters are sent as the restaurantId and key elements, in that order.
     */
    public VpMob_GetApplicationSettingResponse VpMob_GetApplicationSetting(final String restaurantId, final String key) throws Exception {

		WS_Profile profile = new WS_Profile();
		
		profile.Addressing=new WS_Addressing();
		profile.Addressing.To=url;
		profile.Addressing.ReplyTo="http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action="http://tempuri.org/ISelneraMobileService/VpMob_GetApplicationSetting";
		profile.Addressing.Enabled=true;				
		
		return (VpMob_GetApplicationSettingResponse)execute(new IWcfMethod(){
	
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {


                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                final String METHOD_NAME="VpMob_GetApplicationSetting";
                final String NAMESPACE="http://tempuri.org/";
        		SoapObject request = new SoapObject(NAMESPACE , METHOD_NAME);
                
        		// ADD PROPERTIES
        		{
					PropertyInfo pi=new PropertyInfo();
					pi.setNamespace("http://tempuri.org/");
					pi.setName("restaurantId");
					pi.setType(String.class);
					pi.setValue(restaurantId!=null?restaurantId:SoapPrimitive.NullSkip);
					request.addProperty(pi);
				}

        		// ADD PROPERTIES
        		{
					PropertyInfo pi=new PropertyInfo();
					pi.setNamespace("http://tempuri.org/");
					pi.setName("key");
					pi.setType(String.class);
					pi.setValue(key!=null?key:SoapPrimitive.NullSkip);
					request.addProperty(pi);
				}

        		
                envelope.setOutputSoapObject(request);
                
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object inputObject) throws Exception {
                return (VpMob_GetApplicationSettingResponse)getResult(VpMob_GetApplicationSettingResponse.class,inputObject,"VpMob_GetApplicationSettingResponse",envelope);
            }

       },"http://tempuri.org/ISelneraMobileService/VpMob_GetApplicationSetting",profile);
	
	}


    /**
     * getSystemEntries is a boxed Boolean, so null is possible and is replaced by NullSkip like
     * the strings.
     */
    public VpMob_GetAllCustomergroupInformationResponse VpMob_GetAllCustomergroupInformation(final String restaurantId, final String personId, final String filterText, final Boolean getSystemEntries ) throws Exception {

		WS_Profile profile = new WS_Profile();
		
		profile.Addressing=new WS_Addressing();
		profile.Addressing.To=url;
		profile.Addressing.ReplyTo="http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action="http://tempuri.org/ISelneraMobileService/VpMob_GetAllCustomergroupInformation";		
		profile.Addressing.Enabled=true;				
		
		return (VpMob_GetAllCustomergroupInformationResponse)execute(new IWcfMethod(){
	
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {


                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                final String METHOD_NAME="VpMob_GetAllCustomergroupInformation";
                final String NAMESPACE="http://tempuri.org/";
        		SoapObject request = new SoapObject(NAMESPACE , METHOD_NAME);
                
        		// ADD PROPERTIES
        		{
					PropertyInfo pi=new PropertyInfo();
					pi.setNamespace("http://tempuri.org/");
					pi.setName("restaurantId");
					pi.setType(String.class);
					pi.setValue(restaurantId!=null?restaurantId:SoapPrimitive.NullSkip);
					request.addProperty(pi);
				}

        		// ADD PROPERTIES
        		{
					PropertyInfo pi=new PropertyInfo();
					pi.setNamespace("http://tempuri.org/");
					pi.setName("personId");
					pi.setType(String.class);
					pi.setValue(personId!=null?personId:SoapPrimitive.NullSkip);
					request.addProperty(pi);
				}

        		// ADD PROPERTIES
        		{
					PropertyInfo pi=new PropertyInfo();
					pi.setNamespace("http://tempuri.org/");
					pi.setName("filterText");
					pi.setType(String.class);
					pi.setValue(filterText!=null?filterText:SoapPrimitive.NullSkip);
					request.addProperty(pi);
				}

        		// ADD PROPERTIES
        		{
					PropertyInfo pi=new PropertyInfo();
					pi.setNamespace("http://tempuri.org/");
					pi.setName("getSystemEntries");
					// The declared type is Boolean.class even when NullSkip is the value actually
					// set.
					pi.setType(Boolean.class);
					pi.setValue(getSystemEntries!=null?getSystemEntries:SoapPrimitive.NullSkip);
					request.addProperty(pi);
				}

        		
                envelope.setOutputSoapObject(request);
                
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object inputObject) throws Exception {
                return (VpMob_GetAllCustomergroupInformationResponse)getResult(VpMob_GetAllCustomergroupInformationResponse.class,inputObject,"VpMob_GetAllCustomergroupInformationResponse",envelope);
            }

       },"http://tempuri.org/ISelneraMobileService/VpMob_GetAllCustomergroupInformation",profile);
	
	}


    /**
     * Unlike most operations here, the result is an enum read straight from the reply element, not
     * a response object built by getResult.
     */
    public Enums.CardStatusError_CS VpMob_ResetPassword(final String restaurantId, final String mailAddress, final String userName ) throws Exception {

		WS_Profile profile = new WS_Profile();
		
		profile.Addressing=new WS_Addressing();
		profile.Addressing.To=url;
		profile.Addressing.ReplyTo="http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action="http://tempuri.org/ISelneraMobileService/VpMob_ResetPassword";		
		profile.Addressing.Enabled=true;				
		
		return (Enums.CardStatusError_CS)execute(new IWcfMethod(){
	
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {


                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                final String METHOD_NAME="VpMob_ResetPassword";
                final String NAMESPACE="http://tempuri.org/";
        		SoapObject request = new SoapObject(NAMESPACE , METHOD_NAME);
                
        		// ADD PROPERTIES
        		{
					PropertyInfo pi=new PropertyInfo();
					pi.setNamespace("http://tempuri.org/");
					pi.setName("restaurantId");
					pi.setType(String.class);
					pi.setValue(restaurantId!=null?restaurantId:SoapPrimitive.NullSkip);
					request.addProperty(pi);
				}

        		// ADD PROPERTIES
        		{
					PropertyInfo pi=new PropertyInfo();
					pi.setNamespace("http://tempuri.org/");
					pi.setName("mailAddress");
					pi.setType(String.class);
					pi.setValue(mailAddress!=null?mailAddress:SoapPrimitive.NullSkip);
					request.addProperty(pi);
				}

        		// ADD PROPERTIES
        		{
					PropertyInfo pi=new PropertyInfo();
					pi.setNamespace("http://tempuri.org/");
					pi.setName("userName");
					pi.setType(String.class);
					pi.setValue(userName!=null?userName:SoapPrimitive.NullSkip);
					request.addProperty(pi);
				}

        		
                envelope.setOutputSoapObject(request);
                
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object inputObject) throws Exception {

            	SoapObject bodyIn = (SoapObject)inputObject;
                // The reply element name is the operation name with "Result" appended, the same
                // scheme as VpMob_IsAlive.
                Object retObj =  bodyIn.getProperty("VpMob_ResetPasswordResult");

                Enums.CardStatusError_CS rateResult = null;
        		// A SoapPrimitive carries the enum as text, so it is converted through fromString.
        		if (retObj != null && retObj instanceof SoapPrimitive) {
        			SoapPrimitive j = (SoapPrimitive) retObj;
        			String resultVariable = j.toString();
        			rateResult = Enums.CardStatusError_CS.fromString(resultVariable);
        		} else if (retObj != null && retObj instanceof Enums.CardStatusError_CS) {
        			rateResult = (Enums.CardStatusError_CS) retObj;
        			
        		} 
        		
                // This is null when the element is missing or has any other type. Callers must
                // handle a null enum.
                return rateResult;

            }

       },"http://tempuri.org/ISelneraMobileService/VpMob_ResetPassword",profile);
	
	}


}
