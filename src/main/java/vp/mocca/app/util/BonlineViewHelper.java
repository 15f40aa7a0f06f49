/*
 * Picks the name to show for an article record. A requested name type selects one field; with no
 * request, the guest description is preferred, then the detail name, then the article name. Any
 * empty or null choice falls back to the article name, and the result is never null: it is an
 * empty string when nothing is available.
 */
package vp.mocca.app.util;

import com.selnera.webservice.easywsdl.Bonline_DTO;

import vp.mocca.app.model.ApplicationSettingModel;

public class BonlineViewHelper
{
    /**
     * Example: with a SHORTNAME request and an empty short name, the fallback step returns the
     * article name instead; with a null record, the result is "".
     */
    public static String getBonlineArticleDisplayName(Bonline_DTO bonlineDTO, ApplicationSettingModel.RelevantArticleName relevantArticleName)
    {
        String returnValue = null;
        if (bonlineDTO != null)
        {
            if (relevantArticleName != null)
            {
                switch (relevantArticleName)
                {
                    case NAME:
                        returnValue = bonlineDTO.ArticleName;
                        break;
                    case SHORTNAME:
                        returnValue = bonlineDTO.ArticleShortName;
                        break;
                    case GUEST_DESCRIPTION:
                        returnValue = bonlineDTO.GuestDescription;
                        break;
                    case ARTICLE_DETAIL_NAME:
                        returnValue = bonlineDTO.ArticleDetailName;
                        break;
                    // Unlisted enum values leave the result null, which the fallback below
                    // replaces with the article name.
                    default:
                        break;
                }
            }
            else
            {
                if (bonlineDTO.GuestDescription != null && !bonlineDTO.GuestDescription.isEmpty())
                {
                    returnValue = bonlineDTO.GuestDescription;
                }
                else if (bonlineDTO.ArticleDetailName != null && !bonlineDTO.ArticleDetailName.isEmpty())
                {
                    returnValue = bonlineDTO.ArticleDetailName;
                }
                else
                {
                    returnValue = bonlineDTO.ArticleName;
                }
            }

            if (returnValue == null || returnValue.isEmpty())
            {
                returnValue = bonlineDTO.ArticleName;
            }
        }

        if (returnValue == null)
        {
            returnValue = "";
        }

        return returnValue;
    }
}
