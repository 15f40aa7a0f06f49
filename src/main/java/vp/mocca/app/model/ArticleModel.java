/*
 * Holds the articles available for ordering, cached from local storage, and finds the article that
 * matches a barcode scan or a classification label. update checks the ids, claims the busy flag
 * and runs the articles command. handleResponse deletes the articles that are not booked from
 * storage and writes every received article with its image reduced and its labels and EAN codes as
 * JSON text. It then rebuilds the in-memory list from storage and notifies observers with
 * IDENTIFIER_ARTICLES. The in-memory list is read from storage only while it is empty, and the
 * methods that walk it are synchronized on the model.
 */
package vp.mocca.app.model;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.ILocalStorageService;
import com.selnera.core.interfaces.webservice.commands.ICommand;
import com.selnera.core.interfaces.webservice.responses.IResponse;
import com.selnera.dishtracking.Label;
import com.selnera.webservice.easywsdl.ArrayOfArticleList_DTO;
import com.selnera.webservice.easywsdl.ArrayOfArticle_DTO;
import com.selnera.webservice.easywsdl.ArticleList_DTO;
import com.selnera.webservice.easywsdl.Article_DTO;
import com.selnera.webservice.responses.GetArticlesResponse;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;

import vp.mocca.app.model.observer.NotifyArgument;
import vp.mocca.app.util.BitmapHelper;
import vp.mocca.app.util.ObjectParser;

/**
 * This model manages the articles available for ordering.
 * 
 */
public class ArticleModel extends BaseModel {

	/**
	 * Identifier on this model's notifications, so observers can tell article updates from other
	 * changes.
	 */
	public static final String IDENTIFIER_ARTICLES = "article_model_articles";

	private byte[] mSelectedImage;
	/**
	 * Filled from storage by getArticles and replaced whole by reloadArticlesFromStorage.
	 */
	private ArrayOfArticle_DTO mArticles = new ArrayOfArticle_DTO();

	private Article_DTO mCurrentDetectedArticle = null;
	/**
	 * Local storage service taken once, when the model is built.
	 */
	private final ILocalStorageService mLss = ServiceProvider.getInstance()
			.getLocalStorageService();

	public ArticleModel() {
		// Loads articles stored in earlier runs, so the list can be used before the first server
		// response.
		mArticles = getArticles();
	}

	public synchronized ArrayOfArticle_DTO getArticles() {
		// Storage is read only when the list is empty; a filled list is returned as is, so new
		// server data reaches it only after reloadArticlesFromStorage empties it.
		if (mArticles == null || mArticles.isEmpty()) {
			List<Object[]> offlineArticleList = mLss.getArticles();

			if (offlineArticleList != null) {
				for (Object[] article : offlineArticleList) {
					Article_DTO articleDTO = ObjectParser
							.parseToArticle(article);
					// Rows that parse to null are skipped.
					if (articleDTO != null) {
						mArticles.add(articleDTO);
					}
				}
			}
		}
		return mArticles;
	}

	public boolean isBookableArticle(Article_DTO article) {
		// Bookable ids are stored as strings, so the article's UUID is turned into a string to
		// compare.
		return mLss.getBookableArticleIdList().contains(article.ID.toString());
	}

	public byte[] getSelectedImage() {
		return mSelectedImage;
	}

	public void setSelectedImage(byte[] mSelectedImage) {
		this.mSelectedImage = mSelectedImage;
	}

	public Article_DTO getCurrentDetectedArticle() {
		return mCurrentDetectedArticle;
	}

	public void setCurrentDetectedArticle(Article_DTO mCurrentDetectedArticle) {
		this.mCurrentDetectedArticle = mCurrentDetectedArticle;
	}

	@Override
	public boolean update(boolean forceUpdate) {
		try {
			String restaurantId = mLss.getRestaurantId();
			String cardId = mLss.getCardId();

			// Both ids are required; without them the refresh is refused and returns false.
			if (restaurantId == null || restaurantId.isEmpty()
					|| cardId == null || cardId.isEmpty()) {
				ServiceProvider.getInstance().getLoggerService()
						.logWarn("Missing data while calling update");
				return false;
			}

			if (!trySetBusy()) {
				ServiceProvider
						.getInstance()
						.getLoggerService()
						.logDebug("Model currently busy --> update skipped.");
				// Another refresh is running; true because its response will still notify
				// observers.
				return true;
			}

			ICommand command = mFactory.createGetArticlesCommand(restaurantId, cardId, forceUpdate,
					this);
			command.setAction(this.mAction);
			command.execute();
		} catch (Exception e) {
			// Frees the busy flag so a failed start does not block later refreshes.
			resetBusy();
			ServiceProvider.getInstance().getLoggerService()
					.logError("Unable to update article model", e.getMessage());
			return false;
		}
		return true;
	}

	@Override
	public void handleResponse(IResponse response) {
		resetBusy();
		try {
			if (response instanceof GetArticlesResponse) {
				if (((GetArticlesResponse) response).isErrorOccrred()) {
					ServiceProvider.getInstance().getLoggerService()
							.logDebug("Model ErrorResponse");
					this.setChanged();
					notifyObservers(NotifyArgument
							.createErrorAndUpdateNotifyArgument(NotifyArgument
									.getDefaultErrorMessage(),
									IDENTIFIER_ARTICLES));
				} else {
					ArrayOfArticleList_DTO articleListArray = ((GetArticlesResponse) response)
							.getArrayOfArticles();

					// Runs before the received articles are written; the booked articles stay in
					// storage and come back on reload even if the response lacks them.
					mLss.deleteNotBookedArticles();

					if (articleListArray != null
							&& !articleListArray.isEmpty()) {

						for (ArticleList_DTO articleList : articleListArray) {
							if (articleList.Articles != null
									&& !articleList.Articles.isEmpty()) {

								// Sorted in place by name before storing; entries with a null name
								// compare as equal.
								sort(articleList.Articles);
								
								// Stored once for each non-empty article list, so with several
								// lists the last one's key is the one kept.
								persistOfflineOrderCartInfoTextKey(articleList.CartInfoTextKey);
								
								for (Article_DTO article : articleList.Articles) {
									article.Image = BitmapHelper.reduceBytesFromImage(article.Image);
									
									// Label values and EAN codes are wrapped in JSON arrays, and
									// their text form is what goes into storage.
									JSONArray labelValues = new JSONArray(
											article.LabelValues);
									JSONArray eanCodes = new JSONArray(
											article.EANCodes);
									
									mLss.insertOrUpdateArticle(article.ID,
											article.ArticleNumber, article.Name,
											article.ShortName, article.NetPrice,
											article.VATValue, article.GrossPrice,
											article.Image, labelValues.toString(),
											eanCodes.toString());
								}
							}
						}
					}

					// Rebuilds the in-memory list under the lock once every storage write is done.
					reloadArticlesFromStorage();

					ServiceProvider.getInstance().getLoggerService()
							.logDebug("Model article successful");

					this.setChanged();
					notifyObservers(NotifyArgument
							.createUpdateNotifyArgument(IDENTIFIER_ARTICLES));
				}
			}
		} catch (Exception e) {
			ServiceProvider
					.getInstance()
					.getLoggerService()
					.logError(
							"Unable to handle response in article model",
							e.getMessage());
			// Storage may already have changed before the failure, for example by the deletion
			// above, so the list is rebuilt from it before observers get the error.
			try {
				reloadArticlesFromStorage();
			} catch (Exception reloadException) {
				ServiceProvider.getInstance().getLoggerService()
						.logError("Unable to reload articles in article model",
								reloadException.getMessage());
			}
			this.setChanged();
			notifyObservers(NotifyArgument
					.createErrorAndUpdateNotifyArgument(NotifyArgument
							.getDefaultErrorMessage(),
							IDENTIFIER_ARTICLES));
		}
	}

	/**
	 * Empties the list so that getArticles rereads storage, including the booked articles kept
	 * there. A new list, filled under the lock, so that a screen going through the old one on the
	 * main thread is not changed under it.
	 */
	private synchronized void reloadArticlesFromStorage() {
		mArticles = new ArrayOfArticle_DTO();
		mArticles = getArticles();
	}

	private void persistOfflineOrderCartInfoTextKey(String cartInfoTextKey)
	{
		try {
			// Null is stored as an empty key, and surrounding whitespace is trimmed; a failure
			// here is only logged, so article handling goes on.
			if (cartInfoTextKey == null)
				cartInfoTextKey = "";
			
			ServiceProvider.getInstance().getLocalStorageService().setOfflineOrderCartInfoTextKey(cartInfoTextKey.trim());
		} catch (Exception e) {
			ServiceProvider.getInstance().getLoggerService()
					.logError("Unable to persist CartInfoTextKey", e.getMessage());
		}
	}
	
	private void sort(ArrayOfArticle_DTO articles) {
		articles.sort(new Comparator<Article_DTO>() {
			@Override
			public int compare(Article_DTO article1, Article_DTO article2) {
				// Returns 0 when either article or either name is null, so such pairs keep their
				// relative order in a stable sort.
				if (article1 != null && article1.Name != null
						&& article2 != null && article2.Name != null) {
					return article1.Name.compareTo(article2.Name);
				} else {
					return 0;
				}
			}
		});
	}

	/**
	 * Tries to find the matching article object for the desired article id.
	 * 
	 * @param articleId
	 *            - the desired article id
	 * @return - the article object or null if no article exists
	 */
	public synchronized Article_DTO getArticleForArticleId(UUID articleId) {
		// Linear search; the first article with an equal ID is returned.
		if (articleId != null && mArticles != null && !mArticles.isEmpty()) {
			for (Article_DTO article : mArticles) {
				if (article.ID != null && article.ID.equals(articleId)) {
					return article;
				}
			}
		}

		return null;
	}

	public synchronized void setCurrentDetectedArticleForClassificationLabel(Label label) {
		// If no article's label values contain the label's value, the field ends null, because
		// each non-matching pass clears it; a null label or an empty list leaves the previous
		// detection untouched.
		if (label != null && mArticles != null && !mArticles.isEmpty()) {
			for (Article_DTO article : mArticles) {
				if (article.LabelValues != null
						&& article.LabelValues.contains(label.getValue())) {
					mCurrentDetectedArticle = article;
					break;
				}
				mCurrentDetectedArticle = null;
			}
		}
	}

	public synchronized void setCurrentDetectedArticleForBarcode(String scannedEANCode) {
		// Same rule as the label search: no match leaves null, while a null code or an empty list
		// keeps the previous detection.
		if (scannedEANCode != null && mArticles != null && !mArticles.isEmpty()) {
			for (Article_DTO article : mArticles) {
				if (article.EANCodes != null
						&& article.EANCodes.contains(scannedEANCode)) {
					mCurrentDetectedArticle = article;
					break;
				}
				mCurrentDetectedArticle = null;
			}
		}
	}

	
	public boolean isArticleEANScanEnabled()
	{
		// Both scan switches are read from local storage on every call.
		return mLss.isOrderArticleEANScanEnabled();
	}
	
	public boolean isArticleAIScanEnabled()
	{
		return mLss.isOrderArticleAIScanEnabled();
	}
}
