package com.selnera.webservice.easywsdl;

import com.easywsdl.exksoap2.ws_specifications.addressing.WS_Addressing;
import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Client for one SOAP service: each public method sends one operation and returns its typed
 * result, or throws whatever the transport or parsing raises.
 */
public class WSHttpBinding_ISelneraMobileService1 
 {
	/**
	 * Read afresh by every call when its addressing profile is built, so a change here applies to
	 * later calls only.
	 */
	String url = "https://devmobile.service.example/appservice_DEV/mobileappservice.svc/basicnoenc";

	/**
	 * Splits each operation into building the request envelope and turning the raw response back
	 * into a typed value.
	 */
	interface IWcfMethod {
		ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;

		/**
		 * The result is the parsed response body; the envelope is passed too, so the mapping it
		 * carries can be reused while reading the reply.
		 */
		Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception;
	}


	/**
	 * A null argument is not sent as null; it is replaced with the NullSkip marker before it
	 * reaches the request.
	 */
	public VpMob_GetAllergensResponse VpMob_GetAllergens(java.lang.String restaurantId , java.lang.Integer allergenId ) throws Exception
	{
		// A new profile per call, so concurrent calls never share addressing headers.
		WS_Profile profile=new WS_Profile();
		profile.Addressing=new WS_Addressing();
		profile.Addressing.To=url;
		// The WS-Addressing anonymous address asks for the reply on the same HTTP connection
		// rather than at a separate endpoint.
		profile.Addressing.ReplyTo="http://www.w3.org/2005/08/addressing/anonymous";
		// This action must equal the one passed to execute below; the two are written out
		// separately and would drift apart if only one were edited.
		profile.Addressing.Action="http://tempuri.org/ISelneraMobileService/VpMob_GetAllergens";
		profile.Addressing.Enabled=true;
		return (VpMob_GetAllergensResponse)execute(new IWcfMethod()
		{
			@Override	
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				// A fresh envelope per request, so mappings added for one operation do not leak
				// into another.
				ExtendedSoapSerializationEnvelope envelope =createEnvelope();
				// The namespace and element name must match the service contract exactly, or the
				// server will not recognise the operation.
				SoapObject request = new SoapObject( "http://tempuri.org/","VpMob_GetAllergens");
				envelope.setOutputSoapObject(request);
				PropertyInfo pi;


				pi = new PropertyInfo();
				pi.namespace  = "http://tempuri.org/";
				pi.name       = "restaurantId";
				pi.type       = PropertyInfo.STRING_CLASS;
				// NullSkip stands in for a missing value; passing the raw null here would not go
				// through that marker.
				pi.setValue(restaurantId==null?SoapPrimitive.NullSkip:restaurantId);
				// Properties are serialised in the order they are added, so this order must follow
				// the parameter order the service declares.
				request.addProperty(pi);


				pi = new PropertyInfo();
				pi.namespace  = "http://tempuri.org/";
				pi.name       = "allergenId";
				pi.type       = PropertyInfo.INTEGER_CLASS;
				pi.setValue(allergenId==null?SoapPrimitive.NullSkip:allergenId);
				request.addProperty(pi);


				return envelope;
			}
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result) throws Exception{
				// The element name given here must match the response wrapper element, or the body
				// cannot be mapped onto the response class.
				return (VpMob_GetAllergensResponse)getResult(VpMob_GetAllergensResponse.class,result,"VpMob_GetAllergensResponse",envelope);
			}
		}, "http://tempuri.org/ISelneraMobileService/VpMob_GetAllergens",profile);
	}

	public VpMob_GetAllergenLegendResponse VpMob_GetAllergenLegend(java.lang.String restaurantId ) throws Exception
	{
		WS_Profile profile=new WS_Profile();
		profile.Addressing=new WS_Addressing();
		profile.Addressing.To=url;
		profile.Addressing.ReplyTo="http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action="http://tempuri.org/ISelneraMobileService/VpMob_GetAllergenLegend";
		profile.Addressing.Enabled=true;
		return (VpMob_GetAllergenLegendResponse)execute(new IWcfMethod()
		{
			@Override	
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope =createEnvelope();
				SoapObject request = new SoapObject( "http://tempuri.org/","VpMob_GetAllergenLegend");
				envelope.setOutputSoapObject(request);
				PropertyInfo pi;


				pi = new PropertyInfo();
				pi.namespace  = "http://tempuri.org/";
				pi.name       = "restaurantId";
				pi.type       = PropertyInfo.STRING_CLASS;
				pi.setValue(restaurantId==null?SoapPrimitive.NullSkip:restaurantId);
				request.addProperty(pi);


				return envelope;
			}
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result) throws Exception{
				return (VpMob_GetAllergenLegendResponse)getResult(VpMob_GetAllergenLegendResponse.class,result,"VpMob_GetAllergenLegendResponse",envelope);
			}
		}, "http://tempuri.org/ISelneraMobileService/VpMob_GetAllergenLegend",profile);
	}

	public VpMob_GetFeedbackProgramResponse VpMob_GetFeedbackProgram(java.lang.String restaurantId , java.lang.String cardId , java.lang.String articleId , java.lang.String languageShortName ) throws Exception
	{
		WS_Profile profile=new WS_Profile();
		profile.Addressing=new WS_Addressing();
		profile.Addressing.To=url;
		profile.Addressing.ReplyTo="http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action="http://tempuri.org/ISelneraMobileService/VpMob_GetFeedbackProgram";
		profile.Addressing.Enabled=true;
		return (VpMob_GetFeedbackProgramResponse)execute(new IWcfMethod()
		{
			@Override	
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope =createEnvelope();
				SoapObject request = new SoapObject( "http://tempuri.org/","VpMob_GetFeedbackProgram");
				envelope.setOutputSoapObject(request);
				PropertyInfo pi;


				pi = new PropertyInfo();
				pi.namespace  = "http://tempuri.org/";
				pi.name       = "restaurantId";
				pi.type       = PropertyInfo.STRING_CLASS;
				pi.setValue(restaurantId==null?SoapPrimitive.NullSkip:restaurantId);
				request.addProperty(pi);


				pi = new PropertyInfo();
				pi.namespace  = "http://tempuri.org/";
				pi.name       = "cardId";
				pi.type       = PropertyInfo.STRING_CLASS;
				pi.setValue(cardId==null?SoapPrimitive.NullSkip:cardId);
				request.addProperty(pi);


				pi = new PropertyInfo();
				pi.namespace  = "http://tempuri.org/";
				pi.name       = "articleId";
				pi.type       = PropertyInfo.STRING_CLASS;
				pi.setValue(articleId==null?SoapPrimitive.NullSkip:articleId);
				request.addProperty(pi);


				pi = new PropertyInfo();
				pi.namespace  = "http://tempuri.org/";
				pi.name       = "languageShortName";
				pi.type       = PropertyInfo.STRING_CLASS;
				pi.setValue(languageShortName==null?SoapPrimitive.NullSkip:languageShortName);
				request.addProperty(pi);


				return envelope;
			}
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result) throws Exception{
				return (VpMob_GetFeedbackProgramResponse)getResult(VpMob_GetFeedbackProgramResponse.class,result,"VpMob_GetFeedbackProgramResponse",envelope);
			}
		}, "http://tempuri.org/ISelneraMobileService/VpMob_GetFeedbackProgram",profile);
	}

	/**
	 * Returns a status enum rather than a response object, so the result is read by hand in
	 * ProcessResult instead of through getResult.
	 */
	public Enums.CardStatusError_CS VpMob_SetFeedbackAnswer(java.lang.String restaurantId , java.lang.String cardId , ArrayOfFeedbackPersonAnswer_DTO answer ) throws Exception
	{
		WS_Profile profile=new WS_Profile();
		profile.Addressing=new WS_Addressing();
		profile.Addressing.To=url;
		profile.Addressing.ReplyTo="http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action="http://tempuri.org/ISelneraMobileService/VpMob_SetFeedbackAnswer";
		profile.Addressing.Enabled=true;
		return (Enums.CardStatusError_CS)execute(new IWcfMethod()
		{
			@Override	
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope =createEnvelope();
				// Registers the array type under the parameter's element name so the serializer
				// knows how to write the complex argument.
				envelope.addMapping("http://tempuri.org/", "answer", ArrayOfFeedbackPersonAnswer_DTO.class);
				SoapObject request = new SoapObject( "http://tempuri.org/","VpMob_SetFeedbackAnswer");
				envelope.setOutputSoapObject(request);
				PropertyInfo pi;


				pi = new PropertyInfo();
				pi.namespace  = "http://tempuri.org/";
				pi.name       = "restaurantId";
				pi.type       = PropertyInfo.STRING_CLASS;
				pi.setValue(restaurantId==null?SoapPrimitive.NullSkip:restaurantId);
				request.addProperty(pi);


				pi = new PropertyInfo();
				pi.namespace  = "http://tempuri.org/";
				pi.name       = "cardId";
				pi.type       = PropertyInfo.STRING_CLASS;
				pi.setValue(cardId==null?SoapPrimitive.NullSkip:cardId);
				request.addProperty(pi);


				pi = new PropertyInfo();
				pi.namespace  = "http://tempuri.org/";
				pi.name       = "answer";
				// Sent as a vector because the argument is a list of answers, not a single value.
				pi.type       = PropertyInfo.VECTOR_CLASS;
				pi.setValue(answer==null?SoapPrimitive.NullSkip:answer);
				request.addProperty(pi);


				return envelope;
			}
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result)throws Exception{
				// Assumes the body arrived as a SoapObject; any other shape fails this cast with a
				// ClassCastException.
				SoapObject response =(SoapObject)result;
				Object r=(Object)response.getProperty("VpMob_SetFeedbackAnswerResult");
				// A plain text value is parsed by name; for example, a primitive whose text is a
				// constant's name yields that constant.
				if(r instanceof SoapPrimitive)
					return Enums.CardStatusError_CS.fromString(((SoapPrimitive)r).toString());
				else if(r!=null && r instanceof Enums.CardStatusError_CS)
					return (Enums.CardStatusError_CS)r;
				// An absent result element, or a value of any other type, yields null rather than
				// an exception, so callers must check for null.
				return null;
			}
		}, "http://tempuri.org/ISelneraMobileService/VpMob_SetFeedbackAnswer",profile);
	}

	public VpMob_MergeAccountsResponse VpMob_MergeAccounts(java.lang.String restaurantId , java.lang.String personId , java.lang.String personIdToBeMerged ) throws Exception
	{
		WS_Profile profile=new WS_Profile();
		profile.Addressing=new WS_Addressing();
		profile.Addressing.To=url;
		profile.Addressing.ReplyTo="http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action="http://tempuri.org/ISelneraMobileService/VpMob_MergeAccounts";
		profile.Addressing.Enabled=true;
		return (VpMob_MergeAccountsResponse)execute(new IWcfMethod()
		{
			@Override	
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope =createEnvelope();
				SoapObject request = new SoapObject( "http://tempuri.org/","VpMob_MergeAccounts");
				envelope.setOutputSoapObject(request);
				PropertyInfo pi;


				pi = new PropertyInfo();
				pi.namespace  = "http://tempuri.org/";
				pi.name       = "restaurantId";
				pi.type       = PropertyInfo.STRING_CLASS;
				pi.setValue(restaurantId==null?SoapPrimitive.NullSkip:restaurantId);
				request.addProperty(pi);


				pi = new PropertyInfo();
				pi.namespace  = "http://tempuri.org/";
				pi.name       = "personId";
				pi.type       = PropertyInfo.STRING_CLASS;
				pi.setValue(personId==null?SoapPrimitive.NullSkip:personId);
				request.addProperty(pi);


				pi = new PropertyInfo();
				pi.namespace  = "http://tempuri.org/";
				pi.name       = "personIdToBeMerged";
				pi.type       = PropertyInfo.STRING_CLASS;
				pi.setValue(personIdToBeMerged==null?SoapPrimitive.NullSkip:personIdToBeMerged);
				request.addProperty(pi);


				return envelope;
			}
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result) throws Exception{
				return (VpMob_MergeAccountsResponse)getResult(VpMob_MergeAccountsResponse.class,result,"VpMob_MergeAccountsResponse",envelope);
			}
		}, "http://tempuri.org/ISelneraMobileService/VpMob_MergeAccounts",profile);
	}

	public Enums.CardStatusError_CS VpMob_ResetPersonToStandardGroup(java.lang.String restaurantId , java.lang.String personId ) throws Exception
	{
		WS_Profile profile=new WS_Profile();
		profile.Addressing=new WS_Addressing();
		profile.Addressing.To=url;
		profile.Addressing.ReplyTo="http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action="http://tempuri.org/ISelneraMobileService/VpMob_ResetPersonToStandardGroup";
		profile.Addressing.Enabled=true;
		return (Enums.CardStatusError_CS)execute(new IWcfMethod()
		{
			@Override	
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope =createEnvelope();
				SoapObject request = new SoapObject( "http://tempuri.org/","VpMob_ResetPersonToStandardGroup");
				envelope.setOutputSoapObject(request);
				PropertyInfo pi;


				pi = new PropertyInfo();
				pi.namespace  = "http://tempuri.org/";
				pi.name       = "restaurantId";
				pi.type       = PropertyInfo.STRING_CLASS;
				pi.setValue(restaurantId==null?SoapPrimitive.NullSkip:restaurantId);
				request.addProperty(pi);


				pi = new PropertyInfo();
				pi.namespace  = "http://tempuri.org/";
				pi.name       = "personId";
				pi.type       = PropertyInfo.STRING_CLASS;
				pi.setValue(personId==null?SoapPrimitive.NullSkip:personId);
				request.addProperty(pi);


				return envelope;
			}
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result)throws Exception{
				SoapObject response =(SoapObject)result;
				Object r=(Object)response.getProperty("VpMob_ResetPersonToStandardGroupResult");
				if(r instanceof SoapPrimitive)
					return Enums.CardStatusError_CS.fromString(((SoapPrimitive)r).toString());
				else if(r!=null && r instanceof Enums.CardStatusError_CS)
					return (Enums.CardStatusError_CS)r;
				return null;
			}
		}, "http://tempuri.org/ISelneraMobileService/VpMob_ResetPersonToStandardGroup",profile);
	}

	public Enums.CardStatusError_CS VpMob_UpdateBonline(java.lang.String restaurantId , Bonline_DTO bonline ) throws Exception
	{
		WS_Profile profile=new WS_Profile();
		profile.Addressing=new WS_Addressing();
		profile.Addressing.To=url;
		profile.Addressing.ReplyTo="http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action="http://tempuri.org/ISelneraMobileService/VpMob_UpdateBonline";
		profile.Addressing.Enabled=true;
		return (Enums.CardStatusError_CS)execute(new IWcfMethod()
		{
			@Override	
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope =createEnvelope();
				// Without this mapping the DTO could not be serialised as a complex element.
				envelope.addMapping("http://tempuri.org/", "bonline", Bonline_DTO.class);
				SoapObject request = new SoapObject( "http://tempuri.org/","VpMob_UpdateBonline");
				envelope.setOutputSoapObject(request);
				PropertyInfo pi;


				pi = new PropertyInfo();
				pi.namespace  = "http://tempuri.org/";
				pi.name       = "restaurantId";
				pi.type       = PropertyInfo.STRING_CLASS;
				pi.setValue(restaurantId==null?SoapPrimitive.NullSkip:restaurantId);
				request.addProperty(pi);


				pi = new PropertyInfo();
				pi.namespace  = "http://tempuri.org/";
				pi.name       = "bonline";
				// The property type is the DTO class itself, so the mapping added above is what
				// lets it be written.
				pi.type       = Bonline_DTO.class;
				pi.setValue(bonline==null?SoapPrimitive.NullSkip:bonline);
				request.addProperty(pi);


				return envelope;
			}
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result)throws Exception{
				SoapObject response =(SoapObject)result;
				Object r=(Object)response.getProperty("VpMob_UpdateBonlineResult");
				if(r instanceof SoapPrimitive)
					return Enums.CardStatusError_CS.fromString(((SoapPrimitive)r).toString());
				else if(r!=null && r instanceof Enums.CardStatusError_CS)
					return (Enums.CardStatusError_CS)r;
				return null;
			}
		}, "http://tempuri.org/ISelneraMobileService/VpMob_UpdateBonline",profile);
	}

	/**
	 * All four arguments are strings; any of them may be null and is then sent as the NullSkip
	 * marker.
	 */
	public VpMob_GetTextResponse VpMob_GetText(java.lang.String restaurantId , java.lang.String languageShortName , java.lang.String cashPointTypeShortName , java.lang.String textKey ) throws Exception
	{
		WS_Profile profile=new WS_Profile();
		profile.Addressing=new WS_Addressing();
		profile.Addressing.To=url;
		profile.Addressing.ReplyTo="http://www.w3.org/2005/08/addressing/anonymous";
		profile.Addressing.Action="http://tempuri.org/ISelneraMobileService/VpMob_GetText";
		profile.Addressing.Enabled=true;
		return (VpMob_GetTextResponse)execute(new IWcfMethod()
		{
			@Override	
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope =createEnvelope();
				SoapObject request = new SoapObject( "http://tempuri.org/","VpMob_GetText");
				envelope.setOutputSoapObject(request);
				PropertyInfo pi;


				pi = new PropertyInfo();
				pi.namespace  = "http://tempuri.org/";
				pi.name       = "restaurantId";
				pi.type       = PropertyInfo.STRING_CLASS;
				pi.setValue(restaurantId==null?SoapPrimitive.NullSkip:restaurantId);
				request.addProperty(pi);


				pi = new PropertyInfo();
				pi.namespace  = "http://tempuri.org/";
				pi.name       = "languageShortName";
				pi.type       = PropertyInfo.STRING_CLASS;
				pi.setValue(languageShortName==null?SoapPrimitive.NullSkip:languageShortName);
				request.addProperty(pi);


				pi = new PropertyInfo();
				pi.namespace  = "http://tempuri.org/";
				pi.name       = "cashPointTypeShortName";
				pi.type       = PropertyInfo.STRING_CLASS;
				pi.setValue(cashPointTypeShortName==null?SoapPrimitive.NullSkip:cashPointTypeShortName);
				request.addProperty(pi);


				pi = new PropertyInfo();
				pi.namespace  = "http://tempuri.org/";
				pi.name       = "textKey";
				pi.type       = PropertyInfo.STRING_CLASS;
				pi.setValue(textKey==null?SoapPrimitive.NullSkip:textKey);
				request.addProperty(pi);


				return envelope;
			}
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result) throws Exception{
				return (VpMob_GetTextResponse)getResult(VpMob_GetTextResponse.class,result,"VpMob_GetTextResponse",envelope);
			}
		}, "http://tempuri.org/ISelneraMobileService/VpMob_GetText",profile);
	}


}
