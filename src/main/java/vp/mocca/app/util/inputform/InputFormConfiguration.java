/*
 * Describes one form field: its kind, whether it is required, its hint text, its validator, an
 * optional starting value and two flags for last position and editability. The shorter
 * constructors chain into the seven-argument one. They default value to null, isLastElement to
 * false and isEditable to true. All fields are final, so changing the value or the last-element
 * flag means building a copy through copy().
 */
package vp.mocca.app.util.inputform;

import javax.annotation.Nonnull;

import vp.mocca.app.util.inputform.validator.InputFormValidator;

public class InputFormConfiguration<T> {
	@Nonnull
	public final InputFormType itemType;
	public final boolean isRequired;
	@Nonnull
	public final InputFormValidator<T> inputFormValidator;
	@Nonnull
	public final String hint;
	/**
	 * May be null; holds what the field starts with, for example a SpinnerItem of group names, an
	 * ImageItem or a prefilled profile string.
	 */
	public final T value;
	public final boolean isLastElement;
    public final boolean isEditable;


	public InputFormConfiguration(final InputFormType itemType,
								  final boolean isRequired,
								  final String hint,
								  final InputFormValidator<T> inputFormValidator) {
		this(itemType, isRequired, hint, inputFormValidator, null);
	}

	public InputFormConfiguration(final InputFormType itemType,
								  final boolean isRequired,
								  final String hint,
								  final InputFormValidator<T> inputFormValidator,
								  final T value) {
		this(itemType, isRequired, hint, inputFormValidator, value, false, true);
	}

	public InputFormConfiguration(final InputFormType itemType,
								  final boolean isRequired,
								  final String hint,
								  final InputFormValidator<T> inputFormValidator,
								  final T value,
								  final boolean isLastElement) {
		this(itemType, isRequired, hint, inputFormValidator, value, isLastElement, true);
	}

	public InputFormConfiguration(final InputFormType itemType,
								  final boolean isRequired,
								  final String hint,
								  final InputFormValidator<T> inputFormValidator,
								  final T value,
								  final boolean isLastElement,
								  final boolean isEditable) {
		this.itemType = itemType;
		this.isRequired = isRequired;
		this.inputFormValidator = inputFormValidator;
		this.hint = hint;
		this.value = value;
		this.isLastElement = isLastElement;
        this.isEditable = isEditable;
	}

	/**
	 * Keeps the current isLastElement and every other setting, replacing only the value.
	 */
	public InputFormConfiguration copy(final T value) {
		return copy(value, this.isLastElement);
	}

	/**
	 * Returns a raw-typed instance, so callers lose the generic T; isEditable is carried over from
	 * this instance.
	 */
	public InputFormConfiguration copy(final T value, final boolean isLastElement) {
		return new InputFormConfiguration(this.itemType, this.isRequired, this.hint, this.inputFormValidator, value, isLastElement, isEditable);
	}
}
