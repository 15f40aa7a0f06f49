/*
 * Holds one level of a bonus program as received from the web service: identity, name, description
 * and picture, activation and use dates, the limits, a voucher code and the attached feedback
 * programs. The constructor stores each argument unchanged, and each getter returns the stored
 * reference, so the picture array and the dates stay shared with whoever built the object.
 */
package com.selnera.webservice.responses;

import com.selnera.webservice.easywsdl.ArrayOfFeedbackProgram_DTO;

import java.util.Date;

public class BonusLevel {
    private Date mActivationDate;
    private String mBonusLevelDescription;
    private Integer mBonusLevelId;
    private String mBonusLevelName;
    private byte[] mBonusLevelPicture;
    private ArrayOfFeedbackProgram_DTO mFeedbackPrograms;
    /**
     * A Boolean object, so it can be null as well as true or false, and unboxing a null would
     * throw.
     */
    private Boolean mIsActivationPossible;
    /**
     * Both limits are kept as text, so any numeric comparison between them needs parsing by the
     * caller.
     */
    private String mLowerLimit;
    private String mUpperLimit;
    private Date mUseDate;
    private String mVoucherCode;

    public BonusLevel(Date pActivationDate, String pBonusLevelDescription, Integer pBonusLevelId,
                      String pBonusLevelName, byte[] pBonusLeveLPicture,
                      ArrayOfFeedbackProgram_DTO pFeedbackPrograms, Boolean pIsActivationPossible,
                      String pLowerLimit, String pUpperLimit, Date pUseDate, String pVoucherCode) {
        mActivationDate = pActivationDate;
        mBonusLevelDescription = pBonusLevelDescription;
        mBonusLevelId = pBonusLevelId;
        mBonusLevelName = pBonusLevelName;
        mBonusLevelPicture = pBonusLeveLPicture;
        mFeedbackPrograms = pFeedbackPrograms;
        mIsActivationPossible = pIsActivationPossible;
        mLowerLimit = pLowerLimit;
        mUpperLimit = pUpperLimit;
        mUseDate = pUseDate;
        mVoucherCode = pVoucherCode;
    }

    public Date getActivationDate() {
        return mActivationDate;
    }

    public String getBonusLevelDescription() {
        return mBonusLevelDescription;
    }

    public Integer getBonusLevelId() {
        return mBonusLevelId;
    }

    public String getBonusLevelName() {
        return mBonusLevelName;
    }

    public byte[] getBonusLevelPicture() {
        return mBonusLevelPicture;
    }

    public ArrayOfFeedbackProgram_DTO getFeedbackPrograms() {
        return mFeedbackPrograms;
    }

    public Boolean getIsActivationPossible() {
        return mIsActivationPossible;
    }

    public String getLowerLimit() {
        return mLowerLimit;
    }

    public String getUpperLimit() {
        return mUpperLimit;
    }

    public Date getUseDate() {
        return mUseDate;
    }

    public String getVoucherCode() {
        return mVoucherCode;
    }
}
