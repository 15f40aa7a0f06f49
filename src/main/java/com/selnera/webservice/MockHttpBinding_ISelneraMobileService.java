/*
 * Serves canned SOAP responses for the mobile service interface by loading XML files from the
 * class path instead of calling a server. Each implemented call builds a primary file name from a
 * method key, optional parameter values and the current version, plus a fallback name, and
 * getInputStream tries the primary name under the assets folder first and the fallback second.
 * parseFile runs the stream through a ksoap2 envelope, and the call then either loads its response
 * object from the parsed body or reads a CardStatusError_CS from a named result property. Failures
 * are printed and turned into an empty response object or ERR_OTHER, while a later group of calls
 * returns null without reading anything. The only mutable state is mVersion, which selects the
 * file set for every later call.
 */
package com.selnera.webservice;

import android.util.Pair;
import android.util.Xml;

import com.selnera.webservice.easywsdl.ArrayOfFeedbackPersonAnswer_DTO;
import com.selnera.webservice.easywsdl.Binary;
import com.selnera.webservice.easywsdl.Bonline_DTO;
import com.selnera.webservice.easywsdl.Checkout_DTO;
import com.selnera.webservice.easywsdl.Enums.BonType_CS;
import com.selnera.webservice.easywsdl.Enums.CardStatusError_CS;
import com.selnera.webservice.easywsdl.Enums.PaymentType_CS;
import com.selnera.webservice.easywsdl.ExtendedSoapSerializationEnvelope;
import com.selnera.webservice.easywsdl.Log_DTO;
import com.selnera.webservice.easywsdl.PersonInformation_DTO;
import com.selnera.webservice.easywsdl.VpMob_DoAuthorizationResponse;
import com.selnera.webservice.easywsdl.VpMob_DoMobilePaymentResponse;
import com.selnera.webservice.easywsdl.VpMob_DoPaymentResponse;
import com.selnera.webservice.easywsdl.VpMob_GetActivityLevelsResponse;
import com.selnera.webservice.easywsdl.VpMob_GetAllCustomergroupInformationResponse;
import com.selnera.webservice.easywsdl.VpMob_GetAllPersonInformationResponse;
import com.selnera.webservice.easywsdl.VpMob_GetAllergenLegendResponse;
import com.selnera.webservice.easywsdl.VpMob_GetAllergensResponse;
import com.selnera.webservice.easywsdl.VpMob_GetApplicationSettingResponse;
import com.selnera.webservice.easywsdl.VpMob_GetArticlesResponse;
import com.selnera.webservice.easywsdl.VpMob_GetAvailableLanguagesResponse;
import com.selnera.webservice.easywsdl.VpMob_GetBleEnabledCashpointsResponse;
import com.selnera.webservice.easywsdl.VpMob_GetBonlinesByBonNumberResponse;
import com.selnera.webservice.easywsdl.VpMob_GetBonlinesByPersonResponse;
import com.selnera.webservice.easywsdl.VpMob_GetBonsByPersonResponse;
import com.selnera.webservice.easywsdl.VpMob_GetBonusLevelForCardResponse;
import com.selnera.webservice.easywsdl.VpMob_GetBrandingResponse;
import com.selnera.webservice.easywsdl.VpMob_GetContactInformationResponse;
import com.selnera.webservice.easywsdl.VpMob_GetFeedbackProgramResponse;
import com.selnera.webservice.easywsdl.VpMob_GetLastBonByPersonResponse;
import com.selnera.webservice.easywsdl.VpMob_GetLastTermStatesByPersonResponse;
import com.selnera.webservice.easywsdl.VpMob_GetLimtsByCardResponse;
import com.selnera.webservice.easywsdl.VpMob_GetMenuResponse;
import com.selnera.webservice.easywsdl.VpMob_GetNewsFeedResponse;
import com.selnera.webservice.easywsdl.VpMob_GetNutrientInformationResponse;
import com.selnera.webservice.easywsdl.VpMob_GetParkingGarageInformationsResponse;
import com.selnera.webservice.easywsdl.VpMob_GetPersonInformationResponse;
import com.selnera.webservice.easywsdl.VpMob_GetPersonPictureResponse;
import com.selnera.webservice.easywsdl.VpMob_GetReportDataResponse;
import com.selnera.webservice.easywsdl.VpMob_GetRestaurantResponse;
import com.selnera.webservice.easywsdl.VpMob_GetTextResponse;
import com.selnera.webservice.easywsdl.VpMob_GetTicketsResponse;
import com.selnera.webservice.easywsdl.VpMob_GetTopUpsResponse;
import com.selnera.webservice.easywsdl.VpMob_GetVersionsResponse;
import com.selnera.webservice.easywsdl.VpMob_IsPaymentActiveResponse;
import com.selnera.webservice.easywsdl.VpMob_LoginAsGuestResponse;
import com.selnera.webservice.easywsdl.VpMob_LoginByCardIdResponse;
import com.selnera.webservice.easywsdl.VpMob_LoginByCardNumberResponse;
import com.selnera.webservice.easywsdl.VpMob_LoginBySSOCardIdResponse;
import com.selnera.webservice.easywsdl.VpMob_LoginResponse;
import com.selnera.webservice.easywsdl.VpMob_MergeAccountsResponse;
import com.selnera.webservice.easywsdl.VpMob_VoucherCardTopUpResponse;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Each call creates its own ExtendedSoapSerializationEnvelope and stream, so nothing parsed by one
 * call is visible to another; only mVersion carries over between calls on the same instance.
 */
public class MockHttpBinding_ISelneraMobileService implements
		IWSHttpBinding_ISelneraMobileService {

	/**
	 * The constants below are the pieces of the asset naming scheme; changing any of them renames
	 * every file the mock looks for, so the files on the class path must be renamed to match.
	 */
	private static final String FILENAME_PREFIX = "TC_";
	private static final String FILENAME_PREFIX_VERSION = "-";
	private static final String FILENAME_PARAMETER_OPEN = "(";
	private static final String FILENAME_PARAMETER_CLOSE = ")";
	private static final String FILENAME_PARAMETER_ASSIGNMENT = "=";
	private static final String FILENAME_PARAMETER_DIVIDER = ",";
	/**
	 * Written for a null parameter value; getTimeInterval and getBonType return the same text for
	 * unmatched or failed input, so those cases also land on a nil file name.
	 */
	private static final String FILENAME_PARAMETER_VALUE_NULL = "nil";
	/**
	 * Replaces every parameter value when the fallback name is built.
	 */
	private static final String FILENAME_PARAMETER_VALUE_FALLBACK = "Fallback";
	/**
	 * A slash in a value is replaced with a dash before the value goes into the name, because
	 * class loader resource names use the slash as a folder separator.
	 */
	private static final String FILENAME_PARAMETER_VALUE_FIND = "/";
	private static final String FILENAME_PARAMETER_VALUE_REPLACE = "-";

	private static final String FILENAME_FILE_FORMAT = ".xml";
	/**
	 * Prefix for the primary lookup; getInputStream does not add it to the fallback name.
	 */
	private static final String FILEPATH = "assets/";

	/**
	 * Current version
	 */
	private String mVersion = "1";
	
	/**
	 * Returns the version suffix used in every file name; with the default "1", names end in
	 * -1.xml.
	 */
	public String getVersion() {
		return mVersion;
	}

	/**
	 * Changes the version for all later calls on this instance. Both the primary and the fallback
	 * name carry the version, so if no file has the new suffix, both lookups miss and calls return
	 * empty responses or ERR_OTHER.
	 */
	public void setVersion(String version) {
		this.mVersion = version;
	}
	

	/**
	 * Method to generate the fileName for the service fake
	 * 
	 * @param method
	 *            name of the called method
	 * @param parameters
	 *            list of parameters and values
	 * @param version
	 *            version appended to the fileName
	 * @param isFallback
	 *            whether parameter values are replaced by the fallback value
	 * @return fileName in the following format:
	 *         TC_Method(par1=value1,par2=value2)-version.xml
	 */
	private String getFileName(String method,
			List<Pair<String, String>> parameters, String version, boolean isFallback) {
		// Example: method "M", parameters [(key, "a/b"), (id, null)], version "1", not fallback,
		// gives TC_M(key=a-b,id=nil)-1.xml; a null or empty list gives TC_M()-1.xml.
		StringBuilder fileName = new StringBuilder();

		// append prefix
		fileName.append(FILENAME_PREFIX);

		// append method
		fileName.append(method);

		// open parameters
		fileName.append(FILENAME_PARAMETER_OPEN);

		// append parameters
		if (parameters != null) {

			// An explicit iterator is used so that hasNext can tell whether a divider is still
			// needed after the current pair.
			Iterator<Pair<String, String>> i = parameters.iterator();
			while (i.hasNext()) {

				Pair<String, String> parameter = i.next();

				// name
				fileName.append(parameter.first);

				// assignment
				fileName.append(FILENAME_PARAMETER_ASSIGNMENT);

				// value
				if (isFallback){
					// In fallback mode the real value is discarded, so one file can answer for any
					// value. Every caller in this class passes null parameters for the fallback
					// name, which leaves the parentheses empty.
					fileName.append(FILENAME_PARAMETER_VALUE_FALLBACK);
				} else {
					// A null value becomes nil rather than the text null that plain string
					// appending would produce.
					if (parameter.second == null){
						fileName.append(FILENAME_PARAMETER_VALUE_NULL);				
					} else {
						// Example: a value 01/02 becomes 01-02.
						String value = parameter.second.replace(FILENAME_PARAMETER_VALUE_FIND,	FILENAME_PARAMETER_VALUE_REPLACE);
						fileName.append(value);
					}
				
					// The divider goes only between pairs, so the last pair is followed directly
					// by the closing parenthesis.
					if (i.hasNext()) {
						fileName.append(FILENAME_PARAMETER_DIVIDER);
					}					
				}
			}
		}

		// close parameters
		fileName.append(FILENAME_PARAMETER_CLOSE);
		// The version comes after the parentheses, so every name ends with a dash, the version and
		// .xml.
		fileName.append(FILENAME_PREFIX_VERSION).append(version);
		fileName.append(FILENAME_FILE_FORMAT);

		return fileName.toString();
	}

	/**
	 * Returns null when no stream was found, so callers can skip loading without catching an
	 * exception.
	 */
	public SoapObject parseFile(InputStream stream,
			SoapSerializationEnvelope envelope) {
		if (stream == null) {
			return null;
		}
		try {
			// envelope.parse reads the SOAP envelope from the Android pull parser and leaves the
			// body in bodyIn.
			XmlPullParser parser = Xml.newPullParser();
			// The reader decodes with the platform default charset, so asset files are read in
			// that encoding.
			parser.setInput(new InputStreamReader(stream));
			envelope.parse(parser);

			// The cast is not guarded. A body that is not a SoapObject throws ClassCastException,
			// which none of the catches below handle, so it reaches the caller after the stream is
			// closed.
			return (SoapObject) envelope.bodyIn;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} finally {
			// The finally block closes the stream on every path, including the successful return,
			// so callers never close it themselves.
			try {
				stream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Reached only after one of the caught exceptions, and tells the caller the same thing as
		// a missing file.
		return null;
	}

	/**
	 * Tries FILEPATH + fileName first and, only if that returns null, fallbackName exactly as
	 * passed, without the FILEPATH prefix. If both lookups return null, the null is passed on and
	 * parseFile turns it into a null body.
	 */
	private InputStream getInputStream(String fileName, String fallbackName) {
		InputStream is = getClass().getClassLoader().getResourceAsStream(
				FILEPATH + fileName);

		if (is == null) {
			is = getClass().getClassLoader().getResourceAsStream(fallbackName);
		}

		return is;
	}

	/**
	 * Reads the named child of the parsed body, casts it to SoapPrimitive and maps its text
	 * through CardStatusError_CS.fromString. Any exception thrown here is caught by the calling
	 * method, which then returns ERR_OTHER.
	 */
	private CardStatusError_CS getError(SoapObject xml, String methodname) {
		SoapPrimitive sp = (SoapPrimitive) xml.getProperty(methodname);
		CardStatusError_CS result = CardStatusError_CS.fromString(sp.toString());
		return result;
	}

	/**
	 * Maps a date range to the label used as the timeInterval file-name parameter: 1 counted day
	 * gives day, 7 gives week, 28 to 31 gives month, and anything else gives nil. Example: two
	 * equal instants give getDays 1, so day; dates exactly 30 days apart give 31, so month.
	 */
	private String getTimeInterval(Date from, Date to){
		try {    	
            int days = getDays(from, to);

            if (days == 1){
            	return "day";
            }else if (days == 7){
            	return "week";
            }else if (days >= 28 && days <= 31){
            	return "month";
            }

        } catch (Exception e) {
            // A null date makes getDays throw NullPointerException. It is caught here, and the
            // range falls through to nil, the same label a null parameter value gets.
            e.printStackTrace();
        }
		return "nil";		
	}
	
    /**
     * Counts days including both ends. The millisecond difference is divided by 86400000, the
     * milliseconds in a day, truncating toward zero, and then 1 is added. Example: 6.5 days apart
     * gives 6 + 1 = 7. Only raw milliseconds are compared, so a daylight-saving shift inside the
     * range can move the count by one.
     */
    public static int getDays(Date dateStart, Date dateEnd) {
        return (int) ((dateEnd.getTime() - dateStart.getTime()) / 86400000L) + 1;
    }
    
	/**
	 * Returns the enum constant's name, or nil when bontype is null, because name() on null throws
	 * and the exception is caught here.
	 */
	private String getBonType(BonType_CS bontype){
		try{
	    	return bontype.name();
		} catch(Exception ex){
			return "nil";
		}
	}


	/**
	 * Takes no parameters, so the primary and fallback names are both TC_ plus the method key, (),
	 * the version and .xml; the second lookup repeats that name without the assets prefix. If
	 * nothing loads, the freshly constructed response is returned as it is rather than null.
	 */
	@Override
	public VpMob_GetRestaurantResponse VpMob_GetRestaurant() throws Exception {
		VpMob_GetRestaurantResponse result = new VpMob_GetRestaurantResponse();
		
		String fileName = getFileName(VpMobResponse.GET_RESTAURANT.toString(), null, mVersion, false);
		String fallbackfileName = getFileName(VpMobResponse.GET_RESTAURANT.toString(), null, mVersion, true);
		
		ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope();
		
		SoapObject soap = parseFile(getInputStream(fileName, fallbackfileName), envelope);

		// Only a parsed body is loaded. loadFromSoap errors are printed, and the response keeps
		// whatever state it reached.
		if (soap != null) {
			try {
				result.loadFromSoap(soap, envelope);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * None of the arguments affect the file name, so every top-up returns the same canned status.
	 * The status is read from VpMob_CardTopUpResult; a missing file, a parse failure or a read
	 * error yields ERR_OTHER.
	 */
	@Override
	public CardStatusError_CS VpMob_CardTopUp(String cardNumber,
			Integer amount, String sessionID, PaymentType_CS paymentType,
			String terminalID, Boolean sendReceipt) throws Exception {
		String fileName = getFileName(VpMobResponse.CARD_TOP_UP.toString(), null, mVersion, false);
		String fallbackfileName = getFileName(VpMobResponse.CARD_TOP_UP.toString(), null, mVersion, true);
	
		ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope();
	
		SoapObject soap = parseFile(getInputStream(fileName, fallbackfileName), envelope);
	
		if (soap != null) {
			try {
				return getError(soap, "VpMob_CardTopUpResult");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return CardStatusError_CS.ERR_OTHER;
	}

	/**
	 * Only bonNumber goes into the file name, with slashes turned into dashes and null written as
	 * nil; for example, bon number 12/3 looks for a name containing (bonnumber=12-3) under assets.
	 * The session and person IDs are ignored, and an unknown bon number falls back to the
	 * parameterless name.
	 */
	@Override
	public VpMob_GetBonlinesByBonNumberResponse VpMob_GetBonlinesByBonNumber(
			String sessionID, String bonNumber, String personID)
			throws Exception {
		List<Pair<String, String>> parameter = new ArrayList<Pair<String, String>>();
		parameter.add(new Pair<String, String>("bonnumber", bonNumber));
		
		VpMob_GetBonlinesByBonNumberResponse result = new VpMob_GetBonlinesByBonNumberResponse();
		
		String fileName = getFileName(VpMobResponse.GET_BONLINES_BY_BON_NUMBER.toString(), parameter, mVersion, false);
		String fallbackfileName = getFileName(VpMobResponse.GET_BONLINES_BY_BON_NUMBER.toString(), null, mVersion, true);
		
		ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope();
		
		SoapObject soap = parseFile(getInputStream(fileName, fallbackfileName), envelope);

		if (soap != null) {
			try {
				result.loadFromSoap(soap, envelope);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * The dates are reduced to a timeInterval label by getTimeInterval; the filter, paging and
	 * orientation arguments do not change the file chosen. Example: a range counting 7 days looks
	 * for (timeInterval=week), while one counting 10 days looks for (timeInterval=nil).
	 */
	@Override
	public VpMob_GetBonsByPersonResponse VpMob_GetBonsByPerson(
			String sessionID, String personID, Date startdate, Date enddate,
			Integer filter, Integer page, Integer pagesize, Integer orientation)
			throws Exception {
		List<Pair<String, String>> parameter = new ArrayList<Pair<String, String>>();
		parameter.add(new Pair<String, String>("timeInterval",getTimeInterval(startdate, enddate)));
		
		VpMob_GetBonsByPersonResponse result = new VpMob_GetBonsByPersonResponse();
		
		String fileName = getFileName(VpMobResponse.GET_BONS_BY_PERSON.toString(), parameter, mVersion, false);
		String fallbackfileName = getFileName(VpMobResponse.GET_BONS_BY_PERSON.toString(), null, mVersion, true);
		
		ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope();
		
		SoapObject soap = parseFile(getInputStream(fileName, fallbackfileName), envelope);

		if (soap != null) {
			try {
				result.loadFromSoap(soap, envelope);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * Keys the file on the bon type's enum name, or on nil for a null type. Unlike
	 * GetBonsByPerson, the date range plays no part here.
	 */
	@Override
	public VpMob_GetLastBonByPersonResponse VpMob_GetLastBonByPerson(
			String sessionID, String personID, Date stardate, Date enddate,
			BonType_CS bontype) throws Exception {
		List<Pair<String, String>> parameter = new ArrayList<Pair<String, String>>();
		parameter.add(new Pair<String, String>("bonType", getBonType(bontype)));

		VpMob_GetLastBonByPersonResponse result = new VpMob_GetLastBonByPersonResponse();
		
		String fileName = getFileName(VpMobResponse.GET_LAST_BON_BY_PERSON.toString(), parameter, mVersion, false);
		String fallbackfileName = getFileName(VpMobResponse.GET_LAST_BON_BY_PERSON.toString(), null, mVersion, true);
		
		ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope();
		
		SoapObject soap = parseFile(getInputStream(fileName, fallbackfileName), envelope);

		if (soap != null) {
			try {
				result.loadFromSoap(soap, envelope);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * The card number is ignored, so every card gets the same limits file.
	 */
	@Override
	public VpMob_GetLimtsByCardResponse VpMob_GetLimtsByCard(String sessionID,
			String cardNumber) throws Exception {
		VpMob_GetLimtsByCardResponse result = new VpMob_GetLimtsByCardResponse();
		
		String fileName = getFileName(VpMobResponse.GET_LIMITS_BY_CARD.toString(), null, mVersion, false);
		String fallbackfileName = getFileName(VpMobResponse.GET_LIMITS_BY_CARD.toString(), null, mVersion, true);
		
		ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope();
		
		SoapObject soap = parseFile(getInputStream(fileName, fallbackfileName), envelope);

		if (soap != null) {
			try {
				result.loadFromSoap(soap, envelope);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * Uses the same lookup as the other parameterless calls; cardId plays no part in which file is
	 * read.
	 */
	@Override
	public VpMob_GetBonusLevelForCardResponse VpMob_GetBonusLevelForCard(
			String sessionID, String cardId) throws Exception {
		VpMob_GetBonusLevelForCardResponse result = new VpMob_GetBonusLevelForCardResponse();
		
		String fileName = getFileName(VpMobResponse.GET_BONUS_LEVEL_FOR_CARD.toString(), null, mVersion, false);
		String fallbackfileName = getFileName(VpMobResponse.GET_BONUS_LEVEL_FOR_CARD.toString(), null, mVersion, true);
		
		ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope();
		
		SoapObject soap = parseFile(getInputStream(fileName, fallbackfileName), envelope);

		if (soap != null) {
			try {
				result.loadFromSoap(soap, envelope);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * Returns the status stored under VpMob_ActivateBonusResult. None of the bonus, card or total
	 * values are checked or reflected in the lookup.
	 */
	@Override
	public CardStatusError_CS VpMob_ActivateBonus(String sessionID,
			String cardnumber, String bonusId, String personId, Date bonDate,
			BigDecimal total) throws Exception {
		String fileName = getFileName(VpMobResponse.ACTIVATE_BONUS.toString(), null, mVersion, false);
		String fallbackfileName = getFileName(VpMobResponse.ACTIVATE_BONUS.toString(), null, mVersion, true);
	
		ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope();
	
		SoapObject soap = parseFile(getInputStream(fileName, fallbackfileName), envelope);
	
		if (soap != null) {
			try {
				return getError(soap, "VpMob_ActivateBonusResult");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return CardStatusError_CS.ERR_OTHER;
	}

	/**
	 * timespan and personId are not part of the file name, so all feeds come from one file per
	 * version.
	 */
	@Override
	public VpMob_GetNewsFeedResponse VpMob_GetNewsFeed(String sessionID,
			String timespan, String personId) throws Exception {
		VpMob_GetNewsFeedResponse result = new VpMob_GetNewsFeedResponse();
		
		String fileName = getFileName(VpMobResponse.GET_NEWSFEED.toString(), null, mVersion, false);
		String fallbackfileName = getFileName(VpMobResponse.GET_NEWSFEED.toString(), null, mVersion, true);
		
		ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope();
		
		SoapObject soap = parseFile(getInputStream(fileName, fallbackfileName), envelope);

		if (soap != null) {
			try {
				result.loadFromSoap(soap, envelope);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * personInfo is neither stored nor inspected. The outcome is whatever status the asset holds
	 * under VpMob_UpdatePersonDataResult, or ERR_OTHER when it cannot be read.
	 */
	@Override
	public CardStatusError_CS VpMob_UpdatePersonData(String sessionID, PersonInformation_DTO personInfo)
			throws Exception {
		String fileName = getFileName(VpMobResponse.UPDATE_PERSON_DATA.toString(), null, mVersion, false);
		String fallbackfileName = getFileName(VpMobResponse.UPDATE_PERSON_DATA.toString(), null, mVersion, true);
	
		ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope();
	
		SoapObject soap = parseFile(getInputStream(fileName, fallbackfileName), envelope);
	
		if (soap != null) {
			try {
				return getError(soap, "VpMob_UpdatePersonDataResult");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return CardStatusError_CS.ERR_OTHER;
	}

	/**
	 * personId does not select a file, and nothing is stored by UpdatePersonData, so this call
	 * returns the same data regardless of earlier updates.
	 */
	@Override
	public VpMob_GetPersonInformationResponse VpMob_GetPersonInformation(String sessionID, String personId)
			throws Exception {
		VpMob_GetPersonInformationResponse result = new VpMob_GetPersonInformationResponse();
		
		String fileName = getFileName(VpMobResponse.GET_PERSONINFORMATION.toString(), null, mVersion, false);
		String fallbackfileName = getFileName(VpMobResponse.GET_PERSONINFORMATION.toString(), null, mVersion, true);
		
		ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope();
		
		SoapObject soap = parseFile(getInputStream(fileName, fallbackfileName), envelope);

		if (soap != null) {
			try {
				result.loadFromSoap(soap, envelope);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * Credentials are not checked: any user principal name gets the canned login response, and a
	 * missing file gives an empty response rather than an error.
	 */
	@Override
	public VpMob_LoginResponse VpMob_Login(String userPrincipalName,
			String deviceId, String clientInfo) throws Exception {
		VpMob_LoginResponse result = new VpMob_LoginResponse();
		
		String fileName = getFileName(VpMobResponse.LOGIN.toString(), null, mVersion, false);
		String fallbackfileName = getFileName(VpMobResponse.LOGIN.toString(), null, mVersion, true);
		
		ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope();
		
		SoapObject soap = parseFile(getInputStream(fileName, fallbackfileName), envelope);

		if (soap != null) {
			try {
				result.loadFromSoap(soap, envelope);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * The passwords are never compared, so a mismatched confirmation still yields the status the
	 * asset holds under VpMob_ChangePasswordResult.
	 */
	@Override
	public CardStatusError_CS VpMob_ChangePassword(String sessionID, String oldPassword,
			String newPassword, String confirmNewPassword, String userPrincipalName)
			throws Exception {
		String fileName = getFileName(VpMobResponse.CHANGE_PASSWORD.toString(), null, mVersion, false);
		String fallbackfileName = getFileName(VpMobResponse.CHANGE_PASSWORD.toString(), null, mVersion, true);
	
		ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope();
	
		SoapObject soap = parseFile(getInputStream(fileName, fallbackfileName), envelope);
	
		if (soap != null) {
			try {
				return getError(soap, "VpMob_ChangePasswordResult");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return CardStatusError_CS.ERR_OTHER;
	}

	/**
	 * Reads one menu file per version; sessionID is ignored.
	 */
	@Override
	public VpMob_GetMenuResponse VpMob_GetMenu(String sessionID) throws Exception {
		VpMob_GetMenuResponse result = new VpMob_GetMenuResponse();
		
		String fileName = getFileName(VpMobResponse.GET_MENU.toString(), null, mVersion, false);
		String fallbackfileName = getFileName(VpMobResponse.GET_MENU.toString(), null, mVersion, true);
		
		ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope();
		
		SoapObject soap = parseFile(getInputStream(fileName, fallbackfileName), envelope);

		if (soap != null) {
			try {
				result.loadFromSoap(soap, envelope);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * Neither the card number nor the SSO person ID selects the file.
	 */
	@Override
	public VpMob_LoginByCardNumberResponse VpMob_LoginByCardNumber(
			String cardNumber, String sSOPersonId) throws Exception {
		VpMob_LoginByCardNumberResponse result = new VpMob_LoginByCardNumberResponse();
		
		String fileName = getFileName(VpMobResponse.LOGIN_BY_CARD_NUMBER.toString(), null, mVersion, false);
		String fallbackfileName = getFileName(VpMobResponse.LOGIN_BY_CARD_NUMBER.toString(), null, mVersion, true);
		
		ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope();
		
		SoapObject soap = parseFile(getInputStream(fileName, fallbackfileName), envelope);

		if (soap != null) {
			try {
				result.loadFromSoap(soap, envelope);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * The file name always carries the fixed pair id=nil, so the primary name is the same whatever
	 * language, ordering or paging arguments are passed.
	 */
	@Override
	public VpMob_GetAllPersonInformationResponse VpMob_GetAllPersonInformation(
			String sessionID, String s_PARAM_currentLanguage, String s_PARAM_orderByColumnName, Integer i_PARAM_orderByValue,
			Integer i_PARAM_fromItem) throws Exception {
		List<Pair<String, String>> parameter = new ArrayList<Pair<String, String>>();
		parameter.add(new Pair<String, String>("id", "nil"));
		
		VpMob_GetAllPersonInformationResponse result = new VpMob_GetAllPersonInformationResponse();
		
		String fileName = getFileName(VpMobResponse.GET_ALL_PERSON_INFORMATION.toString(), parameter, mVersion, false);
		String fallbackfileName = getFileName(VpMobResponse.GET_ALL_PERSON_INFORMATION.toString(), null, mVersion, true);
		
		ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope();
		
		SoapObject soap = parseFile(getInputStream(fileName, fallbackfileName), envelope);

		if (soap != null) {
			try {
				result.loadFromSoap(soap, envelope);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * Each setting key gets its own file; for example, key a/b maps to (key=a-b). A key with no
	 * file falls back to the parameterless name, which then serves the same body for every missing
	 * key.
	 */
	@Override
	public VpMob_GetApplicationSettingResponse VpMob_GetApplicationSetting(String sessionID, String key) throws Exception {
		List<Pair<String, String>> parameter = new ArrayList<Pair<String, String>>();
		parameter.add(new Pair<String, String>("key", key));
		
		VpMob_GetApplicationSettingResponse result = new VpMob_GetApplicationSettingResponse();
		
		String fileName = getFileName(VpMobResponse.GET_APPLICATION_SETTING.toString(), parameter, mVersion, false);
		String fallbackfileName = getFileName(VpMobResponse.GET_APPLICATION_SETTING.toString(), null, mVersion, true);
		
		ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope();
		
		SoapObject soap = parseFile(getInputStream(fileName, fallbackfileName), envelope);

		if (soap != null) {
			try {
				result.loadFromSoap(soap, envelope);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * The name and category filters do not reach the file name, so the result is filtered only as
	 * far as the asset content already is.
	 */
	@Override
	public VpMob_GetAllCustomergroupInformationResponse VpMob_GetAllCustomergroupInformation(
			String sessionID, String name, String categoryString, Boolean categoryColumnName)
			throws Exception {
		VpMob_GetAllCustomergroupInformationResponse result = new VpMob_GetAllCustomergroupInformationResponse();
		
		String fileName = getFileName(VpMobResponse.GET_ALL_CUSTOMER_GROUP_INFO.toString(), null, mVersion, false);
		String fallbackfileName = getFileName(VpMobResponse.GET_ALL_CUSTOMER_GROUP_INFO.toString(), null, mVersion, true);
		
		ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope();
		
		SoapObject soap = parseFile(getInputStream(fileName, fallbackfileName), envelope);

		if (soap != null) {
			try {
				result.loadFromSoap(soap, envelope);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * Reads VpMob_ResetPasswordResult; the URL and user principal name arguments are not used.
	 */
	@Override
	public CardStatusError_CS VpMob_ResetPassword(String sessionID, String s_PARAM_bLINEURL,
			String s_PARAM_userPrincipalName)
			throws Exception {
		String fileName = getFileName(VpMobResponse.RESET_PASSWORD.toString(), null, mVersion, false);
		String fallbackfileName = getFileName(VpMobResponse.RESET_PASSWORD.toString(), null, mVersion, true);
	
		ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope();
	
		SoapObject soap = parseFile(getInputStream(fileName, fallbackfileName), envelope);
	
		if (soap != null) {
			try {
				return getError(soap, "VpMob_ResetPasswordResult");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return CardStatusError_CS.ERR_OTHER;
	}

	/**
	 * Uses the same timeInterval keying as GetBonsByPerson, so day, week and month ranges can each
	 * have their own file, while any other span or a null date reads the nil file.
	 */
	@Override
	public VpMob_GetNutrientInformationResponse VpMob_GetNutrientInformation(String sessionID,
			Date startDate, Date endDate, String personId) throws Exception {
		List<Pair<String, String>> parameter = new ArrayList<Pair<String, String>>();
		parameter.add(new Pair<String, String>("timeInterval",getTimeInterval(startDate, endDate)));

		VpMob_GetNutrientInformationResponse result = new VpMob_GetNutrientInformationResponse();
		
		String fileName = getFileName(VpMobResponse.GET_NUTRIENT_INFORMATION.toString(), parameter, mVersion, false);
		String fallbackfileName = getFileName(VpMobResponse.GET_NUTRIENT_INFORMATION.toString(), null, mVersion, true);
		
		ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope();
		
		SoapObject soap = parseFile(getInputStream(fileName, fallbackfileName), envelope);

		if (soap != null) {
			try {
				result.loadFromSoap(soap, envelope);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * The bontype string is ignored here; only the date range picks the file, through
	 * getTimeInterval.
	 */
	@Override
	public VpMob_GetBonlinesByPersonResponse VpMob_GetBonlinesByPerson(
			String sessionID, String personID, Date startdate, Date enddate,
			String bontype) throws Exception {
		List<Pair<String, String>> parameter = new ArrayList<Pair<String, String>>();
		parameter.add(new Pair<String, String>("timeInterval",getTimeInterval(startdate, enddate)));
		
		VpMob_GetBonlinesByPersonResponse result = new VpMob_GetBonlinesByPersonResponse();
		
		String fileName = getFileName(VpMobResponse.GET_BONLINES_BY_PERSON.toString(), parameter, mVersion, false);
		String fallbackfileName = getFileName(VpMobResponse.GET_BONLINES_BY_PERSON.toString(), null, mVersion, true);
		
		ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope();
		
		SoapObject soap = parseFile(getInputStream(fileName, fallbackfileName), envelope);

		if (soap != null) {
			try {
				result.loadFromSoap(soap, envelope);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * Parameterless lookup: one contact file per version, with sessionID unused.
	 */
	@Override
	public VpMob_GetContactInformationResponse VpMob_GetContactInformation(String sessionID) throws Exception {
		VpMob_GetContactInformationResponse result = new VpMob_GetContactInformationResponse();
		
		String fileName = getFileName(VpMobResponse.GET_CONTACT_INFORMATION.toString(), null, mVersion, false);
		String fallbackfileName = getFileName(VpMobResponse.GET_CONTACT_INFORMATION.toString(), null, mVersion, true);
		
		ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope();
		
		SoapObject soap = parseFile(getInputStream(fileName, fallbackfileName), envelope);

		if (soap != null) {
			try {
				result.loadFromSoap(soap, envelope);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * The message content is discarded; the status comes from VpMob_SendMessageResult.
	 */
	@Override
	public CardStatusError_CS VpMob_SendMessage(String sessionID,
			Integer id_PARAM_personId, String s_PARAM_content,
			String s_PARAM_subject, String s_PARAM_appName,
			String s_PARAM_os, String s_PARAM_version) throws Exception {
		String fileName = getFileName(VpMobResponse.SEND_MESSAGE.toString(), null, mVersion, false);
		String fallbackfileName = getFileName(VpMobResponse.SEND_MESSAGE.toString(), null, mVersion, true);
	
		ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope();
	
		SoapObject soap = parseFile(getInputStream(fileName, fallbackfileName), envelope);
	
		if (soap != null) {
			try {
				return getError(soap, "VpMob_SendMessageResult");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return CardStatusError_CS.ERR_OTHER;
	}

	/**
	 * As in GetAllPersonInformation, the name always holds id=nil, so personId never changes the
	 * file.
	 */
	@Override
	public VpMob_GetActivityLevelsResponse VpMob_GetActivityLevels(String sessionID,
			String personId) throws Exception {
		List<Pair<String, String>> parameter = new ArrayList<Pair<String, String>>();
		parameter.add(new Pair<String, String>("id", "nil"));
		
		VpMob_GetActivityLevelsResponse result = new VpMob_GetActivityLevelsResponse();
		
		String fileName = getFileName(VpMobResponse.GET_ACTIVITY_LEVEL.toString(), parameter, mVersion, false);
		String fallbackfileName = getFileName(VpMobResponse.GET_ACTIVITY_LEVEL.toString(), null, mVersion, true);
		
		ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope();
		
		SoapObject soap = parseFile(getInputStream(fileName, fallbackfileName), envelope);

		if (soap != null) {
			try {
				result.loadFromSoap(soap, envelope);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * personId is ignored, so there is one top-up list per version.
	 */
	@Override
	public VpMob_GetTopUpsResponse VpMob_GetTopUps(String sessionID,
			String personId)
			throws Exception {
		VpMob_GetTopUpsResponse result = new VpMob_GetTopUpsResponse();
		
		String fileName = getFileName(VpMobResponse.GET_TOP_UPS.toString(), null, mVersion, false);
		String fallbackfileName = getFileName(VpMobResponse.GET_TOP_UPS.toString(), null, mVersion, true);
		
		ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope();
		
		SoapObject soap = parseFile(getInputStream(fileName, fallbackfileName), envelope);

		if (soap != null) {
			try {
				result.loadFromSoap(soap, envelope);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * The binary GUID does not pick a file, so every picture request returns the same image data.
	 */
	@Override
	public VpMob_GetPersonPictureResponse VpMob_GetPersonPicture(
			String sessionID, String s_PARAM_binaryGuid)
			throws Exception {
		VpMob_GetPersonPictureResponse result = new VpMob_GetPersonPictureResponse();
		
		String fileName = getFileName(VpMobResponse.GET_PERSON_PICTURE.toString(), null, mVersion, false);
		String fallbackfileName = getFileName(VpMobResponse.GET_PERSON_PICTURE.toString(), null, mVersion, true);
		
		ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope();
		
		SoapObject soap = parseFile(getInputStream(fileName, fallbackfileName), envelope);

		if (soap != null) {
			try {
				result.loadFromSoap(soap, envelope);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * The image is not kept, so GetPersonPicture is unaffected; the status comes from
	 * VpMob_SetPersonPictureResult.
	 */
	@Override
	public CardStatusError_CS VpMob_SetPersonPicture(String sessionID, String name, Binary image)
			throws Exception {
		String fileName = getFileName(VpMobResponse.SET_PERSON_PICTURE.toString(), null, mVersion, false);
		String fallbackfileName = getFileName(VpMobResponse.SET_PERSON_PICTURE.toString(), null, mVersion, true);
	
		ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope();
	
		SoapObject soap = parseFile(getInputStream(fileName, fallbackfileName), envelope);
	
		if (soap != null) {
			try {
				return getError(soap, "VpMob_SetPersonPictureResult");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return CardStatusError_CS.ERR_OTHER;
	}

	/**
	 * The id argument is replaced by the fixed text nil, so every id reads the same (id=nil) file.
	 */
	@Override
	public VpMob_GetAllergensResponse VpMob_GetAllergens(String sessionID,
			Integer id) throws Exception {
		
		List<Pair<String, String>> parameter = new ArrayList<Pair<String, String>>();
		parameter.add(new Pair<String, String>("id", "nil"));
		
		VpMob_GetAllergensResponse result = new VpMob_GetAllergensResponse();
		
		String fileName = getFileName(VpMobResponse.GET_ALL_ALLERGENS.toString(), parameter, mVersion, false);
		String fallbackfileName = getFileName(VpMobResponse.GET_ALL_ALLERGENS.toString(), null, mVersion, true);
		
		ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope();
		
		SoapObject soap = parseFile(getInputStream(fileName, fallbackfileName), envelope);

		if (soap != null) {
			try {
				result.loadFromSoap(soap, envelope);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * An empty list, unlike null, enters the parameter branch but adds nothing, so the name
	 * matches the one a null list gives.
	 */
	@Override
	public VpMob_GetAllergenLegendResponse VpMob_GetAllergenLegend(String sessionID)
			throws Exception {
		ArrayList<Pair<String, String>> parameter = new ArrayList<Pair<String, String>>();

		VpMob_GetAllergenLegendResponse result = new VpMob_GetAllergenLegendResponse();
		
		String fileName = getFileName(VpMobResponse.GET_ALLERGEN_LEGEND.toString(), parameter, mVersion, false);
		String fallbackfileName = getFileName(VpMobResponse.GET_ALLERGEN_LEGEND.toString(), null, mVersion, true);
		
		ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope();
		
		SoapObject soap = parseFile(getInputStream(fileName, fallbackfileName), envelope);

		if (soap != null) {
			try {
				result.loadFromSoap(soap, envelope);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * Neither the branch, the person nor the language chooses the file.
	 */
	@Override
	public VpMob_GetFeedbackProgramResponse VpMob_GetFeedbackProgram(
			String sessionID, String personID, String branchID,
			String language) throws Exception {
		VpMob_GetFeedbackProgramResponse result = new VpMob_GetFeedbackProgramResponse();
		
		String fileName = getFileName(VpMobResponse.GET_FEEDBACK_PROGRAM.toString(), null, mVersion, false);
		String fallbackfileName = getFileName(VpMobResponse.GET_FEEDBACK_PROGRAM.toString(), null, mVersion, true);
		
		ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope();
		
		SoapObject soap = parseFile(getInputStream(fileName, fallbackfileName), envelope);

		if (soap != null) {
			try {
				result.loadFromSoap(soap, envelope);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * From here to the end of the class, every method returns null without reading any asset, so
	 * callers using this mock must handle a null result instead of an empty response or ERR_OTHER.
	 */
	@Override
	public CardStatusError_CS VpMob_ActivateNewsFeed(String sessionID,
			Integer newsItemId, String personId) throws Exception {
		return null;
	}

	@Override
	public CardStatusError_CS VpMob_CancelPayment(String sessionID,
			String personId, String paymentId) throws Exception {
		return null;
	}

	@Override
	public CardStatusError_CS VpMob_ChangePin(String sessionID,
			String cardnumber, String newPin) throws Exception {
		return null;
	}

	@Override
	public CardStatusError_CS VpMob_ChangeTermsAcceptanceState(String sessionID,
			String personId, String terms, Date value, String valueName,
			Boolean isChecked) throws Exception {
		return null;
	}

	/**
	 * The order is not processed; null comes back instead of a status.
	 */
	@Override
	public CardStatusError_CS VpMob_Checkout(String sessionID, String personId,
			Checkout_DTO order) throws Exception {
		return null;
	}

	@Override
	public VpMob_DoAuthorizationResponse VpMob_DoAuthorization(
			String sessionID, String personId, Integer amount,
			Integer expirationTime, String purpose) throws Exception {
		return null;
	}

	@Override
	public VpMob_DoMobilePaymentResponse VpMob_DoMobilePayment(
			String sessionID, String personId, Integer amount, String cardID,
			PaymentType_CS payMode,
			String authorization) throws Exception {
		return null;
	}

	@Override
	public VpMob_DoPaymentResponse VpMob_DoPayment(String sessionID,
			String paymentId, Integer amount,
			String pin) throws Exception {
		return null;
	}

	@Override
	public CardStatusError_CS VpMob_EnablePayment(String sessionID,
			String personId, String mobilePaymentToken) throws Exception {
		return null;
	}

	@Override
	public VpMob_GetArticlesResponse VpMob_GetArticles(String sessionID,
			String isbn) throws Exception {
		return null;
	}

	@Override
	public VpMob_GetAvailableLanguagesResponse VpMob_GetAvailableLanguages()
			throws Exception {
		return null;
	}

	@Override
	public VpMob_GetBleEnabledCashpointsResponse VpMob_GetBleEnabledCashpoints(
			String sessionID, String personId) throws Exception {
		return null;
	}

	@Override
	public VpMob_GetBrandingResponse VpMob_GetBranding(String sessionID)
			throws Exception {
		return null;
	}

	@Override
	public VpMob_GetLastTermStatesByPersonResponse VpMob_GetLastTermStatesByPerson(
			String sessionID, String timespan, String personId)
			throws Exception {
		return null;
	}

	@Override
	public VpMob_GetParkingGarageInformationsResponse VpMob_GetParkingGarageInformations(
			String sessionID) throws Exception {
		return null;
	}

	@Override
	public VpMob_GetReportDataResponse VpMob_GetReportData(String sessionID,
			String personId, Date startDate, Date endDate, String reportName,
			Integer filter, Integer page, Integer pageSize, Integer orientation)
			throws Exception {
		return null;
	}

	@Override
	public VpMob_GetTextResponse VpMob_GetText(String sessionID,
			String context, String name, String language) throws Exception {
		return null;
	}

	@Override
	public VpMob_GetTicketsResponse VpMob_GetTickets(String sessionID,
			String personId) throws Exception {
		return null;
	}

	@Override
	public VpMob_GetVersionsResponse VpMob_GetVersions(String sessionID)
			throws Exception {
		return null;
	}

	/**
	 * Returns a null Boolean, and unboxing it into a boolean throws NullPointerException.
	 */
	@Override
	public Boolean VpMob_IsAlive() throws Exception {
		return null;
	}

	@Override
	public VpMob_IsPaymentActiveResponse VpMob_IsPaymentActive(
			String sessionID, String personId, String mobilePaymentToken)
			throws Exception {
		return null;
	}

	@Override
	public CardStatusError_CS VpMob_Log(String sessionID, Log_DTO log)
			throws Exception {
		return null;
	}

	@Override
	public VpMob_LoginAsGuestResponse VpMob_LoginAsGuest(String sessionID)
			throws Exception {
		return null;
	}

	@Override
	public VpMob_LoginByCardIdResponse VpMob_LoginByCardId(String sessionID,
			String cardId) throws Exception {
		return null;
	}

	@Override
	public VpMob_LoginBySSOCardIdResponse VpMob_LoginBySSOCardId(
			String sessionID, String sSOCardId) throws Exception {
		return null;
	}

	@Override
	public VpMob_MergeAccountsResponse VpMob_MergeAccounts(String sessionID,
			String sourcePersonId, String currentPersonId)
			throws Exception {
		return null;
	}

	/**
	 * No payout data is read or stored; the result is null.
	 */
	@Override
	public CardStatusError_CS VpMob_PayoutSaldo(String sessionID,
			String personId, String cardNumber, String iban, String accountHolder,
			Integer maximumCents) throws Exception {
		return null;
	}

	@Override
	public CardStatusError_CS VpMob_RegisterUser(String sessionID,
			PersonInformation_DTO user, Binary picture) throws Exception {
		return null;
	}

	@Override
	public CardStatusError_CS VpMob_ResendMailActivation(String sessionID,
			String email) throws Exception {
		return null;
	}

	@Override
	public CardStatusError_CS VpMob_ResetPersonToStandardGroup(String sessionID,
			String idPerson) throws Exception {
		return null;
	}

	@Override
	public CardStatusError_CS VpMob_SetFeedbackAnswer(String sessionID,
			String personId, ArrayOfFeedbackPersonAnswer_DTO answers)
			throws Exception {
		return null;
	}

	@Override
	public CardStatusError_CS VpMob_UpdatePrivatraLoyaltyStatus(String sessionID,
			String privaTraPayload, String cardNumber) throws Exception {
		return null;
	}

	@Override
	public CardStatusError_CS VpMob_UpdateBonline(String sessionID,
			Bonline_DTO bonLine) throws Exception {
		return null;
	}

	/**
	 * Takes two session ID arguments, neither of them used, and returns null like the other
	 * methods in this group.
	 */
	@Override
	public VpMob_VoucherCardTopUpResponse VpMob_VoucherCardTopUp(
			String sessionID, String cardnumber,
			String voucherIdentifier, String sessionId,
			Boolean b_PARAM_sWISSTOPCOM) throws Exception {
		return null;
	}

}
