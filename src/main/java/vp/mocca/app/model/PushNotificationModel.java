/*
 * Keeps the push notification token and incoming messages for the app. The listener registered in
 * the constructor queues each received message for getData() to hand out one at a time, in arrival
 * order. It stores each new token locally and then writes it into the person's device token list
 * through updatePushNotificationToken. That method does not call the web service itself: it edits
 * the PersonInformation_DTO it is given and passes it to
 * PersonalDataModel.updatePersonInformation. update() does nothing and handleResponse only
 * releases the busy flag.
 */
package vp.mocca.app.model;

import android.content.Context;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.IIntentData;
import com.selnera.core.interfaces.localstorage.ILocalStorageService;
import com.selnera.core.interfaces.logger.ILoggerService;
import com.selnera.core.interfaces.pushnotification.IPushNotificationListener;
import com.selnera.core.interfaces.pushnotification.IPushNotificationService;
import com.selnera.core.interfaces.webservice.responses.IResponse;
import com.selnera.webservice.easywsdl.ArrayOfDeviceToken_DTO;
import com.selnera.webservice.easywsdl.DeviceToken_DTO;
import com.selnera.webservice.easywsdl.PersonInformation_DTO;

import java.util.LinkedList;
import java.util.Queue;
import java.util.UUID;

import vp.mocca.app.application.ModelManager;
import vp.mocca.app.model.observer.NotifyArgument;
import vp.mocca.app.util.DateHelper;
import vp.mocca.app.util.DeviceHelper;

public class PushNotificationModel extends BaseModel {

	private static final String PLATFORM_NAME_ANDROID = "Android";

	public static final String IDENTIFIER_PUSH_NOTIFICATION_DATA = "identifier_push_notification_data";

	public static final String IDENTIFIER_PUSH_NOTIFICATION_UPDATE_TOKEN = "identifier_push_notification_update_token";

	public static final String IDENTIFIER_PUSH_NOTIFICATION_NEW_TOKEN = "identifier_push_notification_new_token";

	/**
	 * Filled by onMessage and drained by getData(), which returns null once the queue is empty.
	 */
	private Queue<IIntentData> mData = new LinkedList<IIntentData>();
	
	private ILocalStorageService mLss;
	IPushNotificationService mPushNotificationService;
	private ILoggerService mLoggerService;
	/**
	 * Fetched once in the constructor, so the token listener always reads person information from
	 * this instance.
	 */
	private PersonalDataModel mPersonalDataModel;
	private Context mContext;

	public PushNotificationModel() {
		mLss = ServiceProvider.getInstance().getLocalStorageService();
		mLoggerService = ServiceProvider.getInstance().getLoggerService();
		mPersonalDataModel = ModelManager.getInstance().getPersonalDataModel();
		mContext = ServiceProvider.getInstance().getContext();
		mPushNotificationService = ServiceProvider.getInstance().getPushNotificationService();
		mPushNotificationService.addListener(new IPushNotificationListener() {

			@Override
			public void onMessage(IIntentData data) {
				if(data != null) {
					mLoggerService.logDebug(data.toString());
					mData.add(data);
					setChanged();
					notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_PUSH_NOTIFICATION_DATA));
				}
			}

			@Override
			public void onNewToken(final String token) {
				if(token != null && !token.isEmpty()) {
					mLoggerService.logDebug("New PushNotificationToken received");
					// The token is stored locally before the update notification and the server
					// update. Observers that read getPushNotificationToken() on this notification
					// therefore already see the new value.
					setPushNotificationToken(token);
					setChanged();
					notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_PUSH_NOTIFICATION_NEW_TOKEN));
					updatePushNotificationToken(mPersonalDataModel.getPersonInformation(), DeviceHelper.getDeviceId(mContext), token);
				}
			}
		});
	}

	@Override
	public boolean update(boolean forceUpdate) {
		return false;
	}

	/**
	 * Returns false only on missing input or an exception. An unchanged token returns true without
	 * any server update. In every other case the passed DTO is changed in place before being
	 * handed on.
	 */
	public boolean updatePushNotificationToken(PersonInformation_DTO personInformation, String deviceId, String token){
		try {
			if(token == null || token.isEmpty() || deviceId == null || deviceId.isEmpty() || personInformation == null){
				mLoggerService.logWarn("Missing data while calling update");
				return false;
			}
			else {

				// The search runs before a missing list is created, which is fine because
				// getExistingDeviceTokenEntry returns null for a null list.
				DeviceToken_DTO existingDeviceTokenEntry = getExistingDeviceTokenEntry(personInformation.DeviceTokens, personInformation.ID, deviceId);

				if (personInformation.DeviceTokens == null) {
					personInformation.DeviceTokens = new ArrayOfDeviceToken_DTO();
				}

				// update existing Token entry
				if (existingDeviceTokenEntry != null) {
					if (existingDeviceTokenEntry.Token != null && existingDeviceTokenEntry.Token.equals(token)) {
						// right token is already set...
						setChanged();
						notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_PUSH_NOTIFICATION_UPDATE_TOKEN));
						return true;
					} else {
						// A changed token gets a fresh ValidFrom and an open-ended ValidUntil,
						// just as a new entry does.
						existingDeviceTokenEntry.Token = token;
						existingDeviceTokenEntry.ValidFrom = DateHelper.getWebserviceDate();
						existingDeviceTokenEntry.ValidUntil = null;
					}
				}
				// add new token entry
				else {
					DeviceToken_DTO newTokenEntry = new DeviceToken_DTO();
					newTokenEntry.Token = token;
					newTokenEntry.DeviceID = deviceId;
					newTokenEntry.PersonID = personInformation.ID;
					newTokenEntry.Platform = PLATFORM_NAME_ANDROID;
					newTokenEntry.ValidFrom = DateHelper.getWebserviceDate();
					newTokenEntry.ValidUntil = null;

					personInformation.DeviceTokens.add(newTokenEntry);
				}

				// The identifier is passed along so that the personal data model's update can be
				// told apart as a token update.
				mPersonalDataModel.updatePersonInformation(personInformation, false, IDENTIFIER_PUSH_NOTIFICATION_UPDATE_TOKEN);
				return true;
			}
		} catch (Exception ex){
			resetBusy();
			ServiceProvider.getInstance().getLoggerService().logError("Unable to update token in push notification model", ex.getMessage());
		}
		return false;
	};

	/**
	 * An entry counts only if both DeviceID and PersonID match. If several entries match, the
	 * first one in list order is returned.
	 */
	private DeviceToken_DTO getExistingDeviceTokenEntry(ArrayOfDeviceToken_DTO deviceTokens, UUID personId, String deviceId) {
		DeviceToken_DTO existingDeviceTokenEntry = null;

		if(deviceTokens != null) {
			for (DeviceToken_DTO tokenEntry : deviceTokens) {
				if (tokenEntry.DeviceID != null
						&& tokenEntry.DeviceID.equals(deviceId)
						&& tokenEntry.PersonID != null
						&& tokenEntry.PersonID.equals(personId))
				{
					existingDeviceTokenEntry = tokenEntry;
					break;
				}
			}
		}
		return existingDeviceTokenEntry;
	}

	@Override
	public void handleResponse(IResponse response) {
		resetBusy();
	}

	public IIntentData getData() {
		return mData.poll();
	}

	private void setPushNotificationToken(String token) {
		mLss.setPushNotificationToken(token);
	}

	public String getPushNotificationToken() {
		return mLss.getPushNotificationToken();
	}

	/**
	 * Asks the service to refresh the token only when none is stored locally. An existing token,
	 * even a stale one, is left alone.
	 */
	public void checkPushNotificationToken() {
		if (mLss != null && mPushNotificationService != null) {
			String token = mLss.getPushNotificationToken();
			if(token == null || token.isEmpty()) {
				mPushNotificationService.forceUpdateTokenLocally(mLss);
			}
		}
	}
}
