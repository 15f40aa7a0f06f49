/*
 * Shows a single list button with a given text and enabled state and forwards its clicks to a
 * ButtonItemListener. setGUI applies the stored text and state to the bound holder, and update
 * re-applies them.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;

import java.util.Observable;

import vp.mocca.app.gui.views.viewholder.ButtonItemViewHolder;

public class ButtonItemView extends BaseView
{
	private ButtonItemViewHolder mViewHolder;
	private ButtonItemListener mSendListener;

	private String mText;
	private Boolean mIsEnabled;

	public interface ButtonItemListener
	{
		void onButtonClick();
	}

	public ButtonItemView(String text, Activity activity, ButtonItemListener listener)
	{
		// Short form in which the button starts enabled.
		this(text, activity, listener, true);
	}

	public ButtonItemView(String text, Activity activity, ButtonItemListener listener, Boolean isEnabled)
	{
		super(ViewType.ButtonItemView, activity);

		mActivity = activity;
		mSendListener = listener;
		mText = text;
		mIsEnabled = isEnabled;
	}

	@Override
	public void update(Observable o, Object arg)
	{
		setGUI(mViewHolder);
	}

	@Override
	public void setGUI(RecyclerView.ViewHolder viewHolder)
	{
		mViewHolder = (ButtonItemViewHolder) viewHolder;

		if (viewHolder == null)
		{
			return;
		}

		try
		{
			// Null text is shown as an empty label.
			mViewHolder.mButton.setText(mText == null ? "" : mText);
			// mIsEnabled is unboxed here; a null value throws, skipping the click listener, and
			// the catch below logs it.
			mViewHolder.mButton.setEnabled(mIsEnabled);
			mViewHolder.mButton.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					mSendListener.onButtonClick();
				}
			});

		} catch (Exception ex)
		{
			ServiceProvider.getInstance().getLoggerService().logError("Error in ButtonItemView", ex.getMessage());
		}

	}

	/**
	 * Changes only the currently bound button and leaves mIsEnabled as it was, so the next setGUI
	 * or update restores the constructor's state; before binding it does nothing.
	 */
	public void setEnabled(boolean enabled)
	{
		if (mViewHolder != null && mViewHolder.mButton != null)
		{
			mViewHolder.mButton.setEnabled(enabled);
		}
	}
}
