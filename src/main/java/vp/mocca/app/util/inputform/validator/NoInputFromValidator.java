/*
 * Accepts every input whatever the flag, and returns empty error text.
 */
package vp.mocca.app.util.inputform.validator;

public class NoInputFromValidator implements InputFormValidator<String> {

    @Override
    public boolean validate( final String inputData, final boolean isDefaultInput ) {
        return true;
    }

    @Override
    public String getErrorMessage() {
        return "";
    }
}
