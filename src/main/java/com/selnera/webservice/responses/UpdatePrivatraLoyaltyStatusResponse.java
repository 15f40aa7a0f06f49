/*
 * Result of updating a loyalty status; carries only an error flag, which is set to true by the
 * no-argument constructor.
 */
package com.selnera.webservice.responses;

public class UpdatePrivatraLoyaltyStatusResponse extends BaseResponse
{
    public UpdatePrivatraLoyaltyStatusResponse()
    {
        mIsErrorOccrred = true;
    }

    public UpdatePrivatraLoyaltyStatusResponse(boolean error)
    {
        mIsErrorOccrred = error;
    }
}
