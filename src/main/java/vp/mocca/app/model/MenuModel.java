/*
 * Loads the menu plan for the stored restaurant and keeps the PDF bytes and URL from the last
 * successful reply. update claims the busy flag and starts a command with this model as its
 * handler, and handleResponse releases the flag, stores the data and notifies observers with
 * IDENTIFIER_MENU_PLAN.
 */
package vp.mocca.app.model;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.webservice.commands.ICommand;
import com.selnera.core.interfaces.webservice.responses.IResponse;
import com.selnera.webservice.responses.CancelResponse;
import com.selnera.webservice.responses.GetMenuResponse;

import vp.mocca.app.model.observer.NotifyArgument;

public class MenuModel extends BaseModel {
	public static final String IDENTIFIER_MENU_PLAN = "identifier_model_menu_menu_plan";
	
	/**
	 * Both fields stay null until the first successful reply and are replaced together by each
	 * later one.
	 */
	private byte[] mPdfFile;
	private String mUrl;
	
	public byte[] getPdfFile() {
		return mPdfFile;
	}
	
	public String getUrl() {
		return mUrl;
	}
	
	/**
	 * The busy check runs before the try, so a busy model returns true without touching the flag.
	 */
	@Override
	public boolean update(boolean forceUpdate) {
		if (!trySetBusy()) {
			ServiceProvider.getInstance().getLoggerService().logDebug("Model currently busy --> update skipped.");
			return true;
		}
		
		try {
			// The restaurant id is not checked, so it is passed on even when null or empty.
			String restaurantId = ServiceProvider.getInstance().getLocalStorageService().getRestaurantId();
			ICommand menuPlanCommand = mFactory.createGetMenuCommand(restaurantId, forceUpdate, this);
			menuPlanCommand.setAction(mAction);
			menuPlanCommand.execute();
			return true;
		} catch (Exception e) {
			resetBusy();
			ServiceProvider.getInstance().getLoggerService().logError("Unable to update restaurant model", e.getMessage());
		}
		return false;
	}

	@Override
	public void handleResponse(IResponse response) {
		resetBusy();
		
		NotifyArgument notifyArgument;
		try {
			if (response instanceof GetMenuResponse) {
				GetMenuResponse menuPlanResponse = (GetMenuResponse)response;
				// On error the earlier PDF and URL are kept, and observers get an error argument
				// under the same identifier.
				if (menuPlanResponse.isErrorOccrred()) {
					ServiceProvider.getInstance().getLoggerService().logDebug("Model update failed");
					String errorText = NotifyArgument.getDefaultErrorMessage();
					notifyArgument = NotifyArgument.createErrorAndUpdateNotifyArgument(errorText, IDENTIFIER_MENU_PLAN);
				} else {
					mPdfFile = menuPlanResponse.getPdfFile();
					mUrl = menuPlanResponse.getURL();
					ServiceProvider.getInstance().getLoggerService().logDebug("Model update successful");
					notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_MENU_PLAN);
				}	
				
				setChanged();
				notifyObservers(notifyArgument);
			} else if (response instanceof CancelResponse) {
				// A cancel only logs; observers get no notice.
				ServiceProvider.getInstance().getLoggerService().logDebug("Model update cancelled");					
			}
		} catch (Exception e) {
			ServiceProvider.getInstance().getLoggerService().logError("Unable to handle response", e.getMessage());
		}
	}
}
