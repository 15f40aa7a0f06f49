/*
 * Reports failure through a flag or a table routing error code, in the same way as BaseResponse.
 */
package com.selnera.webservice.responses;

import com.selnera.core.interfaces.webservice.responses.IResponse;
import com.selnera.webservice.easywsdl.Enums;

public class BaseTableResponse implements IResponse{
    protected Enums.TableRoutingError mTableRoutingError;
    protected boolean mIsErrorOccrred = false;


    /**
     * Despite the getter's name, it returns the table routing error.
     */
    public Enums.TableRoutingError getCardStatusError() {
        return mTableRoutingError;
    }

    public void setTableRoutingError(Enums.TableRoutingError error) {
        this.mTableRoutingError = error;
    }

    /**
     * True when the flag is set or the routing error is anything but ERR_NONE, including the
     * initial null when no error was ever set.
     */
    @Override
    public boolean isErrorOccrred() {
        return this.mIsErrorOccrred || this.mTableRoutingError != Enums.TableRoutingError.ERR_NONE;
    }

}
