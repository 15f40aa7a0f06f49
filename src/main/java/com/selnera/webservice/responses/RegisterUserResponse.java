/*
 * Registration result holding only an error flag, true unless a value is passed.
 */
package com.selnera.webservice.responses;

public class RegisterUserResponse extends BaseResponse
{
    public RegisterUserResponse()
    {
        mIsErrorOccrred = true;
    }

    public RegisterUserResponse(boolean error)
    {
        mIsErrorOccrred = error;
    }
}
