/*
 * Base text check and the parent of the email and password validators; email inherits its error
 * message, while password overrides it.
 */
package vp.mocca.app.util.inputform.validator;

import com.selnera.core.interfaces.localstorage.TextKeys;

import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.filters.InputValidationHelper;

public class TextInputFormValidator implements InputFormValidator<String> {

    @Override
    public boolean validate( final String inputData, final boolean isDefaultInput ) {
        final boolean isEmpty = InputValidationHelper.isNullOrEmpty( inputData );
        // Only empty input with the flag true fails. Non-empty text returns true, and empty text
        // with the flag false falls through to the final true.
        if( isDefaultInput || !isEmpty ) {
            return !isEmpty;
        }
        return true;
    }

    @Override
    public String getErrorMessage() {
        return ModelManager.getInstance().getTextModel().getDynamicText( TextKeys.ERROR_INVALIDINPUT.
                toString() );
    }
}
