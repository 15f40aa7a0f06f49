/*
 * Base for responses that report failure either through an explicit flag or through a card status
 * error code set by callers.
 */
package com.selnera.webservice.responses;

import com.selnera.core.interfaces.webservice.responses.IResponse;
import com.selnera.webservice.easywsdl.Enums;

public abstract class BaseResponse implements IResponse {
    protected Enums.CardStatusError_CS mCardStatusError;
    protected boolean mIsErrorOccrred = false;


    public Enums.CardStatusError_CS getCardStatusError() {
        return mCardStatusError;
    }

    public void setCardStatusError(Enums.CardStatusError_CS error) {
        this.mCardStatusError = error;
    }

    /**
     * True when the flag is set or the card status is anything but ERR_NONE; since the field
     * starts null, a response whose status was never set also reports an error.
     */
    @Override
    public boolean isErrorOccrred() {
        return this.mIsErrorOccrred || this.mCardStatusError != Enums.CardStatusError_CS.ERR_NONE;
    }
}
