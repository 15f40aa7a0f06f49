/*
 * Loads the news feed for the stored card and restaurant, rewrites item URLs with the stored ids,
 * and activates feed entries by code. update and activateNewsFeed each claim the busy flag and
 * start a command with this model as its handler. handleResponse frees the flag, stores the feed
 * and notifies observers. The filter methods then pick items from the stored feed by module, type
 * or missing type, and the selected item is held for screens.
 */
package vp.mocca.app.model;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.ILocalStorageService;
import com.selnera.core.interfaces.webservice.commands.ICommand;
import com.selnera.core.interfaces.webservice.responses.IResponse;
import com.selnera.webservice.easywsdl.ArrayOfNewsFeedItem_DTO;
import com.selnera.webservice.easywsdl.NewsFeedItem_DTO;
import com.selnera.webservice.responses.ActivateNewsFeedResponse;
import com.selnera.webservice.responses.CancelResponse;
import com.selnera.webservice.responses.GetNewsFeedResponse;

import java.util.List;

import vp.mocca.app.model.observer.NotifyArgument;
import vp.mocca.app.util.UrlHelper;

public class NewsFeedModel extends LanguageAwareModel {
	public static final String IDENTIFIER_NEWS_FEED = "news_feed_model_identifier_news_feed";
	public static final String IDENTIFIER_ACTIVATE_NEWS_FEED = "news_feed_model_identifier_activate_news_feed";
	private ArrayOfNewsFeedItem_DTO mNewsFeed;
	private NewsFeedItem_DTO mSelectedNewsFeedItem;
	
	public ArrayOfNewsFeedItem_DTO getNewsFeed() {
		return mNewsFeed;
	}
	
	/**
	 * Returns false for missing ids or a failed start, and true when the command starts or when
	 * the model is busy and nothing is sent.
	 */
	@Override
	public boolean update(boolean forceRefresh) {
		try {
			String PersonId = ServiceProvider.getInstance().getLocalStorageService().getCardId();
			String restaurantId = ServiceProvider.getInstance().getLocalStorageService().getRestaurantId();
			
			if (PersonId == null || PersonId.isEmpty() || restaurantId == null || restaurantId.isEmpty()) {
				ServiceProvider.getInstance().getLoggerService().logWarn("Missing data while calling update");
				return false;
			}
			
			if (!trySetBusy()) {
				ServiceProvider.getInstance().getLoggerService().logDebug("Model currently busy --> update skipped.");
				return true;
			}		
			
			// Person id comes before restaurant id here, and forceRefresh goes last.
			ICommand getNewsFeedCommand = mFactory.createGetNewsFeedCommand(PersonId, restaurantId, getCurrentLanguageShortName(), this, forceRefresh);
			getNewsFeedCommand.setAction(mAction);
			getNewsFeedCommand.execute();
			return true;
		} catch (Exception e) {
			resetBusy();
			ServiceProvider.getInstance().getLoggerService().logError("Unable to update news feed model", e.getMessage());
		}
		return false;
	}

	@Override
	public void handleResponse(IResponse response) {
		resetBusy();

		try {
			NotifyArgument notifyArgument;
			if (response instanceof GetNewsFeedResponse) {
				GetNewsFeedResponse res = (GetNewsFeedResponse)response;
				if (res.isErrorOccrred()) {
					ServiceProvider.getInstance().getLoggerService().logDebug("Model update failed");
					String errorString = NotifyArgument.getDefaultErrorMessage();
					// A failed feed load sends a general error-and-update argument with no
					// identifier, while success uses IDENTIFIER_NEWS_FEED.
					notifyArgument = NotifyArgument.createErrorAndUpdateAllNotifyArgument(errorString);
				} else {
					mNewsFeed = res.getNewsFeed();
					// URLs are rewritten once, before observers are told, so readers of
					// getNewsFeed only see rewritten URLs.
					prepareNewsfeedUrls(mNewsFeed);
					ServiceProvider.getInstance().getLoggerService().logDebug("Model update successful");
					notifyArgument = NotifyArgument.createUpdateNotifyArgument(NewsFeedModel.IDENTIFIER_NEWS_FEED);
				}
				setChanged();
				notifyObservers(notifyArgument);
			} else if (response instanceof ActivateNewsFeedResponse) {
				ActivateNewsFeedResponse res = (ActivateNewsFeedResponse)response;
				if (res.isErrorOccrred()) {
					ServiceProvider.getInstance().getLoggerService().logDebug("Model update failed");
					String errorString = NotifyArgument.getDefaultErrorMessage();
					notifyArgument = NotifyArgument.createErrorAndUpdateNotifyArgument(errorString, NewsFeedModel.IDENTIFIER_ACTIVATE_NEWS_FEED);
				} else {
					ServiceProvider.getInstance().getLoggerService().logDebug("Model update successful");
					notifyArgument = NotifyArgument.createUpdateNotifyArgument(NewsFeedModel.IDENTIFIER_ACTIVATE_NEWS_FEED);
				}
				setChanged();
				notifyObservers(notifyArgument);
			} else if (response instanceof CancelResponse) {
				ServiceProvider.getInstance().getLoggerService().logDebug("Model update cancelled");					
			}
		} catch (Exception e) {
			ServiceProvider.getInstance().getLoggerService().logError("Unable to handle response in news feed model", e.getMessage());
		}
	}
	
	/**
	 * Replaces each item's URL in place, using the restaurant id, the person id and the card id
	 * from local storage. An exception is logged and stops the loop, so later items keep their URL
	 * as received while the feed is still published.
	 */
	private void prepareNewsfeedUrls(ArrayOfNewsFeedItem_DTO newsfeed) {
		try {
			if (newsfeed!=null) {
				ILocalStorageService localStorage = ServiceProvider.getInstance().getLocalStorageService();
				String restaurantId = localStorage.getRestaurantId();
				String personId = localStorage.getPersonId();
                String cardId = localStorage.getCardId();
				for (NewsFeedItem_DTO newsfeedEntry: newsfeed) {
					newsfeedEntry.URL = UrlHelper.replaceUrl(newsfeedEntry.URL, restaurantId, personId, cardId);
				}
			}
		} catch (Exception e) {
			ServiceProvider.getInstance().getLoggerService().logError("Error replacing newsfeed url", e.toString());
		}
	}
	
	/**
	 * Needs only a restaurant id; the command is always created with true as its last flag.
	 * Returns true also when the model is busy and nothing is sent.
	 */
	public boolean activateNewsFeed(int newsFeedId, String activationCode)
	{
		try {
			String restaurantId = ServiceProvider.getInstance().getLocalStorageService().getRestaurantId();
			
			if (restaurantId == null || restaurantId.isEmpty()) {
				ServiceProvider.getInstance().getLoggerService().logWarn("Missing data while calling update");
				return false;
			}
			
			if (!trySetBusy()) {
				ServiceProvider.getInstance().getLoggerService().logDebug("Model currently busy --> update skipped.");
				return true;
			}		
			
			ICommand activateNewsFeedCommand = mFactory.createActivateNewsFeedCommand(restaurantId, newsFeedId, activationCode, this, true);
			activateNewsFeedCommand.setAction(mAction);
			activateNewsFeedCommand.execute();
			return true;
		} catch (Exception e) {
			resetBusy();
			ServiceProvider.getInstance().getLoggerService().logError("Unable to update news feed model", e.getMessage());
		}
		return false;
	}

	/**
	 * Items tied to a module are matched only by module id when moduleId is given. Example: with
	 * moduleId 5, an item with module 5 is added, and one with module 7 is skipped whatever its
	 * type. Other items are added once for each matching entry in types, so a repeated type adds
	 * the item twice.
	 */
	public ArrayOfNewsFeedItem_DTO getNewsFeed(List<ApplicationSettingModel.NewsfeedType> types, Integer moduleId) {
		ArrayOfNewsFeedItem_DTO toReturn = new ArrayOfNewsFeedItem_DTO();

		ArrayOfNewsFeedItem_DTO newsFeed = getNewsFeed();
		if (newsFeed == null)
			return toReturn;

		for(NewsFeedItem_DTO item : newsFeed) {
			if (item.ShowInAppModuleId != null && moduleId != null) {
				if (item.ShowInAppModuleId.compareTo(moduleId) == 0) {
					toReturn.add(item);
				}
				continue;
			}

			// Without types, only module matches can be returned.
			if (types == null || types.isEmpty())
				continue;

			for (ApplicationSettingModel.NewsfeedType type : types) {
				if (isMatchingNewsfeed(item, type)) {
					toReturn.add(item);
				}
			}
		}

		return toReturn;
	}

	public ArrayOfNewsFeedItem_DTO getNullTypeNewsFeed() {
		ArrayOfNewsFeedItem_DTO toReturn = new ArrayOfNewsFeedItem_DTO();

		ArrayOfNewsFeedItem_DTO newsFeed = getNewsFeed();
		if (newsFeed == null)
			return toReturn;

		for(NewsFeedItem_DTO item : newsFeed) {
			if (isNullTypeNewsfeed(item)) {
				toReturn.add(item);
			}
		}

		return toReturn;
	}

	/**
	 * Null items are never counted as untyped.
	 */
	private boolean isNullTypeNewsfeed(NewsFeedItem_DTO feedItem) {
		return feedItem != null && (feedItem.NewsFeedType_ShortName == null || feedItem.NewsFeedType_ShortName.isEmpty());
	}

	private boolean isMatchingNewsfeed(NewsFeedItem_DTO feedItem, ApplicationSettingModel.NewsfeedType type) {
		if (feedItem == null || type == null)
			return false;

		// ADVISOR never takes items tied to a module, even when moduleId is null and the caller
		// falls back to type matching.
		if (type == ApplicationSettingModel.NewsfeedType.ADVISOR && feedItem.ShowInAppModuleId != null)
			return false;

		// Compares case-insensitively with the enum constant's toString text, so a short name of
		// advisor matches ADVISOR.
		return feedItem.NewsFeedType_ShortName != null && feedItem.NewsFeedType_ShortName.equalsIgnoreCase(type.toString());
	}

	public NewsFeedItem_DTO getSelectedNewsFeedItem() {
		return mSelectedNewsFeedItem;
	}

	public void setSelectedNewsFeedItem(NewsFeedItem_DTO mSelectedNewsFeedItem) {
		this.mSelectedNewsFeedItem = mSelectedNewsFeedItem;
	}

	/**
	 * Returns the first item with that ID, or null when the feed is not loaded or no item matches.
	 */
	public NewsFeedItem_DTO getNewsFeedItem(int newsFeedItemId) {
		if (mNewsFeed != null) {
			for(NewsFeedItem_DTO item : mNewsFeed) {
				if (item.ID == newsFeedItemId) {
					return item;
				}
			}
		}
		return null;
	}
}
