/*
 * Result of saving a feedback answer; only an error flag, which defaults to true without an
 * argument.
 */
package com.selnera.webservice.responses;

public class SetFeedbackPersonAnswerResponse extends BaseResponse
{
    public SetFeedbackPersonAnswerResponse()
    {
        mIsErrorOccrred = true;
    }

    public SetFeedbackPersonAnswerResponse(boolean error)
    {
        mIsErrorOccrred = error;
    }
}
