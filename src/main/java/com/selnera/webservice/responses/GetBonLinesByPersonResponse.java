/*
 * Copies each bon line from the service array into a new Java list in the same order. Both
 * constructors create the list, so getBonlines never returns null, even when the no-arg
 * constructor has flagged an error.
 */
package com.selnera.webservice.responses;

import com.selnera.webservice.easywsdl.ArrayOfBonline_DTO;
import com.selnera.webservice.easywsdl.Bonline_DTO;

import java.util.ArrayList;
import java.util.List;

public class GetBonLinesByPersonResponse extends BaseResponse {
	private List<Bonline_DTO> mBonlines;

	public GetBonLinesByPersonResponse() {
		mBonlines = new ArrayList<Bonline_DTO>();
		mIsErrorOccrred = true;
	}
	
	public GetBonLinesByPersonResponse(ArrayOfBonline_DTO bonlines) {
		mBonlines = new ArrayList<Bonline_DTO>();
		for (int i = 0; i < bonlines.getPropertyCount(); i++) {
			mBonlines.add(bonlines.get(i));
		}
	}

	public List<Bonline_DTO> getBonlines() {
		return mBonlines;
	}
}
