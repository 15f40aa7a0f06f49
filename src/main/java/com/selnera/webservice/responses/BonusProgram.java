/*
 * Holds one bonus program for a customer group together with its levels, exactly as passed to the
 * constructor, and exposes each value through a getter. Nothing is derived, validated or copied
 * here.
 */
package com.selnera.webservice.responses;

import java.util.Date;
import java.util.List;
import java.util.UUID;

public class BonusProgram {
    private Integer mBonusLogic_ID;
    private String mBonusProgramName;
    private Integer mCustomerGroup_BonusLogic_ID;
    private UUID mCustomerGroup_ID;
    private Date mLastActivationDate;
    /**
     * The reporting range and the validity range below are two separate pairs of dates; no code
     * here checks that a from date lies before its until date, or that either date is non-null.
     */
    private Date mReportingValidFrom;
    private Date mReportingValidUntil;
    private Date mValidFrom;
    private Date mValidUntil;
    /**
     * Kept as text; the class gives it no numeric meaning.
     */
    private String mValue;
    /**
     * The list is stored and returned by reference, so adding or removing levels through
     * getBonusLevels or through the caller's list changes this program as well.
     */
    private List<BonusLevel> mBonusLevels;

    public BonusProgram(Integer pBonusLogic_ID, String pBonusProgramName,
                        Integer pCustomerGroup_BonusLogic_ID, UUID pCustomerGroup_ID,
                        Date pLastActivationDate, Date pReportingValidFrom,
                        Date pReportingValidUntil, Date pValidFrom, Date pValidUntil, String pValue,
                        List<BonusLevel> pBonusLevels) {

        mBonusLogic_ID = pBonusLogic_ID;
        mBonusProgramName = pBonusProgramName;
        mCustomerGroup_BonusLogic_ID = pCustomerGroup_BonusLogic_ID;
        mCustomerGroup_ID = pCustomerGroup_ID;
        mLastActivationDate = pLastActivationDate;
        mReportingValidFrom = pReportingValidFrom;
        mReportingValidUntil = pReportingValidUntil;
        mValidFrom = pValidFrom;
        mValidUntil = pValidUntil;
        mValue = pValue;
        mBonusLevels = pBonusLevels;
    }

    public Integer getBonusLogic_ID() {
        return mBonusLogic_ID;
    }

    public String getBonusProgramName() {
        return mBonusProgramName;
    }

    public Integer getCustomerGroup_BonusLogic_ID() {
        return mCustomerGroup_BonusLogic_ID;
    }

    public UUID getCustomerGroup_ID() {
        return mCustomerGroup_ID;
    }

    public Date getLastActivationDate() {
        return mLastActivationDate;
    }

    public Date getReportingValidFrom() {
        return mReportingValidFrom;
    }

    public Date getReportingValidUntil() {
        return mReportingValidUntil;
    }

    public Date getValidFrom() {
        return mValidFrom;
    }

    public Date getValidUntil() {
        return mValidUntil;
    }

    public String getValue() {
        return mValue;
    }

    public List<BonusLevel> getBonusLevels() {
        return mBonusLevels;
    }
}
