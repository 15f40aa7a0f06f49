/*
 * Turns SOAP response elements into typed objects and writes typed objects back out as SOAP XML,
 * on top of a ksoap2 serialization envelope. A static table keyed by "namespace^^localName" links
 * each wire type to a Java class. writeProperty searches that table by class to emit xsi:type
 * attributes, while get, getSpecificType and getAny look classes up by key to choose what to
 * build. Every object is built in createObject, which instantiates the class by reflection and
 * passes the raw value and this envelope to that class's loadFromSoap method. The table and the
 * date-time converter are static, so every envelope instance shares them. Failures while building
 * are caught, logged only when enableLogging is set, and become null or the unconverted value.
 */
package com.selnera.webservice.easywsdl;

import android.util.Log;

import com.easywsdl.exksoap2.serialization.ExSoapSerializationEnvelope;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Vector;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.MarshalFloat;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.kxml2.io.KXmlParser;
import org.kxml2.kdom.Element;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

/**
 * Adds to the base envelope's ksoap2 serialization: a custom body writer for anonymous bodies,
 * xsi:type emission driven by classNames, and reflective object creation for responses, headers
 * and fault details.
 */
public class ExtendedSoapSerializationEnvelope extends ExSoapSerializationEnvelope {
    /**
     * Index of the namespace part, both in a key split on "^^" and in the qName array from
     * getInfo.
     */
    protected static final int QNAME_NAMESPACE = 0;
    /**
     * Local name of the xsi attribute written by writeProperty, so the output reads like
     * xsi:type="prefix:Name".
     */
    private static final String TYPE_LABEL = "type";

    /**
     * Static, shared table from a "namespace^^localName" key to the class that loads that type.
     * Lookups must rebuild the key in exactly this form, with the same case and separator.
     */
    static HashMap<String, Class> classNames = new HashMap<String, Class>();
    /**
     * Optional static remapping from an element key to a type key, in the same "namespace^^name"
     * form. getAny consults it before classNames.
     */
    static HashMap<String, String> elementNames = new HashMap<String, String>();
    /**
     * Shared by all envelopes. setDateTimeConverter replaces it for every instance at once, and
     * passing null restores the standard converter.
     */
    private static DateTimeConverter dateTimeConverter;
    /**
     * Gates every Log.e call in this class's catch blocks. When false, failures are swallowed
     * silently and show up only as a null or unconverted result.
     */
    public boolean enableLogging;
    /**
     * Log tag used by every error this class logs. It is public and non-final, so any code can
     * change it.
     */
    public static String TAG = "easyWSDL";
    /**
     * When true, getAny replaces SoapObject values of wildcard properties with instances of the
     * registered classes. It is false by default, so those values stay raw.
     */
    public boolean createClassesForAny = false;

    static {
        // Registration order does not matter because the map is keyed by string. A later put with
        // the same key would silently replace the earlier class.
        classNames.put("http://tempuri.org/^^VpMob_VoucherCardTopUpResponse", VpMob_VoucherCardTopUpResponse.class);
        classNames.put("http://tempuri.org/^^VpMob_GetBonlinesByBonNumberResponse", VpMob_GetBonlinesByBonNumberResponse.class);
        classNames.put("http://tempuri.org/^^VpMob_GetBonsByPersonResponse", VpMob_GetBonsByPersonResponse.class);
        classNames.put("http://tempuri.org/^^VpMob_GetLastBonByPersonResponse", VpMob_GetLastBonByPersonResponse.class);
        classNames.put("http://tempuri.org/^^VpMob_GetLimtsByCardResponse", VpMob_GetLimtsByCardResponse.class);
        classNames.put("http://tempuri.org/^^VpMob_GetBonusLevelForCardResponse", VpMob_GetBonusLevelForCardResponse.class);
        classNames.put("http://tempuri.org/^^VpMob_GetRestaurantResponse", VpMob_GetRestaurantResponse.class);
        classNames.put("http://tempuri.org/^^VpMob_GetNewsFeedResponse", VpMob_GetNewsFeedResponse.class);
        classNames.put("http://tempuri.org/^^VpMob_GetPersonInformationResponse", VpMob_GetPersonInformationResponse.class);
        classNames.put("http://tempuri.org/^^VpMob_LoginResponse", VpMob_LoginResponse.class);
        classNames.put("http://tempuri.org/^^VpMob_GetMenuResponse", VpMob_GetMenuResponse.class);
        classNames.put("http://tempuri.org/^^VpMob_LoginByCardNumberResponse", VpMob_LoginByCardNumberResponse.class);
        classNames.put("http://tempuri.org/^^VpMob_LoginByCardIdResponse", VpMob_LoginByCardIdResponse.class);
        classNames.put("http://tempuri.org/^^VpMob_LoginBySSOCardIdResponse", VpMob_LoginBySSOCardIdResponse.class);
        classNames.put("http://tempuri.org/^^VpMob_LoginAsGuestResponse", VpMob_LoginAsGuestResponse.class);
        classNames.put("http://tempuri.org/^^VpMob_GetAllPersonInformationResponse", VpMob_GetAllPersonInformationResponse.class);
        classNames.put("http://tempuri.org/^^VpMob_GetApplicationSettingResponse", VpMob_GetApplicationSettingResponse.class);
        classNames.put("http://tempuri.org/^^VpMob_GetAllCustomergroupInformationResponse", VpMob_GetAllCustomergroupInformationResponse.class);
        classNames.put("http://tempuri.org/^^VpMob_GetNutrientInformationResponse", VpMob_GetNutrientInformationResponse.class);
        classNames.put("http://tempuri.org/^^VpMob_GetBonlinesByPersonResponse", VpMob_GetBonlinesByPersonResponse.class);
        classNames.put("http://tempuri.org/^^VpMob_GetContactInformationResponse", VpMob_GetContactInformationResponse.class);
        classNames.put("http://tempuri.org/^^VpMob_GetActivityLevelsResponse", VpMob_GetActivityLevelsResponse.class);
        classNames.put("http://tempuri.org/^^VpMob_GetTopUpsResponse", VpMob_GetTopUpsResponse.class);
        classNames.put("http://tempuri.org/^^VpMob_GetPersonPictureResponse", VpMob_GetPersonPictureResponse.class);
        classNames.put("http://tempuri.org/^^VpMob_GetAllergensResponse", VpMob_GetAllergensResponse.class);
        classNames.put("http://tempuri.org/^^VpMob_GetAllergenLegendResponse", VpMob_GetAllergenLegendResponse.class);
        classNames.put("http://tempuri.org/^^VpMob_GetFeedbackProgramResponse", VpMob_GetFeedbackProgramResponse.class);
        classNames.put("http://tempuri.org/^^VpMob_MergeAccountsResponse", VpMob_MergeAccountsResponse.class);
        classNames.put("http://tempuri.org/^^VpMob_GetTextResponse", VpMob_GetTextResponse.class);
        classNames.put("http://tempuri.org/^^VpMob_GetLastTermStatesByPersonResponse", VpMob_GetLastTermStatesByPersonResponse.class);
        classNames.put("http://tempuri.org/^^VpMob_LoginByPersonNumberResponse", VpMob_LoginByPersonNumberResponse.class);
        classNames.put("http://tempuri.org/^^VpMob_GetAvailableLanguagesResponse", VpMob_GetAvailableLanguagesResponse.class);
        classNames.put("http://tempuri.org/^^VpMob_LoginByAccountDetailResponse", VpMob_LoginByAccountDetailResponse.class);
        classNames.put("http://tempuri.org/^^VpMob_GetBonlinesByPersonWithExcludedCashpointsResponse", VpMob_GetBonlinesByPersonWithExcludedCashpointsResponse.class);
        classNames.put("http://tempuri.org/^^VpMob_DoPaymentResponse", VpMob_DoPaymentResponse.class);
        classNames.put("http://tempuri.org/^^VpMob_DoMobilePaymentResponse", VpMob_DoMobilePaymentResponse.class);
        classNames.put("http://tempuri.org/^^VpMob_DoAuthorizationResponse", VpMob_DoAuthorizationResponse.class);
        classNames.put("http://tempuri.org/^^VpMob_GetReportDataResponse", VpMob_GetReportDataResponse.class);
        classNames.put("http://tempuri.org/^^VpMob_NotifyModuleResponse", VpMob_NotifyModuleResponse.class);
        classNames.put("http://tempuri.org/^^VpMob_NotifyNewsfeedResponse", VpMob_NotifyNewsfeedResponse.class);
        classNames.put("http://tempuri.org/^^VpMob_NotifyFeedbackResponse", VpMob_NotifyFeedbackResponse.class);
        classNames.put("http://tempuri.org/^^VpMob_GetBleEnabledCashpointsResponse", VpMob_GetBleEnabledCashpointsResponse.class);
        classNames.put("http://tempuri.org/^^VpMob_IsPaymentActiveResponse", VpMob_IsPaymentActiveResponse.class);
        classNames.put("http://tempuri.org/^^VpMob_GetBonByBonIdResponse", VpMob_GetBonByBonIdResponse.class);
        classNames.put("http://tempuri.org/^^VpMob_GetBrandingResponse", VpMob_GetBrandingResponse.class);
        classNames.put("http://tempuri.org/^^VpMob_GetVersionsResponse", VpMob_GetVersionsResponse.class);
        classNames.put("http://tempuri.org/^^VpMob_GetParkingGarageInformationsResponse", VpMob_GetParkingGarageInformationsResponse.class);
        classNames.put("http://tempuri.org/^^VpMob_GetTicketsResponse", VpMob_GetTicketsResponse.class);
        classNames.put("http://tempuri.org/^^VpMob_GetArticlesResponse", VpMob_GetArticlesResponse.class);
        classNames.put("http://tempuri.org/^^GetBonlinesByBonNumberResponse", GetBonlinesByBonNumberResponse.class);
        classNames.put("http://tempuri.org/^^GetBonsByPersonResponse", GetBonsByPersonResponse.class);
        classNames.put("http://tempuri.org/^^GetLimtsByPersonResponse", GetLimtsByPersonResponse.class);
        classNames.put("http://tempuri.org/^^GetFileListFromDirectoryResponse", GetFileListFromDirectoryResponse.class);
        classNames.put("http://tempuri.org/^^RemoteFileInfo", RemoteFileInfo.class);
        classNames.put("http://tempuri.org/^^GetTableInformationResponse", GetTableInformationResponse.class);
        classNames.put("http://tempuri.org/^^GetTableInformationNewResponse", GetTableInformationNewResponse.class);
        classNames.put("http://tempuri.org/^^GetTableAreasResponse", GetTableAreasResponse.class);
        classNames.put("http://tempuri.org/^^GetBonusLevelForCardResponse", GetBonusLevelForCardResponse.class);
        classNames.put("http://tempuri.org/^^GetBonusLevelForCardNewResponse", GetBonusLevelForCardNewResponse.class);
        classNames.put("http://tempuri.org/^^VpMms_GetFeedbackRatingResponse", VpMms_GetFeedbackRatingResponse.class);
        classNames.put("http://tempuri.org/^^VpMds_UpdatePersonResponse", VpMds_UpdatePersonResponse.class);
        classNames.put("http://tempuri.org/^^VpMds_GetMonthSumsResponse", VpMds_GetMonthSumsResponse.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^Bonline_DTO", Bonline_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^FeedbackProgram_DTO", FeedbackProgram_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^FeedbackProgramAnswer_DTO", FeedbackProgramAnswer_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^NutrientInformation_DTO", NutrientInformation_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^NutrientRangeInformation_DTO", NutrientRangeInformation_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^Bon_DTO", Bon_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^TseTransaction_DTO", TseTransaction_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^NewsFeedItem_DTO", NewsFeedItem_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^PersonInformation_DTO", PersonInformation_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^ActivityLevel_DTO", ActivityLevel_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^Address_DTO", Address_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^CardInformation_DTO", CardInformation_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^CardAutomaticRecharge_DTO", CardAutomaticRecharge_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^DeviceToken_DTO", DeviceToken_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^DeliveryLocationFilter_DTO", DeliveryLocationFilter_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^CustomerGroupInformation_DTO", CustomerGroupInformation_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^ContactInformation_DTO", ContactInformation_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^FeedbackPersonAnswer_DTO", FeedbackPersonAnswer_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^File_DTO", File_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^TermState_DTO", TermState_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^Log_DTO", Log_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^Cashpoint_DTO", Cashpoint_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^Branding_DTO", Branding_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^BrandingColor_DTO", BrandingColor_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^BrandingIcon_DTO", BrandingIcon_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^BrandingImage_DTO", BrandingImage_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^BrandingSize_DTO", BrandingSize_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^AppserviceDetails_DTO", AppserviceDetails_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^DatabaseDetail_DTO", DatabaseDetail_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^RestaurantDatabaseDetails_DTO", RestaurantDatabaseDetails_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^ParkingGarageInformation_DTO", ParkingGarageInformation_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^Ticket_DTO", Ticket_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^BackField_DTO", BackField_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^Barcode_DTO", Barcode_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^ArticleList_DTO", ArticleList_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^Article_DTO", Article_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^Checkout_DTO", Checkout_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^Order_DTO", Order_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^Bonline_CS", Bonline_CS.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^Bon_CS", Bon_CS.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^RatingValue_DTO", RatingValue_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs^^AllergenInformation_DTO", AllergenInformation_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs^^Module_DTO", Module_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs^^PaymentType_DTO", PaymentType_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs^^Role_DTO", Role_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs^^TopUp_DTO", TopUp_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs^^Language_DTO", Language_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces^^BonusValue_DTO", BonusValue_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces^^BonusLevel_DTO", BonusLevel_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces^^RestaurantConnection_DTO", RestaurantConnection_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces^^TableStatus_DTO", TableStatus_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces^^Area_DTO", Area_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces^^BonusValue", BonusValue.class);
        classNames.put("http://schemas.microsoft.com/2003/10/Serialization/Arrays^^ArrayOfKeyValueOfstringstring_KeyValueOfstringstring", ArrayOfKeyValueOfstringstring_KeyValueOfstringstring.class);
        classNames.put("http://schemas.datacontract.org/2004/07/System.Data.Linq^^Binary", Binary.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^ArrayOfBonline_DTO", ArrayOfBonline_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^ArrayOfFeedbackProgram_DTO", ArrayOfFeedbackProgram_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^ArrayOfFeedbackProgramAnswer_DTO", ArrayOfFeedbackProgramAnswer_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^ArrayOfNutrientInformation_DTO", ArrayOfNutrientInformation_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^ArrayOfNutrientRangeInformation_DTO", ArrayOfNutrientRangeInformation_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^ArrayOfBon_DTO", ArrayOfBon_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^ArrayOfNewsFeedItem_DTO", ArrayOfNewsFeedItem_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^ArrayOfCardInformation_DTO", ArrayOfCardInformation_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^ArrayOfDeviceToken_DTO", ArrayOfDeviceToken_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^ArrayOfDeliveryLocationFilter_DTO", ArrayOfDeliveryLocationFilter_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^ArrayOfPersonInformation_DTO", ArrayOfPersonInformation_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^ArrayOfCustomerGroupInformation_DTO", ArrayOfCustomerGroupInformation_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^ArrayOfContactInformation_DTO", ArrayOfContactInformation_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^ArrayOfActivityLevel_DTO", ArrayOfActivityLevel_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^ArrayOfFeedbackPersonAnswer_DTO", ArrayOfFeedbackPersonAnswer_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^ArrayOfTermState_DTO", ArrayOfTermState_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^ArrayOfCashpoint_DTO", ArrayOfCashpoint_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^ArrayOfBrandingColor_DTO", ArrayOfBrandingColor_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^ArrayOfBrandingIcon_DTO", ArrayOfBrandingIcon_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^ArrayOfBrandingImage_DTO", ArrayOfBrandingImage_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^ArrayOfBrandingSize_DTO", ArrayOfBrandingSize_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^ArrayOfRestaurantDatabaseDetails_DTO", ArrayOfRestaurantDatabaseDetails_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^ArrayOfDatabaseDetail_DTO", ArrayOfDatabaseDetail_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^ArrayOfParkingGarageInformation_DTO", ArrayOfParkingGarageInformation_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^ArrayOfTicket_DTO", ArrayOfTicket_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^ArrayOfBackField_DTO", ArrayOfBackField_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^ArrayOfBarcode_DTO", ArrayOfBarcode_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^ArrayOfArticleList_DTO", ArrayOfArticleList_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^ArrayOfArticle_DTO", ArrayOfArticle_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^ArrayOfOrder_DTO", ArrayOfOrder_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^ArrayOfBonline_CS", ArrayOfBonline_CS.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common^^ArrayOfBon_CS", ArrayOfBon_CS.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs^^ArrayOfAllergenInformation_DTO", ArrayOfAllergenInformation_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs^^ArrayOfModule_DTO", ArrayOfModule_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs^^ArrayOfRole_DTO", ArrayOfRole_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs^^ArrayOfPaymentType_DTO", ArrayOfPaymentType_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs^^ArrayOfTopUp_DTO", ArrayOfTopUp_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.common.standard.DTOs^^ArrayOfLanguage_DTO", ArrayOfLanguage_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces^^ArrayOfBonusValue_DTO", ArrayOfBonusValue_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces^^ArrayOfBonusLevel_DTO", ArrayOfBonusLevel_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces^^ArrayOfRestaurantConnection_DTO", ArrayOfRestaurantConnection_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces^^ArrayOfAppModule", ArrayOfAppModule.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces^^ArrayOfTableStatus_DTO", ArrayOfTableStatus_DTO.class);
        classNames.put("http://schemas.datacontract.org/2004/07/vp.mocca.app.service.core.Interfaces^^ArrayOfBonusValue", ArrayOfBonusValue.class);
        classNames.put("http://schemas.microsoft.com/2003/10/Serialization/Arrays^^ArrayOfint", ArrayOfint.class);
        classNames.put("http://schemas.microsoft.com/2003/10/Serialization/Arrays^^ArrayOfstring", ArrayOfstring.class);
        classNames.put("http://schemas.microsoft.com/2003/10/Serialization/Arrays^^ArrayOfguid", ArrayOfguid.class);
        classNames.put("http://schemas.microsoft.com/2003/10/Serialization/Arrays^^ArrayOfKeyValueOfstringstring", ArrayOfKeyValueOfstringstring.class);

        // Set last in the static block, so getDateTimeConverter never returns null, even before
        // any setter call.
        dateTimeConverter = new StandardDateTimeConverter();
    }

    /**
     * Prepares the envelope for this service's wire format before any body is written or parsed.
     */
    public ExtendedSoapSerializationEnvelope(int version) {
        super(version);

        // implicitTypes lets writeProperty skip xsi:type when the runtime class already matches
        // the declared property type.
        this.implicitTypes = true;
        // Turns off the extra adornment attributes that the base serializer would otherwise add to
        // elements.
        this.setAddAdornments(false);

        // Registers the GUID and float marshals on this instance. These registrations are per
        // envelope, unlike the static class table.
        new MarshalGuid().register(this);
        new MarshalFloat().register(this);
    }

    /**
     * A null argument resets to a new StandardDateTimeConverter instead of storing null, so
     * callers never see a null converter.
     */
    public static void setDateTimeConverter(DateTimeConverter dtConverter) {
        if (dtConverter == null) {
            dateTimeConverter = new StandardDateTimeConverter();
            return;
        }
        dateTimeConverter = dtConverter;
    }

    /**
     * Returns the shared converter. It is never null, thanks to the static initializer and the
     * null check in the setter.
     */
    public static DateTimeConverter getDateTimeConverter() {
        return dateTimeConverter;
    }

    /**
     * Defaults to SOAP 1.1, which also makes writeProperty mark nulls with the "null" attribute
     * rather than "nil".
     */
    public ExtendedSoapSerializationEnvelope() {
        this(SoapEnvelope.VER11);
    }

    /**
     * Writes the outgoing body. A SoapObject with both an empty name and an empty namespace is
     * treated as an anonymous wrapper: its children are written directly, with no enclosing
     * element. Every other body goes to the base implementation.
     */
    public void writeBody(XmlSerializer writer) throws IOException {
        if (this.bodyOut instanceof SoapObject) {
            SoapObject body = (SoapObject) this.bodyOut;
            // Both checks are required. A body with a name but no namespace, or a namespace but no
            // name, still takes the normal superclass path.
            if (body.getName().equals("") && body.getNamespace().equals("")) {
                try {
                    // Seeds the superclass's private multiRef list with the body alone, as the
                    // normal body-writing path expects, before writeElement runs.
                    Vector<Object> multiRef = new Vector<>();
                    multiRef.addElement(this.bodyOut);
                    // The field is looked up on SoapSerializationEnvelope itself rather than on
                    // this class, because getDeclaredField only sees fields declared directly on
                    // that class.
                    Field f = SoapSerializationEnvelope.class.getDeclaredField("multiRef");
                    // Saves the field's accessibility flag so it can be restored after the write.
                    boolean changed = f.isAccessible();
                    f.setAccessible(true);
                    f.set(this, multiRef);
                    f.setAccessible(changed);
                } catch (NoSuchFieldException | SecurityException | IllegalArgumentException |
                         IllegalAccessException e) {
                    // A reflection failure is only printed. Writing still proceeds with whatever
                    // multiRef already held.
                    e.printStackTrace();
                }
                // A null PropertyInfo and null marshal make writeElement serialize the body's
                // properties straight into the enclosing Body element.
                writeElement(writer, this.bodyOut, null, null);
                // Returning here keeps super.writeBody from also writing the same body with an
                // empty-named wrapper.
                return;
            }
        }
        super.writeBody(writer);
    }

    /**
     * Writes one property value. Null becomes a nil marker, a back-reference ends early, multi-ref
     * values go to the base class, and everything else gets an optional xsi:type attribute
     * followed by its content.
     */
    protected void writeProperty(XmlSerializer writer, Object obj, PropertyInfo type)
            throws IOException {
        // A Java null and the library's NullNilElement sentinel are both written as an empty
        // element carrying the nil marker.
        if (obj == null || obj == SoapPrimitive.NullNilElement) {
            // SOAP 1.2 and later use xsi:nil="true", and SOAP 1.1 uses xsi:null="true". No content
            // is written after the marker.
            writer.attribute(this.xsi, version >= SoapEnvelope.VER12 ? "nil" : "null", "true");
            return;
        }

        // When the object was already written as a reference, writeReferenceObject has emitted
        // what is needed and nothing more is written here.
        if (writeReferenceObject(writer, obj)) {
            return;
        }

        // getInfo resolves the object's wire namespace, name and marshal. The third entry decides
        // whether the base class handles it, and the fourth is passed on to writeElement.
        Object[] qName = getInfo(null, obj);

        // Multi-ref properties, and objects whose info carries a third entry, keep the base
        // class's handling, including its own type attributes.
        if (type.multiRef || qName[2] != null) {
            super.writeProperty(writer, obj, type);
        } else {
            // With implicit types, no xsi:type is written when the runtime class equals the
            // declared type, when the value is a Vector, or when the declared type is String.
            if (implicitTypes && (obj.getClass() == type.type
                    || obj instanceof Vector
                    || type.type == String.class)) {

            } else {
                // Searches the static table for a key whose class is the object's runtime class. A
                // hit gives the exact wire namespace and type name.
                String name = Helper.getKeyByValue(classNames, obj.getClass());
                if (name != null) {
                    // For a key such as "ns^^Bon_DTO", split gives ["ns", "Bon_DTO"], and the
                    // attribute becomes xsi:type="p:Bon_DTO", where p is the prefix bound to ns.
                    String[] parts = name.split("\\^\\^");
                    // getPrefix with create=true declares a new prefix when the namespace is not
                    // bound yet, so the attribute value always uses a bound prefix.
                    String prefix = writer.getPrefix(parts[QNAME_NAMESPACE], true);
                    writer.attribute(xsi, TYPE_LABEL, prefix + ":" + parts[1]);
                } else if (type.type instanceof String) {
                    // Defaults to the XSD namespace. For example, a declared type "int" produces
                    // xsi:type="xsd-prefix:int".
                    String prefix = writer.getPrefix(xsd, true);

                    String typeName = (String) type.type;

                    String[] parts = typeName.split("\\^\\^");
                    // Only a string with exactly one "^^" overrides the default. Its first part
                    // becomes the namespace and its second part the type name.
                    if (parts.length == 2) {
                        typeName = parts[1];
                        prefix = writer.getPrefix(parts[QNAME_NAMESPACE], true);
                    }

                    writer.attribute(xsi, TYPE_LABEL, prefix + ":" + typeName);
                } else {
                    // Fallback for unregistered classes: the namespace comes from the PropertyInfo
                    // and the local name from the Java simple class name.
                    String prefix = writer.getPrefix(type.namespace, true);
                    writer.attribute(xsi, TYPE_LABEL, prefix + ":" + obj.getClass().getSimpleName());
                }
            }

            // Writes the element content. The marshal resolved by getInfo is passed along so
            // custom marshals such as GUID or float still apply.
            writeElement(writer, obj, type, qName[3]);
        }
    }

    /**
     * Finds the first child element of node with the given namespace and name, searching from
     * index 0, and converts it with GetSoapObject. Returns null when no child matches.
     */
    public SoapObject GetExceptionDetail(Element node, String ns, String name) {
        int idx = node.indexOf(ns, name, 0);
        // indexOf returns -1 when nothing matches, so any non-negative index is a real child
        // element.
        if (idx > -1) {
            return GetSoapObject(node.getElement(idx));
        }

        return null;
    }

    /**
     * Converts a DOM element into a SoapObject. The element is written to XML text and read back
     * with a pull parser, because readSerializable consumes a parser rather than a DOM tree. Any
     * failure returns null.
     */
    public SoapObject GetSoapObject(Element node) {
        try {
            XmlSerializer serializer = XmlPullParserFactory.newInstance().newSerializer();
            StringWriter sw = new StringWriter();
            serializer.setOutput(sw);
            // The element writes itself, including children and namespace declarations, into the
            // string buffer. flush is needed before the buffer is read, or buffered output could
            // be lost.
            node.write(serializer);

            serializer.flush();

            KXmlParser parser = new KXmlParser();
            // Namespace processing must be on so the parsed elements keep their namespaces, which
            // become part of the "namespace^^name" keys later.
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            parser.setInput(new StringReader(sw.toString()));
            // Moves the parser onto the root start tag, which readSerializable expects as its
            // starting position.
            parser.nextTag();

            // The result takes the original node's namespace and name, and readSerializable fills
            // in its properties from the child elements.
            SoapObject obj = new SoapObject(node.getNamespace(), node.getName());
            this.readSerializable(parser, obj);
            return obj;
        } catch (Exception e) {
            if (enableLogging) {
                Log.e(TAG, "Error occured", e);
            }
        }
        return null;
    }

    /**
     * Converts a header element. When the first child is text, the result is a SoapPrimitive
     * holding that text. Otherwise the element is parsed as a structured SoapObject.
     */
    public Object GetHeader(Element node) {
        // Only the first child is checked. An element whose first child is text becomes a
        // primitive even if element children follow. An element with no children goes to
        // GetSoapObject.
        if (node.getChildCount() > 0 && node.getText(0) != null) {
            return new SoapPrimitive(node.getNamespace(), node.getName(), node.getText(0));
        }

        return GetSoapObject(node);
    }

    /**
     * Optionally converts the value of a wildcard property in place and returns the same
     * PropertyInfo. Conversion runs only with createClassesForAny set, only for SoapObject values,
     * and only when a class is registered for the resolved key.
     */
    public PropertyInfo getAny(PropertyInfo info) {
        if (info == null) {
            return null;
        }
        try {
            if (createClassesForAny && info.getValue() instanceof SoapObject) {
                // The key comes from the property's namespace and name, for example "ns^^Item".
                // elementNames can then redirect it to a type key such as "ns^^Item_DTO".
                String index = String.format("%s^^%s", info.getNamespace(), info.getName());
                if (elementNames.containsKey(index)) {
                    index = elementNames.get(index);
                }

                Class typeclass = null;
                if (classNames.containsKey(index)) {
                    typeclass = classNames.get(index);
                }

                // Without a registered class the value stays a raw SoapObject. Callers get the
                // same info back either way.
                if (typeclass != null) {
                    Object result = createObject(info.getValue(), typeclass);
                    // setValue runs only after createObject succeeds. If loading throws, the catch
                    // below leaves the original SoapObject in place.
                    info.setValue(result);
                }
            }
        } catch (Exception e) {
            if (enableLogging) {
                Log.e(TAG, "Error occured", e);
            }
        }

        return info;
    }

    /**
     * Builds an instance by reflection. The class needs an accessible no-argument constructor and
     * a public loadFromSoap(Object, ExtendedSoapSerializationEnvelope) method. Exceptions thrown
     * inside loadFromSoap arrive wrapped in InvocationTargetException.
     */
    private Object createObject(Object value, Class typeclass) throws InstantiationException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Class.newInstance also rethrows any exception thrown by the constructor, checked
        // exceptions included.
        Object result = typeclass.newInstance();
        Method method = result.getClass().getMethod("loadFromSoap", Object.class, ExtendedSoapSerializationEnvelope.class);
        method.invoke(result, value, this);
        return result;
    }

    /**
     * Central conversion for nested values. It returns null for null input, a known reference when
     * one exists, the raw value when SoapObject is requested, and otherwise a new instance of the
     * most specific registered class. Any failure returns null.
     */
    public Object get(Object value, Class typeclass, boolean enableMultiref) {
        if (value == null) {
            return null;
        }

        try {
            // In multi-ref mode, reference lookup and the classNames override are skipped, and the
            // requested class is always built directly.
            if (enableMultiref) {
                return createObject(value, typeclass);
            }

            // A non-null result from getReference is returned as is, so the same referenced object
            // is not loaded twice.
            Object reference = getReference(value);
            if (reference != null) {
                return reference;
            }

            Class classToCreate = typeclass;
            if (value instanceof SoapObject) {
                // Requesting SoapObject.class returns the raw value unchanged, with no
                // loadFromSoap call.
                if (typeclass == SoapObject.class) {
                    return value;
                }

                SoapObject soapObject = (SoapObject) value;

                // Allows a more specific class than the one requested. If the value's key, such as
                // "ns^^Bon_CS", is registered, that class is built instead of typeclass.
                String soapObjectType = String.format("%s^^%s", soapObject.getNamespace(), soapObject.getName());
                if (classNames.containsKey(soapObjectType)) {
                    classToCreate = classNames.get(soapObjectType);
                }
            }

            // Values that are not SoapObjects, such as primitives, are always passed to the
            // requested typeclass's loadFromSoap.
            return createObject(value, classToCreate);

        } catch (Exception e) {
            if (enableLogging) {
                Log.e(TAG, "Error occured", e);
            }
        }
        // Reached only after an exception, so a null here means either null input or a failed
        // conversion.
        return null;
    }

    /**
     * Replaces a SoapObject with an instance of its registered class when one exists. Unregistered
     * types, non-SoapObject values and failed conversions all come back unchanged, so the result
     * may still be a raw SoapObject.
     */
    public Object getSpecificType(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof SoapObject) {
            SoapObject soapObject = (SoapObject) value;

            // Uses the same "namespace^^name" key format as the static table, so a mismatch in
            // case or namespace means no conversion.
            String soapObjectType = soapObject.getNamespace() + "^^" + soapObject.getName();
            if (classNames.containsKey(soapObjectType)) {
                Class typeclass = classNames.get(soapObjectType);
                try {
                    return createObject(soapObject, typeclass);
                } catch (Exception e) {
                    if (enableLogging) {
                        Log.e(TAG, "Error occured", e);
                    }
                    // On a load failure the original SoapObject is returned instead of null,
                    // unlike get.
                    return value;
                }
            }
        }

        return value;
    }

    /**
     * Chooses a declared type for a value. Boxed numbers, booleans and strings map to XSD names
     * such as "int". Registered classes map to their "namespace^^name" key. Any other class is
     * returned as the Class object itself, so the result can be a String or a Class.
     */
    public static Object getXSDType(Object value) {
        if (value == null) {
            return null;
        }

        Class objectClass = value.getClass();
        // value.getClass() yields the boxed class, so an int passed in arrives as Integer and
        // matches the "int" branch.
        if (objectClass.equals(String.class)) {
            return "string";
        } else if (objectClass.equals(int.class) || objectClass.equals(Integer.class)) {
            return "int";
        } else if (objectClass.equals(float.class) || objectClass.equals(Float.class)) {
            return "float";
        } else if (objectClass.equals(double.class) || objectClass.equals(Double.class)) {
            return "double";
        } else if (objectClass.equals(BigDecimal.class)) {
            // standard bignum here
            return "decimal";
        } else if (objectClass.equals(short.class) || objectClass.equals(Short.class)) {
            return "short";
        } else if (objectClass.equals(long.class) || objectClass.equals(Long.class)) {
            return "long";
        } else if (objectClass.equals(boolean.class) || objectClass.equals(Boolean.class)) {
            return "boolean";
        }

        // A registered class yields a key such as "ns^^Bon_DTO", which writeProperty later splits
        // on "^^" to rebuild the namespace and type name.
        String i = Helper.getKeyByValue(classNames, objectClass);
        if (i == null) {
            // Returns the Class object itself when no key is found. writeProperty then compares it
            // with the runtime class or falls back to the simple class name.
            return objectClass;
        } else {
            return i;
        }
    }

}
