/*
 * Loads the tickets for the stored restaurant id and card id from a web service, keeps them in
 * memory and mirrors them to local storage as JSON. update starts a command with this model as the
 * handler while the busy flag is set. handleResponse clears the flag, sorts the tickets by
 * EventDate, persists them and notifies observers. The identifier is IDENTIFIER_INVALID_AUTH when
 * the card status reports missing authentication, and IDENTIFIER_TICKETS otherwise. getTickets
 * falls back to the stored JSON when the in-memory list is empty, so tickets persisted earlier are
 * available before any request. The model also holds a caller-selected ticket and reads back-field
 * values and barcode messages from a ticket.
 */
package vp.mocca.app.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.ILocalStorageService;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.core.interfaces.webservice.commands.ICommand;
import com.selnera.core.interfaces.webservice.responses.IResponse;
import com.selnera.webservice.easywsdl.ArrayOfTicket_DTO;
import com.selnera.webservice.easywsdl.BackField_DTO;
import com.selnera.webservice.easywsdl.Barcode_DTO;
import com.selnera.webservice.easywsdl.Enums;
import com.selnera.webservice.easywsdl.Ticket_DTO;
import com.selnera.webservice.responses.GetTicketsResponse;

import java.util.Collections;
import java.util.Comparator;

import vp.mocca.app.application.ModelManager;
import vp.mocca.app.model.observer.NotifyArgument;

public class TicketModel extends BaseModel {
	public static final String IDENTIFIER_TICKETS = "ticket_model_tickets";
	public static final String IDENTIFIER_INVALID_AUTH = "ticket_model_invalid_auth";
	
    /**
     * In-memory ticket list. Each successful response replaces it, and getTickets refills it from
     * storage when it is null or empty.
     */
    private ArrayOfTicket_DTO mTickets = new ArrayOfTicket_DTO();
    private final ILocalStorageService mLss;
    /**
     * Ticket chosen by a caller. It is only set and read here, and updates do not clear it.
     */
    private Ticket_DTO mSelectedTicket;

    public TicketModel(){
        this.mLss = ServiceProvider.getInstance().getLocalStorageService();
    }

	public ArrayOfTicket_DTO getTickets() {
		// After a response with no tickets, every call re-reads storage and parses the persisted
		// empty JSON array.
		if(this.mTickets == null || this.mTickets.isEmpty()){
            this.mTickets = loadTicketsFromStorage();
        }
		return mTickets;
	}

	@Override
	public boolean update(boolean forceUpdate) {
		try {
            String restaurantId = ServiceProvider.getInstance().getLocalStorageService().getRestaurantId();
            String cardId = ServiceProvider.getInstance().getLocalStorageService().getCardId();
			// A restaurant id and a card id must both be stored, or false is returned without a
			// request. A busy model returns true, just like a started request, and the skipped
			// update is not queued.
			if (restaurantId != null && !restaurantId.isEmpty() && cardId != null && !cardId.isEmpty()) {
				if (trySetBusy()) {
					ICommand command = mFactory.createGetTicketsCommand(restaurantId, cardId, this, forceUpdate);
					command.setAction(mAction);
					command.execute();
					
					return true;
				} else {
					ServiceProvider.getInstance().getLoggerService().logDebug("Model currently busy --> update skipped.");
					return true;
				}				
			} else {
				ServiceProvider.getInstance().getLoggerService().logWarn("Missing data while calling update");
				return false;
			}
		} catch (Exception e) {
			resetBusy();
			ServiceProvider.getInstance().getLoggerService().logError("Unable to update TicketModel model", e.getMessage());
		}
		return false;
	}

	@Override
	public void handleResponse(IResponse response) {
		this.resetBusy();
		
		try {
			if (response instanceof GetTicketsResponse) {
				if (((GetTicketsResponse) response).isErrorOccrred()) {
					ServiceProvider.getInstance().getLoggerService().logDebug("Model ErrorResponse");
					
					String identifier = IDENTIFIER_TICKETS;
					// Only ERR_INVALID_AUTH changes the outcome. Its message is the stored text
					// for ERROR_TICKETAUTHENTICATIONNEEDED, which is empty if not stored, and the
					// identifier becomes IDENTIFIER_INVALID_AUTH. Any other status, or null, keeps
					// the default message under IDENTIFIER_TICKETS.
					Enums.CardStatusError_CS cardStatusError = ((GetTicketsResponse)response).getCardStatusError();
					
					String errorMessage = NotifyArgument.getDefaultErrorMessage();
					if (cardStatusError != null) {
						switch (cardStatusError) {
						case ERR_INVALID_AUTH:
							errorMessage = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_TICKETAUTHENTICATIONNEEDED.toString());
							identifier = IDENTIFIER_INVALID_AUTH;
							break;
						default:
							errorMessage = NotifyArgument.getDefaultErrorMessage();
							break;
						}
					}
					
					this.setChanged();
					this.notifyObservers(NotifyArgument.createErrorAndUpdateNotifyArgument(errorMessage, identifier));	
				} else {
					this.mTickets = ((GetTicketsResponse) response).getTickets();

					//Update was successful and all data is in the local variables --> now sort and persist it
					this.sort(this.mTickets);
					// Persisting after sorting keeps storage in the same order as the in-memory
					// list that observers see.
					this.persist(this.mTickets);
					
					ServiceProvider.getInstance().getLoggerService().logDebug("Model Ticket successful");

					this.setChanged();
					this.notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_TICKETS));
				}				
			}
		} catch (Exception e) {
			// On an exception the failure is logged and observers get an error notification.
			ServiceProvider.getInstance().getLoggerService().logError("Unable to handle response in Ticket model", e.getMessage());
			this.setChanged();
			this.notifyObservers(NotifyArgument.createErrorAndUpdateNotifyArgument(NotifyArgument.getDefaultErrorMessage(), IDENTIFIER_TICKETS));
		}			
	}

    /**
     * Sorts tickets by date.
     * @param tickets Tickets to sort
     */
    private void sort(ArrayOfTicket_DTO tickets) {
        if (this.mTickets != null){
            // Orders tickets ascending by EventDate using its compareTo. Collections.sort is
            // stable, so tickets that compare as equal keep their response order.
            Collections.sort(tickets, new Comparator<Ticket_DTO>() {
                @Override
                public int compare(Ticket_DTO ticket_dto, Ticket_DTO ticket_dto2) {
                    // Pairs with a null ticket or a null EventDate compare as equal.
                    if (ticket_dto != null && ticket_dto2 != null && ticket_dto.EventDate != null && ticket_dto2.EventDate != null) {
                        return ticket_dto.EventDate.compareTo(ticket_dto2.EventDate);
                    }
                    return 0;
                }
            });
        }
    }

    /**
     * Persists tickets.
     * @param tickets Tickets to save.
     */
    private void persist(ArrayOfTicket_DTO tickets){
        if (tickets != null && this.mLss != null){
            try {
                // Uses a default Gson instance. A serialization or storage failure is only logged,
                // and the in-memory list is left as it is.
                Gson gson = new GsonBuilder().create();
                String jsonFormat = gson.toJson(tickets);
                this.mLss.setTickets(jsonFormat);
            } catch (Exception e) {
                ServiceProvider.getInstance().getLoggerService().logError("Unable to persist ticket data", e.getMessage());
            }
        }
    }

    /**
     * Load tickets from storage.
     * @return
     */
    private ArrayOfTicket_DTO loadTicketsFromStorage(){
        try {
            Gson gson = new GsonBuilder().create();
            // Any exception while reading or parsing is logged and replaced by an empty list, so
            // getTickets never sees that exception.
            return gson.fromJson(this.mLss.getTickets(), ArrayOfTicket_DTO.class);
        }catch (Exception e){
            ServiceProvider.getInstance().getLoggerService().logError("Unable to load tickets data from storage", e.getMessage());
        }
        return new ArrayOfTicket_DTO();
    }

    public void setSelectedTicket(Ticket_DTO selectedTicket) {
        this.mSelectedTicket = selectedTicket;
    }

    public Ticket_DTO getSelectedTicket(){
        return this.mSelectedTicket;
    }

    /**
     * Gets value for given key of a ticket.
     * @param ticket Ticket to use.
     * @param backKey Key for value.
     * @return Value of key.
     */
    public String getBackFieldValue(Ticket_DTO ticket, String backKey){
        // Returns "-" when the ticket, its back fields or the key is null, when no key matches
        // ignoring case, or when the first matching field has a null or empty value. Only the
        // first match counts: for example, fields a with value "" and A with value x, looked up
        // with key a, give "-".
        String backFieldValue = "-";
        if (ticket != null && ticket.BackFiedls != null && backKey != null){
            for (BackField_DTO backField_dto : ticket.BackFiedls) {
                if (backField_dto.key != null && backField_dto.key.equalsIgnoreCase(backKey)){
                    if(backField_dto.value != null && !backField_dto.value.isEmpty()){
                        backFieldValue = backField_dto.value;
                    }
                    break;
                }
            }
        }
        return backFieldValue;
    }

	public String getQRCodeMessage(Ticket_DTO ticket) {
		String qrCodeMessage = "";
		// Only the first barcode is read. Its Message is returned, or an empty string when that
		// message is null or there are no barcodes; later barcodes are ignored.
		if (ticket != null && ticket.Barcodes != null && !ticket.Barcodes.isEmpty()){
			for (Barcode_DTO barcode : ticket.Barcodes) {
				if (barcode.Message != null){
					qrCodeMessage = barcode.Message;
				}
				break;
			}
		}
		return qrCodeMessage;
	}
}
