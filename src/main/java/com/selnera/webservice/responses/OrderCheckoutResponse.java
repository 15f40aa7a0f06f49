/*
 * Checkout result with only an error flag, set explicitly or defaulting to true.
 */
package com.selnera.webservice.responses;

public class OrderCheckoutResponse extends BaseResponse
{
    public OrderCheckoutResponse(boolean error)
    {
        mIsErrorOccrred = error;
    }

    public OrderCheckoutResponse()
    {
        mIsErrorOccrred = true;
    }
}
