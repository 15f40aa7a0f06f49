/*
 * Holds the data of one receipt as delivered by the web service and derives a few display values
 * from it. The constructor stores every argument in its field, and the getters return those same
 * references, so the class adds no copying or checks. The derived queries are the zero-payout and
 * event checks, the address header, the signed display sum and the top-down flag. They combine the
 * bon type with the amount fields, so which amounts must be non-null depends on the type.
 */
package com.selnera.webservice.responses;

import com.selnera.webservice.easywsdl.TseTransaction_DTO;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

public class Bon {

    /**
     * Selects the branch in getDisplayBonSum and isTopDown; isZeroPayoutBon accepts only Payout,
     * and both boolean queries return false rather than throw when the type is null.
     */
    public enum BonType {
        Charging,
        Payout,
        Consumption
    }

    private Date mBonCreationDate;
    private String mBonNumber;
    private BigDecimal mBonPaymentTypeBAAmount;
    private BigDecimal mBonPaymentTypeCAAmount;
    private BigDecimal mBonPaymentTypeCHAmount;
    private BigDecimal mBonPaymentTypeCHOAmount;
    private BigDecimal mBonPaymentTypeIDAmount;
    private BigDecimal mBonPaymentTypeOtherAmount;
    private BigDecimal mBonPaymentTypeSUAmount;
    private BigDecimal mBonPaymentTypeTOAmount;
    private BigDecimal mBonPaymentTypeVOAmount;
    private BigDecimal mCardTransactionSaldoNew;
    private BigDecimal mCardTransactionSaldoOld;
    private final BigDecimal mCurrentMonthSum;
    /**
     * Read by getDisplayBonSum together with mBonPaymentTypeSUAmount for bons that are neither
     * Payout nor Charging; its sign decides isTopDown for Consumption bons.
     */
    private BigDecimal mBonTotal;
    private BonType mBonType;
    private String mEventName;
    private String mEventNumber;
    private Integer mCustomerGroupNumber;
    private BigInteger mCardNumber;
    private Integer mCashPointNumber;
    private BigInteger mPersonNumber;
    private String mRestaurantName;
    private String mUID;
    /**
     * Takes the place of mBonTotal for Payout and Charging bons in getDisplayBonSum, and is the
     * value isZeroPayoutBon tests.
     */
    private BigDecimal mChargingTotal;
    /**
     * Kept as the array passed in, not a copy, and returned as that same array by
     * getSignatureImage.
     */
    private byte[] mSignatureImage;
    private String mBonEndText;
    private String mCashpointName;
    private String mStreet;
    private String mPostalCode;
    private String mCity;
    private TseTransaction_DTO mTseTransaction;
    private String mUserFirstName;
    private String mUserLastName;
    private Date mOrderDeliveryTimeAndDate;
    private String mFreeText;
    private String mTopUpDescription;
    private final String mTelephoneNumber;
    private Date mOriginalBonCreationDate;

    /**
     * Assigns each argument to its field without checks or copies, so null is accepted for every
     * parameter, and any Date or byte array passed in stays shared with the caller. The parameter
     * pPersonnelNumber ends up in mPersonNumber, read through getPersonNumber.
     */
    public Bon(Date pBonCreationDate,
               String pBonNumber,
               BigDecimal pBonPaymentTypeBAAmount,
               BigDecimal pBonPaymentTypeCAAmount,
               BigDecimal pBonPaymentTypeCHAmount,
               BigDecimal pBonPaymentTypeCHOAmount,
               BigDecimal pBonPaymentTypeIDAmount,
               BigDecimal pBonPaymentTypeOtherAmount,
               BigDecimal pBonPaymentTypeSUAmount,
               BigDecimal pBonPaymentTypeTOAmount,
               BigDecimal pBonPaymentTypeVOAmount,
               BigDecimal pCardTransactionSaldoNew,
               BigDecimal pCardTransactionSaldoOld,
               BigDecimal pCurrentMonthSum,
               BigDecimal pBonTotal,
               BonType pBonType,
               String pEventName,
               String pEventNumber,
               Integer pCustomerGroupNumber,
               BigInteger pCardNumber,
               Integer pCashPointNumber,
               BigInteger pPersonnelNumber,
               String pRestaurantName,
               String pUID,
               BigDecimal pChargingTotal,
               byte[] pSignatureImage,
               String pBonEndText,
               String pCashpointName,
               String pStreet,
               String pPostalCode,
               String pCity,
               TseTransaction_DTO pTseTransaction,
               String pUserFirstName,
               String pUserLastName,
               Date pOrderDeliveryTimeAndDate,
               String pFreeText,
               String pTopUpDescription,
               String pTelephoneNumber,
               Date pOriginalBonCreationDate) {
        mBonCreationDate = pBonCreationDate;
        mBonNumber = pBonNumber;
        mBonPaymentTypeBAAmount = pBonPaymentTypeBAAmount;
        mBonPaymentTypeCAAmount = pBonPaymentTypeCAAmount;
        mBonPaymentTypeCHAmount = pBonPaymentTypeCHAmount;
        mBonPaymentTypeCHOAmount = pBonPaymentTypeCHOAmount;
        mBonPaymentTypeIDAmount = pBonPaymentTypeIDAmount;
        mBonPaymentTypeOtherAmount = pBonPaymentTypeOtherAmount;
        mBonPaymentTypeSUAmount = pBonPaymentTypeSUAmount;
        mBonPaymentTypeTOAmount = pBonPaymentTypeTOAmount;
        mBonPaymentTypeVOAmount = pBonPaymentTypeVOAmount;
        mCardTransactionSaldoNew = pCardTransactionSaldoNew;
        mCardTransactionSaldoOld = pCardTransactionSaldoOld;
        mCurrentMonthSum = pCurrentMonthSum;
        mBonTotal = pBonTotal;
        mBonType = pBonType;
        mEventName = pEventName;
        mEventNumber = pEventNumber;
        mCustomerGroupNumber = pCustomerGroupNumber;
        mCardNumber = pCardNumber;
        mCashPointNumber = pCashPointNumber;
        mPersonNumber = pPersonnelNumber;
        mRestaurantName = pRestaurantName;
        mUID = pUID;
        mChargingTotal = pChargingTotal;
        mSignatureImage = pSignatureImage;
        mBonEndText = pBonEndText;
        mCashpointName = pCashpointName;
        mStreet = pStreet;
        mPostalCode = pPostalCode;
        mCity = pCity;
        mTseTransaction = pTseTransaction;
        mUserFirstName = pUserFirstName;
        mUserLastName = pUserLastName;
        mOrderDeliveryTimeAndDate = pOrderDeliveryTimeAndDate;
        mFreeText = pFreeText;
        mTopUpDescription = pTopUpDescription;
        mTelephoneNumber = pTelephoneNumber;
        mOriginalBonCreationDate = pOriginalBonCreationDate;
    }

    public Date getBonCreationDate() {
        return mBonCreationDate;
    }

    public String getBonNumber() {
        return mBonNumber;
    }

    public BigDecimal getBonPaymentTypeBAAmount() {
        return mBonPaymentTypeBAAmount;
    }

    public BigDecimal getBonPaymentTypeCAAmount() {
        return mBonPaymentTypeCAAmount;
    }

    public BigDecimal getBonPaymentTypeCHAmount() {
        return mBonPaymentTypeCHAmount;
    }

    public BigDecimal getBonPaymentTypeCHOAmount() {
        return mBonPaymentTypeCHOAmount;
    }

    public BigDecimal getBonPaymentTypeIDAmount() {
        return mBonPaymentTypeIDAmount;
    }

    public BigDecimal getBonPaymentTypeOtherAmount() {
        return mBonPaymentTypeOtherAmount;
    }

    public BigDecimal getBonPaymentTypeSUAmount() {
        return mBonPaymentTypeSUAmount;
    }

    public BigDecimal getBonPaymentTypeTOAmount() {
        return mBonPaymentTypeTOAmount;
    }

    public BigDecimal getBonPaymentTypeVOAmount() {
        return mBonPaymentTypeVOAmount;
    }

    public BigDecimal getBonTotal() {
        return mBonTotal;
    }

    public BonType getBonType() {
        return mBonType;
    }

    public BigInteger getCardNumber() {
        return mCardNumber;
    }

    public Integer getCashPointNumber() {
        return mCashPointNumber;
    }

    public BigInteger getPersonNumber() {
        return mPersonNumber;
    }

    public String getRestaurantName() {
        return mRestaurantName;
    }

    public String getUID() {
        return mUID;
    }

    public TseTransaction_DTO getTseTransaction() {
        return mTseTransaction;
    }

    public String getUserFirstName() {
        return mUserFirstName;
    }

    public String getUserLastName() {
        return mUserLastName;
    }

    public BigDecimal getCardTransactionSaldoNew() {
        return mCardTransactionSaldoNew;
    }

    public BigDecimal getCardTransactionSaldoOld() {
        return mCardTransactionSaldoOld;
    }

    public BigDecimal getCurrentMonthSum() {
        return mCurrentMonthSum;
    }

    public String getEventName() {
        return mEventName;
    }

    public String getEventNumber() {
        return mEventNumber;
    }

    public Integer getCustomerGroupNumber() {
        return mCustomerGroupNumber;
    }

    public Date getOrderDeliveryTimeAndDate() {
        return mOrderDeliveryTimeAndDate;
    }

    public String getFreeText() {
        return mFreeText;
    }

    /**
     * True only for a Payout bon whose charging total is numerically zero. compareTo ignores
     * scale, so a total of 0.00 counts as zero where equals would not; the null checks make the
     * method return false rather than throw when the type or the total is missing.
     */
    public boolean isZeroPayoutBon() {
        return getBonType() != null && BonType.Payout == getBonType() && getChargingTotal() != null
                && BigDecimal.ZERO.compareTo(getChargingTotal()) == 0;
    }

    public String getTelephoneNumber() {
        return mTelephoneNumber;
    }

    /**
     * Builds the printable header from the optional address parts, skipping each one that is null
     * or empty. Example: name R, empty phone, street S 1, postal code 1000, city C, UID U and
     * vatDeclaration V give R and a blank line, then S 1, then 1000 C, then V U, each on its own
     * line, and finally the cash point name.
     */
    public String getRestaurantAddressHeader(String vatDeclaration) {
        String bonHeader = "";
        if (null != getRestaurantName() && !getRestaurantName().isEmpty()) {
            bonHeader += getRestaurantName() + "\n\n";
        }
        if (null != getTelephoneNumber() && !getTelephoneNumber().isEmpty()) {
            bonHeader += getTelephoneNumber() + "\n";
        }
        if (null != getStreet() && !getStreet().isEmpty()) {
            bonHeader += getStreet() + "\n";
        }
        if (null != getPostalCode() && !getPostalCode().isEmpty()) {
            bonHeader += getPostalCode() + " ";
        }
        if (null != getCity() && !getCity().isEmpty()) {
            bonHeader += getCity();
        }

        // Added in every case, so the header always holds a line break here even when street,
        // postal code and city are all empty; it also closes the city line before the UID line.
        bonHeader += "\n";
        // The vatDeclaration label is written as given, with one space before the UID, and only
        // when a UID is present.
        if (null != getUID() && !getUID().isEmpty()) {
            bonHeader += vatDeclaration + " " + getUID() + "\n";
        }

        // The cash point name ends the header with no trailing line break.
        if (null != getCashpointName() && !getCashpointName().isEmpty()) {
            bonHeader += getCashpointName();
        }
        return bonHeader;
    }

    public BigDecimal getChargingTotal() {
        return mChargingTotal;
    }

    public byte[] getSignatureImage() {
        return mSignatureImage;
    }

    public String getBonEndText() {
        return mBonEndText;
    }

    public String getCashpointName() {
        return mCashpointName;
    }

    public String getStreet() {
        return mStreet;
    }

    public String getPostalCode() {
        return mPostalCode;
    }

    public String getCity() {
        return mCity;
    }

    public String getTopUpDescription() { return mTopUpDescription; }

    /**
     * The null check must come first because comparing the Integer with zero unboxes it, which
     * throws NullPointerException for null; zero and negative group numbers count as event bons,
     * positive ones do not.
     */
    public boolean isEventBon(){
        return null != mCustomerGroupNumber && mCustomerGroupNumber <= 0;
    }

    /**
     * Returns the amount to show, with its sign. A Payout shows the negated charging total, a
     * Charging shows the total unchanged, and every other type shows the bon total minus the SU
     * amount, negated. mBonType must not be null, since a switch on a null enum throws
     * NullPointerException, and the amounts read in the chosen branch must be non-null.
     */
    public BigDecimal getDisplayBonSum() {
        switch (mBonType) {
            case Payout:
                return mChargingTotal.negate();
            case Charging:
                return mChargingTotal;
            default:
                // Example: a bon total of 10.00 with an SU amount of 3.00 gives 7.00, shown as
                // -7.00.
                return mBonTotal.subtract(mBonPaymentTypeSUAmount).negate();
        }
    }

    /**
     * Because && binds tighter than ||, every Payout bon is top-down, a Consumption bon only when
     * its total is zero or positive, and a Charging bon or a null type never. Example: a
     * Consumption total of -2 has signum -1 and yields false.
     */
    public boolean isTopDown() {
        return mBonType == BonType.Payout || mBonType == BonType.Consumption && mBonTotal.signum() >= 0;
    }

    public Date getOriginalBonCreationDate() {
        return mOriginalBonCreationDate;
    }

}
