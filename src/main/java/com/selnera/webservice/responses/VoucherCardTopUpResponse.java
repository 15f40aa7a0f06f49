/*
 * Top-up result holding an amount in cents; without an argument it marks an error and the amount
 * stays zero.
 */
package com.selnera.webservice.responses;

public class VoucherCardTopUpResponse extends BaseResponse
{
    public VoucherCardTopUpResponse()
    {
        mIsErrorOccrred = true;
    }

    public VoucherCardTopUpResponse(int valueInCent)
    {
        // Leaves the error flag as BaseResponse sets it.
        mValueInCent = valueInCent;
    }

    public int getValueInCent()
    {
        return mValueInCent;
    }

    private int mValueInCent;
}
