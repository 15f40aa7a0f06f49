/*
 * Copies bon lines from a service array into a Java list, keeping their order, and the getter
 * returns that list. The no-arg constructor flags an error but still creates an empty list, so
 * getBonlines never returns null.
 */
package com.selnera.webservice.responses;

import com.selnera.webservice.easywsdl.ArrayOfBonline_DTO;
import com.selnera.webservice.easywsdl.Bonline_DTO;

import java.util.ArrayList;
import java.util.List;

public class GetBonLinesByBonNumberResponse extends BaseResponse {
	private List<Bonline_DTO> mBonlines;

	public GetBonLinesByBonNumberResponse() {
		mBonlines = new ArrayList<Bonline_DTO>();
		mIsErrorOccrred = true;
	}
	
	public GetBonLinesByBonNumberResponse(ArrayOfBonline_DTO bonlines) {
		mBonlines = new ArrayList<Bonline_DTO>();
		for (int i = 0; i < bonlines.getPropertyCount(); i++) {
			mBonlines.add(bonlines.get(i));
		}
	}

	public List<Bonline_DTO> getBonlines() {
		return mBonlines;
	}
}
