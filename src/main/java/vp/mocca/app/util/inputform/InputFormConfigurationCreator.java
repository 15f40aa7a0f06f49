/*
 * Builds the ordered lists of field configurations for a registration form and for an account form
 * from app settings, localized texts and the user's personal data. Most fields are added unless
 * their PersonalField name is in the hidden list, and are marked required when that name is in the
 * required list. Some fields bypass one or both lists. Hint texts come from TextModel, looked up
 * by TextKeys name. The account list is prefilled from the person DTO and gets its final entry
 * flagged through setLastElement before an optional read-only company entry is appended. The
 * registration list flags its final password-repeat entry directly.
 */
package vp.mocca.app.util.inputform;

import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.easywsdl.ArrayOfCustomerGroupInformation_DTO;
import com.selnera.webservice.easywsdl.CustomerGroupInformation_DTO;
import com.selnera.webservice.easywsdl.PersonInformation_DTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import vp.mocca.app.model.AdditionalContactFields;
import vp.mocca.app.model.ApplicationSettingModel;
import vp.mocca.app.model.ApplicationSettingModel.PersonalField;
import vp.mocca.app.model.PersonalDataModel;
import vp.mocca.app.model.TextModel;
import vp.mocca.app.util.inputform.validator.BirthdayInputFormValidator;
import vp.mocca.app.util.inputform.validator.EmailInputFormValidator;
import vp.mocca.app.util.inputform.validator.ImageInputFormValidator;
import vp.mocca.app.util.inputform.validator.InputFormValidator;
import vp.mocca.app.util.inputform.validator.NoInputFromValidator;
import vp.mocca.app.util.inputform.validator.PasswordInputFormValidator;
import vp.mocca.app.util.inputform.validator.PhoneInputFormValidator;
import vp.mocca.app.util.inputform.validator.SpinnerInputFormValidator;
import vp.mocca.app.util.inputform.validator.TextInputFormValidator;

public class InputFormConfigurationCreator {
	/**
	 * Email, username, password and password repeat are always added and always required, so this
	 * list is never empty. Stair and door are never required, whatever the required list says. The
	 * last entry, password repeat, is built with isLastElement true, so setLastElement is not
	 * called here. When the customer group is not hidden, personalDataModel must be non-null,
	 * because the group lookup reads from it.
	 */
	public static List<InputFormConfiguration> createRegisterConfigurations(final ApplicationSettingModel applicationSettingModel,
																			final TextModel textModel,
																			final PersonalDataModel personalDataModel) {
		// Both lists hold PersonalField toString() values. A field whose name is absent from the
		// hidden list is shown, and one absent from the required list is optional. For example, if
		// the hidden list holds only PersonalField.STAIR's name, the stair entry is skipped and
		// door directly follows house number.
		final List<String> requiredTextKeys = applicationSettingModel.getAppRequiredPersonalFields();
		final List<String> hiddenTextKeys = applicationSettingModel.getAppHiddenPersonalFields();
		// Raw InputFormConfiguration entries, so the compiler does not check that each value
		// matches its validator's type; the entry order is the insertion order below.
		List<InputFormConfiguration> configurations = new ArrayList<>();
		//1. picture
		if(!hiddenTextKeys.contains(PersonalField.PICTURE.toString()))
			configurations.add(new InputFormConfiguration(InputFormType.PICTURE, requiredTextKeys.contains(PersonalField.PICTURE.toString()), "", new ImageInputFormValidator()));
		//2. Customer group
		if(!hiddenTextKeys.contains(PersonalField.CUSTOMER_GROUP.toString())) {
			// Computed only when the group field is not hidden; it combines the allowed group
			// numbers from settings with the group DTO array from personalDataModel.
			List<String> customerGroupNames = findCustomerGroupNamesForCustomerGroupNumbers(applicationSettingModel, personalDataModel);
			// A null result (allowed set or group data missing) and an empty result (no allowed
			// number matched) both leave the customer group field out, even when it is in the
			// required list.
			if (customerGroupNames != null && !customerGroupNames.isEmpty()) {
				// The SpinnerItem value carries the matched names in the order the lookup produced
				// them.
				configurations.add(new InputFormConfiguration(InputFormType.CUSTOMER_GROUP, requiredTextKeys.contains(PersonalField.CUSTOMER_GROUP.toString()),
						textModel.getDynamicText(TextKeys.SIGNUP_SELECTCUSTOMERGROUP.toString()), new SpinnerInputFormValidator(), new SpinnerItem(customerGroupNames)));
			}
		}
		//3. email
		configurations.add(new InputFormConfiguration(InputFormType.EMAIL, true, textModel.getDynamicText(TextKeys.GENERAL_EMAIL.toString()), new EmailInputFormValidator()));
		//4. first name
		if(!hiddenTextKeys.contains(PersonalField.FIRST_NAME.toString()))
			configurations.add(new InputFormConfiguration(InputFormType.FIRST_NAME, requiredTextKeys.contains(PersonalField.FIRST_NAME.toString()),
					textModel.getDynamicText(TextKeys.GENERAL_FIRST_NAME.toString()), new TextInputFormValidator()));
		//5. last name
		if(!hiddenTextKeys.contains(PersonalField.LAST_NAME.toString()))
			configurations.add(new InputFormConfiguration(InputFormType.LAST_NAME, requiredTextKeys.contains(PersonalField.LAST_NAME.toString()),
					textModel.getDynamicText(TextKeys.GENERAL_LAST_NAME.toString()), new TextInputFormValidator()));
		//6. birthday
		if(!hiddenTextKeys.contains(PersonalField.BIRTHDAY.toString()))
			configurations.add(new InputFormConfiguration(InputFormType.BIRTHDAY, requiredTextKeys.contains(PersonalField.BIRTHDAY.toString()),
					textModel.getDynamicText(TextKeys.GENERAL_BIRTHDAY.toString()), new BirthdayInputFormValidator()));
		//7. street
		if(!hiddenTextKeys.contains(PersonalField.STREET.toString()))
			configurations.add(new InputFormConfiguration(InputFormType.STREET, requiredTextKeys.contains(PersonalField.STREET.toString()),
					textModel.getDynamicText(TextKeys.GENERAL_STREET.toString()), new TextInputFormValidator()));
		//8. housenumber
		if(!hiddenTextKeys.contains(PersonalField.HOUSE_NUMBER.toString()))
			configurations.add(new InputFormConfiguration(InputFormType.HOUSE_NUMBER, requiredTextKeys.contains(PersonalField.HOUSE_NUMBER.toString()),
					textModel.getDynamicText(TextKeys.GENERAL_HOUSENUMBER.toString()), new TextInputFormValidator()));
		//9. stair
		if(!hiddenTextKeys.contains(PersonalField.STAIR.toString()))
			configurations.add(new InputFormConfiguration(InputFormType.STAIR, false, textModel.getDynamicText(TextKeys.GENERAL_STAIR.toString()), new TextInputFormValidator()));
		//10. door
		if(!hiddenTextKeys.contains(PersonalField.DOOR.toString()))
			configurations.add(new InputFormConfiguration(InputFormType.DOOR, false, textModel.getDynamicText(TextKeys.GENERAL_DOOR.toString()), new TextInputFormValidator()));
		//11. zip
		if(!hiddenTextKeys.contains(PersonalField.ZIP.toString()))
			configurations.add(new InputFormConfiguration(InputFormType.ZIP, requiredTextKeys.contains(PersonalField.ZIP.toString()),
					textModel.getDynamicText(TextKeys.GENERAL_ZIP.toString()), new TextInputFormValidator()));
		//12. city
		if(!hiddenTextKeys.contains(PersonalField.CITY.toString()))
			configurations.add(new InputFormConfiguration(InputFormType.CITY, requiredTextKeys.contains(PersonalField.CITY.toString()),
					textModel.getDynamicText(TextKeys.GENERAL_CITY.toString()), new TextInputFormValidator()));
		//13. phone
		if(!hiddenTextKeys.contains(PersonalField.PHONE.toString()))
			configurations.add(new InputFormConfiguration(InputFormType.PHONE, requiredTextKeys.contains(PersonalField.PHONE.toString()),
					textModel.getDynamicText(TextKeys.GENERAL_PHONE.toString()), new PhoneInputFormValidator()));
		//14. Username
		configurations.add(new InputFormConfiguration(InputFormType.USERNAME, true, textModel.getDynamicText(TextKeys.GENERAL_USER.toString()), new TextInputFormValidator()));
		//15. Password
		configurations.add(new InputFormConfiguration(InputFormType.PASSWORD, true, textModel.getDynamicText(TextKeys.SETTINGS_PASSWORD.toString()), new PasswordInputFormValidator()));
		//16. Password repeat
		configurations.add(new InputFormConfiguration(InputFormType.PASSWORD_REPEAT, true, textModel.getDynamicText(TextKeys.GENERAL_CONFIRMPASSWORD.toString()), new TextInputFormValidator() {
			// Validation stays that of TextInputFormValidator; only the error text changes to the
			// password-confirmation message, read from the captured textModel on each call.
			@Override
			public String getErrorMessage() {
				return textModel.getDynamicText(TextKeys.ERROR_PASSWORDCONFIRMATION.toString());
			}
		}, null, true));
		return configurations;
	}

	/**
	 * Prefills from personalDataModel, which may be null. In that case every text field starts as
	 * "", picture, username and birthday start as null, and both email flags are false. Unlike
	 * registration, email and username here follow the hidden list, so with everything hidden the
	 * list can be empty. Username stays required even so, and its prefill falls back to null
	 * rather than "". Field order differs from registration: username follows last name, and phone
	 * comes before zip and city.
	 */
	public static List<InputFormConfiguration> createAccountConfigurations(final ApplicationSettingModel applicationSettingModel,
																		   final TextModel textModel,
																		   final PersonalDataModel personalDataModel
																		   ) {
		final List<String> requiredTextKeys = applicationSettingModel.getAppRequiredPersonalFields();
		final List<String> hiddenTextKeys = applicationSettingModel.getAppHiddenPersonalFields();
		List<InputFormConfiguration> configurations = new ArrayList<>();
		// Stays null when personalDataModel is null. Each prefill below checks it, and for address
		// fields also AddressDto, before reading a value, and falls back to "" or null.
		PersonInformation_DTO personInformationDto = null;
		if(personalDataModel != null)
			personInformationDto = personalDataModel.getPersonInformation();
		//1. picture
		if(!hiddenTextKeys.contains(PersonalField.PICTURE.toString()))
			configurations.add(new InputFormConfiguration(InputFormType.PICTURE, requiredTextKeys.contains(PersonalField.PICTURE.toString()), "", new ImageInputFormValidator(), personalDataModel != null ? new ImageItem(personalDataModel.getPersonPicture()) : null));
		//2. email
		if(!hiddenTextKeys.contains(PersonalField.EMAIL.toString()))
			configurations.add(new InputFormConfiguration(InputFormType.EMAIL_VALIDATION, requiredTextKeys.contains(PersonalField.EMAIL.toString()),
					textModel.getDynamicText(TextKeys.GENERAL_EMAIL.toString()),
					new InputFormValidator<EmailValidationItem>() {
				// Adapts EmailInputFormValidator to an EmailValidationItem value: only the address
				// is validated, and the two flags play no part in the result.
				@Override
				public boolean validate(EmailValidationItem value, boolean isRequired) {
					// Uses a fresh EmailInputFormValidator on each call and passes the required
					// flag through unchanged.
					return new EmailInputFormValidator().validate(value.email, isRequired);
				}
				@Override
				public String getErrorMessage() {
					return new EmailInputFormValidator().getErrorMessage();
				}
			},
			new EmailValidationItem(personInformationDto != null && personInformationDto.AddressDto != null && personInformationDto.AddressDto.Person_Email != null ? personInformationDto.AddressDto.Person_Email : "",
					personalDataModel != null && personalDataModel.isEmailValid(),
					personalDataModel != null && personalDataModel.isEmailValidated())));
		//3. first name
		if(!hiddenTextKeys.contains(PersonalField.FIRST_NAME.toString()))
			configurations.add(new InputFormConfiguration(InputFormType.FIRST_NAME, requiredTextKeys.contains(PersonalField.FIRST_NAME.toString()),
					textModel.getDynamicText(TextKeys.GENERAL_FIRST_NAME.toString()), new TextInputFormValidator(), (personInformationDto != null && personInformationDto.AddressDto != null && personInformationDto.AddressDto.Person_FirstName != null ? personInformationDto.AddressDto.Person_FirstName : "")));
		//4. last name
		if(!hiddenTextKeys.contains(PersonalField.LAST_NAME.toString()))
			configurations.add(new InputFormConfiguration(InputFormType.LAST_NAME, requiredTextKeys.contains(PersonalField.LAST_NAME.toString()),
					textModel.getDynamicText(TextKeys.GENERAL_LAST_NAME.toString()), new TextInputFormValidator(), (personInformationDto != null && personInformationDto.AddressDto != null && personInformationDto.AddressDto.Person_LastName != null ? personInformationDto.AddressDto.Person_LastName : "")));

		//5. username
		if (!hiddenTextKeys.contains(PersonalField.USERNAME.toString()))
		configurations.add(new InputFormConfiguration(InputFormType.USERNAME, true, textModel.getDynamicText(TextKeys.GENERAL_USER.toString()), new TextInputFormValidator(),
				personInformationDto!=null && personInformationDto.UserName!=null ? personInformationDto.UserName : null));

		//6. birthday
		if(!hiddenTextKeys.contains(PersonalField.BIRTHDAY.toString()))
			configurations.add(new InputFormConfiguration(InputFormType.BIRTHDAY, requiredTextKeys.contains(PersonalField.BIRTHDAY.toString()),
					textModel.getDynamicText(TextKeys.GENERAL_BIRTHDAY.toString()), new BirthdayInputFormValidator(),
					(personInformationDto != null && personInformationDto.Birthday != null ? personInformationDto.Birthday : null)));
		//7. street
		if(!hiddenTextKeys.contains(PersonalField.STREET.toString()))
			configurations.add(new InputFormConfiguration(InputFormType.STREET, requiredTextKeys.contains(PersonalField.STREET.toString()),
					textModel.getDynamicText(TextKeys.GENERAL_STREET.toString()), new TextInputFormValidator(), (personInformationDto != null && personInformationDto.AddressDto != null && personInformationDto.AddressDto.Person_Street != null ? personInformationDto.AddressDto.Person_Street : "")));
		//8. housenumber
		if(!hiddenTextKeys.contains(PersonalField.HOUSE_NUMBER.toString()))
			configurations.add(new InputFormConfiguration(InputFormType.HOUSE_NUMBER, requiredTextKeys.contains(PersonalField.HOUSE_NUMBER.toString()),
					textModel.getDynamicText(TextKeys.GENERAL_HOUSENUMBER.toString()), new TextInputFormValidator(), (personInformationDto != null && personInformationDto.AddressDto != null && personInformationDto.AddressDto.Person_HouseNumber != null ? personInformationDto.AddressDto.Person_HouseNumber : "")));
		//9. stair
		if(!hiddenTextKeys.contains(PersonalField.STAIR.toString()))
			configurations.add(new InputFormConfiguration(InputFormType.STAIR, false, textModel.getDynamicText(TextKeys.GENERAL_STAIR.toString()), new TextInputFormValidator(), (personInformationDto != null && personInformationDto.AddressDto != null && personInformationDto.AddressDto.Person_Stair != null ? personInformationDto.AddressDto.Person_Stair : "")));
		//10. door
		if(!hiddenTextKeys.contains(PersonalField.DOOR.toString()))
			configurations.add(new InputFormConfiguration(InputFormType.DOOR, false, textModel.getDynamicText(TextKeys.GENERAL_DOOR.toString()), new TextInputFormValidator(), (personInformationDto != null && personInformationDto.AddressDto != null && personInformationDto.AddressDto.Person_Door != null ? personInformationDto.AddressDto.Person_Door : "")));
		//11. phone
		if(!hiddenTextKeys.contains(PersonalField.PHONE.toString()))
			configurations.add(new InputFormConfiguration(InputFormType.PHONE, requiredTextKeys.contains(PersonalField.PHONE.toString()),
					textModel.getDynamicText(TextKeys.GENERAL_PHONE.toString()), new PhoneInputFormValidator(), (personInformationDto != null && personInformationDto.AddressDto != null && personInformationDto.AddressDto.Person_Phone != null ? personInformationDto.AddressDto.Person_Phone : "")));
        //12. zip
		if(!hiddenTextKeys.contains(PersonalField.ZIP.toString()))
			configurations.add(new InputFormConfiguration(InputFormType.ZIP, requiredTextKeys.contains(PersonalField.ZIP.toString()),
					textModel.getDynamicText(TextKeys.GENERAL_ZIP.toString()), new TextInputFormValidator(), (personInformationDto != null && personInformationDto.AddressDto != null && personInformationDto.AddressDto.Person_Zip != null ? personInformationDto.AddressDto.Person_Zip : "")));
		//13. city
		if(!hiddenTextKeys.contains(PersonalField.CITY.toString()))
			configurations.add(new InputFormConfiguration(InputFormType.CITY, requiredTextKeys.contains(PersonalField.CITY.toString()),
					textModel.getDynamicText(TextKeys.GENERAL_CITY.toString()), new TextInputFormValidator(), (personInformationDto != null && personInformationDto.AddressDto != null && personInformationDto.AddressDto.Person_City != null ? personInformationDto.AddressDto.Person_City : "") ));
		//Set 'isLastElement' for last element
		setLastElement(configurations);
		//14. Company (Additional)
		String company = applicationSettingModel.getAdditionalContactField(AdditionalContactFields.AdditionalFields.COMPANY);
		// A null company leaves the entry out. When present, the entry is never required, not
		// editable and uses NoInputFromValidator. It is added after setLastElement has run, so it
		// follows the entry flagged as last.
		if(company != null)
			configurations.add(new InputFormConfiguration(InputFormType.COMPANY, false, textModel.getDynamicText(TextKeys.GENERAL_COMPANY.toString()), new NoInputFromValidator(), company, false, false));
		return configurations;
	}

	/**
	 * Replaces the final entry with a copy whose isLastElement is true, keeping its value and
	 * other settings; a null or empty list is left unchanged. For example, [..., ZIP, CITY] ends
	 * with an identical CITY entry flagged last; if CITY is hidden, ZIP gets the flag instead.
	 */
	private static void setLastElement(List<InputFormConfiguration> configurations) {
		if(configurations != null && configurations.size() > 0) {
			InputFormConfiguration largestElement = configurations.get(configurations.size() - 1);
			InputFormConfiguration newLargeElement = largestElement.copy(largestElement.value, true);
			// remove(Object) matches by equals, which InputFormConfiguration does not override, so
			// exactly this last instance is removed. add then appends the copy, which keeps it in
			// the final position.
			configurations.remove(largestElement);
			configurations.add(newLargeElement);
		}
	}

	/**
	 * Returns the names of customer groups whose number is in the self-registration allowed set,
	 * or null when either the set or the group array is null. personalDataModel must be non-null.
	 * Names follow the Set's iteration order, not the array's. A number matching several DTOs adds
	 * each of their names. For example, allowed {3, 7} with groups (3, "A"), (5, "B") and (7, "C")
	 * gives "A" and "C".
	 */
	private static List<String> findCustomerGroupNamesForCustomerGroupNumbers(final ApplicationSettingModel applicationSettingModel, final PersonalDataModel personalDataModel) {
		Set<Integer> allowedCustomerGroupNumbers = applicationSettingModel.getSelfRegisteringAllowedCustomerGroups();
		ArrayOfCustomerGroupInformation_DTO arrayOfCustomerGroupInformation = personalDataModel.getArrayOfCustomerGroupInformation();
		List<String> customerGroupNames = new ArrayList<>();
		if(allowedCustomerGroupNumbers != null && arrayOfCustomerGroupInformation != null) {
			// Nested scan: every allowed number is compared against every DTO, so the work grows
			// with allowed count times group count.
			for(Integer customerGroupNumber : allowedCustomerGroupNumbers)
				for(CustomerGroupInformation_DTO customerGroupInformationDto : arrayOfCustomerGroupInformation)
					if(customerGroupInformationDto.CustomerGroupNumber.equals(customerGroupNumber))
						customerGroupNames.add(customerGroupInformationDto.Name);
		} else {
			return null;
		}
		return customerGroupNames;
	}
}
