/*
 * Binds each enum constant to one fixed lookup string for a localized text, and toString hands
 * that string back. Callers refer to a constant instead of typing the string, so each key is
 * spelled in only one place. The constants fall into loose groups by their leading word, such as
 * error, payment, settings or transaction, with blank lines between most groups. The strings are
 * written by hand, not built from the constant names, so a constant and its key can differ in
 * prefix, letter case or spelling. The stored string is final and set once during class
 * initialization, and no method here turns a string back into its constant.
 */
package com.selnera.core.interfaces.localstorage;

/**
 * Keys of the localized texts.
 */
public enum TextKeys {

    /**
     * Most keys here are the lower-case group word, an underscore, then a camel-cased suffix. For
     * example, ACCESSABILITY_CLEAR_INPUT maps to accessability_clearInput, where the second
     * underscore of the constant name becomes a capital letter instead. A key therefore can't be
     * rebuilt from name() by a simple rule, so always copy the exact string when adding or
     * searching for one.
     */
    ACCESSABILITY_ADD("accessability_add"),
    ACCESSABILITY_CALENDAR("accessability_calendar"),
    ACCESSABILITY_CLEAR_INPUT("accessability_clearInput"),
    ACCESSABILITY_FAVORITE("accessability_favorite"),
    ACCESSABILITY_SAVE("accessability_save"),
    /**
     * The selected and deselected keys are separate strings with no link between them in this
     * enum. Code that switches between the two texts must pick the constant itself.
     */
    ACCESSABILITY_SELECTED("accessability_selected"),
    ACCESSABILITY_DESELECTED("accessability_deselected"),
    ACCESSABILITY_SHARE("accessability_share"),
    ACCESSABILITY_REFRESH("accessability_refresh"),
    ACCESSABILITY_REPORT("accessability_report"),

    /**
     * This group mixes two ways of writing a key. Some keep underscores from the constant name, as
     * ACTIVITY_LEVEL_EXHAUSTING gives activity_level_exhausting. Others camel-case them, as
     * ACTIVITY_LEVELINFO gives activity_levelInfo. The lower-case words and the capitals in each
     * key must stay exactly as written.
     */
    ACTIVITY_CALCULATE("activity_calculate"),
    ACTIVITY_LEVEL("activity_level"),
    ACTIVITY_LEVEL_EXHAUSTING("activity_level_exhausting"),
    /**
     * The _plus endings are part of the key itself, so activity_level_lazy_plus and any plain lazy
     * level would be two different strings.
     */
    ACTIVITY_LEVEL_LAZY_PLUS("activity_level_lazy_plus"),
    ACTIVITY_LEVEL_MAINLYSITTING("activity_level_mainlySitting"),
    ACTIVITY_LEVEL_MAINLYSTANDING("activity_level_mainlyStanding"),
    ACTIVITY_LEVEL_ONLYSITTING("activity_level_onlySitting"),
    ACTIVITY_LEVEL_PARTLYSITTING("activity_level_partlySitting"),
    ACTIVITY_LEVEL_VERYACTIVE_PLUS("activity_level_veryActive_plus"),
    ACTIVITY_LEVEL_WONDERFUL("activity_level_wonderful"),
    ACTIVITY_LEVELINFO("activity_levelInfo"),
    ACTIVITY_LEVELSELECTEDGENERAL("activity_levelSelectedGeneral"),
    ACTIVITY_SKIP("activity_skip"),

    /**
     * The assistant keys use the same camel-case pattern, for example assistant_monthlySum.
     * MODULE_ASSISTANT, further down, maps to a module_ key instead, so the two groups do not
     * share strings.
     */
    ASSISTANT_BONUS("assistant_bonus"),
    ASSISTANT_SALDO("assistant_saldo"),
    ASSISTANT_MONTHLYSUM("assistant_monthlySum"),
    ASSISTANT_CONTINUE("assistant_continue"),

    /**
     * After the assistant_nutrient_ prefix, these suffixes are copied in upper case exactly as
     * they appear in the constant names, unlike the camel-cased suffixes elsewhere. All of them
     * start with the same string that ASSISTANT_NUTRIENT_, further down, holds on its own.
     */
    ASSISTANT_NUTRIENT_EW("assistant_nutrient_EW"),
    ASSISTANT_NUTRIENT_F("assistant_nutrient_F"),
    ASSISTANT_NUTRIENT_FS("assistant_nutrient_FS"),
    ASSISTANT_NUTRIENT_GMKO("assistant_nutrient_GMKO"),
    ASSISTANT_NUTRIENT_KCAL("assistant_nutrient_KCAL"),
    ASSISTANT_NUTRIENT_KH("assistant_nutrient_KH"),
    ASSISTANT_NUTRIENT_KJ("assistant_nutrient_KJ"),
    ASSISTANT_NUTRIENT_KMD("assistant_nutrient_KMD"),

    /**
     * Bonus keys start with bonus_ and a camel-cased rest. The capitals inside a key, as in
     * bonus_noBonusprogram with a lower-case p, are kept exactly and not normalised.
     */
    BONUS_ACTIVATEBONUS("bonus_activateBonus"),
    BONUS_ACTIVATIONINFOTEXT("bonus_activationInfoText"),
    BONUS_ACTIVATIONINFOTITLE("bonus_activationInfoTitle"),
    BONUS_ACTIVATIONNOTPOSSIBLEHEADER("bonus_activationNotPossibleHeader"),
    BONUS_ACTIVATIONNOTPOSSIBLEINFO("bonus_activationNotPossibleInfo"),
    BONUS_ACTIVATIONSUCCESSFUL("bonus_activationSuccessful"),
    BONUS_BONUS("bonus_bonus"),
    BONUS_BONUSLEVEL("bonus_bonusLevel"),
    BONUS_BONUSLEVELS("bonus_bonusLevels"),
    BONUS_BONUSNONE("bonus_bonusNone"),
    BONUS_CREDITITEM("bonus_creditItem"),
    BONUS_CURRENTFAVOURITE("bonus_currentFavourite"),
    BONUS_CURRENTLEVEL("bonus_currentLevel"),
    BONUS_DEFAULTLEVEL("bonus_defaultLevel"),
    BONUS_DETAILDESCRIPTION("bonus_detailDescription"),
    BONUS_ISACTIVATING("bonus_isActivating"),
    BONUS_NOBONUSPROGRAM("bonus_noBonusprogram"),
    BONUS_POINTSUNTILNEXT("bonus_pointsUntilNext"),
    BONUS_POINTSUNTILNOW("bonus_pointsUntilNow"),
    BONUS_REDEEMEDCREDITITEMS("bonus_redeemedCreditItems"),
    BONUS_SHOW("bonus_show"),
    BONUS_VOUCHER("bonus_voucher"),
    BONUS_AVAILABLEVOUCHERITEMS("bonus_availableVoucherItems"),
    BONUS_SHOWMOREVOUCHERS("bonus_showMoreVouchers"),

    /**
     * Contact-form keys. The key words mirror the constant names except for the casing inside the
     * key, as in contact_eMailPhoneInfo with a capital M after the e.
     */
    CONTACT_CALLBACK("contact_callBack"),
    CONTACT_CATEGORY("contact_category"),
    CONTACT_EMAILPHONEINFO("contact_eMailPhoneInfo"),
    CONTACT_MESSAGE("contact_message"),
    CONTACT_MESSAGESENT("contact_messageSent"),
    CONTACT_NOCONTACTINFO("contact_noContactInfo"),
    CONTACT_PHONENUMBER("contact_phoneNumber"),
    CONTACT_REPLAYEMAILADDRESS("contact_replayEmailAddress"),
    CONTACT_SEND("contact_send"),
    CONTACT_SUBJECT("contact_subject"),
    CONTACT_YOURMESSAGE("contact_yourMessage"),

    /**
     * Three separate keys cover the long name, the short form and the symbol of one currency. The
     * enum holds only the keys, so the symbol character itself lives with the localized texts and
     * not here.
     */
    CURRENCY_EURO("currency_euro"),
    CURRENCY_EUROSHORT("currency_euroShort"),
    CURRENCY_EUROSYMBOL("currency_euroSymbol"),

    /**
     * Error-message keys start with error_. The block is only roughly alphabetical, and more
     * ERROR_ constants appear in later groups, among them a block whose keys keep the upper-case
     * ERR_ codes. Search the whole enum for the exact string before adding a key, so that no
     * second constant is declared for a string that already exists.
     */
    ERROR_ACCESSDENIED("error_accessDenied"),
    ERROR_ACTIVATIONBONUSFAILED("error_activationBonusFailed"),
    ERROR_ACTIVATIONFAILED("error_activationFailed"),
    ERROR_AGEINVALID("error_ageInvalid"),
    ERROR_CARDCHECKRESTAURANTINVALID("error_cardCheckRestaurantInvalid"),
    ERROR_CARDCHECKRESTAURANTVALIDATIONFAIL("error_cardCheckRestaurantValidationFail"),
    ERROR_CARDLIMITLOADING("error_cardLimitLoading"),
    ERROR_CARDNOTFOUND("error_cardNotFound"),
    ERROR_CARDNUMBERCHECKVALIDATIONFAIL("error_cardNumberCheckValidationFail"),
    ERROR_CARDOTHERUSER("error_cardOtherUser"),
    ERROR_CARDSCAN("error_cardScan"),
    ERROR_CARDSINVALIDCARDSCONNECTED("error_cardsInvalidCardsConnected"),
    ERROR_CARDSNOCARDSCONNECTED("error_cardsNoCardsConnected"),
    ERROR_CONNECTIONLOAD("error_connectionLoad"),
    ERROR_CONNECTIONLOADTITLE("error_connectionLoadTitle"),
    ERROR_CONSENTAGREEMENT("error_consentAgreement"),
    ERROR_CONSENTSAVECHOICE("error_consentSaveChoice"),
    ERROR_CONTACTINFOLOAD("error_contactInfoLoad"),
    ERROR_DATALOADFAIL("error_dataLoadFail"),
    ERROR_DETECTIONCAMERA("error_detectionCamera"),
    ERROR_EMAILALREADYINUSE("error_eMailAlreadyInUse"),
    ERROR_EMAILNOTSENT("error_eMailNotSent"),
    ERROR_EMAILPERSONNOTFOUND("error_emailPersonNotFound"),
    ERROR_EMAILPHONENUMBER("error_eMailPhoneNumber"),
    ERROR_EXPORTFAILED("error_exportFailed"),
    /**
     * The key keeps the same spelling as the constant, error_exportInsufficientPermisson. Any text
     * entry for it must use that exact spelling to be found.
     */
    ERROR_EXPORTINSUFFICIENTPERMISSON("error_exportInsufficientPermisson"),
    ERROR_FILLREDFIELDS("error_fillRedFields"),
    ERROR_HEIGHTINVALIDFORMAT("error_heightInvalidFormat"),
    ERROR_HEIGHTINVALIDINPUT("error_heightInvalidInput"),
    ERROR_INGENICOCONFIGURATIONINVALID("error_ingenicoConfigurationInvalid"),
    ERROR_INVALIDCARDLOGIN("error_invalidCardLogin"),
    ERROR_INVALIDCARD("error_invalidCard"),
    ERROR_INVALIDDATEFORMAT("error_invalidDateFormat"),
    ERROR_INVALIDEMAIL("error_invalidEMail"),
    ERROR_INVALIDINPUT("error_invalidInput"),
    ERROR_ACCOUNTHOLDERREGEX("error_accountHolderRegex"),
    ERROR_INVALIDFEEDBACKINPUT("error_invalidFeedbackInput"),
    /**
     * The constant name has an extra C after FEEDBACK, but the key reads
     * error_invalidFeedbackInputBonusNotActivated. Searching the code for the key's wording will
     * not find this constant by name.
     */
    ERROR_INVALIDFEEDBACKCINPUTBONUSNOTACTIVATED("error_invalidFeedbackInputBonusNotActivated"),
    ERROR_INVALIDFEEDBACKINPUTTEXT("error_invalidFeedbackInputText"),
    /**
     * This is separate from ERROR_INVLALIDURL just below. The keys error_invalidUrl and
     * error_invlalidUrl are different strings, so the two constants look up separate text entries.
     */
    ERROR_INVALIDURL("error_invalidUrl"),
    ERROR_INVALIDUSER("error_invalidUser"),
    ERROR_INVALIDUSERDATA("error_invalidUserData"),
    ERROR_INVLALIDURL("error_invlalidUrl"),
    ERROR_LOGINCREDENTIALS("error_loginCredentials"),
    ERROR_LOGINEMAILPASSWORD("error_loginEmailPassword"),
    /**
     * This key is written entirely in lower case after the prefix,
     * error_ticketauthenticationneeded, unlike the camel-cased keys around it.
     */
    ERROR_TICKETAUTHENTICATIONNEEDED("error_ticketauthenticationneeded"),
    ERROR_LOGINTITLE("error_loginTitle"),
    ERROR_MERGEACCOUNTS("error_mergeAccounts"),
    ERROR_EXTERNALACCOUNTSMERGENOTALLOWED("error_externalAccountsMergeNotAllowed"),
    ERROR_MERGEACCOUNTSPERSONNOTFOUND("error_mergeAccountsPersonNotFound"),
    ERROR_MERGEACCOUNTSCONNECTION("error_mergeAccountsConnection"),
    ERROR_MESSAGENOTSENT("error_messageNotSent"),
    ERROR_MISSINGPARAMETER("error_missingParameter"),
    ERROR_MODULELOCKED("error_moduleLocked"),
    ERROR_MONTHLYTOPUPLIMIT("error_monthlyTopUpLimit"),
    ERROR_NETWORK("error_network"),
    ERROR_NEWPASSWORD("error_newPassword"),
    ERROR_NOALLERGENES("error_noAllergenes"),
    ERROR_NODATA("error_noData"),
    ERROR_NOFEEDBACKSAVAILABLE("error_noFeedbacksAvailable"),
    ERROR_NOINTERNET("error_noInternet"),
    ERROR_NOMENUPLAN("error_noMenuplan"),
    ERROR_NOMESSAGE("error_noMessage"),
    ERROR_NONUTRIENTS("error_noNutrients"),
    ERROR_NOPDFREADER("error_noPdfReader"),
    ERROR_NOPERMISSIONCAMERA("error_noPermissionCamera"),
    ERROR_NOPERMISSIONPHOTOS("error_noPermissionPhotos"),
    ERROR_NORESTAURANT("error_noRestaurant"),
    ERROR_NORESTAURANTSELECTACCOUNT("error_noRestaurantSelectAccount"),
    ERROR_NOSELECTEDPAYMENT("error_noSelectedPayment"),
    ERROR_NOSUBJECT("error_noSubject"),
    ERROR_NUTRIENTCALCULATIONNOTACCURATE("error_nutrientCalculationNotAccurate"),
    ERROR_NUTRIENTCORRECTIONFAILED("error_nutrientCorrectionFailed"),
    ERROR_OLDPASSWORD("error_oldPassword"),
    /**
     * The constant says DIFFERENT but the key says Difference:
     * error_newPasswordMustBeDifferenceFromOldPassword. The key is the string that counts for
     * lookup.
     */
    ERROR_NEWPASSWORDMUSTBEDIFFERENTFROMOLDPASSWORD("error_newPasswordMustBeDifferenceFromOldPassword"),
    ERROR_PASSWORDCOMPLEXITY("error_passwordComplexity"),
    ERROR_PASSWORDCONFIRMATION("error_passwordConfirmation"),
    ERROR_PASSWORDDIFFERENCE("error_passwordDifference"),
    ERROR_PAYMENTTOPUP("error_paymentTopUp"),
    ERROR_PERSONADMINNOCARD("error_personAdminNoCard"),
    ERROR_PERSONADMINNOPERSONSFOUND("error_personadminNoPersonsFound"),
    ERROR_PERSONALDATASAVE("error_personalDataSave"),
    ERROR_PERSONNOTFOUND("error_personNotFound"),
    ERROR_PHOTONOTSAVED("error_photoNotSaved"),
    ERROR_PROCESSID("error_processID"),
    ERROR_RESETPASSWORD("error_resetPassword"),
    ERROR_SHARINGFAILED("error_sharingFailed"),
    ERROR_TERMSOFUSEAGREEMENT("error_termsOfUseAgreement"),
    ERROR_TOPUPCANCELED("error_topUpCanceled"),
    ERROR_TOPUPFORBIDDEN("error_topUpForbidden"),
    ERROR_TOPUPGREATERZERO("error_topUpGreaterZero"),
    ERROR_PAYMENTTOPUPMAXLOADVALUE("error_paymentTopUpMaxLoadValue"),
    ERROR_TOPUPPROCESS("error_topUpProcess"),
    ERROR_PAYMENTTOPUPMINLOADVALUE("error_paymentTopUpMinLoadValue"),
    ERROR_PAYMENTTOPUPMINLOADVALUEUNKNOWNLIMIT("error_paymentTopUpMinLoadValueUnknownLimit"),
    /**
     * The constant name reads IDENDITY while its key reads error_identityProviderConnectionFailed.
     * Renaming the constant would leave the key, and so the looked-up text, unchanged.
     */
    ERROR_IDENDITYPROVIDERCONNECTIONFAILED("error_identityProviderConnectionFailed"),
    ERROR_UPDATEDATA("error_updateData"),
    ERROR_USERDATANOTSAVED("error_userdataNotSaved"),
    ERROR_USERDATANOTSAVEDPROCEED("error_userdataNotSavedProceed"),
    ERROR_USERNAMEPERSONNOTFOUND("error_userNamePersonNotFound"),
    ERROR_WEIGHTINVALIDFORMAT("error_weightInvalidFormat"),
    ERROR_WEIGHTINVALIDINPUT("error_weightInvalidInput"),
    /**
     * The wire-card error constants each carry their own key. ERROR_WIRECARDCONFIGURATIONINVALID
     * and ERROR_WIREDCARDCONFIGURATION both mention configuration, yet they map to different
     * strings.
     */
    ERROR_WIRECARDCONFIGURATIONINVALID("error_wireCardConfigurationInvalid"),
    ERROR_WIRECARDNOCONNECTION("error_wireCardNoConnection"),
    ERROR_PAYMENTTOPUPWIRECARDSERVICE("error_paymentTopUpWireCardService"),
    ERROR_WIREDCARDCONFIGURATION("error_wiredCardConfiguration"),
    ERROR_RESTAURANTNOTFOUND("error_restaurantNotFound"),
    ERROR_CARDEXPIRED("error_cardExpired"),
    ERROR_CARDEXPIREDSELECTACCOUNT("error_cardExpiredSelectAccount"),
    ERROR_QRGENERATION("error_qrGeneration"),
    ERROR_LOADLANGUAGE("error_loadLanguage"),

    /**
     * Feedback keys. FEEDBACK_SUCCESSFULLY_SENT camel-cases its second underscore into
     * feedback_successfullySent.
     */
    FEEDBACK_SEND("feedback_send"),
    FEEDBACK_SUCCESSFULLY_SENT("feedback_successfullySent"),

    /**
     * General keys start with general_. Here too some keys keep underscores from the constant name
     * and others camel-case them: GENERAL_FIRST_NAME gives general_first_name, but
     * GENERAL_SHARE_ACCOUNT_INFO gives general_shareAccountInfo.
     */
    GENERAL_ACCOUNTUSER("general_accountUser"),
    GENERAL_BIRTHDAY("general_birthday"),
    GENERAL_CAMERA("general_camera"),
    GENERAL_CANCEL("general_cancel"),
    GENERAL_CLOCK("general_clock"),
    GENERAL_COMPANY("general_company"),
    GENERAL_CONTACTTITLE("general_contactTitle"),
    GENERAL_EMAIL("general_email"),
    GENERAL_EMAILCONFIRMATION("general_emailConfirmation"),
    GENERAL_FIRST_NAME("general_first_name"),
    GENERAL_HOME("general_home"),
    GENERAL_LAST_NAME("general_last_name"),
    GENERAL_ACCOUNTHOLDER("general_accountHolder"),
    GENERAL_LOGIN("general_login"),
    /**
     * GENERAL_LOGINSSO has no underscore before SSO, but its key general_login_sso does.
     */
    GENERAL_LOGINSSO("general_login_sso"),
    GENERAL_SIGNUP("general_signUp"),
    GENERAL_LOGINSELECTION("general_loginSelection"),
    GENERAL_LOGOUT("general_logout"),
    GENERAL_MENUPLAN("general_menuplan"),
    GENERAL_NAME("general_name"),
    /**
     * This key has a capital letter right after the prefix, general_Newsfeed, and lookup must use
     * that exact casing.
     */
    GENERAL_NEWSFEED("general_Newsfeed"),
    GENERAL_OFFLINE("general_offline"),
    GENERAL_OK("general_ok"),
    GENERAL_PASSWORDFORGOTTEN("general_passwordForgotten"),
    GENERAL_PASSWORDFORGOTTENINFO("general_passwordForgottenInfo"),
    GENERAL_PHOTOGALLERY("general_photogallery"),
    GENERAL_PLEASEWAIT("general_pleaseWait"),
    GENERAL_RESTAURANT("general_restaurant"),
    GENERAL_RESTAURANTNUMBER("general_restaurantNumber"),
    GENERAL_SHARE_ACCOUNT_INFO("general_shareAccountInfo"),
    GENERAL_SHARE_ACCOUNT_TITLE("general_shareAccountTitle"),
    GENERAL_SHOWALL("general_showAll"),
    GENERAL_USER("general_user"),
    GENERAL_VALIDATE("general_validate"),
    GENERAL_VALIDFROM("general_validFrom"),
    GENERAL_VALIDUNTIL("general_validUntil"),
    /**
     * The constant carries CARDSCARDNUMBER, but the key is only general_cardnumberShort.
     */
    GENERAL_CARDSCARDNUMBERSHORT("general_cardnumberShort"),
    GENERAL_WAITING("general_waiting"),
    GENERAL_FILE_SELECTION("general_file_selection"),
    GENERAL_OSSETTINGS("general_osSettings"),
    GENERAL_YES("general_yes"),
    GENERAL_NO("general_no"),

    /**
     * This key, legalDisclaimer, has no group word and no underscore at all, so it is the one
     * exception to the prefix_suffix pattern. LEGALDISCLAIMER_SUBTITLE here and
     * LEGALDISCLAIMER_TITLE, later on, extend it with an underscore.
     */
    LEGALDISCLAIMER("legalDisclaimer"),
    LEGALDISCLAIMER_SUBTITLE("legalDisclaimer_subtitle"),
    /**
     * Module keys start with module_. MODULE_MONTHLYSUM gives module_monthlySum, which is a
     * different string from assistant_monthlySum and payment_monthlySum even though the suffix is
     * the same.
     */
    MODULE_MONTHLYSUM("module_monthlySum"),
    MODULE_ASSISTANT("module_assistant"),
    MODULE_BONUS("module_bonus"),
    MODULE_HOME("module_home"),
    MODULE_MENUPLAN("module_menuplan"),
    MODULE_NUTRIENTINFORMATION("module_nutrientInformation"),
    MODULE_PAYMENT("module_payment"),
    MODULE_TICKETS("module_tickets"),
    MODULE_SALDO("module_saldo"),
    MODULE_SETTINGS("module_settings"),
    MODULE_TOPUP("module_topUp"),
    MODULE_TRANSACTIONS("module_transactions"),
    MODULE_FEEDBACK("module_feedback"),
    MODULE_CHAIRCOVERAGE("module_chaircoverage"),

    /**
     * Nutrient keys start with nutrient_, which differs from the nutrients_ prefix of
     * NUTRIENTS_CONSUMPTIONS, declared later.
     */
    NUTRIENT_ALLERGENELEGEND("nutrient_allergeneLegend"),
    NUTRIENT_ALLERGENES("nutrient_allergenes"),
    NUTRIENT_CONSUMPTION("nutrient_consumption"),
    NUTRIENT_CORRECTIONFACTOR("nutrient_correctionFactor"),
    /**
     * The slider keys are declared in the order 0, 100, 25, 50, 75, and values() and ordinal()
     * follow declaration order. Walking values() therefore gives slider 0, then slider 100, then
     * slider 25, so any numeric order must come from code outside this enum.
     */
    NUTRIENT_CORRECTIONSLIDER0("nutrient_correctionSlider0"),
    NUTRIENT_CORRECTIONSLIDER100("nutrient_correctionSlider100"),
    NUTRIENT_CORRECTIONSLIDER25("nutrient_correctionSlider25"),
    NUTRIENT_CORRECTIONSLIDER50("nutrient_correctionSlider50"),
    NUTRIENT_CORRECTIONSLIDER75("nutrient_correctionSlider75"),
    NUTRIENT_CURRENTMONTH("nutrient_currentMonth"),
    NUTRIENT_CURRENTWEEK("nutrient_currentWeek"),
    NUTRIENT_DAY("nutrient_day"),
    NUTRIENT_DEMANDDAILY("nutrient_demandDaily"),
    NUTRIENT_DEMANDLUNCH("nutrient_demandLunch"),
    NUTRIENT_DEMANDMONTHLY("nutrient_demandMonthly"),
    NUTRIENT_DEMANDSUM("nutrient_demandSum"),
    NUTRIENT_DEMANDWEEKLY("nutrient_demandWeekly"),
    NUTRIENT_DETAIL("nutrient_detail"),
    NUTRIENT_DIARY("nutrient_diary"),
    NUTRIENT_INFO("nutrient_info"),
    NUTRIENT_JOURNALCONSUMPTION("nutrient_journalConsumption"),
    NUTRIENT_JOURNALDAILY("nutrient_journalDaily"),
    NUTRIENT_JOURNALMONTHLY("nutrient_journalMonthly"),
    NUTRIENT_JOURNALNONUTRIENTS("nutrient_journalNoNutrients"),
    NUTRIENT_JOURNALNOPRODUCTS("nutrient_journalNoProducts"),
    NUTRIENT_JOURNALSTEPSIZE("nutrient_journalStepsize"),
    NUTRIENT_JOURNALWEEKLY("nutrient_journalWeekly"),
    NUTRIENT_LASTMONTH("nutrient_lastMonth"),
    NUTRIENT_LASTWEEK("nutrient_lastWeek"),
    NUTRIENT_MONTH("nutrient_month"),
    NUTRIENT_NUTRIENTS("nutrient_nutrients"),
    NUTRIENT_TODAY("nutrient_today"),
    NUTRIENT_VITAMINS("nutrient_vitamins"),
    NUTRIENT_WEEK("nutrient_week"),
    NUTRIENT_WEEKOFYEAR("nutrient_weekOfYear"),
    NUTRIENT_YESTERDAY("nutrient_yesterday"),

    /**
     * Payment keys start with payment_. The PAYMENTTYPE constants map to payment_paymentType...
     * keys, so the word appears twice in both the constant and the key.
     */
    PAYMENT_AMOUNT("payment_amount"),
    PAYMENT_CREDITBANKCARD("payment_creditBankCard"),
    PAYMENT_CREDITITEMVALUE("payment_creditItemValue"),
    PAYMENT_CREDITTITLE("payment_creditTitle"),
    PAYMENT_CREDITVALUE("payment_creditValue"),
    /**
     * The voucher keys keep an inner underscore and lower-case tails, for example
     * payment_creditVoucher_errinvalidvoucher, unlike the camel-cased payment keys around them.
     */
    PAYMENT_CREDITVOUCHERSUCCESS("payment_creditVoucher_success"),
    PAYMENT_CREDITVOUCHERINVALIDVOUCHER("payment_creditVoucher_errinvalidvoucher"),
    PAYMENT_CREDITVOUCHERVOUCHERUSED("payment_creditVoucher_errvoucherused"),
    PAYMENT_LASTPAYMENT("payment_lastPayment"),
    PAYMENT_LASTTOPUP("payment_lastTopUp"),
    PAYMENT_LASTTRANSACTIONS("payment_lastTransactions"),
    PAYMENT_MONTHLYSUM("payment_monthlySum"),
    PAYMENT_NFCINFO("payment_nfcInfo"),
    PAYMENT_NOCREDIT("payment_noCredit"),
    PAYMENT_NOLASTPAYMENT("payment_noLastPayment"),
    PAYMENT_NOLASTTOPUP("payment_noLastTopUp"),
    PAYMENT_NOPAYMENTTYPES("payment_noPaymentTypes"),
    PAYMENT_PAYMENTTYPE("payment_paymentType"),
    PAYMENT_PAYMENTTYPECASH("payment_paymentTypeCash"),
    PAYMENT_PAYMENTTYPECHIP("payment_paymentTypeChip"),
    PAYMENT_PAYMENTTYPECHIPCARD("payment_paymentTypeChipcard"),
    PAYMENT_PAYMENTTYPEEC("payment_paymentTypeEC"),
    PAYMENT_PAYMENTTYPEID("payment_paymentTypeID"),
    PAYMENT_PAYMENTTYPEINGENICO("payment_paymentTypeIngenico"),
    PAYMENT_PAYMENTTYPENFC("payment_paymentTypeNfc"),
    PAYMENT_PAYMENTTYPEOTHER("payment_paymentTypeOther"),
    PAYMENT_PAYMENTTYPEQRSUBTITLE("payment_paymentTypeQrSubtitle"),
    PAYMENT_PAYMENTTYPEQRTITLE("payment_paymentTypeQrTitle"),
    PAYMENT_PAYMENTTYPEQRIMAGE("payment_paymentTypeQrImage"),
    PAYMENT_PAYMENTTYPEWIRECARD("payment_paymentTypeWireCard"),
    PAYMENT_PAYMENTTYPESU("payment_paymentTypeSU"),
    PAYMENT_PAYMENTTYPEVO("payment_paymentTypeVO"),
    PAYMENT_PAYTITLE("payment_payTitle"),
    PAYMENT_SALARY("payment_salary"),
    PAYMENT_SUBVENTION("payment_subvention"),
    PAYMENT_TOPPINGUP("payment_toppingUp"),
    PAYMENT_TOPUP("payment_topUp"),
    PAYMENT_TOPUPCHARGING("payment_topUpCharging"),
    PAYMENT_TOPUPNOW("payment_topUpNow"),
    PAYMENT_TOPUPSUCCESSFUL("payment_topUpSuccessful"),
    PAYMENT_TOPUPTITLE("payment_topUpTitle"),
    PAYMENT_MINIMUMSALDO("payment_minimumSaldo"),
    PAYMENT_RELOADVALUE("payment_reloadValue"),
    PAYMENT_RELOADVALUETITLE("payment_reloadValueTitle"),
    PAYMENT_AUTOMATICRELOADACTIVATED("payment_automaticReloadActivated"),
    PAYMENT_AUTOMATICRELOADDEACTIVATED("payment_automaticReloadDeactivated"),
    /**
     * The constant ends in SUCESS but the key ends in Success:
     * payment_automaticReloadActivatedSuccess. The same holds for the deactivated key on the next
     * line.
     */
    PAYMENT_AUTOMATICRELOADACTIVATEDSUCESS("payment_automaticReloadActivatedSuccess"),
    PAYMENT_AUTOMATICRELOADDEACTIVATEDSUCESS("payment_automaticReloadDeactivatedSuccess"),
    PAYMENT_AUTOMATICRELOADDEACTIVATEQUESTION("payment_automaticReloadDeactivateQuestion"),
    /**
     * The word in this constant's name does not appear in its key, payment_privaTraTitle. The same
     * holds for ERROR_BLUECODELINKINGFAILED below, whose key is error_privaTraLinkingFailed.
     */
    PAYMENT_BLUECODETITLE("payment_privaTraTitle"),

    /**
     * These error constants sit inside the payment section. Where a constant is placed affects
     * only its ordinal and its place in values(), not its key.
     */
    ERROR_BLUECODELINKINGFAILED("error_privaTraLinkingFailed"),
    ERROR_NOTINRANGE("error_notInRange"),

    /**
     * Person-administration keys start with personadmin_ in lower case. The personal-data keys
     * from PERSONALDATA_BIRTHDAY onward start with personalData_ and a capital D.
     */
    PERSONADMIN_CARDS("personadmin_cards"),
    PERSONADMIN_CARDSADDCARD("personadmin_cardsAddCard"),
    PERSONADMIN_CARDSADDCARDS("personadmin_cardsAddCards"),
    PERSONADMIN_CARDSCARDNUMBER("personadmin_cardsCardnumber"),
    PERSONADMIN_CARDSCHOOSECARD("personadmin_cardsChooseCard"),
    PERSONADMIN_CARDSDONE("personadmin_cardsDone"),
    PERSONADMIN_CARDSEDIT("personadmin_cardsEdit"),
    PERSONADMIN_CARDSINFINITE("personadmin_cardsInfinite"),
    PERSONADMIN_CARDSLOCK("personadmin_cardsLock"),
    PERSONADMIN_CARDSLOCKINFO("personadmin_cardsLockInfo"),
    PERSONADMIN_CARDSSAVE("personadmin_cardsSave"),
    PERSONADMIN_CARDSTOPUP("personadmin_cardsTopUp"),
    PERSONADMIN_CARDSTOPUPREASON("personadmin_cardsTopupReason"),
    PERSONADMIN_CARDSTOPUPTYPE("personadmin_cardsTopUpType"),
    PERSONADMIN_CARDSTOPUPVALUE("personadmin_cardsTopUpValue"),
    PERSONADMIN_DETAIL("personadmin_detail"),
    PERSONADMIN_FILTERALLGROUPS("personadmin_filterAllGroups"),
    PERSONADMIN_LOADMOREUSERS("personadmin_loadMoreUsers"),
    PERSONADMIN_SEARCH("personadmin_search"),
    PERSONADMIN_SORT("personadmin_sort"),
    PERSONADMIN_TITLE("personadmin_title"),
    PERSONALDATA_BIRTHDAY("personalData_birthday"),
    PERSONALDATA_BREADUNITS("personalData_breadUnits"),
    PERSONALDATA_BREADUNITSSHORTS("personalData_breadUnitsShorts"),
    PERSONALDATA_GENDER_FEMALE("personalData_gender_female"),
    PERSONALDATA_GENDER_FEMALE_SHORT("personalData_gender_female_short"),
    PERSONALDATA_GENDER_MALE("personalData_gender_male"),
    PERSONALDATA_GENDER_MALE_SHORT("personalData_gender_male_short"),
    PERSONALDATA_GENDERQUESTION("personalData_genderQuestion"),
    PERSONALDATA_HEIGHT("personalData_height"),
    PERSONALDATA_HEIGHTUNITCM("personalData_heightUnitCm"),
    /**
     * This key has a capital letter after the prefix, personalData_Next, while PERSONALDATA_SKIP
     * uses personalData_skip.
     */
    PERSONALDATA_NEXT("personalData_Next"),
    PERSONALDATA_PERSONALDATA("personalData_personalData"),
    PERSONALDATA_SAVEDIALOGINFO("personalData_saveDialogInfo"),
    PERSONALDATA_SAVEDIALOGSAVED("personalData_saveDialogSaved"),
    PERSONALDATA_SKIP("personalData_skip"),
    PERSONALDATA_WEIGHT("personalData_weight"),
    PERSONALDATA_WEIGHTUNITKG("personalData_weightUnitKg"),

    /**
     * Settings keys start with settings_. Pairs such as SETTINGS_AMOUNTCARDSONE and
     * SETTINGS_AMOUNTCARDSOTHER are two separate strings, and nothing in this enum chooses between
     * them.
     */
    SETTINGS_ACCOUNTNONAME("settings_accountNoName"),
    SETTINGS_ACCOUNTNONAMEINFO("settings_accountNoNameInfo"),
    SETTINGS_ACONET("settings_aconet"),
    SETTINGS_ACONETINFO("settings_aconetInfo"),
    SETTINGS_ADDITIONALCARDSUBTITLE("settings_additionalCardSubtitle"),
    SETTINGS_ADDITIONALCARDTITLE("settings_additionalCardTitle"),
    SETTINGS_AMOUNTCARDSONE("settings_amountCardsOne"),
    SETTINGS_AMOUNTCARDSOTHER("settings_amountCardsOther"),
    SETTINGS_ASSISTANTSWITCH("settings_assistantSwitch"),
    SETTINGS_ASSISTANTTITLE("settings_assistantTitle"),
    SETTINGS_BONUSACTIVATIONSWITCH("settings_bonusActivationSwitch"),
    SETTINGS_BONUSACTIVATIONTITLE("settings_bonusActivationTitle"),
    SETTINGS_CARDS("settings_cards"),
    SETTINGS_CHANGERESTAURANTLOSEDISCOUNTINFO("settings_changeRestaurantLoseDiscountInfo"),
    SETTINGS_CHANGEUSERLOSEDISCOUNTINFO("settings_changeUserLoseDiscountInfo"),
    SETTINGS_CONNECTCARDSUBTITLE("settings_connectCardSubtitle"),
    SETTINGS_CONNECTCARDTITLE("settings_connectCardTitle"),
    SETTINGS_CONTACTREQUESTSUBTITLE("settings_contactRequestSubtitle"),
    SETTINGS_DEFAULT("settings_default"),
    SETTINGS_HEALTHDATATITLE("settings_healthDataTitle"),
    SETTINGS_HEALTHSUBTITLE("settings_healthSubtitle"),
    SETTINGS_HEALTHTITLE("settings_healthTitle"),
    SETTINGS_HELP("settings_help"),
    SETTINGS_HELPINFO("settings_helpInfo"),
    SETTINGS_IDPROVIDERCONNECTED("settings_idProviderConnected"),
    SETTINGS_IDPROVIDERLOGINSUBTITLE("settings_idProviderLoginSubtitle"),
    SETTINGS_IDPROVIDERLOGINTITLE("settings_idProviderLoginTitle"),
    SETTINGS_IMPRESSUMSUBTITLE("settings_impressumSubtitle"),
    SETTINGS_IMPRESSUMTEXT("settings_impressumText"),
    SETTINGS_IMPRESSUMTITLE("settings_impressumTitle"),
    SETTINGS_LANGUAGE("settings_language"),
    SETTINGS_LANGUAGEINFO("settings_languageInfo"),
    SETTINGS_LINKEDACCOUNTS("settings_linkedAccounts"),
    SETTINGS_LINKEDCARDS("settings_linkedCards"),
    SETTINGS_LOCATIONCHANGE("settings_locationChange"),
    SETTINGS_LOGOUTLOSEDISCOUNTINFO("settings_logoutLoseDiscountInfo"),
    SETTINGS_MERGESUCCESSCARDONE("settings_mergeAccountsSuccessCardOne"),
    SETTINGS_MERGESUCCESSCARDOTHER("settings_mergeAccountsSuccessCardOther"),
    SETTINGS_MORE("settings_more"),
    SETTINGS_PASSWORD("settings_password"),
    SETTINGS_REMOVECARD("settings_removeCard"),
    SETTINGS_TITLE("settings_title"),
    SETTINGS_VERSION("settings_version"),
    SETTINGS_APPVERSION("settings_appVersion"),
    SETTINGS_APPSERVICEVERSION("settings_appServiceVersion"),

    /**
     * Terms keys start with terms_. The transaction keys, from TRANSACTION_BILL onward, start with
     * transaction_.
     */
    TERMS_CONTINUE("terms_continue"),
    TERMS_INFO("terms_info"),
    TERMS_TITLE("terms_title"),
    TRANSACTION_BILL("transaction_bill"),
    TRANSACTION_BILLAMOUNT("transaction_billAmount"),
    TRANSACTION_BON("transaction_bon"),
    TRANSACTION_BONLINEDETAIL("transaction_bonlineDetail"),
    TRANSACTION_BONNUMBER("transaction_bonnumber"),
    TRANSACTION_BONTOTAL("transaction_bontotal"),
    TRANSACTION_DISCOUNT("transaction_discount"),
    TRANSACTION_RECEIVED_DISCOUNT("transaction_receivedDiscount"),
    TRANSACTION_DISCOUNTUNIT("transaction_discountUnit"),
    TRANSACTION_EXPORTSUCCESSFUL("transaction_exportSuccessful"),
    TRANSACTION_GROSS("transaction_gross"),
    TRANSACTION_NETTO("transaction_netto"),
    TRANSACTION_NOTRANSACTIONS("transaction_noTransactions"),
    TRANSACTION_PAYOUT("transaction_payout"),
    TRANSACTION_POSITIONS("transaction_positions"),
    TRANSACTION_SINGLE("transaction_single"),
    TRANSACTION_STORAGEPOSITION("transaction_storagePosition"),
    TRANSACTION_STORAGEPOSITIONROW("transaction_storagePositionRow"),
    TRANSACTION_SUBSIDY("transaction_subsidy"),
    TRANSACTION_SUM("transaction_sum"),
    TRANSACTION_MONTHSUM("transaction_monthSum"),
    TRANSACTION_MONTHSUMOLD("transaction_monthSumOld"),
    TRANSACTION_MONTHSUMNEW("transaction_monthSumNew"),
    TRANSACTION_DELIVERYTIME("transaction_deliveryTime"),
    TRANSACTION_SALDONEW("transaction_saldoNew"),
    TRANSACTION_EVENTNAME("transaction_eventName"),
    TRANSACTION_EVENTNUMBER("transaction_eventNumber"),
    TRANSACTION_TITLE("transaction_title"),
    TRANSACTION_TOTALPRICE("transaction_totalPrice"),
    TRANSACTION_TOTALPRICELONG("transaction_totalPriceLong"),
    TRANSACTION_UID("transaction_uid"),
    TRANSACTION_VATDETAIL("transaction_vatDetail"),
    TRANSACTION_WEIGHTUNITKG("transaction_weightUnitKg"),
    TRANSACTION_DATERANGE("transaction_daterange"),
    TRANSACTION_DATE("transaction_date"),
    TRANSACTION_CHARGINGTOTAL("transaction_chargingTotal"),
    TRANSACTION_REPORT("transaction_report"),
    TRANSACTION_INTERVALOFTIME("transaction_intervalOfTime"),

    /**
     * These GENERAL_ constants are declared after the transaction block rather than with the other
     * general keys. Placement has no effect on lookup, but it does shift the ordinals of every
     * constant after it.
     */
    GENERAL_CHOOSE("general_choose"),
    GENERAL_LETSGO("general_letsGo"),
    /**
     * The walkthrough prefix is not written the same way in every key. WALKTHROUGH_ASSISTANTTITLE
     * and WALKTHROUGH_TITLE use walkThrough_ with a capital T, while their neighbours use
     * walkthrough_. The prefix cannot be taken from one key and reused for another.
     */
    WALKTHROUGH_HEALTHAGREEMENT("walkthrough_healthAgreement"),
    WALKTHROUGH_ASSISTANTTITLE("walkThrough_assistantTitle"),
    WALKTHROUGH_ASSISTANTSUBTITLE("walkthrough_assistantSubtitle"),
    WALKTHROUGH_TITLE("walkThrough_title"),
    WALKTHROUGH_RESTAURANTSCAN("walkthrough_restaurantScan"),
    WALKTHROUGH_RESTAURANTSELECTTITLE("walkthrough_restaurantSelectTitle"),
    WALKTHROUGH_RESTAURANTSELECTSUBTITLE("walkthrough_restaurantSelectSubtitle"),
    WALKTHROUGH_RESTAURANTTEXT("walkthrough_restaurantText"),
    WALKTHROUGH_RESTAURANTTEXTRESTORECARD("walkthrough_restaurantTextRestoreCard"),
    WALKTHROUGH_RESTAURANTTITLE("walkthrough_restaurantTitle"),
    WALKTHROUGH_WELCOMETITLE("walkthrough_welcomeTitle"),
    WALKTHROUGH_WELCOMESUBTITLE("walkthrough_welcomeSubtitle"),
    WALKTHROUGH_LOGINCARDSUCCESS("walkthrough_loginCardSuccess"),
    WALKTHROUGH_LOGINUSERSUCCESS("walkthrough_loginUserSuccess"),

    /**
     * In every constant from here down to ERROR_ERR_VALUE_TOO_HIGH, the key is "error_" followed
     * by the part of the name after ERROR_, kept in upper case. For example,
     * "ERROR_ERR_CARD_NOT_FOUND".substring(6) is "ERR_CARD_NOT_FOUND", which gives
     * error_ERR_CARD_NOT_FOUND. The same rule does not hold elsewhere: ERROR_NOINTERNET would give
     * error_NOINTERNET, not its real key error_noInternet.
     */
    ERROR_ERR_BONNUMBER_NOT_FOUND("error_ERR_BONNUMBER_NOT_FOUND"),
    ERROR_ERR_CALCULATING_NUTRIENT_RANGEINFORMATIONS("error_ERR_CALCULATING_NUTRIENT_RANGEINFORMATIONS"),
    ERROR_ERR_CALCULATING_NUTRIENT_RANGEINFORMATIONS_MISSING_PERSONDETAIL("error_ERR_CALCULATING_NUTRIENT_RANGEINFORMATIONS_MISSING_PERSONDETAIL"),
    ERROR_ERR_CARD_ALREADY_OWNED("error_ERR_CARD_ALREADY_OWNED"),
    ERROR_ERR_CARD_ALREADY_OWNED_OTHER_PERSON("error_ERR_CARD_ALREADY_OWNED_OTHER_PERSON"),
    ERROR_ERR_CARD_NOT_FOUND("error_ERR_CARD_NOT_FOUND"),
    ERROR_ERR_CARD_NOT_VALID("error_ERR_CARD_NOT_VALID"),
    ERROR_ERR_INCOMPLETE_CONFIGURATION("error_ERR_INCOMPLETE_CONFIGURATION"),
    ERROR_ERR_INVALID_CARDDATA("error_ERR_INVALID_CARDDATA"),
    ERROR_ERR_INVALID_EMAIL("error_ERR_INVALID_EMAIL"),
    ERROR_ERR_INVALID_PASSWORD("error_ERR_INVALID_PASSWORD"),
    ERROR_ERR_INVALID_USERDATA("error_ERR_INVALID_USERDATA"),
    ERROR_ERR_INVALID_USERNAME("error_ERR_INVALID_USERNAME"),
    ERROR_ERR_MISSING_PARAMETER("error_ERR_MISSING_PARAMETER"),
    ERROR_ERR_MONTH_SUM("error_ERR_MONTH_SUM"),
    ERROR_ERR_NO_BONUS("error_ERR_NO_BONUS"),
    ERROR_ERR_NO_REPORTING("error_ERR_NO_REPORTING"),
    ERROR_ERR_OTHER("error_ERR_OTHER"),
    ERROR_ERR_PERSON_NOT_FOUND("error_ERR_PERSON_NOT_FOUND"),
    ERROR_ERR_RESTAURANT_NOT_FOUND("error_ERR_RESTAURANT_NOT_FOUND"),
    ERROR_ERR_SALDO_TOO_HIGH("error_ERR_SALDO_TOO_HIGH"),
    ERROR_ERR_SENDING_EMAIL("error_ERR_SENDING_EMAIL"),
    ERROR_ERR_TOO_LESS_TURNOVER("error_ERR_TOO_LESS_TURNOVER"),
    ERROR_ERR_TOO_MANY_CARDS("error_ERR_TOO_MANY_CARDS"),
    ERROR_ERR_TOO_MANY_PERSONS("error_ERR_TOO_MANY_PERSONS"),
    ERROR_ERR_VALUE_TOO_HIGH("error_ERR_VALUE_TOO_HIGH"),
    /**
     * ERROR_ERROR maps to the lower-case error_error, so it falls outside the upper-case ERR_
     * pattern just above it.
     */
    ERROR_ERROR("error_error"),
    LEGALDISCLAIMER_TITLE("legalDisclaimer_title"),
    /**
     * This key, general_selneRaPowered, is not formed from the constant's name. Search by the
     * string when tracing which text it selects.
     */
    GENERAL_VENTOPAYPOWERED("general_selneRaPowered"),
    ERROR_IFRAME("error_iFrame"),
    SETTINGS_ADAPTLANGUAGE("settings_adaptLanguage"),

    /**
     * This constant uses the plural nutrients_ prefix, so its key is not part of the nutrient_
     * group despite the similar name.
     */
    NUTRIENTS_CONSUMPTIONS("nutrients_consumptions"),
    GENERAL_RESETPASSWORD("general_resetPassword"),
    GENERAL_OLDPASSWORD("general_oldPassword"),
    GENERAL_NEWPASSWORD("general_newPassword"),
    GENERAL_CONFIRMPASSWORD("general_confirmPassword"),
    GENERAL_CHANGEPASSWORD("general_changePassword"),
    GENERAL_RESETPASSWORDTEXT("general_resetPasswordText"),
    PERSONADMIN_CUSTOMERGROUP("personadmin_customerGroup"),
    PERSONADMIN_EMAILPASSWORDRESET("personadmin_emailPasswordReset"),
    ERROR_MAILNEEDED("error_mailNeeded"),
    ERROR_USERNEEDED("error_userNeeded"),
    SETTINGS_DATACHANGED("settings_dataChanged"),
    GENERAL_SAVE("general_save"),
    ERROR_CARDMUSTBEFILLEDOUT("error_cardMustBeFilledOut"),
    ERROR_VALIDFROMMUSTBEFILLEDOUT("error_validFromMustBeFilledOut"),
    ERROR_CARDDATANOTSAVED("error_cardDataNotSaved"),
    ERROR_NOAMOUNT("error_noAmount"),
    ERROR_CARDLOCK("error_cardLock"),
    ERROR_MINAGELIMIT("error_minAgeLimit"),
    PERSONADMIN_CARDLOCKED("personadmin_cardLocked"),
    ERROR_CARDNOTLOCKED("error_cardNotLocked"),
    TRANSACTION_VAT("transaction_vat"),
    GENERAL_BACK("general_back"),
    TRANSACTION_SERVED("transaction_served"),
    GENERAL_MAILORUSERNAME("general_mailOrUsername"),
    ERROR_NOMAILORUSERNAME("error_noMailOrUsername"),
    GENERAL_MAILSENT("general_mailSent"),
    GENERAL_BACKTOLOGIN("general_backToLogin"),
    BONUS_REDEEMBONUS("bonus_redeemBonus"),
    GENERAL_LOGGEDOUT("general_loggedOut"),
    ERROR_INVALIDFORMAT("error_invalidFormat"),
    SETTINGS_CARD("settings_card"),
    SETTINGS_IMPRESSUMSUBTITLEWEB("settings_impressumSubtitleWeb"),
    SETTINGS_ACTIVE("settings_active"),
    PERSONADMIN_DETAILTITLE("personadmin_detailTitle"),
    PERSONADMIN_CARDSTOPUPSUCCESS("personadmin_cardsTopUpSuccess"),
    SETTINGS_PASSWORDCHANGED("settings_passwordChanged"),
    TRANSACTION_LEAVETRANSACTION("transaction_leaveTransaction"),
    GENERAL_RETRY("general_retry"),
    /**
     * The constant starts with SCANNER_, but its key starts with general_, as
     * general_instructionInfoScan.
     */
    SCANNER_INSTRUCTIONINFOSCAN("general_instructionInfoScan"),
    GENERAL_NOTIFICATIONS("general_notifications"),
    GENERAL_SOURCE("general_source"),

    /**
     * The key is only the shared prefix assistant_nutrient_. Because toString returns the key,
     * string concatenation such as ASSISTANT_NUTRIENT_ + "KCAL" yields "assistant_nutrient_KCAL",
     * which equals the key of ASSISTANT_NUTRIENT_KCAL.
     */
    ASSISTANT_NUTRIENT_("assistant_nutrient_"),
    PERSONALDATA_MAILNOTVALIDATED("personalData_mailNotValidated"),
    PERSONALDATA_MAILVERIFICATIONSENT("personalData_mailVerificationSent"),
    PERSONALDATA_MAILVERIFICATIONNOTSENT("personalData_mailVerificationNotSent"),
    ERROR_USERLOCKED("error_userLocked"),
    ERROR_INVALIDIBAN("error_invalidIban"),
    ERROR_INVALIDBIC("error_invalidBic"),
    ERROR_INVALIDIBANSENT("error_invalidIbanSent"),
    ERROR_INVALIDBICSENT("error_invalidBicSent"),
    PAYMENT_PAYINGOUT("payment_payingOut"),
    PAYMENT_PAYOUTNOW("payment_payoutNow"),
    PAYMENT_PAYOUTBALANCE("payment_payoutBalance"),
    PAYMENT_PAYOUTSUCCESSFUL("payment_payoutSuccessful"),
    PAYMENT_PAYOUTCONFIRMATION("payment_payoutConfirmation"),
    ERROR_COULDNOTPAYOUT("error_couldNotPayout"),
    SETTINGS_LOCKCARD("settings_lockCard"),
    SETTINGS_LOCKLASTCARD("settings_lockLastCard"),
    GENERAL_IBAN("general_iban"),
    GENERAL_BIC("general_bic"),
    /**
     * The ID-charging keys use settings_idCharging... with camel-cased tails. The constant names
     * don't always match: SETTINGS_IDCHARGINGACTIVATETERMSSTATE maps to
     * settings_idChargingActivateTermsOfState.
     */
    SETTINGS_IDCHARGING("settings_idCharging"),
    SETTINGS_IDCHARGINGNOTACTIVATEDTITLE("settings_idChargingNotActivatedTitle"),
    SETTINGS_IDCHARGINGNOTACTIVATEDTEXT("settings_idChargingNotActivatedText"),
    SETTINGS_IDCHARGINGACTIVATEDTITLE("settings_idChargingActivatedTitle"),
    /**
     * This key starts with setting_ in the singular, unlike the settings_ prefix of its
     * neighbours, and lookup must use it as written.
     */
    SETTINGS_IDCHARGINGACTIVATEDTEXT("setting_idChargingActivatedText"),
    SETTINGS_IDCHARGINGCHANGEPINTITLE("settings_idChargingChangePinTitle"),
    SETTINGS_IDCHARGINGCHANGEPINTEXT("settings_idChargingChangePinText"),
    SETTINGS_IDCHARGINGACTIVATETITLE("settings_idChargingActivateTitle"),
    SETTINGS_IDCHARGINGACTIVATETERMSSTATE("settings_idChargingActivateTermsOfState"),
    SETTINGS_IDCHARGINGPINTEXT("settings_idChargingPinText"),
    SETTINGS_IDCHARGINGNEWPIN("settings_idChargingNewPin"),
    SETTINGS_IDCHARGINGCONFIRMPIN("settings_idChargingConfirmPin"),
    SETTINGS_IDCHARGINGAGREETERMSOFSTATE("settings_idChargingAgreeTermsOfState"),
    SETTINGS_IDCHARGINGSUCCESSFULACTIVATEDTITLE("settings_idChargingSuccessfulActivatedTitle"),
    SETTINGS_IDCHARGINGSUCCESSFULACTIVATEDTEXT("settings_idChargingSuccessfulActivatedText"),
    SETTINGS_IDCHARGINGCHANGEPINBUTTON("settings_idChargingChangePinButton"),
    /**
     * The constants say DEACTIVATED, but their keys say Deactivate, as in
     * settings_idChargingDeactivateTitle.
     */
    SETTINGS_IDCHARGINGDEACTIVATEDTITLE("settings_idChargingDeactivateTitle"),
    SETTINGS_IDCHARGINGDEACTIVATEDTEXT("settings_idChargingDeactivateText"),
    SETTINGS_ACTIVATE("settings_activate"),
    SETTINGS_DEACTIVATE("settings_deactivate"),
    /**
     * These constants start with SETTING_, yet their keys use the plural settings_ prefix.
     * SETTING_ACCOUNTMANAGEMENTSUBTTITLE maps to settings_accountManagementSubtitle.
     */
    SETTING_ACCOUNTMANAGEMENTTITLE("settings_accountManagementTitle"),
    SETTING_ACCOUNTMANAGEMENTSUBTTITLE("settings_accountManagementSubtitle"),
    SETTING_ACCOUNTMANAGEMENTREMOVEACCOUNT("settings_accountManagementRemoveAccount"),
    ERROR_IDCHARGINGPINFORMAT("error_idChargingPinFormat"),
    ERROR_IDCHARGINGPINDIFFERENCE("error_idChargingPinDifference"),
    ERROR_IDCHARGINGTERMSOFSTATENOTACCEPTED("error_idChargingTermsOfStateNotAccepted"),
    ERROR_IDCHARGINGACTIVATIONFAILED("error_idChargingActivationFailed"),
    ERROR_IDCHARGINGDEACTIVATIONFAILED("error_idChargingDeactivationFailed"),
    ERROR_IDCHARGINGCHANGEPINFAILED("error_idChargingChangePinFailed"),
    /**
     * This key keeps an underscore and lower case, error_pushnotification_sent, unlike the
     * camel-cased error keys beside it.
     */
    ERROR_PUSHNOTIFICATION_SENT("error_pushnotification_sent"),
    SETTINGS_IDCHARGINGSUCCESSFULCHANGEDPINTITLE("settings_idChargingSuccessfulChangedPinTitle"),
    SETTINGS_IDCHARGINGSUCCESSFULCHANGEDPINTEXT("settings_idChargingSuccessfulChangedPinText"),
    SETTINGS_IDCHARGINGSUCCESSFULDEACTIVATEDTITLE("settings_idChargingSuccessfulDeactivatedTitle"),
    SETTINGS_IDCHARGINGSUCCESSFULDEACTIVATEDTEXT("settings_idChargingSuccessfulDeactivatedText"),
    TRANSACTION_RECEIPT_LINK("transaction_receipt_link"),
    TRANSACTION_REPORTLINK("transaction_reportLink"),
    SETTINGS_LOGOUTINFORMATIONTITLE("settings_logoutInformationTitle"),
    SETTINGS_LOGOUTINFORMATION("settings_logoutInformation"),
    /**
     * Seat-coverage keys. CHAIRCOVERAGE_FREESEATS and CHAIRCOVERAGE_FREESEAT map to separate
     * strings, and nothing here chooses which of the two is shown.
     */
    CHAIRCOVERAGE_FREESEATS("chaircoverage_freeSeats"),
    CHAIRCOVERAGE_FREESEAT("chaircoverage_freeSeat"),
    CHAIRCOVERAGE_USED("chaircoverage_used"),
    CHAIRCOVERAGE_OCCUPANCY("chaircoverage_occupancy"),
    ERROR_CHAIRCOVERAGE_NOAREASFOUND("error_chaircoverage_noAreasFound"),
    ERROR_SENDINGEMAIL("error_sendingEmail"),
    /**
     * BLE payment keys keep BLE in upper case inside the key, for example
     * payment_BLECashpointsHeader.
     */
    PAYMENT_PAYMENTTYPEBLETITLE("payment_paymentTypeBLETitle"),
    /**
     * This key carries a platform ending, payment_paymentTypeBLESubtitle_android, which its title
     * counterpart just above does not have.
     */
    PAYMENT_PAYMENTTYPEBLESUBTITLEANDROID("payment_paymentTypeBLESubtitle_android"),
    PAYMENT_BLECASHPOINTSHEADER("payment_BLECashpointsHeader"),
    PAYMENT_BLENOCASHPOINTS("payment_BLENoCashpoints"),
    PAYMENT_BLEBLUETOOTHNOTACTIVATED("payment_BLEBluetoothNotActivated"),
    PAYMENT_BLELOCATIONSERVICESNOTACTIVATED("payment_BLELocationServicesNotActivated"),
    PAYMENT_BLEBLENOTSUPPORTED("payment_BLEBLENotSupported"),
    PAYMENT_BLENOPERMISSIONBLUETOOTH("payment_BLENoPermissionBluetooth"),
    PAYMENT_BLENOPERMISSIONLOCATIONSERVICE("payment_BLENoPermissionLocationService"),
    PAYMENT_BLEPERMISSIONALWAYS("payment_BLEPermissionAlways"),
    PAYMENT_BLEPERMISSIONDISCLOSURE("payment_BLEPermissionDisclosure"),
    PAYMENT_BLEUSECREDITONCASHPOINT("payment_BLEUseCreditOnCashpoint"),
    PAYMENT_BLECASHPOINTUNLOCKED("payment_BLECashpointUnlocked"),
    PAYMENT_BLESEARCHAGAIN("payment_BLESearchAgain"),
    PAYMENT_BLECASHPOINTALREADYUNLOCKED("payment_BLECashpointAlreadyUnlocked"),
    PAYMENT_OFFLINEINFO("payment_offlineInfo"),
    /**
     * These transaction keys follow the transaction_ camel-case pattern, except
     * transaction_serialnumber, which is written all in lower case.
     */
    TRANSACTION_SERIALNUMBER("transaction_serialnumber"),
    TRANSACTION_STARTTRANSACTION("transaction_startTransaction"),
    TRANSACTION_ENDTRANSACTION("transaction_endTransaction"),
    TRANSACTION_TRANSACTIONNUMBER("transaction_transactionNumber"),
    TRANSACTION_SIGNATURECOUNTER("transaction_signatureCounter"),
    TRANSACTION_SIGNATURE("transaction_signature"),

    /**
     * The PIN keys name only the kind of message. The remaining number of tries does not appear in
     * ERROR_PINTRIESLEFT or ERROR_PINONETRYLEFT, and the choice between them is made outside this
     * enum.
     */
    GENERAL_ENTERPINSHORT("general_enterPinShort"),
    GENERAL_ENTERPIN("general_enterPin"),
    ERROR_PINTRIESLEFT("error_pinTriesLeft"),
    ERROR_WRONGPIN("error_wrongPin"),
    ERROR_TOOMANYATTEMPTS("error_tooManyAttempts"),
    ERROR_PINONETRYLEFT("error_pinOneTryLeft"),

    /**
     * Media and upload keys. ERROR_MAX_VIDEO_DURATION maps to error_maxvideoduration, all in lower
     * case with no underscores after the prefix.
     */
    ERROR_MEDIATYPENOTSUPPORTED("error_mediaTypeNotSupported"),
    GENERAL_VIDEO("general_video"),
    GENERAL_PHOTO("general_photo"),
    GENERAL_PHOTOGALLERY_IMAGE("general_photogallery_image"),
    GENERAL_PHOTOGALLERY_VIDEO("general_photogallery_video"),
    ERROR_MAX_VIDEO_DURATION("error_maxvideoduration"),
    ERROR_NOSELECTEDFILE("error_noSelectedFile"),
    /**
     * The allergen settings keys use settings_ with camel-cased tails, and one of them is
     * settings_healthAllergenSubtitle, whose name doesn't start with Allergen like its neighbours.
     */
    SETTINGS_ALLERGENTITLE("settings_allergenTitle"),
    SETTINGS_HEALTHALLERGENSUBTITLE("settings_healthAllergenSubtitle"),
    SETTINGS_ALLERGENDESCRIPTION("settings_allergenDescription"),
    SETTINGS_ALLERGENSUCCESSFULSAVED("settings_allergenSuccessfulSaved"),
    /**
     * Address field keys. More address keys, for street, house number, stair, door and phone,
     * follow after the registration keys. All of them use the general_ prefix.
     */
    GENERAL_ADDRESS("general_address"),
    GENERAL_ZIP("general_zip"),
    GENERAL_CITY("general_city"),
    /**
     * Registration keys start with registerUser_ and a capital U.
     */
    REGISTERUSER_SUCCESS("registerUser_success"),
    REGISTERUSER_EMAILSENT("registerUser_emailSent"),
    ERROR_IMAGEEXCEEDSFILESIZE("error_imageExceedsFileSize"),

    GENERAL_STREET("general_street"),
    GENERAL_HOUSENUMBER("general_houseNumber"),
    GENERAL_STAIR("general_stair"),
    GENERAL_DOOR("general_door"),
    GENERAL_PHONE("general_phone"),

    /**
     * Settings keys for the forecast and background-scan switches, followed by transaction and
     * payment keys. Each keeps its own group prefix, whatever its place in the file.
     */
    SETTINGS_WEATHERFORECASTTITLE("settings_weatherForecastTitle"),
    SETTINGS_WEATHERFORECASTSUBTITLE("settings_weatherForecastSubtitle"),
    SETTINGS_CASHPOINTBACKGROUNDSCANTITLE("settings_cashpointBackgroundScanTitle"),
    SETTINGS_CASHPOINTBACKGROUNDSCANSUBTITLE("settings_cashpointBackgroundScanSubtitle"),
    GENERAL_SCANFORCASHPOINTS("general_scanForCashpoints"),
    TRANSACTION_CASHPOINTRANGEFROM("transaction_cashpointRangeFrom"),
    TRANSACTION_CASHPOINTRANGEUNTIL("transaction_cashpointRangeUntil"),
    TRANSACTION_CASHPOINTNOSELECTION("transaction_cashpointNoSelection"),
    /**
     * The automatic-reload keys continue the payment_automaticReload... series started in the
     * payment block.
     */
    PAYMENT_AUTOMATICRELOADVERIFYEMAIL("payment_automaticReloadVerifyEmail"),
    PAYMENT_AUTOMATICRELOADREMOVEEMAIL("payment_automaticReloadRemoveEmail"),
    PAYMENT_AUTOMATICRELOADCUSTOMERINFORMATION("payment_automaticReloadCustomerInformation"),
    ERROR_APPSTATUSINCONSISTENT("error_appStatusInconsistent"),
    ERROR_ACCOUNTALREADYCONNECTED("error_accountAlreadyConnected"),
    /**
     * This key keeps BLE in upper case after the prefix, error_BLEBackgroundScan.
     */
    ERROR_BLEBACKGROUNDSCAN("error_BLEBackgroundScan"),
    ERROR_ALREADYLOGGEDINBYCARD("error_alreadyLoggedInByCard"),

    /**
     * Keys for deleting health data. The error key for this is declared with them rather than in
     * the main error block.
     */
    SETTINGS_DELETEHEALTHDATATITLE("settings_deleteHealthDataTitle"),
    SETTINGS_DELETEHEALTHDATASUBTITLE("settings_deleteHealthDataSubtitle"),
    SETTINGS_DELETEHEALTHDATAQUESTION("settings_deleteHealthDataQuestion"),
    ERROR_DELETEHEALTHDATA("error_deleteHealthData"),

    /**
     * Keys with the info_ prefix, for the app-update texts. The PERMISSION_ constants further down
     * also map to info_ keys.
     */
    INFO_APPUPDATENEEDEDTEXT("info_appUpdateNeededText"),
    INFO_APPUPDATENEEDEDTITLE("info_appUpdateNeededTitle"),
    INFO_APPUPDATENEEDEDACTION("info_appUpdateNeededAction"),
    INFO_APPUPDATENEEDEDOFFLINEPAYMENT("info_appUpdateNeededOfflinePayment"),

    /**
     * Sign-in and guest-access keys, followed by the parking-spot keys, which start with
     * parkingSpots_ and a capital S.
     */
    ERROR_SSOPERSONNOTFOUND("error_ssoPersonNotFound"),
    PAYMENT_ONLINEPAYMENTINFO("payment_onlinePaymentInfo"),
    GENERAL_LOGINASGUEST("general_loginAsGuest"),
    WALKTHROUGH_LOGINEXISTINGACCOUNT("walkthrough_loginExistingAccount"),
    WALKTHROUGH_LOGINNEEDACCOUNT("walkthrough_loginNeedAccount"),
    WALKTHROUGH_LOGINWITHOTHERPROVIDER("walkthrough_loginWithOtherProvider"),
    WALKTHROUGH_LOGINWITHUSERNAME("walkthrough_loginWithUsername"),
    GENERAL_ACCESSDENIEDINFO("general_accessDeniedInfo"),
    ERROR_NOPARKINGSPOTSAVAILABLE("error_noParkingSpotsAvailable"),
    PARKINGSPOTS_DISTANCETOUSER("parkingSpots_distanceToUser"),
    PARKINGSPOTS_DISTANCETOSTADIUM("parkingSpots_distanceToStadium"),
    PARKINGSPOTS_OCCUPANCY("parkingSpots_occupancy"),
    ERROR_SSODUPLICATEUSERNAME("error_ssoDuplicateUsername"),
    /**
     * The constant has an extra P after SSO, but the key reads error_ssoDuplicateEmail.
     */
    ERROR_SSOPDUPLICATEEMAIL("error_ssoDuplicateEmail"),
    /**
     * Ticket detail keys start with ticket_. The sign-up key after them starts with signup_, all
     * in lower case.
     */
    TICKET_ENTRYTIMETITLE("ticket_entryTimeTitle"),
    TICKET_KICKOFFTITLE("ticket_kickoffTitle"),
    TICKET_ENTRANCETITLE("ticket_entranceTitle"),
    TICKET_SECTORTITLE("ticket_sectorTitle"),
    TICKET_ROWTITLE("ticket_rowTitle"),
    TICKET_SEATTITLE("ticket_seatTitle"),
    SIGNUP_SELECTCUSTOMERGROUP("signup_selectCustomerGroup"),

    /**
     * Offline-order keys. The module key uses module_offlineorders in lower case, while the detail
     * keys use offlineOrders_ with a capital O. ORDER_ORDERDELETED uses the separate order_
     * prefix.
     */
    MODULE_OFFLINEORDERS("module_offlineorders"),
    GENERAL_CART("general_cart"),
    GENERAL_NEWORDER("general_newOrder"),
    GENERAL_TOTAL("general_total"),
    GENERAL_CONFIRM("general_confirm"),
    ORDER_ORDERDELETED("order_orderDeleted"),
    OFFLINEORDERS_CONFIRMORDERQUESTION("offlineOrders_confirmOrderQuestion"),
    OFFLINEORDERS_REMOVEORDERQUESTION("offlineOrders_removeOrderQuestion"),
    OFFLINEORDERS_STATUSNEW("offlineOrders_statusNew"),
    /**
     * The constant reads CONFIMRED, but the key is offlineOrders_statusConfirmed.
     */
    OFFLINEORDERS_STATUSCONFIMRED("offlineOrders_statusConfirmed"),
    OFFLINEORDERS_STATUSSYNCED("offlineOrders_statusSynced"),
    OFFLINEORDERS_INSIDEDESCRIPTION("offlineOrders_insideDescription"),
    OFFLINEORDERS_INSIDEHEADER("offlineOrders_insideHeader"),
    OFFLINEORDERS_OUTSIDEDESCRIPTION("offlineOrders_outsideDescription"),
    OFFLINEORDERS_OUTSIDEHEADER("offlineOrders_outsideHeader"),
    OFFLINEORDERS_INFONOORDER("offlineOrders_infoNoOrder"),
    OFFLINEORDERS_INFOPAYMENT("offlineOrders_infoPayment"),
    OFFLINEORDERS_ARTICLEDETECTED("offlineOrders_articleDetected"),
    OFFLINEORDERS_BOOKINGSUGGESTION("offlineOrders_bookingSuggestion"),
    OFFLINEORDERS_ADDTOORDERQUESTION("offlineOrders_addToOrderQuestion"),
    OFFLINEORDERS_ADDTOORDER("offlineOrders_addToOrder"),
    OFFLINEORDERS_RETRY("offlineOrders_retry"),
    OFFLINEORDERS_ADDMANUALLY("offlineOrders_addManually"),
    OFFLINEORDERS_SCANARTICLE("offlineOrders_scanArticle"),
    OFFLINEORDERS_DETECT("offlineOrders_detect"),
    OFFLINEORDERS_SCANEAN("offlineOrders_scanEAN"),
    OFFLINEORDERS_NOARTICLEFOUND("offlineOrders_noArticleFound"),
    OFFLINEORDERS_ADDED("offlineOrders_added"),
    OFFLINEORDERS_BOOKINGNOTALLOWED("offlineOrders_bookingNotAllowed"),
    RESTAURANTSELECTION_NORESTAURANTFOUND("restaurantSelection_noRestaurantFound"),
    /**
     * The PERMISSION_ constants map to info_permission_ keys, and their suffixes don't always
     * mirror the names. PERMISSION_EXTERNALSTORAGE_READ_IMAGE_VIDEO gives
     * info_permission_images_videos, and PERMISSION_EXTERNALSTORAGE_WRITE gives
     * info_permission_external_storage.
     */
    PERMISSION_DIALOG_TITLE("info_permission_title"),
    PERMISSION_LOCATION("info_permission_location"),
    PERMISSION_BLUETOOTH_ADVERTISING("info_permission_bluetooth_advertising"),
    PERMISSION_BLUETOOTH_SEARCH("info_permission_bluetooth_search"),
    PERMISSION_BLUETOOTH_ENABLE("info_permission_bluetooth_enable"),
    PERMISSION_EXTERNALSTORAGE_WRITE("info_permission_external_storage"),
    PERMISSION_EXTERNALSTORAGE_READ_IMAGE_VIDEO("info_permission_images_videos"),
    PERMISSION_EXTERNALSTORAGE_READ("info_permission_read_storage"),
    PERMISSION_CAMERA("info_permission_camera"),
    /**
     * The semicolon ends the list of constants, and Java requires the field and constructor to
     * come after it. A new constant goes before this semicolon, with a comma added after the
     * constant that precedes it.
     */
    PERMISSION_CAMERA_GALLERY("info_permission_camera_gallery");

    /**
     * Holds the key given in the constant's declaration. It is final and assigned once by the
     * constructor. Every constant shown passes a string literal, so the field is never null for
     * them.
     */
    private final String text;

    /**
     * An enum constructor is implicitly private and runs once per constant while the class is
     * initialized. It stores the argument unchanged, with no check for format or duplicates.
     */
    TextKeys(final String text) {
        this.text = text;
    }

    /**
     * Returning the key makes string concatenation, String.valueOf and %s formatting give the key
     * rather than the constant name. name() still returns the constant name, and TextKeys.valueOf
     * resolves by that name. So valueOf("GENERAL_OK") returns the constant, while
     * valueOf("general_ok") throws IllegalArgumentException.
     */
    @Override
    public String toString() {
        return this.text;
    }
}
