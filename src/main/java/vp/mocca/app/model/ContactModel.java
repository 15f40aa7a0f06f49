/*
 * Loads the restaurant's contact list and sends messages to a contact, both through asynchronous
 * commands that call back handleResponse. update and sendMessageRequest read ids from local
 * storage, share one busy flag through trySetBusy, and start a command with this model as its
 * callback. handleResponse clears that flag and tells the two response types apart. A contact list
 * is stored sorted by name and announced to all observers. A send result is announced under
 * IDENTIFIER_MESSAGE_SENT, and on failure its error text is chosen from the card-status error.
 */
package vp.mocca.app.model;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.core.interfaces.webservice.commands.ICommand;
import com.selnera.core.interfaces.webservice.responses.IResponse;
import com.selnera.webservice.easywsdl.ArrayOfContactInformation_DTO;
import com.selnera.webservice.easywsdl.ContactInformation_DTO;
import com.selnera.webservice.easywsdl.Enums;
import com.selnera.webservice.responses.GetContactInformationResponse;
import com.selnera.webservice.responses.SendMessageResponse;

import java.util.Collections;
import java.util.Comparator;

import vp.mocca.app.application.ModelManager;
import vp.mocca.app.model.observer.NotifyArgument;

public class ContactModel extends BaseModel {

	/**
	 * Marks notifications about a sent message, unlike the contact-list ones, which go to all
	 * observers without an identifier.
	 */
	public static final String IDENTIFIER_MESSAGE_SENT = "message_sent";

	// Internal objects
	private ArrayOfContactInformation_DTO mContactInformationList;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean update(boolean force) {
		try {
			String restaurantId = ServiceProvider.getInstance()
					.getLocalStorageService().getRestaurantId();

			if ((restaurantId != null && !restaurantId.isEmpty())) {
				// Shares the busy flag with sendMessageRequest, so while a send is pending this
				// call is skipped and still returns true.
				if (trySetBusy()) {
					ICommand command = mFactory
							.createGetContactInformationCommand(restaurantId,
									this, force);
					command.setAction(mAction);
					command.execute();
					return true;
				} else {
					ServiceProvider
							.getInstance()
							.getLoggerService()
							.logDebug(
									"Model currently busy --> update skipped.");
					return true;
				}
			} else {
				ServiceProvider.getInstance().getLoggerService()
						.logWarn("Missing data while calling update");
			}

		} catch (Exception e) {
			resetBusy();
			ServiceProvider.getInstance().getLoggerService()
					.logError("Unable to update contact model", e.getMessage());
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void handleResponse(IResponse response) {
		// Cleared before the type check, so even a response this model does not handle releases
		// the busy flag.
		resetBusy();
		try {
			if (response instanceof GetContactInformationResponse) {
				NotifyArgument notifyArgument;

				if (((GetContactInformationResponse) response)
						.isErrorOccrred()) {

					ServiceProvider.getInstance().getLoggerService()
							.logDebug("Model ErrorResponse");

					notifyArgument = NotifyArgument
							.createErrorAndUpdateAllNotifyArgument(NotifyArgument
									.getDefaultErrorMessage());
				} else {
					// A success that carries no list stores null here and skips the sort; an error
					// leaves the earlier list unchanged.
					mContactInformationList = ((GetContactInformationResponse) response)
							.getContactInformationList();

					if (mContactInformationList != null) {
						Collections
								.sort(mContactInformationList,
										new Comparator<ContactInformation_DTO>() {
											@Override
											public int compare(ContactInformation_DTO left,
													ContactInformation_DTO right) {
												// Null entries come first, then entries with a null
												// name. Such entries keep their order relative to
												// each other, because the list sort is stable.
												if (left == null || right == null) {
													// Maps null to 0 and non-null to 1, so the
													// difference is -1, 0 or 1; for example, left null
													// and right set gives 0 - 1 = -1, and left sorts
													// first.
													return (left == null ? 0 : 1) - (right == null ? 0 : 1);
												}
												if (left.Name == null || right.Name == null) {
													return (left.Name == null ? 0 : 1) - (right.Name == null ? 0 : 1);
												}
												// Plain String order, which is case-sensitive: "Zoe"
												// sorts before "adam".
												return left.Name.compareTo(right.Name);
											}
										});
					}

					ServiceProvider.getInstance().getLoggerService()
							.logDebug("Model Contact successful");

					notifyArgument = NotifyArgument
							.createUpdateAllNotifyArgument();
				}
				setChanged();
				notifyObservers(notifyArgument);

			} else if (response instanceof SendMessageResponse) {
				NotifyArgument notifyArgument;
				String errorMessage;

				if (((SendMessageResponse) response).isErrorOccrred()) {

					Enums.CardStatusError_CS error = ((SendMessageResponse) response)
							.getCardStatusError();

					// The null check is needed because switching on a null enum throws a
					// NullPointerException, which would land in the catch and skip the
					// notification.
					if (error != null) {
						// ERR_SENDING_EMAIL and ERR_MISSING_PARAMETER each get their own text from
						// the text model, and any other card-status error falls back to the
						// default message.
						switch (error) {
						case ERR_SENDING_EMAIL:
							errorMessage = ModelManager
									.getInstance()
									.getTextModel()
									.getDynamicText(
											TextKeys.ERROR_MESSAGENOTSENT
													.toString());
							break;
						case ERR_MISSING_PARAMETER:
							errorMessage = ModelManager
									.getInstance()
									.getTextModel()
									.getDynamicText(
											TextKeys.ERROR_MISSINGPARAMETER
													.toString());
							break;
						default:
							errorMessage = NotifyArgument
									.getDefaultErrorMessage();
							break;
						}
					} else {
						errorMessage = NotifyArgument.getDefaultErrorMessage();
					}

					ServiceProvider.getInstance().getLoggerService()
							.logDebug("Model ErrorResponse");

					// The error argument carries both the chosen text and IDENTIFIER_MESSAGE_SENT,
					// so observers of this message can show why it failed.
					notifyArgument = NotifyArgument
							.createErrorAndUpdateNotifyArgument(errorMessage, IDENTIFIER_MESSAGE_SENT);

				} else {
					ServiceProvider.getInstance().getLoggerService()
							.logDebug("Model Contact successful");

					notifyArgument = NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_MESSAGE_SENT);
				}

				setChanged();
				notifyObservers(notifyArgument);

			}
		} catch (Exception e) {
			ServiceProvider.getInstance().getLoggerService()
					.logError("Unable to handle response in contact model",
							e.getMessage());
		}
	}

	/**
	 * Returns the contact information of the last successful update, sorted
	 * by name.
	 */
	public ArrayOfContactInformation_DTO getContactInformationList() {

		return mContactInformationList;
	}

	/**
	 * Sends a "sendMessage" request with the given parameters for the
	 * currently stored restaurant and person Id. The update is done
	 * asynchronously.
	 * 
	 * @return false if data is missing or the request could not be sent, else
	 *         true
	 */
	public boolean sendMessageRequest(int recipientId, String name,
			String footerTextSenderEmail, String subject, String message) {

		try {
			String restaurantId = ServiceProvider.getInstance()
					.getLocalStorageService().getRestaurantId();
			String personId = ServiceProvider.getInstance()
					.getLocalStorageService().getPersonId();

			// The first two texts (subject, message) must be non-empty, and one of the last two
			// (reply e-mail address, phone number), as the form asks. The recipient id may be zero
			// but not negative.
			// Any missing value returns false without sending.
			if ((restaurantId == null || restaurantId.isEmpty())
					|| (personId == null || personId.isEmpty()) || recipientId < 0
					|| (name == null || name.isEmpty()) || (footerTextSenderEmail == null || footerTextSenderEmail
					.isEmpty())
					|| ((subject == null || subject.isEmpty()) && (message == null || message
					.isEmpty()))) {

				// Reached when an id is missing, recipientId is negative, name or
				// footerTextSenderEmail is empty, or subject and message are both empty; for
				// example, an empty subject with a non-empty message still passes.
				ServiceProvider.getInstance().getLoggerService()
						.logWarn("Missing data while calling update");

			} else {
				// Uses the same busy flag as update, so a send made while a contact load is
				// pending is skipped.
				if (trySetBusy()) {
					ICommand command = mFactory.createSendMessageCommand(
							restaurantId, recipientId, name,
							footerTextSenderEmail, subject, message, personId,
							this);
					command.setAction(mAction);
					command.execute();
					return true;
				} else {
					ServiceProvider
							.getInstance()
							.getLoggerService()
							.logDebug(
									"Model currently busy --> update skipped.");
					// Returns true here although no command was started, so callers see a skipped
					// send as accepted.
					return true;
				}
			}

		} catch (Exception e) {
			// Any exception, including one from reading the ids, resets busy and ends in false.
			resetBusy();
			ServiceProvider.getInstance().getLoggerService()
					.logError("Unable to update contact model", e.getMessage());
		}

		return false;

	}

}
