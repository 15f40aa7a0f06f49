/*
 * Defines the enumerations exchanged with the web service, each tying a constant name to an
 * integer code. Every enum follows one pattern: the constructor stores the code, getCode returns
 * it, and a static fromString turns a name back into a constant. In every enum shown, the codes
 * run from 0 in declaration order, so getCode equals ordinal() for now; that holds only while new
 * constants are appended with the next number. fromString parses names only and never looks at
 * codes.
 */
package com.selnera.webservice.easywsdl;

public class Enums {
    /**
     * Constants share names with other enums here but not codes. For example, ERR_OTHER is 5 in
     * this enum, 4 in TableRoutingError and 12 in CardStatusError_CS, so a code only has meaning
     * together with its enum type.
     */
    public enum BonusAppError {
        ERR_NONE(0),
        ERR_CARDID_NOT_FOUND(1),
        ERR_CARDID_INVALID(2),
        ERR_TOO_LESS_TURNOVER(3),
        ERR_INVALID_GUID(4),
        ERR_OTHER(5),
        ERR_NO_BONUS(6),
        ERR_NO_REPORTING(7)
        ;

        /**
         * Set once by the constructor and never changed afterwards.
         */
        private int code;

        BonusAppError(int code) {
            this.code = code;
        }

        public int getCode(){
            return this.code;
        }

        /**
         * Compares data with each constant name exactly and case-sensitively. For example,
         * "ERR_NO_BONUS" gives ERR_NO_BONUS, while "err_no_bonus" or an unknown name falls through
         * to null. Unlike valueOf, it returns null instead of throwing for an unknown name, but a
         * null argument still throws NullPointerException from data.equals.
         */
        public static BonusAppError fromString(String data) {
            if(data.equals("ERR_NONE"))
                return ERR_NONE;

            if(data.equals("ERR_CARDID_NOT_FOUND"))
                return ERR_CARDID_NOT_FOUND;

            if(data.equals("ERR_CARDID_INVALID"))
                return ERR_CARDID_INVALID;

            if(data.equals("ERR_TOO_LESS_TURNOVER"))
                return ERR_TOO_LESS_TURNOVER;

            if(data.equals("ERR_INVALID_GUID"))
                return ERR_INVALID_GUID;

            if(data.equals("ERR_OTHER"))
                return ERR_OTHER;

            if(data.equals("ERR_NO_BONUS"))
                return ERR_NO_BONUS;

            if(data.equals("ERR_NO_REPORTING"))
                return ERR_NO_REPORTING;

            return null;
        }
    };

    /**
     * Three states with codes 0, 1 and 2. fromString returns null for any other name, such as a
     * lowercase "free".
     */
    public enum TableStatus {
        FREE(0),
        ALMOSTFULL(1),
        FULL(2)
        ;

        private int code;

        TableStatus(int code) {
            this.code = code;
        }

        /**
         * Returns the numeric code, not the name; for example, FULL gives 2.
         */
        public int getCode(){
            return this.code;
        }

        public static TableStatus fromString(String data) {
            if(data.equals("FREE"))
                return FREE;

            if(data.equals("ALMOSTFULL"))
                return ALMOSTFULL;

            if(data.equals("FULL"))
                return FULL;

            return null;
        }
    };

    /**
     * ERR_RESTAURANT_NOT_FOUND is code 1 here and in MASTERDATAERROR_CS and MMSERROR_CS, but 15 in
     * CardStatusError_CS.
     */
    public enum TableRoutingError {
        ERR_NONE(0),
        ERR_RESTAURANT_NOT_FOUND(1),
        ERR_TABLE_AREA_NOT_FOUND(2),
        ERR_TABLE_AREAS_NOT_FOUND(3),
        ERR_OTHER(4)
        ;

        private int code;

        TableRoutingError(int code) {
            this.code = code;
        }

        public int getCode(){
            return this.code;
        }

        /**
         * Each constant needs its own check in this chain. A constant added to the list above
         * without a matching check parses to null.
         */
        public static TableRoutingError fromString(String data) {
            if(data.equals("ERR_NONE"))
                return ERR_NONE;

            if(data.equals("ERR_RESTAURANT_NOT_FOUND"))
                return ERR_RESTAURANT_NOT_FOUND;

            if(data.equals("ERR_TABLE_AREA_NOT_FOUND"))
                return ERR_TABLE_AREA_NOT_FOUND;

            if(data.equals("ERR_TABLE_AREAS_NOT_FOUND"))
                return ERR_TABLE_AREAS_NOT_FOUND;

            if(data.equals("ERR_OTHER"))
                return ERR_OTHER;

            return null;
        }
    };

    /**
     * Eleven modules with codes 0 to 10 in declaration order; for example, MODULE_PAYMENT is 7.
     */
    public enum AppModule {
        MODULE_HOME(0),
        MODULE_SALDO(1),
        MODULE_CHARGE_CARD(2),
        MODULE_BONUS(3),
        MODULE_SETTINGS(4),
        MODULE_PREVIOUS_BONS(5),
        MODULE_MENUPLAN(6),
        MODULE_PAYMENT(7),
        MODULE_NUTRIENT_INFORMATION(8),
        MODULE_ASSISTENT(9),
        MODULE_FEEDBACK(10)
        ;

        private int code;

        AppModule(int code) {
            this.code = code;
        }

        public int getCode(){
            return this.code;
        }

        /**
         * Scans the names one by one, so a name near the end such as MODULE_FEEDBACK takes eleven
         * comparisons before it matches. The result does not depend on the order of the checks,
         * because no name appears twice.
         */
        public static AppModule fromString(String data) {
            if(data.equals("MODULE_HOME"))
                return MODULE_HOME;

            if(data.equals("MODULE_SALDO"))
                return MODULE_SALDO;

            if(data.equals("MODULE_CHARGE_CARD"))
                return MODULE_CHARGE_CARD;

            if(data.equals("MODULE_BONUS"))
                return MODULE_BONUS;

            if(data.equals("MODULE_SETTINGS"))
                return MODULE_SETTINGS;

            if(data.equals("MODULE_PREVIOUS_BONS"))
                return MODULE_PREVIOUS_BONS;

            if(data.equals("MODULE_MENUPLAN"))
                return MODULE_MENUPLAN;

            if(data.equals("MODULE_PAYMENT"))
                return MODULE_PAYMENT;

            if(data.equals("MODULE_NUTRIENT_INFORMATION"))
                return MODULE_NUTRIENT_INFORMATION;

            if(data.equals("MODULE_ASSISTENT"))
                return MODULE_ASSISTENT;

            if(data.equals("MODULE_FEEDBACK"))
                return MODULE_FEEDBACK;

            return null;
        }
    };

    /**
     * MASTERDATAERROR_CS and MMSERROR_CS hold the same three names with the same codes, yet they
     * are distinct types, so a constant of one cannot be passed where the other is expected.
     */
    public enum MASTERDATAERROR_CS {
        ERR_NONE(0),
        ERR_RESTAURANT_NOT_FOUND(1),
        ERR_OTHER(2)
        ;

        private int code;

        MASTERDATAERROR_CS(int code) {
            this.code = code;
        }

        public int getCode(){
            return this.code;
        }

        public static MASTERDATAERROR_CS fromString(String data) {
            if(data.equals("ERR_NONE"))
                return ERR_NONE;

            if(data.equals("ERR_RESTAURANT_NOT_FOUND"))
                return ERR_RESTAURANT_NOT_FOUND;

            if(data.equals("ERR_OTHER"))
                return ERR_OTHER;

            return null;
        }
    };

    /**
     * Same codes as MASTERDATAERROR_CS: ERR_NONE is 0, ERR_RESTAURANT_NOT_FOUND is 1 and ERR_OTHER
     * is 2.
     */
    public enum MMSERROR_CS {
        ERR_NONE(0),
        ERR_RESTAURANT_NOT_FOUND(1),
        ERR_OTHER(2)
        ;

        private int code;

        MMSERROR_CS(int code) {
            this.code = code;
        }

        public int getCode(){
            return this.code;
        }

        public static MMSERROR_CS fromString(String data) {
            if(data.equals("ERR_NONE"))
                return ERR_NONE;

            if(data.equals("ERR_RESTAURANT_NOT_FOUND"))
                return ERR_RESTAURANT_NOT_FOUND;

            if(data.equals("ERR_OTHER"))
                return ERR_OTHER;

            return null;
        }
    };

    public enum DatabaseType_CS {
        BO(0),
        REPORTING(1),
        APPSERVICE(2)
        ;

        private int code;

        DatabaseType_CS(int code) {
            this.code = code;
        }

        public int getCode(){
            return this.code;
        }

        /**
         * Returns BO, REPORTING or APPSERVICE only for those exact upper-case texts; anything else
         * gives null.
         */
        public static DatabaseType_CS fromString(String data) {
            if(data.equals("BO"))
                return BO;

            if(data.equals("REPORTING"))
                return REPORTING;

            if(data.equals("APPSERVICE"))
                return APPSERVICE;

            return null;
        }
    };

    /**
     * fromString accepts only the upper-case forms, so "jpg" or "Png" returns null.
     */
    public enum FileFormat_CS {
        MP4(0),
        JPG(1),
        PNG(2)
        ;

        private int code;

        FileFormat_CS(int code) {
            this.code = code;
        }

        public int getCode(){
            return this.code;
        }

        public static FileFormat_CS fromString(String data) {
            if(data.equals("MP4"))
                return MP4;

            if(data.equals("JPG"))
                return JPG;

            if(data.equals("PNG"))
                return PNG;

            return null;
        }
    };

    /**
     * These names are mixed case, and fromString compares them exactly, so "CHARGING" returns null
     * while "Charging" gives the constant with code 0.
     */
    public enum BonType_CS {
        Charging(0),
        Payout(1),
        Consumption(2)
        ;

        private int code;

        BonType_CS(int code) {
            this.code = code;
        }

        public int getCode(){
            return this.code;
        }

        public static BonType_CS fromString(String data) {
            if(data.equals("Charging"))
                return Charging;

            if(data.equals("Payout"))
                return Payout;

            if(data.equals("Consumption"))
                return Consumption;

            return null;
        }
    };

    /**
     * The largest set here, with codes 0 to 45 in declaration order and no gaps. A new constant
     * should take 46 to keep getCode equal to its declaration position, and it also needs a check
     * in fromString.
     */
    public enum CardStatusError_CS {
        ERR_NONE(0),
        ERR_CARD_NOT_FOUND(1),
        ERR_CARD_NOT_VALID(2),
        ERR_PERSON_NOT_FOUND(3),
        ERR_TOO_MANY_PERSONS(4),
        ERR_INVALID_USERDATA(5),
        ERR_INVALID_USERNAME(6),
        ERR_INVALID_PASSWORD(7),
        ERR_INVALID_EMAIL(8),
        ERR_SALDO_TOO_HIGH(9),
        ERR_VALUE_TOO_HIGH(10),
        ERR_MONTH_SUM(11),
        ERR_OTHER(12),
        ERR_BONNUMBER_NOT_FOUND(13),
        ERR_TOO_MANY_CARDS(14),
        ERR_RESTAURANT_NOT_FOUND(15),
        ERR_TOO_LESS_TURNOVER(16),
        ERR_NO_BONUS(17),
        ERR_NO_REPORTING(18),
        ERR_INCOMPLETE_CONFIGURATION(19),
        ERR_SENDING_EMAIL(20),
        ERR_MISSING_PARAMETER(21),
        ERR_INVALID_PARAMETER(22),
        ERR_INVALID_CARDDATA(23),
        ERR_CARD_ALREADY_OWNED(24),
        ERR_CARD_ALREADY_OWNED_OTHER_PERSON(25),
        ERR_CALCULATING_NUTRIENT_RANGEINFORMATIONS(26),
        ERR_CALCULATING_NUTRIENT_RANGEINFORMATIONS_MISSING_PERSONDETAIL(27),
        ERR_FEEDBACK_INVALID_ANSWERDATA(28),
        ERR_ALREADY_REGISTERED(29),
        ERR_BONLINE_NOT_FOUND(30),
        ERR_LANGUAGE_UNKNOWN(31),
        ERR_IBAN_INVALID(32),
        ERR_BIC_INVALID(33),
        ERR_REPORT_NO_DATA_AVAILABLE(34),
        ERR_NO_TOKENS(35),
        ERR_CUSTOMERGROUP_CHANGE_LIMIT_REACHED(36),
        ERR_USERDATA_EXPIRED(37),
        /**
         * ERR_ChangePassword and the other mixed-case names after it are matched by fromString
         * only in this exact spelling; "ERR_CHANGEPASSWORD" returns null.
         */
        ERR_ChangePassword(38),
        ERR_WaitingFor3DS(39),
        ERR_ALREADY_LOGGED_IN(40),
	ERR_LoginInvalidName(41),
	ERR_LoginInvalidPersonNumber(42),
ERR_INVALID_AUTH(43),
ERR_VOUCHER_INVALID(44),
ERR_VOUCHER_USED(45)

        ;

        private int code;

        CardStatusError_CS(int code) {
            this.code = code;
        }

        public int getCode(){
            return this.code;
        }

        /**
         * Walks all 46 names in the same order as the constants, so the last one,
         * ERR_VOUCHER_USED, takes 46 comparisons before it matches.
         */
        public static CardStatusError_CS fromString(String data) {
            if(data.equals("ERR_NONE"))
                return ERR_NONE;

            if(data.equals("ERR_CARD_NOT_FOUND"))
                return ERR_CARD_NOT_FOUND;

            if(data.equals("ERR_CARD_NOT_VALID"))
                return ERR_CARD_NOT_VALID;

            if(data.equals("ERR_PERSON_NOT_FOUND"))
                return ERR_PERSON_NOT_FOUND;

            if(data.equals("ERR_TOO_MANY_PERSONS"))
                return ERR_TOO_MANY_PERSONS;

            if(data.equals("ERR_INVALID_USERDATA"))
                return ERR_INVALID_USERDATA;

            if(data.equals("ERR_INVALID_USERNAME"))
                return ERR_INVALID_USERNAME;

            if(data.equals("ERR_INVALID_PASSWORD"))
                return ERR_INVALID_PASSWORD;

            if(data.equals("ERR_INVALID_EMAIL"))
                return ERR_INVALID_EMAIL;

            if(data.equals("ERR_SALDO_TOO_HIGH"))
                return ERR_SALDO_TOO_HIGH;

            if(data.equals("ERR_VALUE_TOO_HIGH"))
                return ERR_VALUE_TOO_HIGH;

            if(data.equals("ERR_MONTH_SUM"))
                return ERR_MONTH_SUM;

            if(data.equals("ERR_OTHER"))
                return ERR_OTHER;

            if(data.equals("ERR_BONNUMBER_NOT_FOUND"))
                return ERR_BONNUMBER_NOT_FOUND;

            if(data.equals("ERR_TOO_MANY_CARDS"))
                return ERR_TOO_MANY_CARDS;

            if(data.equals("ERR_RESTAURANT_NOT_FOUND"))
                return ERR_RESTAURANT_NOT_FOUND;

            if(data.equals("ERR_TOO_LESS_TURNOVER"))
                return ERR_TOO_LESS_TURNOVER;

            if(data.equals("ERR_NO_BONUS"))
                return ERR_NO_BONUS;

            if(data.equals("ERR_NO_REPORTING"))
                return ERR_NO_REPORTING;

            if(data.equals("ERR_INCOMPLETE_CONFIGURATION"))
                return ERR_INCOMPLETE_CONFIGURATION;

            if(data.equals("ERR_SENDING_EMAIL"))
                return ERR_SENDING_EMAIL;

            if(data.equals("ERR_MISSING_PARAMETER"))
                return ERR_MISSING_PARAMETER;

            if(data.equals("ERR_INVALID_PARAMETER"))
                return ERR_INVALID_PARAMETER;

            if(data.equals("ERR_INVALID_CARDDATA"))
                return ERR_INVALID_CARDDATA;

            if(data.equals("ERR_CARD_ALREADY_OWNED"))
                return ERR_CARD_ALREADY_OWNED;

            if(data.equals("ERR_CARD_ALREADY_OWNED_OTHER_PERSON"))
                return ERR_CARD_ALREADY_OWNED_OTHER_PERSON;

            if(data.equals("ERR_CALCULATING_NUTRIENT_RANGEINFORMATIONS"))
                return ERR_CALCULATING_NUTRIENT_RANGEINFORMATIONS;

            if(data.equals("ERR_CALCULATING_NUTRIENT_RANGEINFORMATIONS_MISSING_PERSONDETAIL"))
                return ERR_CALCULATING_NUTRIENT_RANGEINFORMATIONS_MISSING_PERSONDETAIL;

            if(data.equals("ERR_FEEDBACK_INVALID_ANSWERDATA"))
                return ERR_FEEDBACK_INVALID_ANSWERDATA;

            if(data.equals("ERR_ALREADY_REGISTERED"))
                return ERR_ALREADY_REGISTERED;

            if(data.equals("ERR_BONLINE_NOT_FOUND"))
                return ERR_BONLINE_NOT_FOUND;

            if(data.equals("ERR_LANGUAGE_UNKNOWN"))
                return ERR_LANGUAGE_UNKNOWN;

            if(data.equals("ERR_IBAN_INVALID"))
                return ERR_IBAN_INVALID;

            if(data.equals("ERR_BIC_INVALID"))
                return ERR_BIC_INVALID;

            if(data.equals("ERR_REPORT_NO_DATA_AVAILABLE"))
                return ERR_REPORT_NO_DATA_AVAILABLE;

            if(data.equals("ERR_NO_TOKENS"))
                return ERR_NO_TOKENS;

            if(data.equals("ERR_CUSTOMERGROUP_CHANGE_LIMIT_REACHED"))
                return ERR_CUSTOMERGROUP_CHANGE_LIMIT_REACHED;

            if(data.equals("ERR_USERDATA_EXPIRED"))
                return ERR_USERDATA_EXPIRED;

            if(data.equals("ERR_ChangePassword"))
                return ERR_ChangePassword;

            if(data.equals("ERR_WaitingFor3DS"))
                return ERR_WaitingFor3DS;

            if(data.equals("ERR_ALREADY_LOGGED_IN"))
                return ERR_ALREADY_LOGGED_IN;
            
	    if(data.equals("ERR_LoginInvalidName"))
                    return ERR_LoginInvalidName;
	
	    if(data.equals("ERR_LoginInvalidPersonNumber"))
                return ERR_LoginInvalidPersonNumber;

            if(data.equals("ERR_INVALID_AUTH"))
                return ERR_INVALID_AUTH;
            if(data.equals("ERR_VOUCHER_INVALID"))
                return ERR_VOUCHER_INVALID;
            if(data.equals("ERR_VOUCHER_USED"))
                return ERR_VOUCHER_USED;

            // Reached for any name not in the list, including an empty string or a name with stray
            // spaces.
            return null;
        }
    };

    /**
     * Six payment kinds with codes 0 to 5. fromString accepts exactly these six names.
     */
    public enum PaymentType_CS {
        CASH(0),
        EC(1),
        ID(2),
        GOOGLEPAY(3),
        APPLEPAY(4),
        CHO(5)
        ;

        private int code;

        PaymentType_CS(int code) {
            this.code = code;
        }

        public int getCode(){
            return this.code;
        }

        /**
         * As with the other parsers, a null argument throws NullPointerException and an unknown
         * name returns null. Callers must therefore check the result before calling getCode on it.
         */
        public static PaymentType_CS fromString(String data) {
            if(data.equals("CASH"))
                return CASH;

            if(data.equals("EC"))
                return EC;

            if(data.equals("ID"))
                return ID;

            if(data.equals("GOOGLEPAY"))
                return GOOGLEPAY;

            if(data.equals("APPLEPAY"))
                return APPLEPAY;

            if(data.equals("CHO"))
                return CHO;

            return null;
        }
    };


}
