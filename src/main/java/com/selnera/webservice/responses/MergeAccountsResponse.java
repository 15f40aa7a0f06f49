/*
 * Wraps the person information produced by merging accounts; the empty constructor yields a
 * response marked as an error.
 */
package com.selnera.webservice.responses;

import com.selnera.webservice.easywsdl.PersonInformation_DTO;

public class MergeAccountsResponse extends BaseResponse
{
    public MergeAccountsResponse()
    {
        mIsErrorOccrred = true;
    }

    public MergeAccountsResponse(PersonInformation_DTO user)
    {
        // Stores the DTO only; the error flag is not set here.
        mPersonInformation = user;
    }

    public PersonInformation_DTO getPersonInformation()
    {
        return mPersonInformation;
    }

    private PersonInformation_DTO mPersonInformation;
}
