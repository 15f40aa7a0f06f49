/*
 * Holds the ticket array as received. The no-arg constructor flags an error and leaves it null.
 */
package com.selnera.webservice.responses;

import com.selnera.webservice.easywsdl.ArrayOfTicket_DTO;

public class GetTicketsResponse extends BaseResponse {
	private ArrayOfTicket_DTO mTickets;

	public GetTicketsResponse() {
		mIsErrorOccrred = true;
	}
	
	public GetTicketsResponse(ArrayOfTicket_DTO tickets) {
		mTickets = tickets;
	}

	public ArrayOfTicket_DTO getTickets() {
		return mTickets;
	}
}
