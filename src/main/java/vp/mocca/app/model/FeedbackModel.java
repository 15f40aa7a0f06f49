/*
 * Keeps the feedback programs for the stored card and restaurant, plus the user's current
 * selection, and sends the person's answers back. update and updateFeedbackPersonAnswer each claim
 * the busy flag and start a command that is given this model as its handler. handleResponse
 * releases the flag, stores any program list it receives, and notifies observers with
 * IDENTIFIER_FEEDBACK for loads and IDENTIFIER_FEEDBACK_ANSWER for answers. The selection setters
 * and getters only hold state between screens; the query methods work on the list from the last
 * successful load.
 */
package vp.mocca.app.model;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.webservice.commands.ICommand;
import com.selnera.core.interfaces.webservice.responses.IResponse;
import com.selnera.webservice.easywsdl.ArrayOfFeedbackPersonAnswer_DTO;
import com.selnera.webservice.easywsdl.ArrayOfFeedbackProgram_DTO;
import com.selnera.webservice.easywsdl.Bonline_DTO;
import com.selnera.webservice.easywsdl.FeedbackProgram_DTO;
import com.selnera.webservice.responses.CancelResponse;
import com.selnera.webservice.responses.GetFeedbackProgramResponse;
import com.selnera.webservice.responses.SetFeedbackPersonAnswerResponse;

import java.util.ArrayList;
import java.util.List;

import vp.mocca.app.R;
import vp.mocca.app.model.observer.NotifyArgument;

public class FeedbackModel extends LanguageAwareModel {
	
	public static final String IDENTIFIER_FEEDBACK = "feedback_model_identifier_feedback";
	public static final String IDENTIFIER_FEEDBACK_ANSWER = "feedback_model_identifier_feedback_answer";
	
	/**
	 * Type short name that getDefaultFeedbackPrograms matches exactly and case-sensitively.
	 */
	private final static String FEEDBACK_PROGRAM_TYPE = "DEF";
	
	/**
	 * Null until the first successful load; a failed or cancelled load leaves the previous list in
	 * place.
	 */
	private ArrayOfFeedbackProgram_DTO mFeedbackPrograms;
	private FeedbackProgram_DTO mSelectedFeedbackProgram;
	private Bonline_DTO mSelectedBonline;
    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    private boolean mFeedbackOpenedFromBonus = false;
	
	/**
	 * Returns true only when a command was started; missing ids, a busy model or an exception give
	 * false, and observers hear nothing in those cases.
	 */
	@Override
	public boolean update(boolean forceUpdate) {
		try {
			String PersonId = ServiceProvider.getInstance().getLocalStorageService().getCardId();
			String restaurantId = ServiceProvider.getInstance().getLocalStorageService().getRestaurantId();
			
			// The card id is sent as the person id, so both it and the restaurant id must be
			// non-empty before a request goes out.
			if (PersonId == null || PersonId.isEmpty() || restaurantId == null || restaurantId.isEmpty()) {
				ServiceProvider.getInstance().getLoggerService().logWarn("Missing data while calling update");
				return false;
			}
			
			// One request at a time; handleResponse clears the flag when the reply comes in.
			if (!trySetBusy()) {
				ServiceProvider.getInstance().getLoggerService().logDebug("Model currently busy --> update skipped.");
				return false;
			}	
			
			// The third argument is always null here, and the language is the stored short name,
			// or "" when none is stored.
			ICommand getFeedbackCommand = mFactory.createGetFeedbackProgramCommand(restaurantId, PersonId, null, getCurrentLanguageShortName(), forceUpdate, this);
			getFeedbackCommand.setAction(mAction);
			getFeedbackCommand.execute();
			return true;
		} catch (Exception ex) {
			// Releases the flag so that a failed start does not block every later request.
			resetBusy();
            ServiceProvider.getInstance().getLoggerService().logError("Unable to update feedback model", ex.getMessage());
		}
		
		return false;
	}

	@Override
	public void handleResponse(IResponse response) {
		// Runs before the type checks, so any response, including a cancel or an unknown type,
		// frees the model.
		resetBusy(); 
		
		try {
			if (response instanceof GetFeedbackProgramResponse) {
				GetFeedbackProgramResponse getFeedbackResponse = (GetFeedbackProgramResponse)response;
				if (getFeedbackResponse.isErrorOccrred()) {
					ServiceProvider.getInstance().getLoggerService().logDebug("Model ErrorResponse");
					// The load error uses this localized connection text, not NotifyArgument's
					// default message.
					String errorMessage = ServiceProvider.getInstance().getContext().getString(R.string.error_connection_loading_failed);
					setChanged();
					notifyObservers(NotifyArgument.createErrorAndUpdateNotifyArgument(errorMessage, IDENTIFIER_FEEDBACK));
				} else {
					// Replaces the whole list; the current selection is kept even if it is no
					// longer in the new list.
					mFeedbackPrograms = getFeedbackResponse.getFeedbackProgram();
					ServiceProvider.getInstance().getLoggerService().logDebug("Model Feedback successful");
					setChanged();
					notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_FEEDBACK));
				}
			} else if (response instanceof CancelResponse) {
				// A cancel only logs, so observers are not notified and keep waiting on their
				// previous state.
				ServiceProvider.getInstance().getLoggerService().logDebug("Model update cancelled");					
			} else if (response instanceof SetFeedbackPersonAnswerResponse) {
                SetFeedbackPersonAnswerResponse answerResponse = (SetFeedbackPersonAnswerResponse)response;
                // Answer results store no data; only the outcome is passed on, under the answer
                // identifier.
                if (answerResponse.isErrorOccrred()) {
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model ErrorResponse");
                    String errorMessage = ServiceProvider.getInstance().getContext().getString(R.string.error_connection_loading_failed);
                    NotifyArgument argument = NotifyArgument.createErrorAndUpdateNotifyArgument(errorMessage, IDENTIFIER_FEEDBACK_ANSWER);
                    setChanged();
                    notifyObservers(argument);
                } else {
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model Feedback successful");
                    setChanged();
                    notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_FEEDBACK_ANSWER));
                }
            }
		} catch(Exception ex) {
			ServiceProvider.getInstance().getLoggerService().logError("Unable to handel response in feedback model", ex.getMessage());
		}
	}
	
	public ArrayOfFeedbackProgram_DTO getFeedbackPrograms() {
		return mFeedbackPrograms;
	}
	
	/**
	 * Builds a new list each call, so callers may change it; it is empty when nothing is loaded.
	 * Example: short names DEF, X, DEF give a list of the two DEF programs, in load order.
	 */
	public List<FeedbackProgram_DTO> getDefaultFeedbackPrograms() {
		List<FeedbackProgram_DTO> toReturn = new ArrayList<FeedbackProgram_DTO>();
		
		if (mFeedbackPrograms == null || mFeedbackPrograms.size() <= 0) {
			return toReturn;
		}
		
		for(FeedbackProgram_DTO feedbackProgram : mFeedbackPrograms) {
			if (feedbackProgram.FeedbackProgramType_ShortName.equals(FEEDBACK_PROGRAM_TYPE)) {
				toReturn.add(feedbackProgram);
			}
		}
		
		return toReturn;
	}
	
	public FeedbackProgram_DTO getSelectedFeedbackProgram() {
		return mSelectedFeedbackProgram;
	}
	
	public Bonline_DTO getSelectedBonline() {
		return mSelectedBonline;
	}
	
	/**
	 * Also clears any selected Bonline, because it delegates with null.
	 */
	public void setSelectedFeedbackProgram(FeedbackProgram_DTO mSelectedFeedbackProgram) {
		setSelectedFeedbackProgram(mSelectedFeedbackProgram, null);
	}

	public void setSelectedFeedbackProgram(FeedbackProgram_DTO mSelectedFeedbackProgram, Bonline_DTO bonline) {
		this.mSelectedFeedbackProgram = mSelectedFeedbackProgram;
		mSelectedBonline = bonline;
	}

    public void setFeedbackOpenedFromBonus(boolean isFeedbackOpenedFromBonus) {
        mFeedbackOpenedFromBonus = isFeedbackOpenedFromBonus;
    }

    public boolean isFeedbackOpenedFromBonus() {
        return mFeedbackOpenedFromBonus;
    }

    /**
     * Follows the same checks and busy rule as update, but returns before sending when either id
     * is missing; personAnswer itself is passed on unchecked.
     */
    public boolean updateFeedbackPersonAnswer(ArrayOfFeedbackPersonAnswer_DTO personAnswer) {
        try {
            String PersonId = ServiceProvider.getInstance().getLocalStorageService().getCardId();
            String restaurantId = ServiceProvider.getInstance().getLocalStorageService().getRestaurantId();

            if (PersonId == null || PersonId.isEmpty() || restaurantId == null || restaurantId.isEmpty()) {
                ServiceProvider.getInstance().getLoggerService().logWarn("Missing data while calling update");
                return false;
            }

            if (!trySetBusy()) {
                ServiceProvider.getInstance().getLoggerService().logDebug("Model currently busy --> update skipped.");
                return false;
            }

            ICommand setFeedbackAnswerCommand = mFactory.createSetFeedbackPersonAnswerCommand(restaurantId, PersonId, personAnswer, this);
            setFeedbackAnswerCommand.setAction(mAction);
            setFeedbackAnswerCommand.execute();
            return true;
        } catch (Exception ex) {
            resetBusy();
            ServiceProvider.getInstance().getLoggerService().logError("Unable to update feedbackPerson Answer", ex.getMessage());
        }

        return false;
    }

    /**
     * Linear search by ID that returns the first match, or null when nothing is loaded or no
     * program has that ID.
     */
    public FeedbackProgram_DTO getFeedbackProgram(int feedbackProgramId) {
        if (mFeedbackPrograms != null) {
            for (FeedbackProgram_DTO setting : mFeedbackPrograms) {
                if (setting.ID == feedbackProgramId) {
                    return setting;
                }
            }
        }
        return null;
    }

    /**
     * True only after a load that returned at least one program of any type.
     */
    public boolean isFeedbackFeatureActive() {
        return !(getFeedbackPrograms() == null || getFeedbackPrograms().isEmpty());
    }
}
