/*
 * Holds an email address with two final flags, which the account form fills from the personal data
 * model's email-valid and email-validated checks.
 */
package vp.mocca.app.util.inputform;

public class EmailValidationItem {
	public final String email;
	public final boolean isValidEmail;
	public final boolean isValidatedEmail;

	public EmailValidationItem(final String email, final boolean isValidEmail, final boolean isValidatedEmail) {
		this.email = email;
		this.isValidEmail = isValidEmail;
		this.isValidatedEmail = isValidatedEmail;
	}
}
