/*
 * Collects the values a balance payout carries: last name, restaurant and card ids, IBAN, BIC and
 * an amount. All are set once in the constructor and only read through getters.
 */
package com.selnera.webservice.requests;

public class PayoutSaldoRequest extends BaseRequest {

    private String mLastname;
    private String mRestaurantId;
    private String mCardId;
    /**
     * The amount is an int count of cents, so 12.50 is passed as 1250; no range or sign check is
     * made here.
     */
    private int mSaldoInCent;
    private String mIBAN;
    private String mBIC;
    /**
     * Parameter order differs from field order: lastname comes first and the amount comes last,
     * after IBAN and BIC.
     */
    public PayoutSaldoRequest(String lastname, String restaurantId, String cardId, String IBAN, String BIC,  int saldoInCent) {
        mLastname = lastname;
        mRestaurantId = restaurantId;
        mCardId = cardId;
        mSaldoInCent = saldoInCent;
        mIBAN = IBAN;
        mBIC = BIC;

    }

    public String getRestaurantId() {
        return mRestaurantId;
    }

    public String getCardId() {
        return mCardId;
    }

    public String getLastname() {
        return mLastname;
    }

    public int getSaldoInCent() {
        return mSaldoInCent;
    }

    public String getIBAN() {
        return mIBAN;
    }

    public String getBIC() {
        return mBIC;
    }
}
