/*
 * Holds card limit, balance and permission values received from the service, stored unchanged and
 * exposed through getters. The no-arg constructor flags an error and leaves every number at zero,
 * both booleans false and the payment type null.
 */
package com.selnera.webservice.responses;

public class GetLimitsByCardResponse extends BaseResponse {
    private int mRemainingMonthSumInCent;
    private int mConsumedMonthSumInCent;
    private int mMaximumLoadValueInCent;
    private int mCurrentSaldoInCent;
    private boolean mIsHceAllowed;
    private boolean mIsChargingAllowed;
    private String mCardPaymentType;

    public GetLimitsByCardResponse() {
        mIsErrorOccrred = true;
    }

    /**
     * Parameter order matters: limitConsumedInCent is stored as the consumed month sum, and
     * saldoInCent as the current saldo. The int amounts are not checked or converted.
     */
    public GetLimitsByCardResponse(int remainingMonthSumInCent, int limitConsumedInCent, int maximumLoadValueInCent, int saldoInCent, boolean isHceAllowed, boolean isChargingAllowed, String paymentType) {
        super();
        mRemainingMonthSumInCent = remainingMonthSumInCent;
        mConsumedMonthSumInCent = limitConsumedInCent;
        mMaximumLoadValueInCent = maximumLoadValueInCent;
        mCurrentSaldoInCent = saldoInCent;
        mIsHceAllowed = isHceAllowed;
        mIsChargingAllowed = isChargingAllowed;
        mCardPaymentType = paymentType;
    }

    public int getRemainingMonthSumInCent() {
        return mRemainingMonthSumInCent;
    }

    /**
     * Returns the value stored from limitConsumedInCent.
     */
    public int getmConsumedMonthSumInCent() {
        return mConsumedMonthSumInCent;
    }

    public int getMaximumLoadValueInCent() {
        return mMaximumLoadValueInCent;
    }

    public int getCurrentSaldoInCent() {
        return mCurrentSaldoInCent;
    }

    public boolean isHceAllowed() {
        return mIsHceAllowed;
    }

    public boolean isChargingAllowed() {
        return mIsChargingAllowed;
    }

    public String getCardPaymentType() {
        return mCardPaymentType;
    }
}
