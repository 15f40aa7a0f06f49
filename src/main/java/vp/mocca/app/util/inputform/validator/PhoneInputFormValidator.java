/*
 * Validates phone numbers through InputValidationHelper.
 */
package vp.mocca.app.util.inputform.validator;

import com.selnera.core.interfaces.localstorage.TextKeys;

import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.filters.InputValidationHelper;

public class PhoneInputFormValidator implements InputFormValidator<String> {

    @Override
    public boolean validate( final String inputData, final boolean isDefaultInput ) {
        boolean isValid = InputValidationHelper.isValidPhoneNumber( inputData );
        // When the flag is false, null or empty input passes regardless of the format check. With
        // the flag true, empty input gets whatever isValidPhoneNumber returns.
        if( !isDefaultInput && (inputData == null || inputData.isEmpty()) ) {
            isValid = true;
        }
        return isValid;
    }

    @Override
    public String getErrorMessage() {
        return ModelManager.getInstance().getTextModel().getDynamicText( TextKeys.ERROR_INVALIDINPUT.
                toString() );
    }
}
