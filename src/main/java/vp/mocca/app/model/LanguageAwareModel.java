/*
 * Base for models whose requests depend on the user's language; the current language id is kept in
 * local storage, and the short name is looked up from it.
 */
package vp.mocca.app.model;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.ILocalStorageService;
import com.selnera.webservice.easywsdl.Language_DTO;

import vp.mocca.app.util.StringFormatHelper;

public abstract class LanguageAwareModel extends BaseModel {

	public int getCurrentLanguageId() {
		return ServiceProvider.getInstance().getLocalStorageService().getCurrentLanguageId();
	}
	
	/**
	 * Stores the id and also sets StringFormatHelper's locale from ShortName, so both stay in
	 * step.
	 */
	public void setCurrentLanguage(Language_DTO language) {
		ServiceProvider.getInstance().getLocalStorageService().setCurrentLanguageId(language.ID);
		StringFormatHelper.setLocale(language.ShortName);
	}
	
	public String getCurrentLanguageShortName() {
		ILocalStorageService ls = ServiceProvider.getInstance().getLocalStorageService();
		String languageName = ls.getLanguageShortName(ls.getCurrentLanguageId());
		// Never returns null, so callers can pass the result straight into a request.
		if (languageName == null) return "";
		return languageName;
	}
}
