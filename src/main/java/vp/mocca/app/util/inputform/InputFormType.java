/*
 * Field kinds; registration uses EMAIL, while the account form uses EMAIL_VALIDATION with an
 * EmailValidationItem value.
 */
package vp.mocca.app.util.inputform;

public enum InputFormType {
	CUSTOMER_GROUP,
	EMAIL,
	EMAIL_VALIDATION,
	FIRST_NAME,
	LAST_NAME,
	BIRTHDAY,
	PASSWORD,
	PASSWORD_REPEAT,
    USERNAME,
    STREET,
	HOUSE_NUMBER,
    STAIR,
    DOOR,
    ZIP,
    CITY,
	PICTURE,
	PHONE,
	FREE_TEXT,
	COMPANY;
}
