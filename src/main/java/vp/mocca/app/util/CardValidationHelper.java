/*
 * Filters a card list down to the cards that are valid at a given date, ordered by ValidFrom with
 * the newest first. getValidCard takes the first of these cards, and getValidCardFor searches them
 * for a given id. isValid is the single test they all share.
 */
package vp.mocca.app.util;

import com.selnera.webservice.easywsdl.ArrayOfCardInformation_DTO;
import com.selnera.webservice.easywsdl.CardInformation_DTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class CardValidationHelper
{
    /**
     * Sorts the caller's list in place, which reorders the list the caller passed in, and returns
     * a new list of only the valid cards. A null input gives an empty list, never null.
     */
    public static List<CardInformation_DTO> getAllValidCards(ArrayOfCardInformation_DTO cardInformationDTOList, Date date)
    {
        List<CardInformation_DTO> returnList = new ArrayList<>();
        if (cardInformationDTOList != null)
        {
            Collections.sort(cardInformationDTOList, new Comparator<CardInformation_DTO>() {
                @Override
                public int compare(CardInformation_DTO left, CardInformation_DTO right)
                {
                    if (left != null && left.ValidFrom != null && right != null && right.ValidFrom != null)
                    {
                        // descending, newest on top
                        return right.ValidFrom.compareTo(left.ValidFrom);
                    }
                    // Records without a ValidFrom compare as equal to everything, so they keep no
                    // defined place in the order; isValid drops them anyway.
                    return 0;
                }
            });
            for (CardInformation_DTO cardDTO : cardInformationDTOList)
            {
                if (isValid(cardDTO, date))
                {
                    returnList.add(cardDTO);
                }
            }
        }
        return returnList;
    }

    /**
     * Because the list is sorted newest first, this returns the valid card with the latest
     * ValidFrom, or null if none are valid.
     */
    public static CardInformation_DTO getValidCard(ArrayOfCardInformation_DTO cardInformationDTOList, Date date)
    {
        List<CardInformation_DTO> validCards = getAllValidCards(cardInformationDTOList, date);
        CardInformation_DTO validCard = null;
        if (validCards != null && validCards.size() > 0)
        {
            validCard = validCards.get(0);
        }
        return validCard;
    }

    /**
     * Matches the id text case-insensitively. The loop keeps going after a match, so if several
     * valid cards share the id, the last one in newest-first order, which is the oldest, is
     * returned. A null cardId always gives null.
     */
    public static CardInformation_DTO getValidCardFor(ArrayOfCardInformation_DTO cardInformationDTOList, Date date, String cardId)
    {
        List<CardInformation_DTO> validCards = getAllValidCards(cardInformationDTOList, date);
        CardInformation_DTO returnCardInformation = null;
        for (CardInformation_DTO cardInformation : validCards)
        {
            if (cardId != null)
            {
                if (cardInformation.ID.toString().equalsIgnoreCase(cardId))
                {
                    returnCardInformation = cardInformation;
                }
            }
        }
        return returnCardInformation;
    }

    /**
     * Both bounds are strict: a card whose ValidFrom equals the converted date is not yet valid,
     * and one whose ValidUntil equals it is no longer valid. A null ValidUntil means there is no
     * end date. The date is first converted with DateHelper.transformToWebserviceDate before it is
     * compared.
     */
    public static boolean isValid(CardInformation_DTO cardDTO, Date date)
    {
        Date webserviceDate = DateHelper.transformToWebserviceDate(date);
        return (cardDTO.ID != null && cardDTO.ValidFrom != null && cardDTO.ValidFrom.before(webserviceDate)
                && (cardDTO.ValidUntil == null || cardDTO.ValidUntil.after(webserviceDate)));
    }
}
