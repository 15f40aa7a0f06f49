/*
 * Pairs each mobile response kind with the exact name text that toString returns. Code that needs
 * the wire-level name gets it through toString rather than through the constant's Java name.
 */
package com.selnera.webservice;

public enum VpMobResponse
{
    GET_ACTIVITY_LEVEL("VpMob_GetActivityLevelsResponse"),
    GET_ALL_CUSTOMER_GROUP_INFO("VpMob_GetAllCustomergroupInformationResponse"),
    GET_ALL_ALLERGENS("VpMob_GetAllergensResponse"),
    GET_ALLERGEN_LEGEND("VpMob_GetAllergenLegendResponse"),
    GET_ALL_PERSON_INFORMATION("VpMob_GetAllPersonInformationResponse"),
    GET_APPLICATION_SETTING("VpMob_GetApplicationSettingResponse"),
    GET_BONLINES_BY_BON_NUMBER("VpMob_GetBonlinesByBonNumberResponse"),
    GET_BONLINES_BY_PERSON("VpMob_GetBonlinesByPersonResponse"),
    GET_BONS_BY_PERSON("VpMob_GetBonsByPersonResponse"),
    GET_BONUS_LEVEL_FOR_CARD("VpMob_GetBonusLevelForCardResponse"),
    GET_CONTACT_INFORMATION("VpMob_GetContactInformationResponse"),
    GET_FEEDBACK_PROGRAM("VpMob_GetFeedbackProgramResponse"),
    GET_LAST_BON_BY_PERSON("VpMob_GetLastBonByPersonResponse"),
    GET_LIMITS_BY_CARD("VpMob_GetLimtsByCardResponse"),
    GET_MENU("VpMob_GetMenuResponse"),
    GET_NEWSFEED("VpMob_GetNewsFeedResponse"),
    GET_NUTRIENT_INFORMATION("VpMob_GetNutrientInformationResponse"),
    GET_PERSONINFORMATION("VpMob_GetPersonInformationResponse"),
    GET_PERSON_PICTURE("VpMob_GetPersonPictureResponse"),
    GET_RESTAURANT("VpMob_GetRestaurantResponse"),
    GET_TOP_UPS("VpMob_GetTopUpsResponse"),
    LOGIN_BY_CARD_NUMBER("VpMob_LoginByCardNumberResponse"),
    LOGIN("VpMob_LoginResponse"),
    ACTIVATE_BONUS("VpMob_ActivateBonusResponse"),
    UPDATE_PERSON_DATA("VpMob_UpdatePersonDataResponse"),
    CHANGE_PASSWORD("VpMob_ChangePasswordResponse"),
    RESET_PASSWORD("VpMob_ResetPasswordResponse"),
    SEND_MESSAGE("VpMob_SendMessageResponse"),
    SET_PERSON_PICTURE("VpMob_SetPersonPictureResponse"),
    CARD_TOP_UP("VpMob_CardTopUpResponse"),
    MERGE_ACCOUNTS("VpMob_MergeAccounts");


    /**
     * Set once per constant in the constructor and final afterwards.
     */
    private final String text;


    /**
     * Enum constructors are implicitly private; each constant above passes its text here once,
     * when the enum class is initialized.
     */
    private VpMobResponse(final String text) {
        this.text = text;
    }

    /**
     * Returns the stored text instead of the constant name. For example, String.valueOf(LOGIN) or
     * string concatenation yields VpMob_LoginResponse rather than LOGIN, while name() still gives
     * LOGIN.
     */
    @Override
    public String toString() {
        return text;
    }
}
