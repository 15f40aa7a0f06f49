/*
 * Update result holding only an error flag, true unless given explicitly.
 */
package com.selnera.webservice.responses;

public class UpdateBonlineResponse extends BaseResponse
{
    public UpdateBonlineResponse()
    {
        mIsErrorOccrred = true;
    }

    public UpdateBonlineResponse(boolean error)
    {
        mIsErrorOccrred = error;
    }
}
