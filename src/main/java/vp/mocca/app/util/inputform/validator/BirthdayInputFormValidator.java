/*
 * Checks a birthday against an age range of 14 to 99 through InputValidationHelper.hasAge.
 */
package vp.mocca.app.util.inputform.validator;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;

import java.util.Calendar;
import java.util.Date;

import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.filters.InputValidationHelper;

public class BirthdayInputFormValidator implements InputFormValidator<Date> {

    private static final int MIN_AGE = 14;
    private static final int MAX_AGE = 99;

    @Override
    public boolean validate( final Date inputData, final boolean isDefaultInput ) {
        boolean isValid = false;
        // A null date is accepted when the flag is false, and a non-null date is always checked.
        // With the flag true and a null date, setTime throws, so the error is logged and false is
        // returned.
        if( isDefaultInput || inputData != null ) {
            try {
                final Calendar birthday = Calendar.getInstance();
                birthday.setTime( inputData );
                isValid = InputValidationHelper.hasAge( birthday, MIN_AGE, MAX_AGE );
            } catch( Exception ex ) {
                ServiceProvider.getInstance().getLoggerService().
                        logError( "Error validate birthday input", ex.getMessage() );
            }
        } else {
            isValid = true;
        }
        return isValid;
    }

    @Override
    public String getErrorMessage() {
        return ModelManager.getInstance().getTextModel().getDynamicText( TextKeys.ERROR_MINAGELIMIT.
                toString() );
    }
}
