/*
 * Contract for checking one form input and supplying its error text.
 */
package vp.mocca.app.util.inputform.validator;

public interface InputFormValidator<T> {

    boolean validate( T inputData, boolean isDefaultInput );

    String getErrorMessage();
}
