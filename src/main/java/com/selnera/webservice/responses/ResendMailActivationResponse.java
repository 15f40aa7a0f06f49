/*
 * Result of resending an activation mail; the no-argument constructor sets the error flag to true.
 */
package com.selnera.webservice.responses;

public class ResendMailActivationResponse extends BaseResponse
{
    public ResendMailActivationResponse()
    {
        mIsErrorOccrred = true;
    }

    public ResendMailActivationResponse(boolean error)
    {
        mIsErrorOccrred = error;
    }
}
