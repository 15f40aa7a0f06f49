/*
 * Checks password rules through InputValidationHelper when the flag is set or text is present;
 * empty input with the flag false passes.
 */
package vp.mocca.app.util.inputform.validator;

import com.selnera.core.interfaces.localstorage.TextKeys;

import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.filters.InputValidationHelper;

public class PasswordInputFormValidator extends TextInputFormValidator {

    @Override
    public boolean validate( final String inputData, final boolean isDefaultInput ) {
        final boolean isEmpty = InputValidationHelper.isNullOrEmpty( inputData );
        if( isDefaultInput || !isEmpty ) {
            return InputValidationHelper.isValidPassword( inputData );
        }
        return true;
    }

    /**
     * Returns the complexity message when the application settings report password complexity as
     * set, and the generic invalid-input message otherwise.
     */
    @Override
    public String getErrorMessage() {
        if( ModelManager.getInstance().getApplicationSettingModel().isPasswordComplexitySet() ) {
            return ModelManager.getInstance().getTextModel().getDynamicText(
                    TextKeys.ERROR_PASSWORDCOMPLEXITY.toString() );
        } else {
            return ModelManager.getInstance().getTextModel().getDynamicText(
                    TextKeys.ERROR_INVALIDINPUT.toString() );
        }
    }
}
