// Part of the backend stand-in (see BackendStandIn): the backend's state and operations. The
// state is one JSON tree, a copy of the seed file (stubs/data/backend-seed.json) with its relative
// dates resolved; every operation reads and changes it under one lock. Keys starting with "_" are
// the stand-in's own bookkeeping (balances, bons, terms, passwords ...) and are never sent.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class BackendService {

    private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final Pattern RELATIVE = Pattern.compile("now(?:([+-])(\\d+)(y|mo|w|d|h|min))?(?:@(\\d{2}):(\\d{2}))?");
    private static final Pattern DATE_TIME = Pattern.compile(
            "(\\d{4})-(\\d{2})-(\\d{2})(?:[T ](\\d{2}):(\\d{2})(?::(\\d{2})(?:[.,](\\d+))?)?)?\\s*(Z|[+-]\\d{2}:?\\d{2})?");
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private static final String OK = "ERR_NONE";
    private static final String TERMS_OF_USE = "TERMSOFUSE";

    /** Person fields only the backend sets; UpdatePersonData leaves them as they are. */
    private static final Set<String> SERVER_OWNED = new HashSet<>(java.util.Arrays.asList(
            "ID", "Cards", "SecurityRoles", "TopUpPaymentTypes", "PaymentType", "SecondaryPaymentType", "ImageId",
            "IsMailValidated", "EmailVerificationKey", "PersonNumber", "LastLoginDate", "IsIdentityProviderRegistered",
            "IdChargingSum", "ImportStatus", "PIN", "CustomerGroupId", "CustomerGroupName", "TermsOfUseAcceptedDate"));
    /** Health data and the bonus participation, which the app clears by leaving the field out of UpdatePersonData. */
    private static final Set<String> CLEARABLE = new HashSet<>(java.util.Arrays.asList(
            "Birthday", "Size", "Weight", "GenderShortName", "ActivityLevel", "ActivityLevelId", "ActivityFactor",
            "NutrientAlertLevel", "BreadUnits", "RestrictedAllergens", "BonusSystemParticipationDate"));

    private final JsonObject mState;
    private final String mBaseUrl;
    private final Map<String, JsonObject> mLastCalls = new HashMap<>();
    private final Map<String, Integer> mCallCounts = new HashMap<>();
    private final Map<String, JsonObject> mPendingPayments = new HashMap<>();
    private final Map<String, Boolean> mActivePayments = new HashMap<>();
    private final Map<String, String> mExpanded = new HashMap<>();
    private long mNextBonNumber = 1;
    private long mNextCardNumber = 1;
    private long mNextPersonNumber = 1;

    /** A reply in the making: the status and the out parameters in order. */
    private static final class Reply {
        String status = OK;
        final Map<String, JsonElement> outs = new LinkedHashMap<>();

        Reply out(String name, JsonElement value) {
            outs.put(name, value == null ? JsonNull.INSTANCE : value);
            return this;
        }

        Reply out(String name, String value) {
            return out(name, value == null ? null : new JsonPrimitive(value));
        }

        Reply out(String name, long value) {
            return out(name, new JsonPrimitive(value));
        }

        Reply out(String name, boolean value) {
            return out(name, new JsonPrimitive(value));
        }
    }

    private static Reply ok() {
        return new Reply();
    }

    private static Reply error(String status) {
        Reply reply = new Reply();
        reply.status = status;
        return reply;
    }

    BackendService(JsonObject seed, String baseUrl) {
        mBaseUrl = baseUrl;
        mState = resolveDates(seed.deepCopy()).getAsJsonObject();
        prepare();
    }

    // ----------------------------------------------------------------------------------------
    // Entry points

    /** Runs one call and returns the reply envelope. */
    synchronized String handle(BackendSoap.Call call) {
        mLastCalls.put(call.operation, call.toJson());
        mCallCounts.merge(call.operation, 1, Integer::sum);
        Reply reply = dispatch(call);
        String resultName = call.operation + "Result";
        return BackendSoap.reply(call.operation, resultName, reply.status, reply.outs, this::expand);
    }

    synchronized JsonObject lastCall(String operation) {
        JsonObject call = mLastCalls.get(operation);
        return call == null ? null : call.deepCopy();
    }

    synchronized int callCount(String operation) {
        return mCallCounts.getOrDefault(operation, 0);
    }

    synchronized String seedValue(String name) {
        JsonObject login = mState.getAsJsonObject("standInLogin");
        return s(login, name);
    }

    synchronized int balanceInCent(String cardId) {
        JsonObject card = card(cardId);
        return card == null ? 0 : (int) l(card, "_saldoInCent", 0);
    }

    synchronized JsonObject personOfCard(String cardId) {
        JsonObject card = card(cardId);
        JsonObject person = card == null ? null : owner(card);
        return person == null ? null : person.deepCopy();
    }

    /**
     * Completes (or cancels) a payment page opened from DoPayment / DoAuthorization and returns
     * the address the page sends the browser on to, or null when it has none.
     */
    synchronized String completePayment(String token, boolean cancel) {
        JsonObject payment = mPendingPayments.remove(token);
        if (payment == null) {
            return null;
        }
        String state = cancel ? "cancel" : "success";
        if (!cancel) {
            JsonObject card = card(s(payment, "cardId"));
            if (card != null) {
                if ("authorization".equals(s(payment, "kind"))) {
                    JsonObject recharge = new JsonObject();
                    recharge.addProperty("Id", UUID.randomUUID().toString());
                    recharge.addProperty("InitialTransactionId", token);
                    recharge.addProperty("LastCheckDate", now());
                    recharge.addProperty("MinimumSaldoInCent", l(payment, "minimumSaldoInCent", 0));
                    recharge.addProperty("ReloadValueInCent", l(payment, "amountInCent", 0));
                    recharge.addProperty("RecurringStatus", 1);
                    recharge.addProperty("RequestState_ID", 1);
                    recharge.addProperty("isActive", true);
                    card.add("CardAutomaticRecharge", recharge);
                } else if (l(card, "_saldoInCent", 0) + l(payment, "amountInCent", 0) > l(card, "_maximumLoadValueInCent", Long.MAX_VALUE)) {
                    state = "failure";
                } else {
                    addChargingBon(card, restaurant(s(payment, "restaurantId")), l(payment, "amountInCent", 0), "BA",
                            "Online top-up", "BA");
                }
            }
        }
        String redirect = s(payment, "redirectUrl");
        if (redirect == null) {
            return null;
        }
        return redirect + (redirect.contains("?") ? "&" : "?") + "state=" + state;
    }

    /** The text sent for a stored string: place-holders filled in, generated files encoded. */
    String expand(String value) {
        if (value.contains("${BASE}")) {
            value = value.replace("${BASE}", mBaseUrl);
        }
        if (!value.startsWith("png:") && !value.startsWith("pdf:")) {
            return value;
        }
        synchronized (mExpanded) {
            String cached = mExpanded.get(value);
            if (cached == null) {
                cached = Base64.getEncoder().encodeToString(file(value));
                mExpanded.put(value, cached);
            }
            return cached;
        }
    }

    /**
     * "png:WxH:#RRGGBB[:LABEL]" gives a picture of that size and colour with the label on it;
     * "pdf:TITLE|LINE|LINE..." gives a PDF document.
     */
    static byte[] file(String token) {
        if (token.startsWith("pdf:")) {
            String[] parts = token.substring(4).split("\\|");
            List<String> lines = new ArrayList<>();
            for (int i = 1; i < parts.length; i++) {
                lines.add(parts[i]);
            }
            return BackendFiles.pdf(parts[0], lines);
        }
        String[] parts = token.substring(4).split(":", 3);
        String[] size = parts[0].split("x");
        int color = Integer.parseInt(parts[1].replace("#", ""), 16);
        return BackendFiles.png(Integer.parseInt(size[0]), Integer.parseInt(size[1]), color, parts.length > 2 ? parts[2] : null);
    }

    // ----------------------------------------------------------------------------------------
    // Dispatch

    private Reply dispatch(BackendSoap.Call c) {
        switch (c.operation) {
            case "VpMob_GetAvailableLanguages":
                return ok().out("availableLanguages", arr(mState, "languages"));
            case "VpMob_GetText":
                return getText(c);
            case "VpMob_GetRestaurant":
                return ok().out("restConnections", arr(mState, "restaurants"));
            case "VpMob_GetBranding":
                return getBranding(c);
            case "VpMob_GetApplicationSetting":
                return getApplicationSetting(c);
            case "VpMob_Login":
                return login(c);
            case "VpMob_LoginByCardId":
            case "VpMob_LoginBySSOCardId":
                return loginByCard(c);
            case "VpMob_LoginAsGuest":
                return loginAsGuest(c);
            case "VpMob_ResetPassword":
                return resetPassword(c);
            case "VpMob_RegisterUser":
                return registerUser(c);
            case "VpMob_ResendMailActivation":
                return resendMailActivation(c);
            case "VpMob_ChangePassword":
                return changePassword(c);
            case "VpMob_ChangePin":
                return changePin(c);
            case "VpMob_MergeAccounts":
                return mergeAccounts(c);
            case "VpMob_ResetPersonToStandardGroup":
                return resetPersonToStandardGroup(c);
            case "VpMob_GetPersonInformation":
                return getPersonInformation(c);
            case "VpMob_UpdatePersonData":
                return updatePersonData(c);
            case "VpMob_GetPersonPicture":
                return getPersonPicture(c);
            case "VpMob_SetPersonPicture":
                return setPersonPicture(c);
            case "VpMob_GetAllCustomergroupInformation":
                return getAllCustomerGroupInformation(c);
            case "VpMob_GetLastTermStatesByPerson":
                return getLastTermStates(c);
            case "VpMob_ChangeTermsAcceptanceState":
                return changeTermsAcceptanceState(c);
            case "VpMob_GetLimtsByCard":
                return getLimitsByCard(c);
            case "VpMob_CardTopUp":
                return cardTopUp(c);
            case "VpMob_DoPayment":
                return doPayment(c, "topup", c.integer("amountInCent"), null);
            case "VpMob_DoAuthorization":
                return doPayment(c, "authorization", c.integer("reloadValueInCent"), c.integer("minimumSaldoInCent"));
            case "VpMob_DoMobilePayment":
                return doMobilePayment(c);
            case "VpMob_VoucherCardTopUp":
                return voucherCardTopUp(c);
            case "VpMob_PayoutSaldo":
                return payoutSaldo(c);
            case "VpMob_GetBonsByPerson":
                return getBonsByPerson(c);
            case "VpMob_GetLastBonByPerson":
                return getLastBonByPerson(c);
            case "VpMob_GetBonlinesByBonNumber":
                return getBonlinesByBonNumber(c);
            case "VpMob_GetBonlinesByPerson":
                return getBonlinesByPerson(c);
            case "VpMob_UpdateBonline":
                return updateBonline(c);
            case "VpMob_GetReportData":
                return getReportData(c);
            case "VpMob_GetNutrientInformation":
                return getNutrientInformation(c);
            case "VpMob_GetActivityLevels":
                return getActivityLevels(c);
            case "VpMob_GetAllergens":
                return getAllergens(c);
            case "VpMob_GetAllergenLegend":
                return getAllergenLegend(c);
            case "VpMob_GetBonusLevelForCard":
                return getBonusLevelForCard(c);
            case "VpMob_ActivateBonus":
                return activateBonus(c);
            case "VpMob_GetFeedbackProgram":
                return getFeedbackProgram(c);
            case "VpMob_SetFeedbackAnswer":
                return setFeedbackAnswer(c);
            case "VpMob_GetNewsFeed":
                return getNewsFeed(c);
            case "VpMob_ActivateNewsFeed":
                return activateNewsFeed(c);
            case "VpMob_GetMenu":
                return getMenu(c);
            case "VpMob_GetContactInformation":
                return restaurant(c.text("restaurantId")) == null ? error("ERR_RESTAURANT_NOT_FOUND")
                        : ok().out("contactInformations", arr(mState, "contacts"));
            case "VpMob_SendMessage":
                return sendMessage(c);
            case "VpMob_GetParkingGarageInformations":
                return getParkingGarages(c);
            case "GetTableAreas":
                return getTableAreas(c);
            case "VpMob_GetTickets":
                return getTickets(c);
            case "VpMob_GetArticles":
                return restaurant(c.text("restaurantId")) == null ? error("ERR_RESTAURANT_NOT_FOUND")
                        : ok().out("articleLists", arr(mState, "articleLists"));
            case "VpMob_Checkout":
                return checkout(c);
            case "VpMob_GetBleEnabledCashpoints":
                return getBleEnabledCashpoints(c);
            case "VpMob_EnablePayment":
            case "VpMob_CancelPayment":
            case "VpMob_IsPaymentActive":
                return cashpointPayment(c);
            case "VpMob_UpdatePrivatraLoyaltyStatus":
                return updatePrivatraLoyaltyStatus(c);
            case "VpMob_GetVersions":
                return getVersions(c);
            case "VpMob_Log":
                return log(c);
            default:
                throw new UnsupportedOperationException("The stand-in does not offer " + c.operation);
        }
    }

    // ----------------------------------------------------------------------------------------
    // Texts, restaurants, settings

    private Reply getText(BackendSoap.Call c) {
        String restaurantId = c.text("restaurantId");
        if (restaurantId != null && restaurant(restaurantId) == null) {
            return error("ERR_RESTAURANT_NOT_FOUND");
        }
        String language = c.text("languageShortName");
        if (language == null) {
            language = s(mState, "defaultLanguage");
        }
        JsonObject texts = null;
        for (Map.Entry<String, JsonElement> entry : obj(mState, "texts").entrySet()) {
            if (entry.getKey().equalsIgnoreCase(language)) {
                texts = entry.getValue().getAsJsonObject();
            }
        }
        if (texts == null) {
            return error("ERR_LANGUAGE_UNKNOWN");
        }
        String key = c.text("textKey");
        JsonArray values = new JsonArray();
        for (Map.Entry<String, JsonElement> entry : texts.entrySet()) {
            if (key == null || entry.getKey().equals(key)) {
                JsonObject pair = new JsonObject();
                pair.addProperty("Key", entry.getKey());
                pair.add("Value", entry.getValue());
                values.add(pair);
            }
        }
        return ok().out("values", values);
    }

    private Reply getBranding(BackendSoap.Call c) {
        JsonObject restaurant = restaurant(c.text("restaurantId"));
        if (restaurant == null) {
            return error("ERR_RESTAURANT_NOT_FOUND");
        }
        // The restaurant's own branding, else the common one.
        JsonObject own = obj(restaurant, "_branding");
        JsonObject branding = (own != null ? own : obj(mState, "branding")).deepCopy();
        branding.addProperty("RestaurantId", s(restaurant, "Restaurant_ID"));
        return ok().out("branding", branding);
    }

    private Reply getApplicationSetting(BackendSoap.Call c) {
        String restaurantId = c.text("restaurantId");
        JsonObject restaurant = restaurantId == null ? null : restaurant(restaurantId);
        if (restaurantId != null && restaurant == null) {
            return error("ERR_RESTAURANT_NOT_FOUND");
        }
        String key = c.text("key");
        if (key == null) {
            return error("ERR_MISSING_PARAMETER");
        }
        JsonObject settings = obj(mState, "settings");
        JsonObject own = restaurant == null ? null : obj(restaurant, "_settings");
        String value = own != null && own.has(key) ? s(own, key) : s(settings, key);
        return ok().out("value", value);
    }

    // ----------------------------------------------------------------------------------------
    // Login, registration, account

    private Reply login(BackendSoap.Call c) {
        if (restaurant(c.text("restaurantId")) == null) {
            return error("ERR_RESTAURANT_NOT_FOUND");
        }
        String userName = c.text("userName");
        String hash = c.text("passwordHash");
        if (userName == null || hash == null) {
            return error("ERR_INVALID_USERDATA");
        }
        JsonObject person = null;
        for (JsonElement element : arr(mState, "persons")) {
            JsonObject candidate = element.getAsJsonObject();
            if (same(s(candidate, "UserName"), userName) || same(s(candidate, "EMail"), userName)) {
                person = candidate;
            }
        }
        if (person == null) {
            return error("ERR_INVALID_USERNAME");
        }
        if (!same(s(person, "PasswordHash"), hash)) {
            return error("ERR_INVALID_PASSWORD");
        }
        person.addProperty("LastLoginDate", now());
        Reply reply = b(person, "_mustChangePassword") ? error("ERR_ChangePassword") : ok();
        return reply.out("personInformationDto", person);
    }

    private Reply loginByCard(BackendSoap.Call c) {
        String restaurantId = c.text("restaurantId");
        if (restaurant(restaurantId) == null) {
            return error("ERR_RESTAURANT_NOT_FOUND");
        }
        JsonObject card = card(c.text("cardId"));
        if (card == null) {
            return error("ERR_CARD_NOT_FOUND");
        }
        JsonObject person = owner(card);
        if (!cardValid(card) || !allowedAt(person, restaurantId)) {
            return error("ERR_CARD_NOT_VALID");
        }
        person.addProperty("LastLoginDate", now());
        return ok().out("personInformationDto", person);
    }

    private Reply loginAsGuest(BackendSoap.Call c) {
        if (restaurant(c.text("restaurantId")) == null) {
            return error("ERR_RESTAURANT_NOT_FOUND");
        }
        JsonObject guest = new JsonObject();
        guest.addProperty("ID", UUID.randomUUID().toString());
        guest.addProperty("FirstName", s(obj(mState, "guest"), "FirstName"));
        guest.addProperty("LastName", s(obj(mState, "guest"), "LastName"));
        guest.addProperty("PersonNumber", String.valueOf(mNextPersonNumber++));
        guest.addProperty("IsMailValidated", false);
        guest.addProperty("IsIdentityProviderRegistered", false);
        JsonArray roles = new JsonArray();
        roles.add(role("GUEST"));
        guest.add("SecurityRoles", roles);
        guest.add("TopUpPaymentTypes", arr(obj(mState, "guest"), "TopUpPaymentTypes").deepCopy());
        JsonArray cards = new JsonArray();
        cards.add(newCard());
        guest.add("Cards", cards);
        guest.add("_terms", new JsonObject());
        applyCustomerGroup(guest, (int) l(obj(mState, "guest"), "CustomerGroupNumber", 0));
        guest.addProperty("LastLoginDate", now());
        arr(mState, "persons").add(guest);
        return ok().out("personInformationDto", guest);
    }

    private Reply resetPassword(BackendSoap.Call c) {
        if (restaurant(c.text("restaurantId")) == null) {
            return error("ERR_RESTAURANT_NOT_FOUND");
        }
        // The app's layers pass e-mail and user name in either order; both are tried against both.
        String first = c.text("mailAddress");
        String second = c.text("userName");
        if (first == null && second == null) {
            return error("ERR_MISSING_PARAMETER");
        }
        for (JsonElement element : arr(mState, "persons")) {
            JsonObject person = element.getAsJsonObject();
            boolean firstMatches = first == null || same(first, s(person, "EMail")) || same(first, s(person, "UserName"));
            boolean secondMatches = second == null || same(second, s(person, "EMail")) || same(second, s(person, "UserName"));
            if (firstMatches && secondMatches) {
                if (s(person, "EMail") == null) {
                    return error("ERR_SENDING_EMAIL");
                }
                person.addProperty("_passwordResetRequested", now());
                return ok();
            }
        }
        return error("ERR_PERSON_NOT_FOUND");
    }

    private Reply registerUser(BackendSoap.Call c) {
        if (restaurant(c.text("restaurantId")) == null) {
            return error("ERR_RESTAURANT_NOT_FOUND");
        }
        JsonObject dto = c.object("personInformationDto");
        if (dto == null) {
            return error("ERR_MISSING_PARAMETER");
        }
        JsonObject address = obj(dto, "AddressDto");
        String userName = s(dto, "UserName");
        String email = s(dto, "EMail") != null ? s(dto, "EMail") : s(address, "Person_Email");
        if (blank(userName) && blank(email)) {
            return error("ERR_INVALID_USERDATA");
        }
        if (!blank(email) && !EMAIL.matcher(email.trim()).matches()) {
            return error("ERR_INVALID_EMAIL");
        }
        if (blank(s(dto, "PasswordHash"))) {
            return error("ERR_INVALID_PASSWORD");
        }
        for (JsonElement element : arr(mState, "persons")) {
            JsonObject other = element.getAsJsonObject();
            if ((!blank(userName) && (same(userName, s(other, "UserName")) || same(userName, s(other, "EMail"))))
                    || (!blank(email) && (same(email, s(other, "EMail")) || same(email, s(other, "UserName"))))) {
                return error("ERR_ALREADY_REGISTERED");
            }
        }

        JsonObject person = new JsonObject();
        for (Map.Entry<String, JsonElement> field : dto.entrySet()) {
            if (!SERVER_OWNED.contains(field.getKey()) && !field.getKey().equals("CustomerGroupNumber")) {
                person.add(field.getKey(), normalize(field.getValue()));
            }
        }
        person.addProperty("ID", UUID.randomUUID().toString());
        person.addProperty("UserName", blank(userName) ? email.trim() : userName.trim());
        if (!blank(email)) {
            person.addProperty("EMail", email.trim());
        }
        if (s(person, "FirstName") == null && s(address, "Person_FirstName") != null) {
            person.addProperty("FirstName", s(address, "Person_FirstName"));
        }
        if (s(person, "LastName") == null && s(address, "Person_LastName") != null) {
            person.addProperty("LastName", s(address, "Person_LastName"));
        }
        person.addProperty("PersonNumber", String.valueOf(mNextPersonNumber++));
        person.addProperty("IsMailValidated", false);
        person.addProperty("IsIdentityProviderRegistered", false);
        person.addProperty("EmailVerificationKey", UUID.randomUUID().toString());
        JsonArray roles = new JsonArray();
        roles.add(role("USER"));
        person.add("SecurityRoles", roles);
        person.add("TopUpPaymentTypes", arr(mState, "defaultTopUpPaymentTypes").deepCopy());
        JsonArray cards = new JsonArray();
        cards.add(newCard());
        person.add("Cards", cards);
        person.add("_terms", new JsonObject());

        int group = (int) l(mState, "standardCustomerGroupNumber", 0);
        Integer wanted = integer(dto, "CustomerGroupNumber");
        String allowed = s(obj(mState, "settings"), "SelfRegisteringAllowedCustomergroups");
        if (wanted != null && allowed != null && java.util.Arrays.asList(allowed.split(";")).contains(String.valueOf(wanted))) {
            group = wanted;
        }
        applyCustomerGroup(person, group);

        String picture = pictureBytes(c.params.get("personPicture"));
        if (picture != null) {
            person.addProperty("_picture", picture);
            person.addProperty("ImageId", UUID.randomUUID().toString());
        }
        arr(mState, "persons").add(person);
        return ok();
    }

    private Reply resendMailActivation(BackendSoap.Call c) {
        if (restaurant(c.text("restaurantId")) == null) {
            return error("ERR_RESTAURANT_NOT_FOUND");
        }
        JsonObject person = person(c.text("personId"));
        if (person == null) {
            return error("ERR_PERSON_NOT_FOUND");
        }
        if (s(person, "EMail") == null) {
            return error("ERR_INVALID_EMAIL");
        }
        person.addProperty("_activationMailsSent", l(person, "_activationMailsSent", 0) + 1);
        return ok();
    }

    private Reply changePassword(BackendSoap.Call c) {
        if (restaurant(c.text("restaurantId")) == null) {
            return error("ERR_RESTAURANT_NOT_FOUND");
        }
        JsonObject person = person(c.text("personId"));
        if (person == null) {
            return error("ERR_PERSON_NOT_FOUND");
        }
        String newHash = c.text("newPasswordHash");
        if (newHash == null) {
            return error("ERR_INVALID_PASSWORD");
        }
        if (!same(c.text("oldPasswordHash"), s(person, "PasswordHash"))) {
            return error("ERR_INVALID_PASSWORD");
        }
        person.addProperty("PasswordHash", newHash);
        person.remove("_mustChangePassword");
        return ok();
    }

    private Reply changePin(BackendSoap.Call c) {
        if (restaurant(c.text("restaurantId")) == null) {
            return error("ERR_RESTAURANT_NOT_FOUND");
        }
        JsonObject person = person(c.text("personId"));
        if (person == null) {
            return error("ERR_PERSON_NOT_FOUND");
        }
        String pin = c.text("newPin");
        if (pin == null) {
            return error("ERR_MISSING_PARAMETER");
        }
        if (!pin.matches("\\d{4,8}")) {
            return error("ERR_INVALID_PARAMETER");
        }
        person.addProperty("PIN", pin);
        person.addProperty("WrongPINEntries", 0);
        return ok();
    }

    private Reply mergeAccounts(BackendSoap.Call c) {
        if (restaurant(c.text("restaurantId")) == null) {
            return error("ERR_RESTAURANT_NOT_FOUND");
        }
        JsonObject target = person(c.text("personId"));
        JsonObject source = person(c.text("personIdToBeMerged"));
        if (target == null || source == null) {
            return error("ERR_PERSON_NOT_FOUND");
        }
        if (target == source) {
            return error("ERR_INVALID_PARAMETER");
        }
        arr(target, "Cards").addAll(arr(source, "Cards"));
        arr(target, "_tickets").addAll(arr(source, "_tickets"));
        arr(mState, "persons").remove(source);
        return ok().out("personInformationDto", target);
    }

    private Reply resetPersonToStandardGroup(BackendSoap.Call c) {
        if (restaurant(c.text("restaurantId")) == null) {
            return error("ERR_RESTAURANT_NOT_FOUND");
        }
        JsonObject person = person(c.text("personId"));
        if (person == null) {
            return error("ERR_PERSON_NOT_FOUND");
        }
        applyCustomerGroup(person, (int) l(mState, "standardCustomerGroupNumber", 0));
        person.addProperty("IsIdentityProviderRegistered", false);
        return ok();
    }

    private Reply getPersonInformation(BackendSoap.Call c) {
        if (restaurant(c.text("restaurantId")) == null) {
            return error("ERR_RESTAURANT_NOT_FOUND");
        }
        JsonObject card = card(c.text("cardId"));
        if (card == null) {
            return error("ERR_CARD_NOT_FOUND");
        }
        return ok().out("personInformationDto", owner(card));
    }

    private Reply updatePersonData(BackendSoap.Call c) {
        if (restaurant(c.text("restaurantId")) == null) {
            return error("ERR_RESTAURANT_NOT_FOUND");
        }
        JsonObject dto = c.object("personInformationDto");
        if (dto == null) {
            return error("ERR_MISSING_PARAMETER");
        }
        JsonObject person = person(s(dto, "ID"));
        if (person == null) {
            return error("ERR_PERSON_NOT_FOUND");
        }
        Integer group = integer(dto, "CustomerGroupNumber");
        // The app changes the group by number (personal data) or by id (ID charging, which sends
        // the number as loaded); a new id names the group when the number stays.
        String groupId = s(dto, "CustomerGroupId");
        if ((group == null || group == l(person, "CustomerGroupNumber", -1)) && groupId != null
                && !same(groupId, s(person, "CustomerGroupId"))) {
            JsonObject byId = customerGroupById(groupId);
            if (byId == null) {
                return error("ERR_INVALID_PARAMETER");
            }
            group = (int) l(byId, "CustomerGroupNumber", -1);
        }
        if (group != null && group != l(person, "CustomerGroupNumber", -1)) {
            if (customerGroup(group) == null) {
                return error("ERR_INVALID_PARAMETER");
            }
            applyCustomerGroup(person, group);
        }
        String oldEmail = s(person, "EMail");
        for (Map.Entry<String, JsonElement> field : dto.entrySet()) {
            String name = field.getKey();
            if (SERVER_OWNED.contains(name) || name.equals("CustomerGroupNumber") || name.startsWith("_")) {
                continue;
            }
            if (name.equals("PasswordHash") && blank(s(dto, name))) {
                continue;
            }
            person.add(name, normalize(field.getValue()));
        }
        for (String name : CLEARABLE) {
            if (!dto.has(name) || dto.get(name).isJsonNull()) {
                person.remove(name);
            }
        }
        JsonObject address = obj(person, "AddressDto");
        if (address != null) {
            copyIfSet(address, "Person_FirstName", person, "FirstName");
            copyIfSet(address, "Person_LastName", person, "LastName");
            copyIfSet(address, "Person_Email", person, "EMail");
        }
        if (!same(oldEmail, s(person, "EMail")) && s(person, "EMail") != null) {
            person.addProperty("IsMailValidated", false);
        }
        // Cards: the app locks a card by ending its validity and removes an automatic recharge by
        // sending the card without it.
        for (JsonElement element : arr(dto, "Cards")) {
            JsonObject sent = element.getAsJsonObject();
            for (JsonElement own : arr(person, "Cards")) {
                JsonObject card = own.getAsJsonObject();
                if (same(s(card, "ID"), s(sent, "ID"))) {
                    if (s(sent, "ValidUntil") != null) {
                        card.add("ValidUntil", normalize(sent.get("ValidUntil")));
                    }
                    if (sent.has("CardAutomaticRecharge") && sent.get("CardAutomaticRecharge").isJsonObject()) {
                        card.add("CardAutomaticRecharge", normalize(sent.get("CardAutomaticRecharge")));
                    } else {
                        card.remove("CardAutomaticRecharge");
                    }
                }
            }
        }
        return ok();
    }

    private Reply getPersonPicture(BackendSoap.Call c) {
        if (restaurant(c.text("restaurantId")) == null) {
            return error("ERR_RESTAURANT_NOT_FOUND");
        }
        String pictureId = c.text("pictureId");
        for (JsonElement element : arr(mState, "persons")) {
            JsonObject person = element.getAsJsonObject();
            if (pictureId != null && same(pictureId, s(person, "ImageId")) && s(person, "_picture") != null) {
                JsonObject binary = new JsonObject();
                binary.addProperty("Bytes", s(person, "_picture"));
                return ok().out("picture", binary);
            }
        }
        return error("ERR_INVALID_PARAMETER");
    }

    private Reply setPersonPicture(BackendSoap.Call c) {
        if (restaurant(c.text("restaurantId")) == null) {
            return error("ERR_RESTAURANT_NOT_FOUND");
        }
        JsonObject person = person(c.text("personId"));
        if (person == null) {
            return error("ERR_PERSON_NOT_FOUND");
        }
        JsonElement picture = c.params.get("picture");
        if (picture == null || picture.isJsonNull()) {
            return error("ERR_MISSING_PARAMETER");
        }
        String bytes = pictureBytes(picture);
        if (bytes == null) {
            return error("ERR_INVALID_PARAMETER");
        }
        person.addProperty("_picture", bytes);
        person.addProperty("ImageId", UUID.randomUUID().toString());
        return ok();
    }

    /** The Base64 text of a Binary parameter ({Bytes} or bare text), checked; null if unusable. */
    private static String pictureBytes(JsonElement picture) {
        if (picture == null || picture.isJsonNull()) {
            return null;
        }
        String text = picture.isJsonObject() ? s(picture.getAsJsonObject(), "Bytes")
                : picture.isJsonPrimitive() ? picture.getAsString() : null;
        if (blank(text)) {
            return null;
        }
        try {
            byte[] data = Base64.getMimeDecoder().decode(text.trim());
            return data.length == 0 ? null : Base64.getEncoder().encodeToString(data);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private Reply getAllCustomerGroupInformation(BackendSoap.Call c) {
        if (restaurant(c.text("restaurantId")) == null) {
            return error("ERR_RESTAURANT_NOT_FOUND");
        }
        String filter = c.text("filterText");
        boolean system = Boolean.TRUE.equals(c.bool("getSystemEntries"));
        JsonArray groups = new JsonArray();
        for (JsonElement element : arr(mState, "customerGroups")) {
            JsonObject group = element.getAsJsonObject();
            if (b(group, "_system") && !system) {
                continue;
            }
            if (filter != null && !contains(s(group, "Name"), filter) && !contains(s(group, "ShortName"), filter)) {
                continue;
            }
            groups.add(group);
        }
        return ok().out("customerGroupInformationDto", groups);
    }

    private Reply getLastTermStates(BackendSoap.Call c) {
        if (restaurant(c.text("restaurantId")) == null) {
            return error("ERR_RESTAURANT_NOT_FOUND");
        }
        JsonObject person = person(c.text("personId"));
        if (person == null) {
            return error("ERR_PERSON_NOT_FOUND");
        }
        JsonArray states = new JsonArray();
        JsonObject terms = obj(person, "_terms");
        for (JsonElement element : arr(mState, "terms")) {
            JsonObject term = element.getAsJsonObject();
            JsonObject state = terms == null ? null : obj(terms, s(term, "TermShortName"));
            if (state == null) {
                continue;
            }
            JsonObject dto = new JsonObject();
            dto.add("TermId", term.get("TermId"));
            dto.add("TermName", term.get("TermName"));
            dto.add("TermShortName", term.get("TermShortName"));
            dto.addProperty("IsAccepted", b(state, "IsAccepted"));
            dto.addProperty("ChangeDate", s(state, "ChangeDate"));
            dto.addProperty("DeviceId", s(state, "DeviceId"));
            dto.addProperty("PersonId", s(person, "ID"));
            states.add(dto);
        }
        return ok().out("lastTermStates", states);
    }

    private Reply changeTermsAcceptanceState(BackendSoap.Call c) {
        if (restaurant(c.text("restaurantId")) == null) {
            return error("ERR_RESTAURANT_NOT_FOUND");
        }
        JsonObject person = person(c.text("personId"));
        if (person == null) {
            return error("ERR_PERSON_NOT_FOUND");
        }
        String shortName = null;
        for (JsonElement element : arr(mState, "terms")) {
            if (same(s(element.getAsJsonObject(), "TermShortName"), c.text("termShortName"))) {
                shortName = s(element.getAsJsonObject(), "TermShortName");
            }
        }
        if (shortName == null) {
            return error("ERR_INVALID_PARAMETER");
        }
        Boolean accepted = c.bool("isAccepted");
        if (accepted == null) {
            return error("ERR_MISSING_PARAMETER");
        }
        LocalDateTime date = parseDate(c.text("deviceDate"));
        JsonObject state = new JsonObject();
        state.addProperty("IsAccepted", accepted);
        state.addProperty("ChangeDate", FORMAT.format(date == null ? LocalDateTime.now() : date));
        state.addProperty("DeviceId", c.text("deviceId"));
        if (!person.has("_terms") || !person.get("_terms").isJsonObject()) {
            person.add("_terms", new JsonObject());
        }
        person.getAsJsonObject("_terms").add(shortName, state);
        if (shortName.equals(TERMS_OF_USE)) {
            if (accepted) {
                person.addProperty("TermsOfUseAcceptedDate", s(state, "ChangeDate"));
            } else {
                person.remove("TermsOfUseAcceptedDate");
            }
        }
        return ok();
    }

    // ----------------------------------------------------------------------------------------
    // Balance and payments

    private Reply getLimitsByCard(BackendSoap.Call c) {
        if (restaurant(c.text("restaurantId")) == null) {
            return error("ERR_RESTAURANT_NOT_FOUND");
        }
        JsonObject card = card(c.text("cardId"));
        if (card == null) {
            return error("ERR_CARD_NOT_FOUND");
        }
        long consumed = monthSum(card, LocalDateTime.now());
        long limit = l(card, "_monthLimitInCent", 0);
        return ok().out("remainingMonthSumInCent", limit > 0 ? Math.max(0, limit - consumed) : 0)
                .out("consumedMonthSumInCent", consumed)
                .out("maximumLoadValueInCent", l(card, "_maximumLoadValueInCent", 0))
                .out("currentSaldoInCent", l(card, "_saldoInCent", 0))
                .out("isHceAllowed", b(card, "_isHceAllowed"))
                .out("isChargingAllowed", b(card, "_isChargingAllowed"))
                .out("cardPaymentType", s(card, "_paymentType"));
    }

    private Reply cardTopUp(BackendSoap.Call c) {
        JsonObject restaurant = restaurant(c.text("restaurantId"));
        if (restaurant == null) {
            return error("ERR_RESTAURANT_NOT_FOUND");
        }
        JsonObject card = card(c.text("cardId"));
        if (card == null) {
            return error("ERR_CARD_NOT_FOUND");
        }
        Integer value = c.integer("valueInCent");
        String check = checkTopUp(card, value, Boolean.TRUE.equals(c.bool("ignoreMaximumSaldo")));
        if (check != null) {
            return error(check);
        }
        String type = c.text("paymentType") == null ? "ID" : c.text("paymentType");
        addChargingBon(card, restaurant, value, amountFieldFor(type), c.text("description"), type);
        return ok();
    }

    /** Null when the top-up may be booked, else the status that refuses it. */
    private String checkTopUp(JsonObject card, Integer valueInCent, boolean ignoreMaximum) {
        if (valueInCent == null || valueInCent <= 0) {
            return "ERR_INVALID_PARAMETER";
        }
        if (!cardValid(card) || !b(card, "_isChargingAllowed")) {
            return "ERR_CARD_NOT_VALID";
        }
        if (!ignoreMaximum && l(card, "_saldoInCent", 0) + valueInCent > l(card, "_maximumLoadValueInCent", Long.MAX_VALUE)) {
            return "ERR_SALDO_TOO_HIGH";
        }
        return null;
    }

    private Reply doPayment(BackendSoap.Call c, String kind, Integer amountInCent, Integer minimumSaldoInCent) {
        String restaurantId = c.text("restaurantId");
        if (restaurant(restaurantId) == null) {
            return error("ERR_RESTAURANT_NOT_FOUND");
        }
        JsonObject card = card(c.text("cardId"));
        if (card == null) {
            return error("ERR_CARD_NOT_FOUND");
        }
        if (kind.equals("authorization")) {
            if (amountInCent == null || amountInCent <= 0 || minimumSaldoInCent == null || minimumSaldoInCent < 0) {
                return error("ERR_INVALID_PARAMETER");
            }
        } else {
            String check = checkTopUp(card, amountInCent, false);
            if (check != null) {
                return error(check);
            }
        }
        String token = UUID.randomUUID().toString();
        JsonObject payment = new JsonObject();
        payment.addProperty("kind", kind);
        payment.addProperty("restaurantId", restaurantId);
        payment.addProperty("cardId", s(card, "ID"));
        payment.addProperty("amountInCent", amountInCent);
        if (minimumSaldoInCent != null) {
            payment.addProperty("minimumSaldoInCent", minimumSaldoInCent);
        }
        payment.addProperty("redirectUrl", c.text("redirectUrl"));
        mPendingPayments.put(token, payment);
        return ok().out("paymentUrl", mBaseUrl + "/pay/" + token);
    }

    private Reply doMobilePayment(BackendSoap.Call c) {
        JsonObject restaurant = restaurant(c.text("restaurantId"));
        if (restaurant == null) {
            return error("ERR_RESTAURANT_NOT_FOUND");
        }
        JsonObject card = card(c.text("cardId"));
        if (card == null) {
            return error("ERR_CARD_NOT_FOUND");
        }
        if (c.text("paymentToken") == null) {
            return error("ERR_MISSING_PARAMETER");
        }
        Integer amount = c.integer("amountInCent");
        String check = checkTopUp(card, amount, false);
        if (check != null) {
            return error(check);
        }
        String type = c.text("paymentType") == null ? "GOOGLEPAY" : c.text("paymentType");
        addChargingBon(card, restaurant, amount, "BA", "Mobile payment", type);
        return ok();
    }

    // The value is a plain int of the operation, so it is sent with every answer, 0 when refused.
    private Reply voucherCardTopUp(BackendSoap.Call c) {
        JsonObject restaurant = restaurant(c.text("restaurantId"));
        if (restaurant == null) {
            return error("ERR_RESTAURANT_NOT_FOUND").out("valueInCent", 0);
        }
        JsonObject card = card(c.text("cardId"));
        if (card == null) {
            return error("ERR_CARD_NOT_FOUND").out("valueInCent", 0);
        }
        String code = c.text("voucherCode");
        JsonObject voucher = null;
        for (JsonElement element : arr(mState, "vouchers")) {
            if (code != null && same(s(element.getAsJsonObject(), "code"), code)) {
                voucher = element.getAsJsonObject();
            }
        }
        if (voucher == null || isPast(s(voucher, "validUntil"))) {
            return error("ERR_VOUCHER_INVALID").out("valueInCent", 0);
        }
        if (s(voucher, "usedAt") != null) {
            return error("ERR_VOUCHER_USED").out("valueInCent", 0);
        }
        int value = (int) l(voucher, "valueInCent", 0);
        String check = checkTopUp(card, value, Boolean.TRUE.equals(c.bool("ignoreMaximumSaldo")));
        if (check != null) {
            return error(check).out("valueInCent", 0);
        }
        voucher.addProperty("usedAt", now());
        voucher.addProperty("usedByCard", s(card, "ID"));
        addChargingBon(card, restaurant, value, "BonPaymentTypeVOAmount", c.text("description"), "VO");
        return ok().out("valueInCent", value);
    }

    private Reply payoutSaldo(BackendSoap.Call c) {
        JsonObject restaurant = restaurant(c.text("restaurantId"));
        if (restaurant == null) {
            return error("ERR_RESTAURANT_NOT_FOUND");
        }
        JsonObject card = card(c.text("cardId"));
        if (card == null) {
            return error("ERR_CARD_NOT_FOUND");
        }
        String iban = c.text("iban");
        if (iban == null || !ibanValid(iban)) {
            return error("ERR_IBAN_INVALID");
        }
        String bic = c.text("bic");
        if (bic != null && !bic.replace(" ", "").toUpperCase(Locale.ROOT).matches("[A-Z]{6}[A-Z0-9]{2}([A-Z0-9]{3})?")) {
            return error("ERR_BIC_INVALID");
        }
        if (c.text("lastname") == null) {
            return error("ERR_MISSING_PARAMETER");
        }
        Integer amount = c.integer("saldoInCent");
        long saldo = l(card, "_saldoInCent", 0);
        if (amount == null || amount <= 0) {
            return error("ERR_INVALID_PARAMETER");
        }
        if (amount > saldo) {
            return error("ERR_VALUE_TOO_HIGH");
        }
        JsonObject person = owner(card);
        person.addProperty("Iban", iban.replace(" ", "").toUpperCase(Locale.ROOT));
        if (bic != null) {
            person.addProperty("Bic", bic.replace(" ", "").toUpperCase(Locale.ROOT));
        }
        person.addProperty("AccountHolder", c.text("lastname"));
        JsonObject bon = newBon(card, restaurant, "Payout", LocalDateTime.now(), null);
        bon.addProperty("ChargingTotal", euros(amount));
        bon.addProperty("BonTotal", euros(amount));
        bon.addProperty("BonPaymentTypeBAAmount", euros(amount));
        bon.addProperty("TopUpDescription", "SEPA payout to " + maskIban(iban));
        bon.addProperty("TopUp_Description", "SEPA payout to " + maskIban(iban));
        book(card, bon, -amount, 0);
        return ok();
    }

    // ----------------------------------------------------------------------------------------
    // Bons

    private Reply getBonsByPerson(BackendSoap.Call c) {
        if (restaurant(c.text("restaurantId")) == null) {
            return error("ERR_RESTAURANT_NOT_FOUND");
        }
        JsonObject card = card(c.text("cardId"));
        if (card == null) {
            return error("ERR_CARD_NOT_FOUND");
        }
        Integer cashpointFrom = c.integer("cashpointNumberFrom");
        Integer cashpointUntil = c.integer("cashpointNumberUntil");
        JsonArray bons = new JsonArray();
        for (JsonObject bon : bonsOf(owner(card), parseDate(c.text("fromDate")), parseDate(c.text("untilDate")), null)) {
            long cashpoint = l(bon, "CashPointNumber", 0);
            if ((cashpointFrom == null || cashpoint >= cashpointFrom) && (cashpointUntil == null || cashpoint <= cashpointUntil)) {
                bons.add(bon);
            }
        }
        return ok().out("bons", bons);
    }

    private Reply getLastBonByPerson(BackendSoap.Call c) {
        if (restaurant(c.text("restaurantId")) == null) {
            return error("ERR_RESTAURANT_NOT_FOUND");
        }
        JsonObject card = card(c.text("cardId"));
        if (card == null) {
            return error("ERR_CARD_NOT_FOUND");
        }
        List<JsonObject> bons = bonsOf(owner(card), parseDate(c.text("fromDate")), parseDate(c.text("untilDate")), c.text("bonType"));
        return ok().out("bon", bons.isEmpty() ? null : bons.get(0));
    }

    private Reply getBonlinesByBonNumber(BackendSoap.Call c) {
        if (restaurant(c.text("restaurantId")) == null) {
            return error("ERR_RESTAURANT_NOT_FOUND");
        }
        String number = c.text("bonNumber");
        for (JsonElement p : arr(mState, "persons")) {
            for (JsonElement cardElement : arr(p.getAsJsonObject(), "Cards")) {
                JsonObject card = cardElement.getAsJsonObject();
                for (JsonElement bon : arr(card, "_bons")) {
                    if (number != null && same(s(bon.getAsJsonObject(), "BonNumber"), number)) {
                        JsonArray lines = new JsonArray();
                        for (JsonElement line : arr(bon.getAsJsonObject(), "_lines")) {
                            lines.add(lineView(card, line.getAsJsonObject(), c.text("languageShortName")));
                        }
                        return ok().out("bonLines", lines);
                    }
                }
            }
        }
        return error("ERR_BONNUMBER_NOT_FOUND");
    }

    private Reply getBonlinesByPerson(BackendSoap.Call c) {
        if (restaurant(c.text("restaurantId")) == null) {
            return error("ERR_RESTAURANT_NOT_FOUND");
        }
        JsonObject card = card(c.text("cardId"));
        if (card == null) {
            return error("ERR_CARD_NOT_FOUND");
        }
        JsonArray lines = new JsonArray();
        JsonObject person = owner(card);
        for (JsonObject bon : bonsOf(person, parseDate(c.text("dateFrom")), parseDate(c.text("dateUntil")), "Consumption")) {
            JsonObject bonCard = cardOfBon(person, bon);
            for (JsonElement line : arr(bon, "_lines")) {
                lines.add(lineView(bonCard, line.getAsJsonObject(), c.text("languageShortName")));
            }
        }
        return ok().out("bonLines", lines);
    }

    private Reply updateBonline(BackendSoap.Call c) {
        if (restaurant(c.text("restaurantId")) == null) {
            return error("ERR_RESTAURANT_NOT_FOUND");
        }
        JsonObject sent = c.object("bonline");
        if (sent == null) {
            return error("ERR_MISSING_PARAMETER");
        }
        for (JsonElement p : arr(mState, "persons")) {
            for (JsonElement cardElement : arr(p.getAsJsonObject(), "Cards")) {
                for (JsonElement bon : arr(cardElement.getAsJsonObject(), "_bons")) {
                    for (JsonElement lineElement : arr(bon.getAsJsonObject(), "_lines")) {
                        JsonObject line = lineElement.getAsJsonObject();
                        if (!same(s(line, "ID"), s(sent, "ID"))) {
                            continue;
                        }
                        String factor = s(sent, "NutrientCorrectionFactor");
                        if (factor != null) {
                            BigDecimal value;
                            try {
                                value = new BigDecimal(factor);
                            } catch (NumberFormatException e) {
                                return error("ERR_INVALID_PARAMETER");
                            }
                            if (value.signum() < 0) {
                                return error("ERR_INVALID_PARAMETER");
                            }
                            // The line keeps its values; the app and getNutrientInformation scale them.
                            line.addProperty("NutrientCorrectionFactor", value);
                        }
                        for (String text : new String[]{"GuestDescription", "FreeText"}) {
                            if (s(sent, text) != null) {
                                line.addProperty(text, s(sent, text));
                            }
                        }
                        return ok();
                    }
                }
            }
        }
        return error("ERR_BONLINE_NOT_FOUND");
    }

    private Reply getReportData(BackendSoap.Call c) {
        JsonObject restaurant = restaurant(c.text("restaurantId"));
        if (restaurant == null) {
            return error("ERR_RESTAURANT_NOT_FOUND");
        }
        JsonObject person = person(c.text("personId"));
        if (person == null) {
            return error("ERR_PERSON_NOT_FOUND");
        }
        LocalDateTime from = parseDate(c.text("dateFrom"));
        LocalDateTime until = parseDate(c.text("dateUntil"));
        List<JsonObject> bons = bonsOf(person, from, until, null);
        if (bons.isEmpty()) {
            return error("ERR_REPORT_NO_DATA_AVAILABLE");
        }
        DateTimeFormatter day = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm");
        List<String> lines = new ArrayList<>();
        lines.add(s(person, "FirstName") + " " + s(person, "LastName") + "  (" + s(person, "PersonNumber") + ")");
        lines.add(s(restaurant, "Name"));
        lines.add("Period: " + (from == null ? "-" : day.format(from)) + " - " + (until == null ? "-" : day.format(until)));
        lines.add("");
        long consumed = 0;
        long charged = 0;
        for (int i = bons.size() - 1; i >= 0; i--) {
            JsonObject bon = bons.get(i);
            String type = s(bon, "BonType");
            long amount = "Consumption".equals(type) ? cents(s(bon, "BonTotal")) : cents(s(bon, "ChargingTotal"));
            if ("Consumption".equals(type)) {
                consumed += amount;
            } else if ("Charging".equals(type)) {
                charged += amount;
            }
            lines.add(day.format(parseDate(s(bon, "BonCreationDate"))) + "   " + s(bon, "BonNumber") + "   " + type
                    + "   " + ("Charging".equals(type) ? "+" : "-") + euros(amount) + " EUR");
            for (JsonElement line : arr(bon, "_lines")) {
                JsonObject l = line.getAsJsonObject();
                lines.add("        " + s(l, "Quantity") + " x " + s(l, "ArticleName") + "   " + s(l, "GrossPrice") + " EUR");
            }
        }
        lines.add("");
        lines.add("Consumption: " + euros(consumed) + " EUR    Top-ups: " + euros(charged) + " EUR");
        byte[] pdf = BackendFiles.pdf("Account statement", lines);
        return ok().out("binaryReport", Base64.getEncoder().encodeToString(pdf));
    }

    // ----------------------------------------------------------------------------------------
    // Nutrients, allergens, activity

    private Reply getNutrientInformation(BackendSoap.Call c) {
        if (restaurant(c.text("restaurantId")) == null) {
            return error("ERR_RESTAURANT_NOT_FOUND");
        }
        JsonObject card = card(c.text("cardId"));
        if (card == null) {
            return error("ERR_CARD_NOT_FOUND");
        }
        JsonObject person = owner(card);
        for (String detail : new String[]{"Birthday", "Size", "Weight", "GenderShortName"}) {
            if (blank(s(person, detail))) {
                return error("ERR_CALCULATING_NUTRIENT_RANGEINFORMATIONS_MISSING_PERSONDETAIL");
            }
        }
        LocalDateTime from = parseDate(c.text("dateFrom"));
        LocalDateTime until = parseDate(c.text("dateUntil"));
        if (from == null) {
            from = LocalDate.now().atStartOfDay();
        }
        if (until == null) {
            until = LocalDateTime.now();
        }
        int days = 0;
        for (LocalDate d = from.toLocalDate(); !d.isAfter(until.toLocalDate()) && days < 400; d = d.plusDays(1)) {
            if (d.getDayOfWeek() != DayOfWeek.SATURDAY && d.getDayOfWeek() != DayOfWeek.SUNDAY) {
                days++;
            }
        }
        BigDecimal scale = BigDecimal.valueOf(Math.max(1, days));

        Map<String, BigDecimal> sums = new HashMap<>();
        Map<Integer, JsonObject> allergens = new LinkedHashMap<>();
        for (JsonObject bon : bonsOf(person, from, until, "Consumption")) {
            for (JsonElement lineElement : arr(bon, "_lines")) {
                JsonObject line = lineElement.getAsJsonObject();
                BigDecimal factor = s(line, "NutrientCorrectionFactor") == null ? BigDecimal.ONE : new BigDecimal(s(line, "NutrientCorrectionFactor"));
                for (JsonElement n : arr(line, "NutrientInfo")) {
                    JsonObject nutrient = n.getAsJsonObject();
                    sums.merge(s(nutrient, "NutrientShortName"), new BigDecimal(s(nutrient, "CurrentValue")).multiply(factor), BigDecimal::add);
                }
                for (JsonElement a : arr(line, "AllergenInfo")) {
                    allergens.put((int) l(a.getAsJsonObject(), "ID", 0), a.getAsJsonObject());
                }
            }
        }
        JsonArray result = new JsonArray();
        for (JsonElement element : arr(mState, "nutrients")) {
            JsonObject definition = element.getAsJsonObject();
            JsonObject info = new JsonObject();
            for (String field : new String[]{"NutrientID", "NutrientName", "NutrientShortName", "UnitName", "UnitShortName"}) {
                info.add(field, definition.get(field));
            }
            BigDecimal suggested = new BigDecimal(s(definition, "SuggestedLunchValue"));
            info.addProperty("CurrentValue", sums.getOrDefault(s(definition, "NutrientShortName"), BigDecimal.ZERO).setScale(1, RoundingMode.HALF_UP));
            info.addProperty("SuggestedLunchValue", suggested.multiply(scale));
            info.addProperty("CalculationDate", now());
            JsonArray levels = new JsonArray();
            for (JsonElement levelElement : arr(definition, "AlertLevels")) {
                JsonObject level = levelElement.getAsJsonObject().deepCopy();
                level.addProperty("MinimumValue", new BigDecimal(s(level, "MinimumValue")).multiply(scale));
                level.addProperty("MaximumValue", new BigDecimal(s(level, "MaximumValue")).multiply(scale));
                levels.add(level);
            }
            info.add("AlertLevels", levels);
            result.add(info);
        }
        JsonArray allergenInfo = new JsonArray();
        for (JsonObject allergen : allergens.values()) {
            allergenInfo.add(allergen);
        }
        return ok().out("nutrientInformationDto", result).out("allergenInfo", allergenInfo);
    }

    private Reply getActivityLevels(BackendSoap.Call c) {
        if (restaurant(c.text("restaurantId")) == null) {
            return error("ERR_RESTAURANT_NOT_FOUND");
        }
        String id = c.text("activityLevelId");
        JsonArray levels = new JsonArray();
        for (JsonElement element : arr(mState, "activityLevels")) {
            if (id == null || same(id, s(element.getAsJsonObject(), "ID"))) {
                levels.add(element);
            }
        }
        if (id != null && levels.size() == 0) {
            return error("ERR_INVALID_PARAMETER");
        }
        return ok().out("activityLevelList", levels);
    }

    private Reply getAllergens(BackendSoap.Call c) {
        if (restaurant(c.text("restaurantId")) == null) {
            return error("ERR_RESTAURANT_NOT_FOUND");
        }
        Integer id = c.integer("allergenId");
        JsonArray result = new JsonArray();
        for (JsonElement element : arr(mState, "allergens")) {
            if (id == null || id == 0 || id == l(element.getAsJsonObject(), "ID", -1)) {
                result.add(element);
            }
        }
        if (id != null && id != 0 && result.size() == 0) {
            return error("ERR_INVALID_PARAMETER");
        }
        return ok().out("allergenList", result);
    }

    private Reply getAllergenLegend(BackendSoap.Call c) {
        if (restaurant(c.text("restaurantId")) == null) {
            return error("ERR_RESTAURANT_NOT_FOUND");
        }
        StringBuilder label = new StringBuilder();
        int count = 0;
        for (JsonElement element : arr(mState, "allergens")) {
            JsonObject allergen = element.getAsJsonObject();
            label.append(count++ == 0 ? "" : "|").append(s(allergen, "ShortName")).append(' ').append(s(allergen, "Name"));
        }
        byte[] png = BackendFiles.png(480, 24 + count * 27, 0xFFFFFF, label.toString());
        JsonObject legend = new JsonObject();
        legend.addProperty("Bytes", Base64.getEncoder().encodeToString(png));
        return ok().out("legend", legend);
    }

    // ----------------------------------------------------------------------------------------
    // Bonus, feedback, news

    private Reply getBonusLevelForCard(BackendSoap.Call c) {
        if (restaurant(c.text("restaurantId")) == null) {
            return error("ERR_RESTAURANT_NOT_FOUND");
        }
        JsonObject card = card(c.text("cardId"));
        if (card == null) {
            return error("ERR_CARD_NOT_FOUND");
        }
        JsonObject person = owner(card);
        JsonArray list = new JsonArray();
        for (JsonElement element : arr(mState, "bonusPrograms")) {
            JsonObject program = element.getAsJsonObject();
            if (isPast(s(program, "ValidUntil"))) {
                continue;
            }
            long points = bonusPoints(program, person);
            JsonObject value = program.deepCopy();
            value.addProperty("Value", String.valueOf(points));
            JsonArray levels = new JsonArray();
            for (JsonElement levelElement : arr(program, "BonusLevelList")) {
                JsonObject level = levelElement.getAsJsonObject().deepCopy();
                level.addProperty("IsActivationPossible", points >= l(level, "LowerLimit", Long.MAX_VALUE));
                levels.add(level);
            }
            String last = null;
            for (JsonElement activationElement : arr(person, "_bonusActivations")) {
                JsonObject activation = activationElement.getAsJsonObject();
                if (l(activation, "programId", -1) != l(program, "BonusLogic_ID", -2)) {
                    continue;
                }
                JsonObject level = bonusLevel(program, l(activation, "levelId", -1));
                if (level == null) {
                    continue;
                }
                level = level.deepCopy();
                level.addProperty("ActivationDate", s(activation, "ActivationDate"));
                level.addProperty("VoucherCode", s(activation, "VoucherCode"));
                level.addProperty("IsActivationPossible", false);
                if (s(activation, "UseDate") != null) {
                    level.addProperty("UseDate", s(activation, "UseDate"));
                }
                levels.add(level);
                last = s(activation, "ActivationDate");
            }
            value.add("BonusLevelList", levels);
            if (last != null) {
                value.addProperty("LastActivationDate", last);
            }
            list.add(value);
        }
        return ok().out("responseCardId", s(card, "ID")).out("bonusList", list);
    }

    private Reply activateBonus(BackendSoap.Call c) {
        if (restaurant(c.text("restaurantId")) == null) {
            return error("ERR_RESTAURANT_NOT_FOUND");
        }
        JsonObject card = card(c.text("cardId"));
        if (card == null) {
            return error("ERR_CARD_NOT_FOUND");
        }
        // syncId is the app's fresh request id (a GUID); the level names the program.
        Integer levelId = c.integer("bonusLevel_Id");
        JsonObject program = null;
        for (JsonElement element : arr(mState, "bonusPrograms")) {
            JsonObject candidate = element.getAsJsonObject();
            if (levelId != null && bonusLevel(candidate, levelId) != null) {
                program = candidate;
            }
        }
        JsonObject level = program == null || levelId == null ? null : bonusLevel(program, levelId);
        if (level == null) {
            return error("ERR_NO_BONUS");
        }
        JsonObject person = owner(card);
        if (bonusPoints(program, person) < l(level, "LowerLimit", Long.MAX_VALUE)) {
            return error("ERR_TOO_LESS_TURNOVER");
        }
        JsonObject activation = new JsonObject();
        activation.addProperty("programId", l(program, "BonusLogic_ID", 0));
        activation.addProperty("levelId", levelId);
        activation.addProperty("points", l(level, "LowerLimit", 0));
        activation.addProperty("ActivationDate", now());
        activation.addProperty("VoucherCode", "BV-" + UUID.randomUUID().toString().substring(0, 8).toUpperCase(Locale.ROOT));
        arr(person, "_bonusActivations").add(activation);
        return ok();
    }

    private long bonusPoints(JsonObject program, JsonObject person) {
        BigDecimal turnover = BigDecimal.ZERO;
        for (JsonObject bon : bonsOf(person, parseDate(s(program, "ReportingValidFrom")), parseDate(s(program, "ReportingValidUntil")), "Consumption")) {
            turnover = turnover.add(new BigDecimal(s(bon, "BonTotal")));
        }
        long points = turnover.multiply(new BigDecimal(s(program, "_pointsPerEuro") == null ? "1" : s(program, "_pointsPerEuro")))
                .setScale(0, RoundingMode.DOWN).longValue();
        for (JsonElement element : arr(person, "_bonusActivations")) {
            JsonObject activation = element.getAsJsonObject();
            if (l(activation, "programId", -1) == l(program, "BonusLogic_ID", -2)) {
                points -= l(activation, "points", 0);
            }
        }
        return Math.max(0, points);
    }

    private static JsonObject bonusLevel(JsonObject program, long levelId) {
        for (JsonElement element : arr(program, "BonusLevelList")) {
            if (l(element.getAsJsonObject(), "BonusLevelId", -1) == levelId) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private Reply getFeedbackProgram(BackendSoap.Call c) {
        if (restaurant(c.text("restaurantId")) == null) {
            return error("ERR_RESTAURANT_NOT_FOUND");
        }
        String articleId = c.text("articleId");
        // A program the card has answered is no longer offered to it.
        Set<String> answered = new HashSet<>();
        for (JsonElement element : arr(card(c.text("cardId")), "_feedbackAnswers")) {
            answered.add(s(element.getAsJsonObject(), "FeedbackProgramId"));
        }
        JsonArray programs = new JsonArray();
        for (JsonElement element : arr(mState, "feedbackPrograms")) {
            JsonObject program = element.getAsJsonObject();
            if (answered.contains(s(program, "FeedbackProgramId"))) {
                continue;
            }
            if (articleId == null || same(articleId, s(program, "ArticleId"))) {
                programs.add(localize(program, c.text("languageShortName")));
            }
        }
        return ok().out("programm", programs);
    }

    private Reply setFeedbackAnswer(BackendSoap.Call c) {
        if (restaurant(c.text("restaurantId")) == null) {
            return error("ERR_RESTAURANT_NOT_FOUND");
        }
        JsonObject card = card(c.text("cardId"));
        if (card == null) {
            return error("ERR_CARD_NOT_FOUND");
        }
        JsonArray answers = c.array("answer");
        if (answers == null || answers.size() == 0) {
            return error("ERR_FEEDBACK_INVALID_ANSWERDATA");
        }
        for (JsonElement element : answers) {
            if (!element.isJsonObject() || !answerValid(element.getAsJsonObject())) {
                return error("ERR_FEEDBACK_INVALID_ANSWERDATA");
            }
        }
        for (JsonElement element : answers) {
            JsonObject answer = normalize(element).getAsJsonObject();
            if (s(answer, "AnswerDate") == null) {
                answer.addProperty("AnswerDate", now());
            }
            arr(card, "_feedbackAnswers").add(answer);
        }
        return ok();
    }

    private boolean answerValid(JsonObject answer) {
        JsonObject program = null;
        for (JsonElement element : arr(mState, "feedbackPrograms")) {
            JsonObject candidate = element.getAsJsonObject();
            if (same(s(candidate, "ID"), s(answer, "FeedbackProgramId")) || same(s(candidate, "FeedbackProgramId"), s(answer, "FeedbackProgramId"))) {
                program = candidate;
            }
        }
        if (program == null) {
            return false;
        }
        String answerId = s(answer, "FeedbackProgramAnswerId");
        boolean known = answerId == null;
        JsonObject chosen = null;
        for (JsonElement element : arr(program, "AnswerSet")) {
            if (answerId != null && same(answerId, s(element.getAsJsonObject(), "ID"))) {
                known = true;
                chosen = element.getAsJsonObject();
            }
        }
        if (!known) {
            return false;
        }
        String rating = s(answer, "StarRatingValue");
        if (rating != null) {
            long max = chosen != null && s(chosen, "StarRatingCount") != null ? l(chosen, "StarRatingCount", 5) : 5;
            try {
                int value = Integer.parseInt(rating.trim());
                if (value < 0 || value > max) {
                    return false;
                }
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return answerId != null || rating != null || s(answer, "FreeText") != null || answer.has("File");
    }

    private Reply getNewsFeed(BackendSoap.Call c) {
        if (restaurant(c.text("restaurantId")) == null) {
            return error("ERR_RESTAURANT_NOT_FOUND");
        }
        String cardId = c.text("cardId");
        JsonObject card = cardId == null ? null : card(cardId);
        if (cardId != null && card == null) {
            return error("ERR_CARD_NOT_FOUND");
        }
        JsonObject person = card == null ? null : owner(card);
        String language = c.text("languageShortName") == null ? s(mState, "defaultLanguage") : c.text("languageShortName");
        JsonArray items = new JsonArray();
        for (JsonElement element : arr(mState, "newsFeed")) {
            JsonObject item = element.getAsJsonObject();
            if (isFuture(s(item, "ValidFrom")) || isPast(s(item, "ValidUntil"))) {
                continue;
            }
            if (person != null && arr(person, "_deactivatedNews").contains(item.get("ID"))) {
                continue;
            }
            JsonObject view = localize(item, language);
            view.add("LanguageId", languageId(language));
            items.add(view);
        }
        return ok().out("newsFeedList", items);
    }

    private Reply activateNewsFeed(BackendSoap.Call c) {
        if (restaurant(c.text("restaurantId")) == null) {
            return error("ERR_RESTAURANT_NOT_FOUND");
        }
        Integer id = c.integer("newsFeedId");
        JsonObject item = null;
        for (JsonElement element : arr(mState, "newsFeed")) {
            if (id != null && l(element.getAsJsonObject(), "ID", -1) == id) {
                item = element.getAsJsonObject();
            }
        }
        if (item == null) {
            return error("ERR_INVALID_PARAMETER");
        }
        JsonObject person = person(c.text("personId"));
        if (person == null) {
            return error("ERR_PERSON_NOT_FOUND");
        }
        item.addProperty("_activations", l(item, "_activations", 0) + 1);
        if (b(item, "IsToDeactivateOnSelection") && !arr(person, "_deactivatedNews").contains(item.get("ID"))) {
            arr(person, "_deactivatedNews").add(item.get("ID"));
        }
        return ok();
    }

    // ----------------------------------------------------------------------------------------
    // Menu, contact, parking, tables, tickets, orders, cashpoints, misc

    private Reply getMenu(BackendSoap.Call c) {
        JsonObject restaurant = restaurant(c.text("restaurantId"));
        if (restaurant == null) {
            return error("ERR_RESTAURANT_NOT_FOUND");
        }
        List<String> lines = new ArrayList<>();
        for (JsonElement listElement : arr(mState, "articleLists")) {
            JsonObject list = listElement.getAsJsonObject();
            lines.add("");
            lines.add(s(list, "ArticleListName"));
            for (JsonElement articleElement : arr(list, "Articles")) {
                JsonObject article = articleElement.getAsJsonObject();
                lines.add("    " + s(article, "Name") + "   " + new BigDecimal(s(article, "GrossPrice")).setScale(2, RoundingMode.HALF_UP) + " EUR");
            }
        }
        byte[] pdf = BackendFiles.pdf(s(restaurant, "Name") + " - Menu", lines);
        return ok().out("url", s(restaurant, "_menuUrl")).out("pdf", Base64.getEncoder().encodeToString(pdf));
    }

    private Reply sendMessage(BackendSoap.Call c) {
        if (restaurant(c.text("restaurantId")) == null) {
            return error("ERR_RESTAURANT_NOT_FOUND");
        }
        Integer contactId = c.integer("contactInformationId");
        boolean known = false;
        for (JsonElement element : arr(mState, "contacts")) {
            known |= contactId != null && l(element.getAsJsonObject(), "ID", -1) == contactId;
        }
        if (!known) {
            return error("ERR_INVALID_PARAMETER");
        }
        if (c.text("message") == null) {
            return error("ERR_MISSING_PARAMETER");
        }
        String reply = c.text("replyEmailAddress");
        if (reply != null && !EMAIL.matcher(reply).matches()) {
            return error("ERR_INVALID_EMAIL");
        }
        JsonObject message = c.toJson();
        message.addProperty("receivedAt", now());
        arr(mState, "_messages").add(message);
        return ok();
    }

    private Reply getParkingGarages(BackendSoap.Call c) {
        if (restaurant(c.text("restaurantId")) == null) {
            return error("ERR_RESTAURANT_NOT_FOUND");
        }
        JsonArray garages = new JsonArray();
        for (JsonElement element : arr(mState, "parkingGarages")) {
            JsonObject garage = element.getAsJsonObject().deepCopy();
            garage.addProperty("FreePlaces", Math.max(0, l(garage, "MaxPlaces", 0) - l(garage, "OccupiedPlaces", 0)));
            garage.addProperty("LastUpdatedTimeStamp", now());
            garages.add(garage);
        }
        return ok().out("versions", garages);
    }

    private Reply getTableAreas(BackendSoap.Call c) {
        JsonObject restaurant = restaurant(c.text("restaurantId"));
        if (restaurant == null) {
            return error("ERR_RESTAURANT_NOT_FOUND");
        }
        JsonArray result = new JsonArray();
        for (JsonElement element : arr(mState, "tableAreas")) {
            JsonObject area = element.getAsJsonObject();
            String owner = s(area, "_restaurantId");
            if (owner != null && !same(owner, s(restaurant, "Restaurant_ID"))) {
                continue;
            }
            long places = l(obj(area, "AreaInformation"), "PlaceCount", 0);
            long free = Math.max(0, places - l(area, "_occupied", 0));
            JsonObject status = new JsonObject();
            status.add("AreaInformation", obj(area, "AreaInformation"));
            status.addProperty("EstimatedFreeChairs", free);
            status.addProperty("TableStatus", free == 0 ? "FULL" : free * 10 < places * 3 ? "ALMOSTFULL" : "FREE");
            result.add(status);
        }
        if (result.size() == 0) {
            return error("ERR_TABLE_AREAS_NOT_FOUND");
        }
        return ok().out("tableStatus", result);
    }

    private Reply getTickets(BackendSoap.Call c) {
        if (restaurant(c.text("restaurantId")) == null) {
            return error("ERR_RESTAURANT_NOT_FOUND");
        }
        JsonObject card = card(c.text("cardId"));
        if (card == null) {
            return error("ERR_CARD_NOT_FOUND");
        }
        return ok().out("tickets", arr(owner(card), "_tickets"));
    }

    private Reply checkout(BackendSoap.Call c) {
        JsonObject restaurant = restaurant(c.text("restaurantId"));
        if (restaurant == null) {
            return error("ERR_RESTAURANT_NOT_FOUND");
        }
        JsonObject card = card(c.text("cardId"));
        if (card == null) {
            return error("ERR_CARD_NOT_FOUND");
        }
        if (!cardValid(card)) {
            return error("ERR_CARD_NOT_VALID");
        }
        JsonObject checkout = c.object("checkout");
        if (checkout == null) {
            return error("ERR_MISSING_PARAMETER");
        }
        String checkoutId = s(checkout, "ID");
        if (checkoutId != null) {
            for (JsonElement bon : arr(card, "_bons")) {
                if (same(checkoutId, s(bon.getAsJsonObject(), "_checkoutId"))) {
                    return ok();
                }
            }
        }
        JsonArray orders = arr(checkout, "Orders");
        if (orders.size() == 0) {
            return error("ERR_INVALID_PARAMETER");
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement element : orders) {
            JsonObject order = element.getAsJsonObject();
            JsonObject article = article(s(order, "ArticleId"));
            Integer quantity = integer(order, "Quantity");
            if (article == null || quantity == null || quantity <= 0) {
                return error("ERR_INVALID_PARAMETER");
            }
            JsonObject item = new JsonObject();
            item.addProperty("ArticleNumber", l(article, "ArticleNumber", 0));
            item.addProperty("Quantity", quantity);
            items.add(item);
        }
        LocalDateTime when = LocalDateTime.now();
        LocalDateTime original = parseDate(s(checkout, "OriginalBonCreationDate"));
        JsonObject bon = newBon(card, restaurant, "Consumption", when, obj(mState, "appCashpoint"));
        if (original != null) {
            bon.addProperty("OriginalBonCreationDate", FORMAT.format(original));
        }
        long total = addLines(bon, items, when);
        String payment = s(card, "_paymentType");
        boolean monthly = "ID".equalsIgnoreCase(payment) || "CA".equalsIgnoreCase(payment);
        if (monthly) {
            long limit = l(card, "_monthLimitInCent", 0);
            if (limit > 0 && monthSum(card, when) + total > limit) {
                return error("ERR_MONTH_SUM");
            }
        } else {
            JsonObject recharge = obj(card, "CardAutomaticRecharge");
            long saldo = l(card, "_saldoInCent", 0);
            if (saldo < total && recharge != null && b(recharge, "isActive")) {
                topUpAutomatically(card, restaurant, recharge, total);
                saldo = l(card, "_saldoInCent", 0);
            }
            if (saldo < total) {
                return error("ERR_VALUE_TOO_HIGH");
            }
        }
        bon.addProperty("BonTotal", euros(total));
        bon.addProperty(amountFieldFor(payment == null ? "CH" : payment), euros(total));
        if (checkoutId != null) {
            bon.addProperty("_checkoutId", checkoutId);
        }
        book(card, bon, monthly ? 0 : -total, total);
        JsonObject recharge = obj(card, "CardAutomaticRecharge");
        if (!monthly && recharge != null && b(recharge, "isActive") && l(card, "_saldoInCent", 0) < l(recharge, "MinimumSaldoInCent", 0)) {
            topUpAutomatically(card, restaurant, recharge, 0);
        }
        return ok();
    }

    private void topUpAutomatically(JsonObject card, JsonObject restaurant, JsonObject recharge, long needed) {
        long value = l(recharge, "ReloadValueInCent", 0);
        while (value > 0 && l(card, "_saldoInCent", 0) + value <= l(card, "_maximumLoadValueInCent", Long.MAX_VALUE)) {
            addChargingBon(card, restaurant, value, "BA", "Automatic top-up", "BA");
            recharge.addProperty("LastCheckDate", now());
            if (l(card, "_saldoInCent", 0) >= Math.max(needed, l(recharge, "MinimumSaldoInCent", 0))) {
                break;
            }
        }
    }

    private Reply getBleEnabledCashpoints(BackendSoap.Call c) {
        JsonObject restaurant = restaurant(c.text("restaurantId"));
        if (restaurant == null) {
            return error("ERR_RESTAURANT_NOT_FOUND");
        }
        JsonArray result = new JsonArray();
        for (JsonElement element : arr(mState, "cashpoints")) {
            String owner = s(element.getAsJsonObject(), "_restaurantId");
            if (owner == null || same(owner, s(restaurant, "Restaurant_ID"))) {
                result.add(element);
            }
        }
        return ok().out("cashpoints", result);
    }

    private Reply cashpointPayment(BackendSoap.Call c) {
        if (restaurant(c.text("restaurantId")) == null) {
            return error("ERR_RESTAURANT_NOT_FOUND");
        }
        JsonObject card = card(c.text("cardId"));
        if (card == null) {
            return error("ERR_CARD_NOT_FOUND");
        }
        String cashpointId = c.text("cashpointId");
        JsonObject cashpoint = null;
        for (JsonElement element : arr(mState, "cashpoints")) {
            JsonObject candidate = element.getAsJsonObject();
            if (cashpointId != null && (same(cashpointId, s(candidate, "ID")) || same(cashpointId, s(candidate, "CashpointNumber")))) {
                cashpoint = candidate;
            }
        }
        if (cashpoint == null) {
            return error("ERR_INVALID_PARAMETER");
        }
        String key = s(card, "ID").toLowerCase(Locale.ROOT) + "|" + s(cashpoint, "ID").toLowerCase(Locale.ROOT);
        switch (c.operation) {
            case "VpMob_EnablePayment":
                if (!cardValid(card)) {
                    return error("ERR_CARD_NOT_VALID");
                }
                mActivePayments.put(key, true);
                return ok();
            case "VpMob_CancelPayment":
                mActivePayments.remove(key);
                return ok();
            default:
                return ok().out("active", mActivePayments.getOrDefault(key, false));
        }
    }

    private Reply updatePrivatraLoyaltyStatus(BackendSoap.Call c) {
        if (restaurant(c.text("restaurantId")) == null) {
            return error("ERR_RESTAURANT_NOT_FOUND");
        }
        JsonObject card = card(c.text("cardId"));
        if (card == null) {
            return error("ERR_CARD_NOT_FOUND");
        }
        if (c.text("claimToken") == null) {
            return error("ERR_MISSING_PARAMETER");
        }
        card.addProperty("_loyaltyClaimToken", c.text("claimToken"));
        card.addProperty("_loyaltyClaimedAt", now());
        return ok();
    }

    private Reply getVersions(BackendSoap.Call c) {
        if (restaurant(c.text("restaurantId")) == null) {
            return error("ERR_RESTAURANT_NOT_FOUND");
        }
        JsonObject versions = obj(mState, "versions").deepCopy();
        JsonArray details = new JsonArray();
        for (JsonElement element : arr(mState, "restaurants")) {
            JsonObject restaurant = element.getAsJsonObject();
            JsonObject detail = new JsonObject();
            detail.addProperty("RestaurantId", s(restaurant, "Restaurant_ID"));
            detail.addProperty("RestaurantName", s(restaurant, "Name"));
            detail.addProperty("IsActive", b(restaurant, "IsConnectionActive"));
            detail.add("DatabaseDetails", arr(versions, "_databaseDetails"));
            details.add(detail);
        }
        versions.add("RestaurantDetails", details);
        return ok().out("versions", versions);
    }

    private Reply log(BackendSoap.Call c) {
        JsonObject entry = c.object("logDto");
        if (entry == null) {
            return error("ERR_MISSING_PARAMETER");
        }
        entry = entry.deepCopy();
        entry.addProperty("receivedAt", now());
        JsonArray logs = arr(mState, "_logs");
        logs.add(entry);
        while (logs.size() > 500) {
            logs.remove(0);
        }
        return ok();
    }

    // ----------------------------------------------------------------------------------------
    // Bons: creation and booking

    /** A new bon for the card with the restaurant's and the person's data filled in. */
    private JsonObject newBon(JsonObject card, JsonObject restaurant, String type, LocalDateTime when, JsonObject cashpoint) {
        JsonObject person = owner(card);
        if (restaurant == null) {
            restaurant = arr(mState, "restaurants").get(0).getAsJsonObject();
        }
        if (cashpoint == null) {
            cashpoint = obj(mState, "appCashpoint");
        }
        JsonObject bon = new JsonObject();
        String number = l(restaurant, "RestaurantNumber", 1) + "-" + String.format(Locale.ROOT, "%06d", mNextBonNumber++);
        bon.addProperty("ID", number);
        bon.addProperty("BonNumber", number);
        bon.addProperty("BonType", type);
        bon.addProperty("BonCreationDate", FORMAT.format(when));
        for (String field : new String[]{"BA", "CA", "CH", "CHO", "CSC", "ID", "Other", "SA", "SU", "TO", "VO"}) {
            bon.addProperty("BonPaymentType" + field + "Amount", "0.00");
        }
        bon.addProperty("BonTotal", "0.00");
        bon.addProperty("ChargingTotal", "0.00");
        bon.addProperty("CardNumber", numeric(s(card, "CardNumber")));
        bon.addProperty("CardNumberString", s(card, "CardNumber"));
        bon.addProperty("PersonNumber", numeric(s(person, "PersonNumber")));
        bon.addProperty("PersonNumberString", s(person, "PersonNumber"));
        bon.addProperty("Person_FirstName", s(person, "FirstName"));
        bon.addProperty("Person_LastName", s(person, "LastName"));
        bon.addProperty("EMail", s(person, "EMail"));
        bon.add("CustomerGroup_Number", person.get("CustomerGroupNumber"));
        bon.add("CashPointId", cashpoint.get("ID"));
        bon.add("CashPointNumber", cashpoint.get("CashpointNumber"));
        bon.add("CashPointName", cashpoint.get("Name"));
        bon.add("CashPointTypeName", cashpoint.get("CashpointTypeName"));
        for (String field : new String[]{"Street", "PostalCode", "City", "TelephoneNumber", "FaxNumber", "UID", "RestaurantNumber"}) {
            bon.add(field, restaurant.get(field));
        }
        bon.add("RestaurantName", restaurant.get("Name"));
        bon.add("BonEndText", obj(mState, "bonTexts").get("BonEndText"));
        bon.addProperty("User_FirstName", "App");
        bon.addProperty("User_LastName", "");
        bon.addProperty("PrintCounter", 0);
        return bon;
    }

    private void addChargingBon(JsonObject card, JsonObject restaurant, long valueInCent, String amountField, String description, String typeShortName) {
        JsonObject bon = newBon(card, restaurant, "Charging", LocalDateTime.now(), null);
        String field = amountField.startsWith("BonPaymentType") ? amountField : amountFieldFor(amountField);
        bon.addProperty(field, euros(valueInCent));
        bon.addProperty("BonTotal", euros(valueInCent));
        bon.addProperty("ChargingTotal", euros(valueInCent));
        String text = description == null ? "Top-up" : description;
        bon.addProperty("TopUpDescription", text);
        bon.addProperty("TopUp_Description", text);
        bon.addProperty("TopUp_TypeShortName", typeShortName);
        book(card, bon, valueInCent, 0);
    }

    /** Adds the bon to the card, moving the balance by saldoChange (cents) and the month sum. */
    private void book(JsonObject card, JsonObject bon, long saldoChange, long monthSumChange) {
        long old = l(card, "_saldoInCent", 0);
        card.addProperty("_saldoInCent", old + saldoChange);
        bon.addProperty("CardTransaction_SaldoOld", euros(old));
        bon.addProperty("CardTransaction_SaldoNew", euros(old + saldoChange));
        LocalDateTime when = parseDate(s(bon, "BonCreationDate"));
        bon.addProperty("CurrentMonthSum", euros(monthSum(card, when) + monthSumChange));
        arr(card, "_bons").add(bon);
    }

    private static String amountFieldFor(String paymentType) {
        switch (paymentType.toUpperCase(Locale.ROOT)) {
            case "ID":
                return "BonPaymentTypeIDAmount";
            case "CA":
            case "CASH":
                return "BonPaymentTypeCAAmount";
            case "CHO":
                return "BonPaymentTypeCHOAmount";
            case "VO":
                return "BonPaymentTypeVOAmount";
            case "CH":
                return "BonPaymentTypeCHAmount";
            case "TO":
                return "BonPaymentTypeTOAmount";
            case "BA":
            case "EC":
            case "GOOGLEPAY":
            case "APPLEPAY":
                return "BonPaymentTypeBAAmount";
            default:
                return "BonPaymentTypeOtherAmount";
        }
    }

    /** Adds bon lines for the items ({ArticleNumber, Quantity}) and returns the total in cents. */
    private long addLines(JsonObject bon, List<JsonObject> items, LocalDateTime when) {
        JsonArray lines = new JsonArray();
        long total = 0;
        int index = 0;
        for (JsonObject item : items) {
            JsonObject article = articleByNumber(l(item, "ArticleNumber", -1));
            if (article == null) {
                continue;
            }
            long quantity = l(item, "Quantity", 1);
            long price = cents(s(article, "GrossPrice"));
            JsonObject line = new JsonObject();
            line.addProperty("ID", UUID.nameUUIDFromBytes(("bonline:" + s(bon, "BonNumber") + ":" + index++).getBytes(StandardCharsets.UTF_8)).toString());
            line.add("ArticleId", article.get("ID"));
            line.add("ArticleNumber", article.get("ArticleNumber"));
            line.add("ArticleName", article.get("Name"));
            line.add("ArticleShortName", article.get("ShortName"));
            line.add("ArticleGroupTypeName", article.get("_productGroup"));
            line.add("ProductGroupTypeName", article.get("_productGroup"));
            line.addProperty("Quantity", quantity);
            line.addProperty("SingleItemGrossPrice", euros(price));
            line.addProperty("GrossPrice", euros(price * quantity));
            // The seed gives the rate in percent; the line carries it as a fraction (10 -> 0.10).
            line.addProperty("VATValue", article.get("VATValue").getAsBigDecimal().movePointLeft(2));
            line.addProperty("Discount", "0.00");
            line.addProperty("Subsidy", "0.00");
            line.addProperty("IsAutomatedDiscount", false);
            line.addProperty("IsBonusDiscount", false);
            line.addProperty("NutrientCorrectionFactor", "1");
            line.addProperty("BonNumber", s(bon, "BonNumber"));
            line.addProperty("BonCreationDate", FORMAT.format(when));
            line.addProperty("BonlineCreationDate", FORMAT.format(when));
            line.add("NutrientInfo", lineNutrients(article, quantity, BigDecimal.ONE, FORMAT.format(when)));
            JsonArray allergens = new JsonArray();
            for (JsonElement id : arr(article, "_allergens")) {
                JsonObject allergen = allergen(id.getAsLong());
                if (allergen != null) {
                    allergens.add(allergen);
                }
            }
            line.add("AllergenInfo", allergens);
            lines.add(line);
            total += price * quantity;
        }
        bon.add("_lines", lines);
        return total;
    }

    private JsonArray lineNutrients(JsonObject article, long quantity, BigDecimal factor, String date) {
        JsonArray result = new JsonArray();
        JsonObject values = article == null ? null : obj(article, "_nutrients");
        if (values == null) {
            return result;
        }
        for (JsonElement element : arr(mState, "nutrients")) {
            JsonObject definition = element.getAsJsonObject();
            String shortName = s(definition, "NutrientShortName");
            if (!values.has(shortName)) {
                continue;
            }
            JsonObject info = new JsonObject();
            for (String field : new String[]{"NutrientID", "NutrientName", "NutrientShortName", "UnitName", "UnitShortName", "SuggestedLunchValue"}) {
                info.add(field, definition.get(field));
            }
            info.addProperty("CurrentValue", values.get(shortName).getAsBigDecimal().multiply(BigDecimal.valueOf(quantity))
                    .multiply(factor).setScale(1, RoundingMode.HALF_UP));
            info.addProperty("CalculationDate", date);
            result.add(info);
        }
        return result;
    }

    /** A bon line as sent: the stored line plus the article's feedback programs not yet answered for it. */
    private JsonObject lineView(JsonObject card, JsonObject line, String language) {
        JsonObject view = line.deepCopy();
        JsonArray programs = new JsonArray();
        for (JsonElement element : arr(mState, "feedbackPrograms")) {
            JsonObject program = element.getAsJsonObject();
            if (s(program, "ArticleId") == null || !same(s(program, "ArticleId"), s(line, "ArticleId"))) {
                continue;
            }
            boolean answered = false;
            for (JsonElement answer : arr(card, "_feedbackAnswers")) {
                answered |= same(s(answer.getAsJsonObject(), "Bonline_ID"), s(line, "ID"))
                        && (same(s(answer.getAsJsonObject(), "FeedbackProgramId"), s(program, "ID"))
                        || same(s(answer.getAsJsonObject(), "FeedbackProgramId"), s(program, "FeedbackProgramId")));
            }
            if (!answered) {
                programs.add(localize(program, language));
            }
        }
        view.add("FeedbackPrograms", programs);
        return view;
    }

    /** The person's bons (all cards), newest first, within the dates and of the type if given. */
    private List<JsonObject> bonsOf(JsonObject person, LocalDateTime from, LocalDateTime until, String type) {
        List<JsonObject> result = new ArrayList<>();
        if (person == null) {
            return result;
        }
        for (JsonElement cardElement : arr(person, "Cards")) {
            for (JsonElement bonElement : arr(cardElement.getAsJsonObject(), "_bons")) {
                JsonObject bon = bonElement.getAsJsonObject();
                LocalDateTime date = parseDate(s(bon, "BonCreationDate"));
                if ((from != null && date.isBefore(from)) || (until != null && date.isAfter(until))) {
                    continue;
                }
                if (type != null && !type.equalsIgnoreCase(s(bon, "BonType"))) {
                    continue;
                }
                result.add(bon);
            }
        }
        result.sort(Comparator.comparing((JsonObject bon) -> parseDate(s(bon, "BonCreationDate"))).reversed());
        return result;
    }

    private static JsonObject cardOfBon(JsonObject person, JsonObject bon) {
        for (JsonElement cardElement : arr(person, "Cards")) {
            if (arr(cardElement.getAsJsonObject(), "_bons").contains(bon)) {
                return cardElement.getAsJsonObject();
            }
        }
        return null;
    }

    /** Consumption in cents booked on the card in the calendar month of the date. */
    private long monthSum(JsonObject card, LocalDateTime date) {
        long sum = 0;
        for (JsonElement element : arr(card, "_bons")) {
            JsonObject bon = element.getAsJsonObject();
            LocalDateTime when = parseDate(s(bon, "BonCreationDate"));
            if ("Consumption".equals(s(bon, "BonType")) && when.getYear() == date.getYear()
                    && when.getMonth() == date.getMonth() && !when.isAfter(date)) {
                sum += cents(s(bon, "BonTotal"));
            }
        }
        return sum;
    }

    // ----------------------------------------------------------------------------------------
    // Seed preparation

    /** Fills in what the seed leaves to the stand-in: bon lines, totals and balances, numbers. */
    private void prepare() {
        for (JsonElement p : arr(mState, "persons")) {
            JsonObject person = p.getAsJsonObject();
            mNextPersonNumber = Math.max(mNextPersonNumber, parseLong(s(person, "PersonNumber")) + 1);
            applyCustomerGroup(person, (int) l(person, "CustomerGroupNumber", l(mState, "standardCustomerGroupNumber", 0)));
            for (JsonElement c : arr(person, "Cards")) {
                mNextCardNumber = Math.max(mNextCardNumber, parseLong(s(c.getAsJsonObject(), "CardNumber")) + 1);
            }
        }
        mNextBonNumber = 100;
        for (JsonElement p : arr(mState, "persons")) {
            JsonObject person = p.getAsJsonObject();
            for (JsonElement c : arr(person, "Cards")) {
                prepareBons(c.getAsJsonObject());
            }
        }
    }

    /**
     * Rebuilds the seeded bons of a card in date order: consumption bons get their lines from the
     * articles, and the balances before and after each bon are chained so that they end at the
     * card's seeded balance.
     */
    private void prepareBons(JsonObject card) {
        JsonArray seeded = arr(card, "_bons");
        List<JsonObject> bons = new ArrayList<>();
        for (JsonElement element : seeded) {
            bons.add(element.getAsJsonObject());
        }
        bons.sort(Comparator.comparing((JsonObject bon) -> parseDate(s(bon, "BonCreationDate"))));
        boolean monthly = "ID".equalsIgnoreCase(s(card, "_paymentType")) || "CA".equalsIgnoreCase(s(card, "_paymentType"));
        long finalSaldo = l(card, "_saldoInCent", 0);
        List<JsonObject> built = new ArrayList<>();
        List<Long> changes = new ArrayList<>();
        List<Long> sums = new ArrayList<>();
        long totalChange = 0;
        for (JsonObject seed : bons) {
            String type = s(seed, "BonType");
            LocalDateTime when = parseDate(s(seed, "BonCreationDate"));
            JsonObject cashpoint = cashpoint(l(seed, "CashPointNumber", -1));
            JsonObject bon = newBon(card, restaurant(s(seed, "RestaurantId")), type, when, cashpoint);
            long change;
            long monthSumChange = 0;
            if ("Consumption".equals(type)) {
                List<JsonObject> items = new ArrayList<>();
                for (JsonElement item : arr(seed, "lines")) {
                    items.add(item.getAsJsonObject());
                }
                long total = addLines(bon, items, when);
                bon.addProperty("BonTotal", euros(total));
                bon.addProperty(amountFieldFor(s(card, "_paymentType")), euros(total));
                change = monthly ? 0 : -total;
                monthSumChange = total;
            } else {
                long value = l(seed, "valueInCent", 0);
                bon.addProperty("BonTotal", euros(value));
                bon.addProperty("ChargingTotal", euros(value));
                String typeShortName = s(seed, "paymentType") == null ? "ID" : s(seed, "paymentType");
                if ("Charging".equals(type)) {
                    bon.addProperty(amountFieldFor(typeShortName), euros(value));
                    bon.addProperty("TopUp_TypeShortName", typeShortName);
                    change = value;
                } else {
                    bon.addProperty("BonPaymentTypeBAAmount", euros(value));
                    change = -value;
                }
                bon.addProperty("TopUpDescription", s(seed, "description"));
                bon.addProperty("TopUp_Description", s(seed, "description"));
            }
            built.add(bon);
            changes.add(change);
            sums.add(monthSumChange);
            totalChange += change;
        }
        JsonArray result = new JsonArray();
        card.add("_bons", result);
        card.addProperty("_saldoInCent", finalSaldo - totalChange);
        for (int i = 0; i < built.size(); i++) {
            book(card, built.get(i), changes.get(i), sums.get(i));
        }
    }

    /** Replaces "now", "now-3d", "now+5y@12:15" ... strings (anywhere but in the texts) by dates. */
    private static JsonElement resolveDates(JsonElement element) {
        if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                if (!entry.getKey().equals("texts")) {
                    entry.setValue(resolveDates(entry.getValue()));
                }
            }
        } else if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, resolveDates(array.get(i)));
            }
        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            Matcher m = RELATIVE.matcher(element.getAsString());
            if (m.matches()) {
                LocalDateTime date = LocalDateTime.now().withNano(0);
                if (m.group(1) != null) {
                    long amount = Long.parseLong(m.group(2)) * (m.group(1).equals("-") ? -1 : 1);
                    switch (m.group(3)) {
                        case "y":
                            date = date.plusYears(amount);
                            break;
                        case "mo":
                            date = date.plusMonths(amount);
                            break;
                        case "w":
                            date = date.plusWeeks(amount);
                            break;
                        case "d":
                            date = date.plusDays(amount);
                            break;
                        case "h":
                            date = date.plusHours(amount);
                            break;
                        default:
                            date = date.plusMinutes(amount);
                    }
                }
                if (m.group(4) != null) {
                    date = date.withHour(Integer.parseInt(m.group(4))).withMinute(Integer.parseInt(m.group(5))).withSecond(0);
                }
                return new JsonPrimitive(FORMAT.format(date));
            }
        }
        return element;
    }

    // ----------------------------------------------------------------------------------------
    // Look-ups

    private JsonObject restaurant(String id) {
        if (id == null) {
            return null;
        }
        for (JsonElement element : arr(mState, "restaurants")) {
            if (same(s(element.getAsJsonObject(), "Restaurant_ID"), id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject person(String id) {
        if (id == null) {
            return null;
        }
        for (JsonElement element : arr(mState, "persons")) {
            if (same(s(element.getAsJsonObject(), "ID"), id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** A card by its ID, or by its card number (what a scanned card may carry). */
    private JsonObject card(String idOrNumber) {
        if (idOrNumber == null) {
            return null;
        }
        for (JsonElement p : arr(mState, "persons")) {
            for (JsonElement c : arr(p.getAsJsonObject(), "Cards")) {
                JsonObject card = c.getAsJsonObject();
                if (same(s(card, "ID"), idOrNumber) || same(s(card, "CardNumber"), idOrNumber)) {
                    return card;
                }
            }
        }
        return null;
    }

    private JsonObject owner(JsonObject card) {
        for (JsonElement p : arr(mState, "persons")) {
            if (arr(p.getAsJsonObject(), "Cards").contains(card)) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean cardValid(JsonObject card) {
        return !isFuture(s(card, "ValidFrom")) && s(card, "ValidFrom") != null && !isPast(s(card, "ValidUntil"));
    }

    private static boolean allowedAt(JsonObject person, String restaurantId) {
        JsonArray allowed = arr(person, "_restaurants");
        if (allowed.size() == 0) {
            return true;
        }
        for (JsonElement element : allowed) {
            if (same(element.getAsString(), restaurantId)) {
                return true;
            }
        }
        return false;
    }

    private JsonObject article(String id) {
        for (JsonElement list : arr(mState, "articleLists")) {
            for (JsonElement element : arr(list.getAsJsonObject(), "Articles")) {
                if (id != null && same(s(element.getAsJsonObject(), "ID"), id)) {
                    return element.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private JsonObject articleByNumber(long number) {
        for (JsonElement list : arr(mState, "articleLists")) {
            for (JsonElement element : arr(list.getAsJsonObject(), "Articles")) {
                if (l(element.getAsJsonObject(), "ArticleNumber", -1) == number) {
                    return element.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private JsonObject allergen(long id) {
        for (JsonElement element : arr(mState, "allergens")) {
            if (l(element.getAsJsonObject(), "ID", -1) == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject cashpoint(long number) {
        for (JsonElement element : arr(mState, "cashpoints")) {
            if (l(element.getAsJsonObject(), "CashpointNumber", -1) == number) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject customerGroup(long number) {
        for (JsonElement element : arr(mState, "customerGroups")) {
            if (l(element.getAsJsonObject(), "CustomerGroupNumber", -1) == number) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject customerGroupById(String id) {
        for (JsonElement element : arr(mState, "customerGroups")) {
            if (same(s(element.getAsJsonObject(), "ID"), id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The AcoNet registration page (AconetRegistrationAddress) the app opens with the restaurant
     * and card: the identity provider's login is taken as passed, the card's owner is registered
     * and put into the group marked "_identityProviderGroup". Returns false for an unknown
     * restaurant or card.
     */
    synchronized boolean registerIdentityProvider(String restaurantId, String cardId) {
        JsonObject card = card(cardId);
        if (restaurant(restaurantId) == null || card == null) {
            return false;
        }
        JsonObject person = owner(card);
        for (JsonElement element : arr(mState, "customerGroups")) {
            if (b(element.getAsJsonObject(), "_identityProviderGroup")) {
                applyCustomerGroup(person, (int) l(element.getAsJsonObject(), "CustomerGroupNumber", -1));
            }
        }
        person.addProperty("IsIdentityProviderRegistered", true);
        return true;
    }

    /**
     * Puts the person into the group (number, id, name) and gives the cards the group's payment
     * type and month limit; cards also get the seed's card defaults for what they lack.
     */
    private void applyCustomerGroup(JsonObject person, int number) {
        JsonObject group = customerGroup(number);
        if (group != null) {
            person.addProperty("CustomerGroupNumber", number);
            person.add("CustomerGroupId", group.get("ID"));
            person.add("CustomerGroupName", group.get("Name"));
        }
        for (JsonElement c : arr(person, "Cards")) {
            JsonObject card = c.getAsJsonObject();
            if (group != null && s(group, "PaymentTypeShortName") != null) {
                card.addProperty("_paymentType", s(group, "PaymentTypeShortName"));
            }
            if (group != null && s(group, "_monthLimitInCent") != null) {
                card.addProperty("_monthLimitInCent", l(group, "_monthLimitInCent", 0));
            }
            JsonObject defaults = obj(mState, "cardDefaults");
            if (defaults != null) {
                for (Map.Entry<String, JsonElement> entry : defaults.entrySet()) {
                    if (!card.has(entry.getKey())) {
                        card.add(entry.getKey(), entry.getValue().deepCopy());
                    }
                }
            }
        }
    }

    private JsonObject newCard() {
        JsonObject card = new JsonObject();
        card.addProperty("ID", UUID.randomUUID().toString());
        card.addProperty("CardNumber", String.valueOf(mNextCardNumber++));
        card.addProperty("ValidFrom", FORMAT.format(LocalDateTime.now().minusDays(1).withNano(0)));
        card.addProperty("ValidUntil", FORMAT.format(LocalDateTime.now().plusYears(5).withNano(0)));
        card.addProperty("_saldoInCent", 0);
        card.add("_bons", new JsonArray());
        return card;
    }

    private JsonObject role(String name) {
        JsonObject role = new JsonObject();
        role.addProperty("ID", UUID.nameUUIDFromBytes(("role:" + name).getBytes(StandardCharsets.UTF_8)).toString());
        role.addProperty("Name", name);
        role.addProperty("ShortName", name);
        role.addProperty("DisplayName", name.substring(0, 1) + name.substring(1).toLowerCase(Locale.ROOT));
        return role;
    }

    private JsonElement languageId(String shortName) {
        for (JsonElement element : arr(mState, "languages")) {
            if (same(s(element.getAsJsonObject(), "ShortName"), shortName)) {
                return element.getAsJsonObject().get("ID");
            }
        }
        return JsonNull.INSTANCE;
    }

    /** A copy of the entry with its "_i18n" texts for the language laid over it. */
    private static JsonObject localize(JsonObject entry, String language) {
        JsonObject copy = entry.deepCopy();
        JsonObject translations = obj(entry, "_i18n");
        if (translations != null && language != null) {
            for (Map.Entry<String, JsonElement> t : translations.entrySet()) {
                if (t.getKey().equalsIgnoreCase(language) && t.getValue().isJsonObject()) {
                    for (Map.Entry<String, JsonElement> field : t.getValue().getAsJsonObject().entrySet()) {
                        copy.add(field.getKey(), field.getValue().deepCopy());
                    }
                }
            }
        }
        return copy;
    }

    // ----------------------------------------------------------------------------------------
    // Small helpers

    private static JsonArray arr(JsonObject object, String name) {
        if (object == null) {
            return new JsonArray();
        }
        JsonElement value = object.get(name);
        if (value == null || !value.isJsonArray()) {
            JsonArray array = new JsonArray();
            object.add(name, array);
            return array;
        }
        return value.getAsJsonArray();
    }

    private static JsonObject obj(JsonObject object, String name) {
        JsonElement value = object == null || name == null ? null : object.get(name);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : null;
    }

    private static String s(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value == null || !value.isJsonPrimitive() ? null : value.getAsString();
    }

    private static long l(JsonObject object, String name, long fallback) {
        String text = s(object, name);
        if (text == null || text.trim().isEmpty()) {
            return fallback;
        }
        try {
            return new BigDecimal(text.trim()).longValue();
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Integer integer(JsonObject object, String name) {
        String text = s(object, name);
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            return new BigDecimal(text.trim()).intValue();
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static boolean b(JsonObject object, String name) {
        return "true".equalsIgnoreCase(s(object, name));
    }

    private static boolean same(String a, String b) {
        return a != null && b != null && a.trim().equalsIgnoreCase(b.trim());
    }

    private static boolean blank(String text) {
        return text == null || text.trim().isEmpty();
    }

    private static boolean contains(String text, String part) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
    }

    private static void copyIfSet(JsonObject from, String fromName, JsonObject to, String toName) {
        if (!blank(s(from, fromName))) {
            to.addProperty(toName, s(from, fromName));
        }
    }

    private static long parseLong(String text) {
        try {
            return text == null ? 0 : Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String numeric(String text) {
        return text != null && text.trim().matches("\\d+") ? new BigInteger(text.trim()).toString() : null;
    }

    private static String euros(long cents) {
        return BigDecimal.valueOf(cents, 2).toPlainString();
    }

    private static long cents(String euros) {
        if (euros == null || euros.trim().isEmpty()) {
            return 0;
        }
        return new BigDecimal(euros.trim()).movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValue();
    }

    private static String now() {
        return FORMAT.format(LocalDateTime.now().withNano(0));
    }

    private static boolean isPast(String date) {
        LocalDateTime parsed = parseDate(date);
        return parsed != null && parsed.isBefore(LocalDateTime.now());
    }

    private static boolean isFuture(String date) {
        LocalDateTime parsed = parseDate(date);
        return parsed != null && parsed.isAfter(LocalDateTime.now());
    }

    /** Reads the dates the app sends (with or without fraction and offset) as local time. */
    static LocalDateTime parseDate(String text) {
        if (text == null) {
            return null;
        }
        Matcher m = DATE_TIME.matcher(text.trim());
        if (!m.matches()) {
            return null;
        }
        LocalDateTime date = LocalDateTime.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)),
                m.group(4) == null ? 0 : Integer.parseInt(m.group(4)), m.group(5) == null ? 0 : Integer.parseInt(m.group(5)),
                m.group(6) == null ? 0 : Integer.parseInt(m.group(6)));
        if (m.group(8) != null) {
            String zone = m.group(8).equals("Z") ? "+00:00" : m.group(8).length() == 5
                    ? m.group(8).substring(0, 3) + ":" + m.group(8).substring(3) : m.group(8);
            date = OffsetDateTime.of(date, java.time.ZoneOffset.of(zone)).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime();
        }
        return date;
    }

    /** A received value with its date-time texts rewritten in the stand-in's own format. */
    private static JsonElement normalize(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return JsonNull.INSTANCE;
        }
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                copy.add(entry.getKey(), normalize(entry.getValue()));
            }
            return copy;
        }
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) {
                copy.add(normalize(item));
            }
            return copy;
        }
        String text = element.getAsString();
        if (text.matches("\\d{4}-\\d{2}-\\d{2}T.*")) {
            LocalDateTime date = parseDate(text);
            if (date != null) {
                return new JsonPrimitive(FORMAT.format(date));
            }
        }
        return element.deepCopy();
    }

    private static boolean ibanValid(String iban) {
        String compact = iban.replace(" ", "").toUpperCase(Locale.ROOT);
        if (!compact.matches("[A-Z]{2}\\d{2}[A-Z0-9]{10,30}")) {
            return false;
        }
        String rearranged = compact.substring(4) + compact.substring(0, 4);
        StringBuilder digits = new StringBuilder();
        for (char ch : rearranged.toCharArray()) {
            digits.append(Character.isLetter(ch) ? String.valueOf(ch - 'A' + 10) : String.valueOf(ch));
        }
        return new BigInteger(digits.toString()).mod(BigInteger.valueOf(97)).intValue() == 1;
    }

    private static String maskIban(String iban) {
        String compact = iban.replace(" ", "");
        return compact.length() <= 4 ? compact : "****" + compact.substring(compact.length() - 4);
    }
}
