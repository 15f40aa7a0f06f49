/*
 * Wraps the person information returned by a guest login; the no-argument constructor builds a
 * response that reports an error.
 */
package com.selnera.webservice.responses;

import com.selnera.webservice.easywsdl.PersonInformation_DTO;

public class LoginAsGuestResponse extends BaseResponse
{
    public LoginAsGuestResponse()
    {
        mIsErrorOccrred = true;
    }

    public LoginAsGuestResponse(PersonInformation_DTO usr)
    {
        // Leaves the error flag as BaseResponse sets it.
        mPersonInformation = usr;
    }

    public PersonInformation_DTO getPersonInformation()
    {
        return mPersonInformation;
    }
    private PersonInformation_DTO mPersonInformation;
}
