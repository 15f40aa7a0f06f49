package com.selnera.webservice.responses;

import com.selnera.webservice.easywsdl.ArrayOfTermState_DTO;

/**
 * Wraps the person's last term states unchanged.
 */
public class GetLastTermStatesByPersonResponse extends BaseResponse {
	private ArrayOfTermState_DTO lastTermStates;

	/**
	 * The no-arg form marks failure; the data form leaves the flag alone.
	 */
	public GetLastTermStatesByPersonResponse() {
		mIsErrorOccrred = true;
	}

	public GetLastTermStatesByPersonResponse(
			ArrayOfTermState_DTO lastTermStates) {
		this.lastTermStates = lastTermStates;
	}

	public ArrayOfTermState_DTO getLastTermStates() {
		return lastTermStates;
	}
}
