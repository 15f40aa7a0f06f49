/*
 * Validates a spinner choice: with the flag false anything passes. With the flag true, the item
 * must exist and have a selected index, whatever that index is.
 */
package vp.mocca.app.util.inputform.validator;

import com.selnera.core.interfaces.localstorage.TextKeys;

import vp.mocca.app.application.ModelManager;
import vp.mocca.app.util.inputform.SpinnerItem;

public class SpinnerInputFormValidator implements InputFormValidator<SpinnerItem> {

    @Override
    public boolean validate( final SpinnerItem inputItem, final boolean isDefaultInput ) {
        boolean isValid = false;
        if( !isDefaultInput ) {
            isValid = true;
        } else if( inputItem != null && inputItem.getSelectedIndex() != null ) {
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
