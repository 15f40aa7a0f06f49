/*
 * Result of resetting a person to the standard group; only an error flag, which is true when no
 * argument is given.
 */
package com.selnera.webservice.responses;

public class ResetPersonToStandardGroupResponse extends BaseResponse
{
    public ResetPersonToStandardGroupResponse()
    {
        mIsErrorOccrred = true;
    }

    public ResetPersonToStandardGroupResponse(boolean error)
    {
        mIsErrorOccrred = error;
    }
}
