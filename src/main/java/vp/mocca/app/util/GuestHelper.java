/*
 * Answers whether a person holds a named security role, with four shortcuts for the guest, event
 * administrator, event and support role names. Every check goes through hasRole, which compares
 * names ignoring case.
 */
package vp.mocca.app.util;

import com.selnera.webservice.easywsdl.PersonInformation_DTO;
import com.selnera.webservice.easywsdl.Role_DTO;

public class GuestHelper {

    public static final String EVENTADMINISTRATION = "EVENTADMINISTRATOR";
    public static final String EVENTREGISTRATION = "EVENT";
    public static final String GUEST_USER = "GUEST";
    public static final String SUPPORT = "SUPPORT";

    public static boolean isGuestUser(PersonInformation_DTO person){
        return hasRole(GUEST_USER, person);
    }

    public static boolean isEventAdministrator (PersonInformation_DTO person){
        return hasRole(EVENTADMINISTRATION, person);
    }

    public static boolean isEventRegistrar (PersonInformation_DTO person){
        return hasRole(EVENTREGISTRATION, person);
    }

    public static boolean isSupportUser (PersonInformation_DTO person){
        return hasRole(SUPPORT, person);
    }

    /**
     * Returns false for a null role name, a null person or a null role list, and stops at the
     * first match. For example, "guest" matches a role named GUEST.
     */
    public static boolean hasRole(String roleCheck, PersonInformation_DTO person){
        boolean result = false;

        if(roleCheck != null && person != null && person.SecurityRoles != null) {
            for (Role_DTO role : person.SecurityRoles) {
                if(roleCheck.equalsIgnoreCase(role.Name)){
                    result = true;
                    break;
                }
            }
        }

        return result;
    }
}
