/*
 * Supports the assistant views: keeps a stack of data packages and passes on news feed and text
 * updates as its own notifications. The constructor subscribes to the news feed and text models it
 * gets from ModelManager, so both must exist when this model is built. Changes to the package
 * stack notify with IDENTIFIER_CHANGED_DATA_PACKAGE. update(boolean) and handleResponse fetch
 * nothing.
 */
package vp.mocca.app.model;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.webservice.responses.IResponse;
import com.selnera.webservice.easywsdl.NewsFeedItem_DTO;
import com.selnera.webservice.util.AppModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.views.AssistantDataPackage;
import vp.mocca.app.model.observer.NotifyArgument;

public class AssistantModel extends BaseModel implements Observer {

	public static final String IDENTIFIER_CHANGED_DATA_PACKAGE = "assistant_model_identifier_change_data_package";
	public static final String IDENTIFIER_NEWS_FEED = "assistant_model_identifier_news_feed";
	public static final String IDENTIFIER_TEXT = "assistant_model_identifier_text";
	
	private NewsFeedItem_DTO mActionNewsFeed;
	/**
	 * Used as a stack: the last element is the current package.
	 */
	private List<AssistantDataPackage> dataPackages = new ArrayList<AssistantDataPackage>();
	private NewsFeedModel mNewsFeedModel;
	private TextModel mTextModel;

	public AssistantModel() {
		mNewsFeedModel = ModelManager.getInstance().getNewsFeedModel();
		mTextModel = ModelManager.getInstance().getTextModel();
		
		// From here on, every notification of these two models reaches update(Observable, Object).
		this.mNewsFeedModel.addObserver(this);
		this.mTextModel.addObserver(this);
	}

	@Override
	public boolean update(boolean forceUpdate) {
		return false;
	}

	@Override
	public void handleResponse(IResponse response) {
		resetBusy();
	}

	public boolean isAssistantActive() {
		return ServiceProvider.getInstance().getLocalStorageService().isAssistantEnabled();
	}

	private boolean isAssistantModuleEnabled() {
		return ModelManager.getInstance().getSettingsModel()
				.containsAppModule(AppModule.MODULE_ASSISTENT);
	}

	public List<NewsFeedItem_DTO> getNewsFeedAdvisor() {
		// Asks only for advisor items, with null as the second argument.
		List<ApplicationSettingModel.NewsfeedType> newsfeedTypes = Arrays.asList(ApplicationSettingModel.NewsfeedType.ADVISOR);
		return mNewsFeedModel.getNewsFeed(newsfeedTypes, null);
	}

	@Override
	public void update(Observable o, Object arg) {
		// Notifications without a NotifyArgument are ignored.
		if (!(arg instanceof NotifyArgument)) return;

		NotifyArgument notifyArgument = (NotifyArgument)arg;

		// News feed updates are forwarded while the assistant is enabled in local storage or a
		// news feed action is pending; text updates are always forwarded.
		if (notifyArgument.getIdentifier() == "news_feed_model_identifier_news_feed") {
			if (isAssistantActive() || mActionNewsFeed != null) {
				AssistantModel.this.setChanged();
				AssistantModel.this
						.notifyObservers(NotifyArgument
								.createUpdateNotifyArgument(IDENTIFIER_NEWS_FEED));
			}
		}
		
		if (notifyArgument.getIdentifier() == "identifier_model_text") {
			AssistantModel.this.setChanged();
			AssistantModel.this
					.notifyObservers(NotifyArgument
							.createUpdateNotifyArgument(IDENTIFIER_TEXT));
		}
		
	}

	public String getUserDescription(String textKey) {
		return mTextModel.getDynamicText(textKey);
	}

	public void setDataPackage(AssistantDataPackage dataPackage) {
		// Clears and then adds, so the list afterwards holds exactly this package; observers are
		// notified once, by the add.
		clearDataPackages();
		addDataPackage(dataPackage);
	}

	public void addDataPackage(AssistantDataPackage dataPackage) {
		// A package already present is not added again, but observers are notified all the same.
		if (!dataPackages.contains(dataPackage)) {
			dataPackages.add(dataPackage);	
		}
		this.setChanged();
		this.notifyObservers(NotifyArgument
				.createUpdateNotifyArgument(IDENTIFIER_CHANGED_DATA_PACKAGE));
	}

	public AssistantDataPackage getLastDataPackage() {
		if (dataPackages.size() > 0) {
			// Returns the top of the stack, or null when the stack is empty.
			return dataPackages.get(dataPackages.size() - 1);
		}
		return null;
	}
	
	public void setActionNewsFeed(NewsFeedItem_DTO newsFeedItem) {
		mActionNewsFeed = newsFeedItem;
	}
	
	public NewsFeedItem_DTO getActionNewsFeed() {
		return mActionNewsFeed;
	}
	
	public int getDataPackagesCount() {
		return dataPackages.size();
	}

	public void removeLastDataPackage() {
		if (dataPackages.size() > 0) {
			// Observers are notified even when the stack was already empty.
			dataPackages.remove(dataPackages.size() - 1);
		}
		this.setChanged();
		this.notifyObservers(NotifyArgument
				.createUpdateNotifyArgument(IDENTIFIER_CHANGED_DATA_PACKAGE));
	}

	public void clearDataPackages() {
		// Sends no notification; observers learn of the change only on the next add or remove.
		dataPackages.clear();
	}
}
