/*
 * Fetches localized texts and the list of available languages from a web service, stores them in
 * local storage, and reads them back for the current language and restaurant. Each request method
 * sets the busy flag and executes a factory-built command with this model as the response handler.
 * The text request also records its language id in mRequestedLanguageId. handleResponse clears the
 * flag, replaces the stored texts or languages, and notifies observers with IDENTIFIER_TEXT or
 * IDENTIFIER_LANGUAGE. The short-name overload switches the stored current language id before
 * requesting and restores it if the request does not start. Language lookups rebuild Language_DTO
 * objects from storage rows on every call.
 */
package vp.mocca.app.model;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.ILocalStorageService;
import com.selnera.core.interfaces.localstorage.TextItem;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.core.interfaces.webservice.commands.ICommand;
import com.selnera.core.interfaces.webservice.responses.IResponse;
import com.selnera.webservice.easywsdl.ArrayOfKeyValueOfstringstring;
import com.selnera.webservice.easywsdl.ArrayOfKeyValueOfstringstring_KeyValueOfstringstring;
import com.selnera.webservice.easywsdl.ArrayOfLanguage_DTO;
import com.selnera.webservice.easywsdl.Language_DTO;
import com.selnera.webservice.responses.GetAvailableLanguagesResponse;
import com.selnera.webservice.responses.GetTextResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.model.observer.NotifyArgument;

public class TextModel extends LanguageAwareModel {
	public static final String IDENTIFIER_TEXT = "identifier_model_text";
	public static final String IDENTIFIER_LANGUAGE = "identifier_model_text_language";
	
	public static final String CASH_POINT_TYPE_SHORT_NAME = "app";
	
	public static final String LANGUAGE_SHORT_NAME_EN = "EN";
	public static final String LANGUAGE_SHORT_NAME_DE = "de";
	
	/**
	 * Language id captured when a text request starts, and -1 before the first one; handleResponse
	 * stores the returned texts under it. It is volatile, so a value written when a request starts
	 * is visible to whichever thread later runs handleResponse.
	 */
	private volatile int mRequestedLanguageId = -1;
	
	/**
	 * Looks up a single text for the current language and the stored restaurant id. A text that is
	 * not stored yields an empty string, so callers can use the result without a null check.
	 */
	public String getDynamicText(String key) {
		ILocalStorageService lss = ServiceProvider.getInstance().getLocalStorageService();
		String restaurantId = lss.getRestaurantId();
    	String text = lss.getLocalizationText(key, this.getCurrentLanguageId(), restaurantId);
    	return text == null ? "" : text;
	}
	
    /**
     * Each key is looked up separately against the same restaurant id, and the storage result goes
     * into the map unchanged, so unlike the single-key version a missing text can map to null. A
     * null or empty keys array gives an empty map, and duplicate keys collapse into one entry.
     */
    public  Map<String, String> getDynamicText(String... keys) {
    	ILocalStorageService lss = ServiceProvider.getInstance().getLocalStorageService();
		String restaurantId = lss.getRestaurantId();
    	
    	Map<String, String> result = new HashMap<String, String>();
    	if (keys != null && keys.length > 0) {
    		for (String key : keys) {
    			String text = lss.getLocalizationText(key, this.getCurrentLanguageId(), restaurantId);
    			result.put(key, text);
    		}
    	}		

    	return result;
    }
    
	@Override
	public void handleResponse(IResponse response) {
		// The busy flag is cleared first, so a new request can start even if the handling below
		// throws.
		this.resetBusy();
		
		try {
			if (response instanceof GetTextResponse) {
				if (((GetTextResponse) response).isErrorOccrred()) {
					ServiceProvider.getInstance().getLoggerService().logDebug("Model ErrorResponse");
					this.setChanged();
					this.notifyObservers(NotifyArgument.createErrorAndUpdateNotifyArgument(NotifyArgument.getDefaultErrorMessage(), IDENTIFIER_TEXT));									
				} else {
					//Update successful
					ServiceProvider.getInstance().getLoggerService().logDebug("Model Text successful");
				
					ArrayOfKeyValueOfstringstring response_data = ((GetTextResponse) response).getValues();
					
					ILocalStorageService lss = ServiceProvider.getInstance().getLocalStorageService();
					
					// The language id is the one that was current when the request was sent, so
					// texts are stored under the language they were requested for.
					int currentLanguageId = mRequestedLanguageId;
					String restaurantId = lss.getRestaurantId();
					
					// Legacy data is deleted once all entries of the response have been read.
					
					List<TextItem> textItems = new ArrayList<TextItem>();
					List<String> textKeys = new ArrayList<String>();
					
					// Entries with a null key are dropped, and a null value is kept as null. Keys
					// are trimmed. Values are trimmed, and each literal backslash followed by n
					// becomes an HTML line break: for example, a value of Line1, backslash, n,
					// Line2 and a trailing space is stored as Line1<br/>Line2.
					for (ArrayOfKeyValueOfstringstring_KeyValueOfstringstring entry : response_data) {
						if (entry.Key == null) {
							continue; //invalid entry
						}
						
						entry.Key = entry.Key.trim();	//remove leading and tailing spaces
						String key = entry.Key; //just an alias
						
						if (entry.Value != null) {
							entry.Value = entry.Value.trim();	//remove leading and tailing spaces
							entry.Value = entry.Value.replace("\\n", "<br/>");
						}
						String value = entry.Value; // just an alias
						textKeys.add(key);
						TextItem textItem = new TextItem(value, key, currentLanguageId, restaurantId);
						textItems.add(textItem);
					}

					//Delete legacy data
					lss.removeLocalizationTexts(currentLanguageId, restaurantId);
					if (restaurantId != null && !restaurantId.isEmpty()) {
						//Additionally delete all default texts if this contains specific texts
						lss.removeLocalizationTexts(currentLanguageId, "");
					}
					
					// The new keys and items are written only after the removals, so the calls
					// above cannot delete them.
					lss.setTextKeys(textKeys);
					lss.setLocalizationText(textItems);
	
					this.setChanged();
					this.notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_TEXT));
					
				}				
			}
			
			if (response instanceof GetAvailableLanguagesResponse) {
				if (((GetAvailableLanguagesResponse) response).isErrorOccrred()) {
					ServiceProvider.getInstance().getLoggerService().logDebug("Model ErrorResponse");
					this.setChanged();
					// The error message is itself a stored text. If it is missing or empty, the
					// Android string resource is used instead.
					String errorMessage = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_LOADLANGUAGE.toString());
					errorMessage = errorMessage == null || errorMessage.isEmpty() ? ServiceProvider.getInstance().getContext().getResources().getString(R.string.error_connection_loading_failed) : errorMessage;	 
					this.notifyObservers(NotifyArgument.createErrorAndUpdateNotifyArgument(errorMessage, IDENTIFIER_LANGUAGE));
				} else {
					//Update successful
					ServiceProvider.getInstance().getLoggerService().logDebug("Model Text successful");
					
					ArrayOfLanguage_DTO response_data = ((GetAvailableLanguagesResponse) response).getLanguages();
					
					ILocalStorageService lss = ServiceProvider.getInstance().getLocalStorageService();
					
					// The stored language list is replaced as a whole: every stored language is
					// removed, then each DTO from the response is added.
					lss.removeLanguages();
					
					for (Language_DTO entry : response_data) {
						lss.addLanguage(entry.ID, entry.Name, entry.ShortName, entry.Symbol);
					}
					
					this.setChanged();
					this.notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_LANGUAGE));
					
				}				
			}
			
		} catch (Exception e) {
			// On an exception the failure is logged and observers are notified of the error.
			ServiceProvider.getInstance().getLoggerService().logError("Unable to handle response in text model", e.getMessage());
			this.setChanged();
			// The identifier follows the response type. A failure while handling the language list
			// reaches IDENTIFIER_LANGUAGE observers, and any other response reaches
			// IDENTIFIER_TEXT observers.
			this.notifyObservers(NotifyArgument.createErrorAndUpdateNotifyArgument(NotifyArgument.getDefaultErrorMessage(), response instanceof GetAvailableLanguagesResponse ? IDENTIFIER_LANGUAGE : IDENTIFIER_TEXT));
		}			
	}

	@Override
	public boolean update(boolean forceUpdate) {
		// Not used for text model
		return false;
	}
	
	/**
	 * Builds a new list from the storage rows on each call. Column 0 holds the id as a string and
	 * is parsed to an int, followed by the name, the short name and the symbol bytes. A null
	 * result from storage gives an empty list, and a non-numeric id throws NumberFormatException.
	 */
	public ArrayOfLanguage_DTO getLanguages() {
		ArrayOfLanguage_DTO ret = new ArrayOfLanguage_DTO();
		ILocalStorageService lss = ServiceProvider.getInstance().getLocalStorageService();
    	List<Object[]> languages = lss.getLanguages();
    	if (languages != null) {
    		for (Object[] entry : languages) {
    			Language_DTO i = new Language_DTO();
    			
    			i.ID = Integer.parseInt((String)entry[0]);
    			i.Name = (String) entry[1];
    			i.ShortName = (String) entry[2];
    			i.Symbol = (byte[]) entry[3];
    			
    			ret.add(i);
    		}
    	} 
    	
    	return ret;
	}
	
    /**
     * Perform an asynchronous update request
     * @param restaurantId
     * @param languageShortName
     * @return
     */
    public boolean requestGetText(String restaurantId, String languageShortName){
    	// For example, with stored languages de and EN, passing en matches EN because the
    	// comparison ignores case. Its ID becomes the current language id, and the forced request
    	// below then reads the short name back from that id.
    	Language_DTO language_DTO = this.getLanguage(languageShortName);
    	if (language_DTO != null) {
    		int previousLanguageId = ServiceProvider.getInstance().getLocalStorageService().getCurrentLanguageId();
    		ServiceProvider.getInstance().getLocalStorageService().setCurrentLanguageId(language_DTO.ID);
    		if (requestGetText(restaurantId, null, true)) {
    			return true;
    		}
    		ServiceProvider.getInstance().getLocalStorageService().setCurrentLanguageId(previousLanguageId);
    	}    
    	
    	// False when no stored language has this short name or the request was not started (e.g.
    	// the model is busy); then the current language is unchanged.
    	return false;
    }
    
    /**
     * Matches ShortName ignoring case and returns the first match, or null when nothing matches.
     */
    private Language_DTO getLanguage(String shortName) {
    	ArrayOfLanguage_DTO languagesDtos = this.getLanguages();
    	    	
    	for (Language_DTO item : languagesDtos) {
    		if (item.ShortName != null && item.ShortName.equalsIgnoreCase(shortName)) {
    			return item;
    		}
    	}
    	return null;
	}

	/**
     * Perform an asynchronous update request
     * @param restaurantId
     * @param textKey
     * @param forceUpdate
     * @return
     */
    public boolean requestGetText(String restaurantId, String textKey, boolean forceUpdate){
    	
    	ILocalStorageService lss = ServiceProvider.getInstance().getLocalStorageService();
    	String cashpointType = CASH_POINT_TYPE_SHORT_NAME;
    	String languageShortName = "";
    	// The short name always comes from the stored current language id. A short name chosen by
    	// the caller therefore reaches the server only through setCurrentLanguageId in the other
    	// overload.
    	int currentLanguageId = lss.getCurrentLanguageId();
    	languageShortName = lss.getLanguageShortName(currentLanguageId);
    	
    	// Without a known short name, observers still get a plain update notification, not an
    	// error, and false is returned.
    	if(languageShortName == null || languageShortName.isEmpty()){
    		this.setChanged();
    		this.notifyObservers(NotifyArgument.createUpdateNotifyArgument(TextModel.IDENTIFIER_TEXT));
    		return false;
    	}
    	
    	// Check if text already exists and if update has to be forced
    	if (!forceUpdate && textKey != null) {
    		String text = ServiceProvider.getInstance().getLocalStorageService().getLocalizationText(textKey, 
    				currentLanguageId, 
					restaurantId);
    		
    	    if (text != null && !text.isEmpty() && !forceUpdate) {
    	    	// Text exists - abort.
    	    	this.setChanged();
    			this.notifyObservers(NotifyArgument.createUpdateNotifyArgument(TextModel.IDENTIFIER_TEXT));
    			return true;	
    	    }
    	}
    	
    	// no text with the given key exists or update has to be forced
    	
    	return requestGetText(restaurantId, languageShortName, cashpointType, textKey, forceUpdate);		    			
    }
    
    /**
     * Returns true once the command has executed. It returns false when the model is busy, when
     * the short name is missing, or when building or running the command throws; in the last case
     * the busy flag is reset so later requests are not blocked.
     */
    private boolean requestGetText(String restaurantId, String languageShortName, String cashPointTypeShortName, String textKey, boolean forceUpdate) {
    	try {
			if (languageShortName != null && languageShortName != "") {
				// Everything is fine so you can start the update
				if (trySetBusy()) {
							
					// An empty restaurant id is sent as null
					if(restaurantId != null && restaurantId.isEmpty()){
						restaurantId = null;	
					}
					
					// This is set after the busy flag is taken and before execute, so the id is
					// already in place whenever the response is handled.
					mRequestedLanguageId = ServiceProvider.getInstance().getLocalStorageService().getCurrentLanguageId();
					ICommand command = mFactory.createGetTextCommand(restaurantId, languageShortName, cashPointTypeShortName, textKey, this, forceUpdate);
					command.setAction(mAction);
					command.execute();
					
					return true;
				} else {
					// The skipped request is not queued; false tells the caller it was not started.
					ServiceProvider.getInstance().getLoggerService().logDebug("Model currently busy --> update skipped.");
					
					//Report that model is currently busy 
					return false;
				}				
			} else {
				ServiceProvider.getInstance().getLoggerService().logWarn("Missing data while calling update");
				return false;
			}
		} catch (Exception e) {
			resetBusy();
			ServiceProvider.getInstance().getLoggerService().logError("Unable to update text model", e.getMessage());
		}
		return false;
	}
    
    /**
     * Returns true both when the command ran and when the model was busy and the request was
     * skipped. False comes only from an exception, after which the busy flag is reset.
     */
    public boolean requestGetAvailableLanguages() {
    	try {			
			if (trySetBusy()) {
				ICommand command = mFactory.createGetAvailableLanguagesCommand(this);
				command.setAction(mAction);
				command.execute();
				
				return true;
			} else {
				ServiceProvider.getInstance().getLoggerService().logDebug("Model currently busy --> update skipped.");
				
				//Report that model is currently busy 
				return true;
			}										
		} catch (Exception e) {
			resetBusy();
			ServiceProvider.getInstance().getLoggerService().logError("Unable to update text model", e.getMessage());
		}
		return false;
	}
    
    public boolean languageNotSelected() {
    	// -1 is the current language id that counts as no selection.
    	return this.getCurrentLanguageId() == -1;
    }
    
    public Language_DTO getLanguageForName(String name) {
    	ArrayOfLanguage_DTO languages = this.getLanguages();
    	
    	if (languages != null && !languages.isEmpty()) {
    		for (Language_DTO item : languages) {
    			if (item != null && item.ShortName != null && item.ShortName.equalsIgnoreCase(name)) {
    				return item;
    			}
    		}
    	}
    	
    	return null;
    }
    
    /**
     * Prefers the language whose short name is EN, in any case. Otherwise it returns the first
     * stored language, or null when none is stored. Each getLanguages call re-reads storage, so
     * the fallback branch reads it up to three times.
     */
    public Language_DTO getDefaultLanguage() {
    	Language_DTO defaultLanguage = this.getLanguageForName(LANGUAGE_SHORT_NAME_EN);
    	if (defaultLanguage != null) {
    		return defaultLanguage;
    	} else {
    		if (this.getLanguages() != null && !this.getLanguages().isEmpty()) {
    			return this.getLanguages().get(0);
    		} else {
    			return null;
    		}    		
    	}    
    }
}
