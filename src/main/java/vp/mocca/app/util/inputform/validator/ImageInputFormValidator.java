/*
 * Validates a picture: with the flag false any input passes, even null. With the flag true, the
 * item needs a non-null, non-empty byte array.
 */
package vp.mocca.app.util.inputform.validator;

import com.selnera.core.interfaces.localstorage.TextKeys;

import vp.mocca.app.application.ModelManager;
import vp.mocca.app.util.inputform.ImageItem;

public class ImageInputFormValidator implements InputFormValidator<ImageItem> {

    @Override
    public boolean validate( final ImageItem inputItem, final boolean isDefaultInput ) {
        boolean isValid = false;
        if( !isDefaultInput || (inputItem != null && inputItem.bytes != null && inputItem.bytes.length > 0) ) {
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
