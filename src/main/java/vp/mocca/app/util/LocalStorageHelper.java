/*
 * Copies a person's data, the selected card and the profile image from server DTOs into the shared
 * local storage service. Each update overload fetches the storage from ServiceProvider and writes
 * only the fields it handles, so calling them one after another adds to what is stored instead of
 * wiping it.
 */
package vp.mocca.app.util;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.ILocalStorageService;
import com.selnera.webservice.easywsdl.CardInformation_DTO;
import com.selnera.webservice.easywsdl.PersonInformation_DTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LocalStorageHelper {

    public static void update(PersonInformation_DTO personDto) {
        if(personDto == null) return;
        ILocalStorageService localStorage = ServiceProvider.getInstance().getLocalStorageService();
        if(personDto.AddressDto != null) {
            localStorage.setFirstName(personDto.AddressDto.Person_FirstName);
            localStorage.setLastName(personDto.AddressDto.Person_LastName);
            localStorage.setEmail(personDto.AddressDto.Person_Email);
        }
        localStorage.setPersonNumber(personDto.PersonNumber);
        localStorage.setPersonId(personDto.ID.toString());
        localStorage.setUsername(personDto.UserName);
        // The image bytes themselves are stored by update(byte[]). Here a person without an
        // ImageId only clears the stored image, and when ImageId is set the existing image is left
        // in place.
        if(personDto.ImageId == null) {
            localStorage.setPersonImage(null);
        }
        localStorage.setIsGuestUser(GuestHelper.isGuestUser(personDto));
        localStorage.setIsSupportUser(GuestHelper.isSupportUser(personDto));
        // Only cards valid at this moment are kept, and only their IDs are stored. If no card is
        // valid, an empty list is stored.
        List<CardInformation_DTO> cards = CardValidationHelper.getAllValidCards(personDto.Cards, new Date());

        List<String> validCardIds = new ArrayList<>();
        for(CardInformation_DTO card : cards) {
            validCardIds.add(card.ID.toString());
        }
        localStorage.setValidCardIds(validCardIds);
    }

    public static void update(CardInformation_DTO cardDto) {
        if(cardDto == null) return;
        ILocalStorageService localStorage = ServiceProvider.getInstance().getLocalStorageService();
        localStorage.setCardId(cardDto.ID.toString());
        localStorage.setCardNumber(cardDto.CardNumber);
    }

    public static void update(byte[] bytes) {
        ILocalStorageService localStorage = ServiceProvider.getInstance().getLocalStorageService();
        localStorage.setPersonImage(bytes);
    }
}
