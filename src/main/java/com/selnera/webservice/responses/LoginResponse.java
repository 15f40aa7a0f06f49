/*
 * Result of a login holding person information; building it with no arguments flags an error.
 */
package com.selnera.webservice.responses;

import com.selnera.webservice.easywsdl.PersonInformation_DTO;

public class LoginResponse extends BaseResponse
{
    public LoginResponse()
    {
        mIsErrorOccrred = true;
    }

    public LoginResponse(PersonInformation_DTO user)
    {
        // Only stores the DTO and leaves the error flag to BaseResponse.
        mPersonInformationDto = user;
    }

    public PersonInformation_DTO getPersonInformation()
    {
        return mPersonInformationDto;
    }

    private PersonInformation_DTO mPersonInformationDto;
}
