/*
 * Checks the email format when the flag is set or text is present; empty input with the flag false
 * passes. The error text comes from TextInputFormValidator.
 */
package vp.mocca.app.util.inputform.validator;

import vp.mocca.app.gui.filters.InputValidationHelper;

public class EmailInputFormValidator extends TextInputFormValidator {

    @Override
    public boolean validate( final String inputData, final boolean isDefaultInput ) {
        final boolean isEmpty = InputValidationHelper.isNullOrEmpty( inputData );
        if( isDefaultInput || !isEmpty ) {
            return InputValidationHelper.isValidEmail( inputData );
        }
        return true;
    }
}
