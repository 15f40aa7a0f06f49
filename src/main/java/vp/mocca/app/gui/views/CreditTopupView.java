/*
 * Builds the credit top-up form in a RecyclerView item: a payment-type spinner, an amount field
 * limited to digits and the locale's decimal separator, and a charge button. Spinner labels follow
 * the order of mTopUpPaymentTypes, so positions map directly to DTOs, and the chosen type is
 * stored in CreditModel and restored on later bindings. A voucher type hides the amount and
 * enables the button; other types leave enabling to an EnableTextWatcher. On click, the amount is
 * parsed, checked against a per-type maximum and a 0.01 minimum, converted to cents and passed to
 * onChargeClicked.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.logger.LoggerService;
import com.selnera.webservice.easywsdl.ArrayOfPaymentType_DTO;
import com.selnera.webservice.easywsdl.PaymentType_DTO;

import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Observable;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.filters.DecimalDigitsInputFilter;
import vp.mocca.app.gui.views.viewholder.CreditTopupViewHolder;
import vp.mocca.app.model.CreditModel;
import vp.mocca.app.util.EnableTextWatcher;
import vp.mocca.app.util.StringFormatHelper;

public class CreditTopupView extends BaseView
{

	/**
	 * Allowed amount characters; setGUI appends the locale's decimal separator to this set.
	 */
	private static final String INPUT_CHARS = "0123456789";
	/**
	 * Limits for DecimalDigitsInputFilter: up to 4 digits before the separator and 2 after it.
	 */
	private static final int INPUT_FILTER_DIGITS_BEFORE_ZERO = 4;
	private static final int INPUT_FILTER_DIGITS_AFTER_ZERO = 2;

	private CreditModel mCreditModel;

	private EnableTextWatcher mDefaultTextWatcher;

	private CreditTopupViewHolder mViewHolder;

	private ArrayOfPaymentType_DTO mTopUpPaymentTypes;

	/**
	 * Last amount sent to the listener, in currency units; -1 means none yet, so setGUI leaves the
	 * field empty.
	 */
	private Double mLastAmount = -1D;

	private ClickListener mListener;

	public interface ClickListener
	{
		void onChargeClicked(Object view, PaymentType_DTO paymentType, int amount);
	}

	public CreditTopupView(CreditModel creditModel, ArrayOfPaymentType_DTO availableTopUpPaymentTypes,
						   ClickListener listener, Activity activity)
	{
		super(ViewType.CreditTopupViewType, activity);

		mCreditModel = creditModel;
		mTopUpPaymentTypes = availableTopUpPaymentTypes;
		mListener = listener;
	}

	@Override
	public void setGUI(RecyclerView.ViewHolder viewHolder)
	{
		mViewHolder = (CreditTopupViewHolder) viewHolder;

		if (viewHolder == null)
		{
			// Handle case if there is no view holder attached
			return;
		}

		try
		{
			mViewHolder.mCurrencySymbol.setText(StringFormatHelper.getCurrencySymbol());

			// The separator comes from the app locale, and the same char is later replaced with
			// '.' before parsing.
			DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(new Locale(StringFormatHelper.getLocale()));
			char decimalSeparator = symbols.getDecimalSeparator();
			mViewHolder.mAmount.setKeyListener(DigitsKeyListener.getInstance(INPUT_CHARS + decimalSeparator));
			mViewHolder.mAmount.
					setFilters(new InputFilter[]{new DecimalDigitsInputFilter(INPUT_FILTER_DIGITS_BEFORE_ZERO,
							INPUT_FILTER_DIGITS_AFTER_ZERO)});
			mViewHolder.mTilAmount.setHint(
					StringFormatHelper.markAsRequired(ModelManager.getInstance().getTextModel()
							.getDynamicText(TextKeys.PAYMENT_AMOUNT.toString())));
			mViewHolder.mButton.
					setText(ModelManager.getInstance().getTextModel().getDynamicText(
							TextKeys.PAYMENT_TOPPINGUP.toString()));
			mViewHolder.mPaymentInfo.setText(ModelManager.getInstance().getTextModel()
					.getDynamicText(TextKeys.PAYMENT_ONLINEPAYMENTINFO.toString()));

			// Whole amounts are shown without decimals: 25.0 becomes 25, while 12.5 goes through
			// StringFormatHelper.format.
			if (mLastAmount >= 0)
			{
				if (mLastAmount % 1 == 0)
				{
					mViewHolder.mAmount.setText(String.valueOf(mLastAmount.intValue()));
				}
				else
				{
					mViewHolder.mAmount.setText(StringFormatHelper.format(mLastAmount));
				}

				mViewHolder.mAmount.invalidate();
			}

			List<String> paymentTypesDialogList = new ArrayList<>();
			// Known short codes, compared in lower case, map to localized texts. The cho code
			// reuses the chip-card text plus " online", and any other code shows its Name. Exactly
			// one label is added per DTO, which keeps spinner position i equal to list index i.
			for (PaymentType_DTO pt : mTopUpPaymentTypes)
			{
				if (pt.ShortName.toLowerCase().equals("ba"))
				{
					paymentTypesDialogList.
							add(ModelManager.getInstance().getTextModel()
									.getDynamicText(TextKeys.PAYMENT_CREDITBANKCARD.toString()));
				}
				else if (pt.ShortName.toLowerCase().equals("id"))
				{
					paymentTypesDialogList.
							add(ModelManager.getInstance().getTextModel()
									.getDynamicText(TextKeys.PAYMENT_PAYMENTTYPEID.toString()));
				}
				else if (pt.ShortName.toLowerCase().equals("vo"))
				{
					paymentTypesDialogList.
							add(ModelManager.getInstance().getTextModel()
									.getDynamicText(TextKeys.PAYMENT_PAYMENTTYPEVO.toString()));
				}
				else if (pt.ShortName.toLowerCase().equals("ca"))
				{
					paymentTypesDialogList.
							add(ModelManager.getInstance().getTextModel()
									.getDynamicText(TextKeys.PAYMENT_PAYMENTTYPECASH.toString()));
				}
				else if (pt.ShortName.toLowerCase().equals("ch"))
				{
					paymentTypesDialogList.
							add(ModelManager.getInstance().getTextModel()
									.getDynamicText(TextKeys.PAYMENT_PAYMENTTYPECHIPCARD.toString()));
				}
				else if (pt.ShortName.toLowerCase().equals("cho"))
				{
					paymentTypesDialogList.
							add(ModelManager.getInstance().getTextModel()
									.getDynamicText(TextKeys.PAYMENT_PAYMENTTYPECHIPCARD.toString()) + " online");
				}
				else
				{
					paymentTypesDialogList.add(pt.Name);
				}
			}

			ArrayAdapter<String> adapter =
					new ArrayAdapter<String>(mActivity, R.layout.spinner_style,
							R.id.tv_spinner_style, paymentTypesDialogList);
			mViewHolder.mPaymentType.setAdapter(adapter);

			mViewHolder.mPaymentType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
			{
				@Override
				public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
				{
					if (mCreditModel != null && mTopUpPaymentTypes != null)
					{
						if (i < mTopUpPaymentTypes.size())
						{
							PaymentType_DTO selectedPaymentType = mTopUpPaymentTypes.get(i);
							mCreditModel.setLastPaymentType(selectedPaymentType);

							// Voucher payments need no amount, so the watcher is detached, the
							// amount block is hidden and the button is enabled outright.
							if (isVoucherPayment(selectedPaymentType))
							{
								mViewHolder.mAmount.removeTextChangedListener(mDefaultTextWatcher);
								mViewHolder.mButton.setEnabled(true);
								mViewHolder.mContainerAmount.setVisibility(View.GONE);
							}
							else
							{
								// Removing before adding keeps the watcher registered at most once
								// across repeated selections; checkInput then sets the button
								// state for the current text.
								mViewHolder.mAmount.removeTextChangedListener(mDefaultTextWatcher);
								mViewHolder.mAmount.addTextChangedListener(mDefaultTextWatcher);
								mViewHolder.mContainerAmount.setVisibility(View.VISIBLE);
								mDefaultTextWatcher.checkInput();
							}
						}
					}

				}

				@Override
				public void onNothingSelected(AdapterView<?> adapterView)
				{
				}
			});

			// Select last selected entry
			PaymentType_DTO lastPaymentType = mCreditModel.getLastPaymentType();
			// The stored type is matched by ID; with no stored type and exactly one type
			// available, that type is preselected.
			if (lastPaymentType != null)
			{
				for (int i = 0; i < mTopUpPaymentTypes.size(); i++)
				{
					if (lastPaymentType.ID.equals(mTopUpPaymentTypes.get(i).ID))
					{
						mViewHolder.mPaymentType.setSelection(i);
					}
				}
			}
			else if (mTopUpPaymentTypes != null && mTopUpPaymentTypes.size() == 1)
			{
				mViewHolder.mPaymentType.setSelection(0);
			}

			mViewHolder.mAmount.setEnabled(true);
			mViewHolder.mButton.setVisibility(View.VISIBLE);

			mViewHolder.mButton.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					if (mListener != null)
					{

						// ArrayAdapter uses the position as item ID, so this value is the spinner
						// position and indexes mTopUpPaymentTypes directly.
						int selectedItemIndex = (int) mViewHolder.mPaymentType.getSelectedItemId();

						PaymentType_DTO selectedPaymentType = mTopUpPaymentTypes.get(selectedItemIndex);

						if (isVoucherPayment(selectedPaymentType))
						{
							// Vouchers skip the amount checks and pass -1 as the amount.
							mListener.onChargeClicked(CreditTopupView.this, selectedPaymentType, -1);
							return;
						}

						String amountStr = mViewHolder.mAmount.getText().toString();
						// An empty field shows the invalid-format error, and nothing is sent.
						if (amountStr.isEmpty())
						{
							mViewHolder.mTilAmount.requestFocus();
							mViewHolder.mTilAmount.
									setError(ModelManager.getInstance().getTextModel().
											getDynamicText(TextKeys.ERROR_INVALIDFORMAT.toString()));
						}
						else
						{
							Double amount = 0D;
							try
							{
								// The locale separator is replaced with '.' so parseDouble accepts
								// it; for example, 12,34 becomes 12.34. A parse failure falls into
								// the catch below and shows the format error.
								amount = Double.parseDouble(amountStr.replace(String.valueOf(decimalSeparator), "."));

								// The maximum depends on the selected payment type; an amount
								// above it only opens an info dialog.
								double max = mCreditModel.getMaximumTopupValueInEuro(selectedPaymentType);
								// check min and max
								if (amount > max)
								{
									String msg = ModelManager.getInstance().getTextModel()
											.getDynamicText(TextKeys.ERROR_PAYMENTTOPUPMAXLOADVALUE.toString());

									DialogController.getInstance().
											showInfoDialog(msg,
													new DialogInterface.OnClickListener()
													{
														@Override
														public void onClick(DialogInterface dialogInterface, int i)
														{
														}
													}, mActivity);
								}
								else if (amount < 0.01)
								{
									// Amounts under one cent, including 0, are rejected with the
									// minimum-value message, formatted with 0 as its argument.
									String msg = ModelManager.getInstance().getTextModel()
											.getDynamicText(TextKeys.ERROR_PAYMENTTOPUPMINLOADVALUE.toString());
									msg = StringFormatHelper.format(String.valueOf(0), msg);
									DialogController.getInstance().showInfoDialog(msg,
											new DialogInterface.OnClickListener()
											{
												@Override
												public void onClick(DialogInterface dialogInterface, int i)
												{
												}
											}, mActivity);
								}
								else
								{
									// round to 2 decimal positions and convert to cents
									int finalAmountToSend = (int) Math.round(amount * 100);

									// The rounding above matters because 12.34 * 100 is
									// 1233.9999999999998 as a double: Math.round gives 1234 cents,
									// where a plain cast would give 1233. The amount and payment
									// type are stored before the callback so a later rebind shows
									// them again.
									forceHideKeyboard();
									mLastAmount = amount;
									mCreditModel.setLastPaymentType(selectedPaymentType);
									mListener.onChargeClicked(CreditTopupView.this, selectedPaymentType, finalAmountToSend);
								}
							}
							catch (Exception e)
							{
								LoggerService.getInstance().logDebug("error in credit top up view");

								mViewHolder.mTilAmount.requestFocus();
								mViewHolder.mTilAmount.
										setError(ModelManager.getInstance().getTextModel().
												getDynamicText(TextKeys.ERROR_INVALIDFORMAT.toString()));
							}
						}
					}

				}
			});

			// Because setGUI can run again through update, the previous watcher is detached before
			// a new one, bound to this holder's button and both layouts, replaces it; checkInput
			// sets the initial button state.
			mViewHolder.mAmount.removeTextChangedListener(mDefaultTextWatcher);
			mDefaultTextWatcher =
					new EnableTextWatcher(mViewHolder.mButton,
							new ArrayList<TextInputLayout>(Arrays.asList(mViewHolder.mTilAmount,
									mViewHolder.mTilPaymentType)));
			mDefaultTextWatcher.checkInput();
			mViewHolder.mAmount.addTextChangedListener(mDefaultTextWatcher);
		}
		catch (Exception e)
		{
			ServiceProvider.getInstance().getLoggerService().logError("Error in credit top up view", e.getMessage());
		}
	}

	private boolean isVoucherPayment(PaymentType_DTO paymentType)
	{
		// The voucher type is recognized by the short name vo, ignoring case.
		return paymentType.ShortName.equalsIgnoreCase("vo");
	}

	@Override
	public void update(Observable subject, Object o)
	{
		// Rebinds everything, re-registering listeners and restoring the last amount and payment
		// type.
		setGUI(mViewHolder);
	}

	/**
	 * Hides the soft keyboard for the amount field's window; it does nothing when there is no
	 * activity or no input method service.
	 */
	private void forceHideKeyboard()
	{
		if (mActivity != null)
		{
			InputMethodManager inputMethodManager = (InputMethodManager) mActivity.
					getSystemService(Activity.INPUT_METHOD_SERVICE);
			if (inputMethodManager != null)
			{
				// Flags of 0 hide the keyboard even when it was explicitly requested by
				// the user.
				inputMethodManager.hideSoftInputFromWindow(mViewHolder.mAmount.getWindowToken(), 0);
			}
		}
	}

	/**
	 * Only replaces the stored list; the spinner labels stay as they are until setGUI runs again.
	 */
	public void updatePaymentTypes(ArrayOfPaymentType_DTO availableTopUpPaymentTypes)
	{
		mTopUpPaymentTypes = availableTopUpPaymentTypes;
	}
}
