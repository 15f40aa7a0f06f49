/*
 * Enumerates the app's modules, each tied to a fixed integer code from 0 to 22. getCode maps a
 * constant to its number. fromString maps a name spelled exactly like a constant back to that
 * constant, and returns null for anything else.
 */
package com.selnera.webservice.util;

public enum AppModule
{
    /**
     * Codes are given explicitly rather than taken from ordinal(), so a constant keeps its number
     * if the list is reordered; at present each code equals its declaration position.
     */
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
    MODULE_FEEDBACK(10),
    MODULE_CONTACT(11),
    MODULE_JOBS(12),
    MODULE_NEWS(13),
    MODULE_CUSTOMLINK(14),
    MODULE_CHAIRCOVERAGE(15),
    MODULE_IMPRINT(16),
    MODULE_PARKINGSPOTS(17),
    MODULE_TICKETS(18),
    MODULE_EVENTREGISTRATION(19),
    MODULE_EVENTADMINISTRATION(20),
    MODULE_OFFLINEORDERS(21),
    MODULE_LOGOUT(22);



    /**
     * Assigned only by the constructor and never reassigned in this enum, so a constant's code
     * stays fixed for the life of the process.
     */
    private int code;

    private AppModule(int modulCode)
    {
        code = modulCode;
    }

    public int getCode()
    {
        return code;
    }

    /**
     * Compares the argument case-sensitively against each constant name in declaration order.
     * "MODULE_NEWS" gives MODULE_NEWS, while "module_news" or " MODULE_NEWS" gives null. Unlike
     * valueOf, an unknown name returns null instead of throwing. A null argument throws
     * NullPointerException at the first equals call.
     */
    public static AppModule fromString(String string)
    {
        if(string.equals("MODULE_HOME"))
        {
            return MODULE_HOME;
        }
        else if(string.equals("MODULE_SALDO"))
        {
            return MODULE_SALDO;
        }
        else if(string.equals("MODULE_CHARGE_CARD"))
        {
            return MODULE_CHARGE_CARD;
        }
        else if(string.equals("MODULE_BONUS"))
        {
            return MODULE_BONUS;
        }
        else if(string.equals("MODULE_SETTINGS"))
        {
            return MODULE_SETTINGS;
        }
        else if(string.equals("MODULE_PREVIOUS_BONS"))
        {
            return MODULE_PREVIOUS_BONS;
        }
        else if(string.equals("MODULE_MENUPLAN"))
        {
            return MODULE_MENUPLAN;
        }
        else if(string.equals("MODULE_PAYMENT"))
        {
            return MODULE_PAYMENT;
        }
        else if(string.equals("MODULE_NUTRIENT_INFORMATION"))
        {
            return MODULE_NUTRIENT_INFORMATION;
        }
        else if(string.equals("MODULE_ASSISTENT"))
        {
            return MODULE_ASSISTENT;
        }
        else if(string.equals("MODULE_FEEDBACK"))
        {
            return MODULE_FEEDBACK;
        }
        else if(string.equals("MODULE_CONTACT"))
        {
            return MODULE_CONTACT;
        }
        else if(string.equals("MODULE_JOBS"))
        {
            return MODULE_JOBS;
        }
        else if(string.equals("MODULE_NEWS"))
        {
            return MODULE_NEWS;
        }
        else if(string.equals("MODULE_CUSTOMLINK"))
        {
            return MODULE_CUSTOMLINK;
        }
        else if(string.equals("MODULE_CHAIRCOVERAGE"))
        {
            return MODULE_CHAIRCOVERAGE;
        }
        else if(string.equals("MODULE_IMPRINT"))
        {
            return MODULE_IMPRINT;
        }
        else if(string.equals("MODULE_PARKINGSPOTS"))
        {
            return MODULE_PARKINGSPOTS;
        }
        else if(string.equals("MODULE_TICKETS"))
        {
            return MODULE_TICKETS;
        }
        else if(string.equals("MODULE_EVENTREGISTRATION"))
        {
            return MODULE_EVENTREGISTRATION;
        }
        else if(string.equals("MODULE_EVENTADMINISTRATION"))
        {
            return MODULE_EVENTADMINISTRATION;
        }
        else if(string.equals("MODULE_OFFLINEORDERS"))
        {
            return MODULE_OFFLINEORDERS;
        }
        else if(string.equals("MODULE_LOGOUT"))
        {
            return MODULE_LOGOUT;
        }
        // Reached only when no name matched, so callers must handle a null result.
        return null;
    }
}
