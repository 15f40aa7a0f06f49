/*
 * Renders a contact form inside a RecyclerView item. setGUI fills labels and hints from the text
 * model, builds a category spinner from the contact DTO list and wires the send button. The chosen
 * category is kept in mSelectedCategory across rebinds and restored by ID on the next setGUI call;
 * update simply reruns setGUI on the stored holder. On send, checkValidation runs first, and only
 * when it passes are the trimmed field values and the category ID handed to the ClickListenerSend
 * callback.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.easywsdl.ContactInformation_DTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import vp.mocca.app.R;
import vp.mocca.app.application.ColorManager;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.filters.InputValidationHelper;
import vp.mocca.app.gui.views.viewholder.ContactViewHolder;
import vp.mocca.app.util.StringFormatHelper;

public class ContactView extends BaseView
{

	/**
	 * Holder from the last setGUI call; it may be null, in which case setGUI returns early and
	 * update passes null again.
	 */
	private ContactViewHolder mViewHolder;

	/**
	 * Source list for the category spinner; labels are built in the same order, so spinner
	 * position i matches list index i.
	 */
	List<ContactInformation_DTO> mContactInfoList;


	/**
	 * Category picked in the spinner, kept across rebinds; it stays null until a selection event
	 * arrives, and checkValidation treats null as a missing category.
	 */
	private ContactInformation_DTO mSelectedCategory;

	private Activity mActivity;

	private ClickListenerSend mListener;

	public interface ClickListenerSend
	{
		/**
		 * Called only after checkValidation passes; subject, message, email and phone arrive
		 * trimmed, and view is this ContactView.
		 */
		void onContactSendClick(Object view, int categoryId, String subject, String message, String email,
								String phone);
	}

	public ContactView(List<ContactInformation_DTO> contactInfoList, Activity activity, ClickListenerSend listener)
	{
		super(ViewType.ContactViewType, activity);
		mContactInfoList = contactInfoList;
		mActivity = activity;
		mListener = listener;
	}

	@Override
	public void setGUI(RecyclerView.ViewHolder viewHolder)
	{
		// The holder is stored before the null check, so update later rebinds with whatever was
		// last passed, including null.
		mViewHolder = (ContactViewHolder) viewHolder;

		if (viewHolder == null)
		{
			// Handle case if there is no view holder attached
			return;
		}

		// The email field is prefilled from local storage on every setGUI call, so a rebind
		// replaces whatever was typed there.
		mViewHolder.mEmail.setText( ServiceProvider.getInstance().getLocalStorageService().getEmail());

		mViewHolder.mCallBack.
				setText(
				ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.CONTACT_CALLBACK.toString()));
		mViewHolder.mTilEmail.
				setHint(
				StringFormatHelper.markAsRequired(
						ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_EMAIL.toString())));
		mViewHolder.mTilPhone.
				setHint(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.CONTACT_PHONENUMBER.toString()));

		mViewHolder.mTilMessage.
				setHint(
				StringFormatHelper.markAsRequired(
						ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.CONTACT_MESSAGE.toString())));

		mViewHolder.mTilSubject.
				setHint(
				StringFormatHelper.markAsRequired(
						ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.CONTACT_SUBJECT.toString())));

		mViewHolder.mTvHeaderInfo.setText(ModelManager.getInstance().getTextModel().
				getDynamicText(TextKeys.GENERAL_CONTACTTITLE.toString()));

		mViewHolder.mTvHeaderMessage.setText(ModelManager.getInstance().getTextModel().
				getDynamicText(TextKeys.CONTACT_YOURMESSAGE.toString()));

		mViewHolder.mSend.setText(ModelManager.getInstance().getTextModel().
				getDynamicText(TextKeys.CONTACT_SEND.toString()));

		try
		{
			if (mContactInfoList != null)
			{
				// One label per DTO, in list order, which keeps spinner positions aligned with
				// mContactInfoList indexes.
				List<String> services = new ArrayList<>();
				for (ContactInformation_DTO dto : mContactInfoList)
				{
					services.add(getInfoListEntry(dto));
				}
				ArrayAdapter<String> adapter =
						new ArrayAdapter<String>(mActivity, R.layout.spinner_style,
								R.id.tv_spinner_style, services);
				mViewHolder.mSpinnerCategory.setAdapter(adapter);
				mViewHolder.mSpinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
				{
					@Override
					public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
					{
						// Bounds check before indexing the list with the spinner position.
						if (mContactInfoList != null && i < mContactInfoList.size())
						{
							mSelectedCategory = mContactInfoList.get(i);
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> adapterView)
					{
					}
				});
				// A previous choice is restored by matching IDs rather than object references;
				// with no previous choice and exactly one category, that category is preselected.
				if (mSelectedCategory != null)
				{
					for (int i = 0; i < mContactInfoList.size(); i++)
					{
						if (mSelectedCategory.ID.equals(mContactInfoList.get(i).ID))
						{
							mViewHolder.mSpinnerCategory.setSelection(i);
						}
					}
				}
				else if (mContactInfoList.size() == 1)
				{
					mViewHolder.mSpinnerCategory.setSelection(0);
				}
			}

			mViewHolder.mSend.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					if (checkValidation())
					{
						mListener.onContactSendClick(
								ContactView.this,
								mSelectedCategory.ID,
								mViewHolder.mSubject.getText().toString().trim(),
								mViewHolder.mMessage.getText().toString().trim(),
								mViewHolder.mEmail.getText().toString().trim(),
								mViewHolder.mPhone.getText().toString().trim());
					}
				}
			});

			// Tints the callback toggle's thumb: the first matching state spec wins, so an
			// unchecked thumb takes colorPrimary and a checked one takes the secondary color from
			// ColorManager.
			int secondaryColor = ColorManager.getInstance().getSecondaryColor();

			int[][] states = new int[][]{
					new int[]{-android.R.attr.state_checked}, // unchecked
					new int[]{android.R.attr.state_checked}  // checked
			};
			int[] colors = new int[]
					{
							ContextCompat.getColor(mActivity, R.color.colorPrimary),
							secondaryColor

					};
			ColorStateList colorStateList = new ColorStateList(states, colors);

			Drawable wrappedDrawable =
					DrawableCompat.wrap(mViewHolder.mCallBack.getThumbDrawable());
			DrawableCompat.setTintList(wrappedDrawable, colorStateList);
		}
		catch (Exception e)
		{
			// Any failure is logged, and the remaining setup after the failing step is skipped.
			ServiceProvider.getInstance().getLoggerService().logError("Error in ContactView", e.getMessage());
		}
	}

	/**
	 * Spinner label for a category: Name, or Description when Name is null or empty; the result
	 * can itself still be null or empty.
	 */
	private String getInfoListEntry(ContactInformation_DTO dto)
	{
		String name = dto.Name;
		if (name == null || name.isEmpty())
		{
			name = dto.Description;
		}
		return name;
	}

	/**
	 * Clears all old errors, then checks fields in a fixed order: category, then email-or-phone,
	 * then subject, then message. The first failure focuses its layout, shows the invalid-input
	 * text and returns false, so only one error is shown at a time.
	 */
	private boolean checkValidation()
	{
		mViewHolder.mTilCategory.setError(null);
		mViewHolder.mTilMessage.setError(null);
		mViewHolder.mTilSubject.setError(null);
		mViewHolder.mTilEmail.setError(null);
		mViewHolder.mTilPhone.setError(null);

		if (mSelectedCategory == null)
		{
			mViewHolder.mTilCategory.requestFocus();
			mViewHolder.mTilCategory.setError(
					ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_INVALIDINPUT.toString()));
			return false;
		}

		String email = mViewHolder.mEmail.getText().toString().trim();
		boolean validEmail = true;
		if (InputValidationHelper.isNullOrEmpty(email) || !InputValidationHelper.isValidEmail(email))
		{
			validEmail = false;
		}
		boolean validPhone = true;
		String phone = mViewHolder.mPhone.getText().toString().trim();
		if (InputValidationHelper.isNullOrEmpty(phone))
		{
			validPhone = false;
		}
		// Contact details count as given when either the email is well formed or the phone is
		// non-empty. For example, an empty email with phone 12345 passes, and the error is placed
		// on the email field only when both fail.
		if (!validEmail && !validPhone)
		{
			mViewHolder.mTilEmail.requestFocus();
			mViewHolder.mTilEmail.
					setError(
					ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_INVALIDINPUT.toString()));
			return false;
		}
		String subject = mViewHolder.mSubject.getText().toString().trim();
		if (InputValidationHelper.isNullOrEmpty(subject))
		{
			mViewHolder.mTilSubject.requestFocus();
			mViewHolder.mTilSubject.
					setError(
					ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_INVALIDINPUT.toString()));
			return false;
		}
		String message = mViewHolder.mMessage.getText().toString().trim();
		if (InputValidationHelper.isNullOrEmpty(message))
		{
			mViewHolder.mTilMessage.requestFocus();
			mViewHolder.mTilMessage.
					setError(
					ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_INVALIDINPUT.toString()));
			return false;
		}
		return true;
	}

	@Override
	public void update(Observable subject, Object o)
	{
		// Reruns the whole binding, which re-registers listeners and reapplies the stored
		// category.
		setGUI(mViewHolder);
	}
}
