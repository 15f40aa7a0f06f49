/*
 * Holds person information that is supplied after construction through the setter; the error flag
 * is left entirely to BaseResponse, since no constructor is declared.
 */
package com.selnera.webservice.responses;

import com.selnera.webservice.easywsdl.PersonInformation_DTO;

public class UpdatePersonDataResponse extends BaseResponse
{
    public PersonInformation_DTO getPersonInformation() {
        return mPersonInformation;
    }

    public void setPersonInformation(PersonInformation_DTO personInformation) {
        this.mPersonInformation = personInformation;
    }

    private PersonInformation_DTO mPersonInformation;
}
