/*
 * Holds a feedback program array as received, and getFeedbackProgram returns that array. The
 * no-arg constructor flags an error and leaves it null.
 */
package com.selnera.webservice.responses;

import com.selnera.webservice.easywsdl.ArrayOfFeedbackProgram_DTO;

public class GetFeedbackProgramResponse extends BaseResponse {
	private ArrayOfFeedbackProgram_DTO mFeedbackPrograms;

	public GetFeedbackProgramResponse() {
		mIsErrorOccrred = true;
	}

	public GetFeedbackProgramResponse(
			ArrayOfFeedbackProgram_DTO feedbackPrograms) {
		mFeedbackPrograms = feedbackPrograms;
	}

	public ArrayOfFeedbackProgram_DTO getFeedbackProgram() {
		return mFeedbackPrograms;
	}
}
