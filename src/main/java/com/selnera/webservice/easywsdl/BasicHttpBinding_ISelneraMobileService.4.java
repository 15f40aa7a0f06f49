package com.selnera.webservice.easywsdl;

import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/*
 * Service operation wrappers that build SOAP requests for the mobile service
 * and read back their results.
 */
public class BasicHttpBinding_ISelneraMobileService {

    /**
     * Two callbacks handed to execute for one operation: CreateSoapEnvelope builds the outgoing
     * request, and ProcessResult turns the parsed response body into the value the public method
     * returns.
     */
    interface IWcfMethod
    {
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope()throws Exception;

        Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result)throws Exception;
    }

    /**
     * Sends a message with a subject, body and reply details, and returns the status the service
     * reports. The returned status may be null, as ProcessResult shows.
     */
    public Enums.CardStatusError_CS VpMob_SendMessage (final String restaurantId,final Integer contactInformationId,final String subject,final String message,final String replyEmailAddress,final String replyTelephoneNumber,final String personId) throws Exception {

        // A new WS_Profile with default settings is made for each call, so no profile state
        // carries over between calls.
        WS_Profile profile=new WS_Profile();

        // The anonymous IWcfMethod reads the final method arguments, which is why every parameter
        // is declared final. The SOAP action passed below with the profile must name this
        // operation exactly, because WCF's basic HTTP binding uses it to pick the operation.
        return (Enums.CardStatusError_CS)this.execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope =createEnvelope();

                // The request element and each parameter use the same namespace. The element names
                // must match the service contract's names exactly, including case.
                SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_SendMessage");
                envelope.setOutputSoapObject(request);

                //Set input parameters
                PropertyInfo prop;

                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="restaurantId";
                prop.type=PropertyInfo.STRING_CLASS;
                // A null argument is replaced by the SoapPrimitive.NullSkip marker rather than
                // stored as null. Every parameter in this class follows the same pattern, so
                // callers may pass null for any argument.
                prop.setValue(restaurantId==null?SoapPrimitive.NullSkip:restaurantId);

                // SoapObject keeps properties in the order they are added, and that is the order
                // the elements are written. Keep this sequence in step with the service
                // operation's parameter order when adding or moving parameters.
                request.addProperty(prop);
                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="contactInformationId";
                // contactInformationId is a boxed Integer so it can be null and fall back to
                // NullSkip like the string arguments.
                prop.type=PropertyInfo.INTEGER_CLASS;
                prop.setValue(contactInformationId==null?SoapPrimitive.NullSkip:contactInformationId);

                request.addProperty(prop);
                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="subject";
                prop.type=PropertyInfo.STRING_CLASS;
                prop.setValue(subject==null?SoapPrimitive.NullSkip:subject);

                request.addProperty(prop);
                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="message";
                prop.type=PropertyInfo.STRING_CLASS;
                prop.setValue(message==null?SoapPrimitive.NullSkip:message);

                request.addProperty(prop);
                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="replyEmailAddress";
                prop.type=PropertyInfo.STRING_CLASS;
                prop.setValue(replyEmailAddress==null?SoapPrimitive.NullSkip:replyEmailAddress);

                request.addProperty(prop);
                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="replyTelephoneNumber";
                prop.type=PropertyInfo.STRING_CLASS;
                prop.setValue(replyTelephoneNumber==null?SoapPrimitive.NullSkip:replyTelephoneNumber);

                request.addProperty(prop);
                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="personId";
                prop.type=PropertyInfo.STRING_CLASS;
                prop.setValue(personId==null?SoapPrimitive.NullSkip:personId);

                request.addProperty(prop);


                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result)throws Exception {

                // This assumes the response body is a SoapObject. Any other result type fails here
                // with a ClassCastException.
                SoapObject rootElement=(SoapObject)result;

                Object resultVariable=rootElement.getProperty("VpMob_SendMessageResult");
                // A plain text result is parsed into the enum by name through fromString.
                if (resultVariable instanceof SoapPrimitive) {
                    return Enums.CardStatusError_CS.fromString(((SoapPrimitive)resultVariable).toString());
                }
                // A value the envelope has already mapped to the enum is returned as is.
                if (resultVariable!=null && resultVariable instanceof Enums.CardStatusError_CS) {
                    return (Enums.CardStatusError_CS)resultVariable;
                }
                // Any other shape, including a missing value, yields null. Callers of the
                // status-returning operations must handle a null status.
                return null;

            }

        },"http://tempuri.org/ISelneraMobileService/VpMob_SendMessage",profile) ;
    }

    /**
     * Fetches activity levels for a restaurant, optionally narrowed by activityLevelId.
     */
    public VpMob_GetActivityLevelsResponse VpMob_GetActivityLevels (final String restaurantId,final String activityLevelId) throws Exception {

        WS_Profile profile=new WS_Profile();

        return (VpMob_GetActivityLevelsResponse)this.execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope =createEnvelope();

                SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_GetActivityLevels");
                envelope.setOutputSoapObject(request);

                //Set input parameters
                PropertyInfo prop;

                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="restaurantId";
                prop.type=PropertyInfo.STRING_CLASS;
                prop.setValue(restaurantId==null?SoapPrimitive.NullSkip:restaurantId);

                request.addProperty(prop);
                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="activityLevelId";
                prop.type=PropertyInfo.STRING_CLASS;
                prop.setValue(activityLevelId==null?SoapPrimitive.NullSkip:activityLevelId);

                request.addProperty(prop);


                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result)throws Exception {

                // getResult receives the expected response class and the response element name.
                // Both must match the operation's response wrapper, and the cast relies on
                // getResult returning that class.
                return (VpMob_GetActivityLevelsResponse)getResult(VpMob_GetActivityLevelsResponse.class,result,"VpMob_GetActivityLevelsResponse",envelope);

            }

        },"http://tempuri.org/ISelneraMobileService/VpMob_GetActivityLevels",profile) ;
    }

    /**
     * Fetches top-ups for the given restaurant and card.
     */
    public VpMob_GetTopUpsResponse VpMob_GetTopUps (final String restaurantId,final String cardId) throws Exception {

        WS_Profile profile=new WS_Profile();

        return (VpMob_GetTopUpsResponse)this.execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope =createEnvelope();

                SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_GetTopUps");
                envelope.setOutputSoapObject(request);

                //Set input parameters
                PropertyInfo prop;

                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="restaurantId";
                prop.type=PropertyInfo.STRING_CLASS;
                prop.setValue(restaurantId==null?SoapPrimitive.NullSkip:restaurantId);

                request.addProperty(prop);
                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="cardId";
                prop.type=PropertyInfo.STRING_CLASS;
                prop.setValue(cardId==null?SoapPrimitive.NullSkip:cardId);

                request.addProperty(prop);


                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result)throws Exception {

                return (VpMob_GetTopUpsResponse)getResult(VpMob_GetTopUpsResponse.class,result,"VpMob_GetTopUpsResponse",envelope);

            }

        },"http://tempuri.org/ISelneraMobileService/VpMob_GetTopUps",profile) ;
    }

    /**
     * Fetches a person picture by pictureId within a restaurant.
     */
    public VpMob_GetPersonPictureResponse VpMob_GetPersonPicture (final String restaurantId,final String pictureId) throws Exception {

        WS_Profile profile=new WS_Profile();

        return (VpMob_GetPersonPictureResponse)this.execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope =createEnvelope();

                SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_GetPersonPicture");
                envelope.setOutputSoapObject(request);

                //Set input parameters
                PropertyInfo prop;

                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="restaurantId";
                prop.type=PropertyInfo.STRING_CLASS;
                prop.setValue(restaurantId==null?SoapPrimitive.NullSkip:restaurantId);

                request.addProperty(prop);
                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="pictureId";
                prop.type=PropertyInfo.STRING_CLASS;
                prop.setValue(pictureId==null?SoapPrimitive.NullSkip:pictureId);

                request.addProperty(prop);


                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result)throws Exception {

                return (VpMob_GetPersonPictureResponse)getResult(VpMob_GetPersonPictureResponse.class,result,"VpMob_GetPersonPictureResponse",envelope);

            }

        },"http://tempuri.org/ISelneraMobileService/VpMob_GetPersonPicture",profile) ;
    }

    /**
     * Uploads a picture for a person and returns the reported status, or null, as in
     * VpMob_SendMessage.
     */
    public Enums.CardStatusError_CS VpMob_SetPersonPicture (final String restaurantId,final String personId,final Binary picture) throws Exception {

        WS_Profile profile=new WS_Profile();

        return (Enums.CardStatusError_CS)this.execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope =createEnvelope();
                // The mapping ties the "picture" element to Binary so the envelope can serialize
                // this non-primitive argument. Only arguments of a custom type get such a mapping.
                envelope.addMapping("http://tempuri.org/","picture", Binary.class);

                SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_SetPersonPicture");
                envelope.setOutputSoapObject(request);

                //Set input parameters
                PropertyInfo prop;

                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="restaurantId";
                prop.type=PropertyInfo.STRING_CLASS;
                prop.setValue(restaurantId==null?SoapPrimitive.NullSkip:restaurantId);

                request.addProperty(prop);
                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="personId";
                prop.type=PropertyInfo.STRING_CLASS;
                prop.setValue(personId==null?SoapPrimitive.NullSkip:personId);

                request.addProperty(prop);
                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="picture";
                // The property type is the Binary class itself, matching the mapping registered
                // above rather than a ksoap2 primitive class.
                prop.type=Binary.class;
                prop.setValue(picture==null?SoapPrimitive.NullSkip:picture);

                request.addProperty(prop);


                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result)throws Exception {

                SoapObject rootElement=(SoapObject)result;

                Object resultVariable=rootElement.getProperty("VpMob_SetPersonPictureResult");
                if (resultVariable instanceof SoapPrimitive) {
                    return Enums.CardStatusError_CS.fromString(((SoapPrimitive)resultVariable).toString());
                }
                if (resultVariable!=null && resultVariable instanceof Enums.CardStatusError_CS) {
                    return (Enums.CardStatusError_CS)resultVariable;
                }
                return null;

            }

        },"http://tempuri.org/ISelneraMobileService/VpMob_SetPersonPicture",profile) ;
    }

    /**
     * Fetches allergens for a restaurant. allergenId is a nullable Integer sent as INTEGER_CLASS.
     */
    public VpMob_GetAllergensResponse VpMob_GetAllergens (final String restaurantId,final Integer allergenId) throws Exception {

        WS_Profile profile=new WS_Profile();

        return (VpMob_GetAllergensResponse)this.execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope =createEnvelope();

                SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_GetAllergens");
                envelope.setOutputSoapObject(request);

                //Set input parameters
                PropertyInfo prop;

                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="restaurantId";
                prop.type=PropertyInfo.STRING_CLASS;
                prop.setValue(restaurantId==null?SoapPrimitive.NullSkip:restaurantId);

                request.addProperty(prop);
                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="allergenId";
                prop.type=PropertyInfo.INTEGER_CLASS;
                prop.setValue(allergenId==null?SoapPrimitive.NullSkip:allergenId);

                request.addProperty(prop);


                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result)throws Exception {

                return (VpMob_GetAllergensResponse)getResult(VpMob_GetAllergensResponse.class,result,"VpMob_GetAllergensResponse",envelope);

            }

        },"http://tempuri.org/ISelneraMobileService/VpMob_GetAllergens",profile) ;
    }

    /**
     * Fetches the allergen legend. The only parameter is the restaurant.
     */
    public VpMob_GetAllergenLegendResponse VpMob_GetAllergenLegend (final String restaurantId) throws Exception {

        WS_Profile profile=new WS_Profile();

        return (VpMob_GetAllergenLegendResponse)this.execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope =createEnvelope();

                SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_GetAllergenLegend");
                envelope.setOutputSoapObject(request);

                //Set input parameters
                PropertyInfo prop;

                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="restaurantId";
                prop.type=PropertyInfo.STRING_CLASS;
                prop.setValue(restaurantId==null?SoapPrimitive.NullSkip:restaurantId);

                request.addProperty(prop);


                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result)throws Exception {

                return (VpMob_GetAllergenLegendResponse)getResult(VpMob_GetAllergenLegendResponse.class,result,"VpMob_GetAllergenLegendResponse",envelope);

            }

        },"http://tempuri.org/ISelneraMobileService/VpMob_GetAllergenLegend",profile) ;
    }

    /**
     * Fetches the feedback program for a card and article in the language given by
     * languageShortName.
     */
    public VpMob_GetFeedbackProgramResponse VpMob_GetFeedbackProgram (final String restaurantId,final String cardId,final String articleId,final String languageShortName) throws Exception {

        WS_Profile profile=new WS_Profile();

        return (VpMob_GetFeedbackProgramResponse)this.execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope =createEnvelope();

                SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_GetFeedbackProgram");
                envelope.setOutputSoapObject(request);

                //Set input parameters
                PropertyInfo prop;

                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="restaurantId";
                prop.type=PropertyInfo.STRING_CLASS;
                prop.setValue(restaurantId==null?SoapPrimitive.NullSkip:restaurantId);

                request.addProperty(prop);
                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="cardId";
                prop.type=PropertyInfo.STRING_CLASS;
                prop.setValue(cardId==null?SoapPrimitive.NullSkip:cardId);

                request.addProperty(prop);
                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="articleId";
                prop.type=PropertyInfo.STRING_CLASS;
                prop.setValue(articleId==null?SoapPrimitive.NullSkip:articleId);

                request.addProperty(prop);
                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="languageShortName";
                prop.type=PropertyInfo.STRING_CLASS;
                prop.setValue(languageShortName==null?SoapPrimitive.NullSkip:languageShortName);

                request.addProperty(prop);


                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result)throws Exception {

                return (VpMob_GetFeedbackProgramResponse)getResult(VpMob_GetFeedbackProgramResponse.class,result,"VpMob_GetFeedbackProgramResponse",envelope);

            }

        },"http://tempuri.org/ISelneraMobileService/VpMob_GetFeedbackProgram",profile) ;
    }

    /**
     * Submits feedback answers for a card and returns the reported status, or null.
     */
    public Enums.CardStatusError_CS VpMob_SetFeedbackAnswer (final String restaurantId,final String cardId,final ArrayOfFeedbackPersonAnswer_DTO answer) throws Exception {

        WS_Profile profile=new WS_Profile();

        return (Enums.CardStatusError_CS)this.execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope =createEnvelope();
                // Registers ArrayOfFeedbackPersonAnswer_DTO under the "answer" element so the
                // collection argument can be serialized.
                envelope.addMapping("http://tempuri.org/","answer", ArrayOfFeedbackPersonAnswer_DTO.class);

                SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_SetFeedbackAnswer");
                envelope.setOutputSoapObject(request);

                //Set input parameters
                PropertyInfo prop;

                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="restaurantId";
                prop.type=PropertyInfo.STRING_CLASS;
                prop.setValue(restaurantId==null?SoapPrimitive.NullSkip:restaurantId);

                request.addProperty(prop);
                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="cardId";
                prop.type=PropertyInfo.STRING_CLASS;
                prop.setValue(cardId==null?SoapPrimitive.NullSkip:cardId);

                request.addProperty(prop);
                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="answer";
                // The property is typed as VECTOR_CLASS while the mapping above binds the element
                // name to the DTO class. The two must stay consistent for the answer list to be
                // written.
                prop.type=PropertyInfo.VECTOR_CLASS;
                prop.setValue(answer==null?SoapPrimitive.NullSkip:answer);

                request.addProperty(prop);


                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result)throws Exception {

                SoapObject rootElement=(SoapObject)result;

                Object resultVariable=rootElement.getProperty("VpMob_SetFeedbackAnswerResult");
                if (resultVariable instanceof SoapPrimitive) {
                    return Enums.CardStatusError_CS.fromString(((SoapPrimitive)resultVariable).toString());
                }
                if (resultVariable!=null && resultVariable instanceof Enums.CardStatusError_CS) {
                    return (Enums.CardStatusError_CS)resultVariable;
                }
                return null;

            }

        },"http://tempuri.org/ISelneraMobileService/VpMob_SetFeedbackAnswer",profile) ;
    }

    /**
     * Merges personIdToBeMerged into personId within a restaurant. The two IDs go out in this
     * order, so swapping the arguments swaps their roles on the service side.
     */
    public VpMob_MergeAccountsResponse VpMob_MergeAccounts (final String restaurantId,final String personId,final String personIdToBeMerged) throws Exception {

        WS_Profile profile=new WS_Profile();

        return (VpMob_MergeAccountsResponse)this.execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope =createEnvelope();

                SoapObject request = new SoapObject("http://tempuri.org/", "VpMob_MergeAccounts");
                envelope.setOutputSoapObject(request);

                //Set input parameters
                PropertyInfo prop;

                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="restaurantId";
                prop.type=PropertyInfo.STRING_CLASS;
                prop.setValue(restaurantId==null?SoapPrimitive.NullSkip:restaurantId);

                request.addProperty(prop);
                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="personId";
                prop.type=PropertyInfo.STRING_CLASS;
                prop.setValue(personId==null?SoapPrimitive.NullSkip:personId);

                request.addProperty(prop);
                prop= new PropertyInfo();

                prop.namespace="http://tempuri.org/";
                prop.name="personIdToBeMerged";
                prop.type=PropertyInfo.STRING_CLASS;
                prop.setValue(personIdToBeMerged==null?SoapPrimitive.NullSkip:personIdToBeMerged);

                request.addProperty(prop);


                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope,Object result)throws Exception {

                return (VpMob_MergeAccountsResponse)getResult(VpMob_MergeAccountsResponse.class,result,"VpMob_MergeAccountsResponse",envelope);

            }

        },"http://tempuri.org/ISelneraMobileService/VpMob_MergeAccounts",profile) ;
    }

}
