/*
 * Payout result carrying just an error flag; with no argument the flag is true.
 */
package com.selnera.webservice.responses;

public class PayoutSaldoResponse extends BaseResponse
{
    public PayoutSaldoResponse()
    {
        mIsErrorOccrred = true;
    }

    public PayoutSaldoResponse(boolean error)
    {
        mIsErrorOccrred = error;
    }
}
