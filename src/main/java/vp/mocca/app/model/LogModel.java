/*
 * Sends client log entries to the server for the stored restaurant and reports the result to
 * observers under IDENTIFIER_LOG_SENT. Sending starts only through requestSendLog; update never
 * fetches anything here. requestSendLog claims the busy flag and starts a command, and
 * handleResponse releases the flag and notifies.
 */
package vp.mocca.app.model;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.webservice.commands.ICommand;
import com.selnera.core.interfaces.webservice.easywsdl.ILog_DTO;
import com.selnera.core.interfaces.webservice.responses.IResponse;
import com.selnera.webservice.responses.LogResponse;

import vp.mocca.app.model.observer.NotifyArgument;

public class LogModel extends BaseModel {
	
	public static final String IDENTIFIER_LOG_SENT = "log_model_log_sent";

	/**
	 * Always returns false without sending a request.
	 */
	@Override
	public boolean update(boolean forceUpdate) {
		return false;
	}
	
	@Override
	public void handleResponse(IResponse response) {
		// Freed before the type check, so any reply ends the busy state.
		resetBusy();
		
		try {
			NotifyArgument notifyArgument;
	
			// Only LogResponse notifies; other response types are ignored after the flag is
			// released.
			if (response instanceof LogResponse) {
				LogResponse logResponse = (LogResponse)response;
				if (logResponse.isErrorOccrred()) {
					ServiceProvider.getInstance().getLoggerService().logDebug("Login model sent log failed");
					String errorMessage = NotifyArgument.getDefaultErrorMessage();
					notifyArgument = NotifyArgument.createErrorAndUpdateNotifyArgument(errorMessage, IDENTIFIER_LOG_SENT);
				} else {
					notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_LOG_SENT);
				}
				setChanged();
				notifyObservers(notifyArgument);
			}
		} catch (Exception e) {
			ServiceProvider.getInstance().getLoggerService().logError("Unable to handle response", e.getMessage());
		}
	}
	
	/**
	 * Returns false for a missing restaurant id, a null log or a failed start. It returns true
	 * when the command starts, and also when the model is busy and the log is dropped unsent.
	 */
	public boolean requestSendLog(ILog_DTO log) {
		try {
			String restaurantId = ServiceProvider.getInstance().getLocalStorageService().getRestaurantId();
			
			if (restaurantId == null || restaurantId.isEmpty() || log == null) {
				ServiceProvider.getInstance().getLoggerService().logWarn("Missing data while calling update");
				return false;
			}
			
			if (!trySetBusy()) {
				ServiceProvider.getInstance().getLoggerService().logDebug("Model currently busy --> update skipped.");
				return true;
			}
			
			ICommand command = mFactory.createLogCommand(restaurantId, log, this);
			command.setAction(mAction);
			command.execute();
			return true;
		} catch (Exception ex) {
			resetBusy();
			ServiceProvider.getInstance().getLoggerService().logError("Unable to send log in log model", ex.getMessage());
		}

		return false;
	}
}
