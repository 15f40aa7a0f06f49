/*
 * Carries a message subject and body with a reply email and phone number, a numeric contact
 * information id, and restaurant and person ids. All values are fixed at construction and exposed
 * through getters.
 */
package com.selnera.webservice.requests;

public class SendMessageRequest extends BaseRequest {

    private String mRestaurantID;
    /**
     * A primitive int, unlike the String ids, so it has no null state.
     */
    private int mContactInformationId;
    private String mSubject;
    private String mMessage;
    private String mReplyEmail;
    private String mReplyPhoneNumber;
    private String mPersonId;

    /**
     * Six of the seven arguments are Strings, so the compiler cannot catch a mix-up in their
     * order; contactInformationId is second and personId is last.
     */
    public SendMessageRequest(String restaurantID, int contactInformationId, String subject,
                              String message, String replyEmail, String replyPhoneNumber, String personId) {
        mRestaurantID = restaurantID;
        mContactInformationId = contactInformationId;
        mSubject = subject;
        mMessage = message;
        mReplyEmail = replyEmail;
        mReplyPhoneNumber = replyPhoneNumber;
        mPersonId = personId;
    }

    public String getRestaurantID() {
        return mRestaurantID;
    }

    public int getContactInformationId() {
        return mContactInformationId;
    }

    public String getSubject() {
        return mSubject;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getReplyEmail() {
        return mReplyEmail;
    }

    public String getReplyPhoneNumber() {
        return mReplyPhoneNumber;
    }

    public String getPersonId() {
        return mPersonId;
    }
}
