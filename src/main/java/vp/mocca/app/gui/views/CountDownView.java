/*
 * Shows a message, an abort button and a seconds counter in a RecyclerView item, driven by an
 * Android CountDownTimer that setGUI creates and starts. Each setGUI call, including calls from
 * update, cancels the previous timer through onClose, starts a new one and calls onCountdownStart
 * again, so the countdown restarts on every rebind. Ticks and the finish are reported to
 * CountDownViewListener, and only onClose stops a running timer early.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;

import java.util.Observable;

import vp.mocca.app.gui.views.viewholder.CountDownViewHolder;

public class CountDownView extends BaseView
{

	private CountDownViewHolder mViewHolder;
	private CountDownViewListener mListener;

	private int mCountdownInSeconds;
	private String mMessage;
	private String mButtonText;

	private CountDownTimer mCountDownTimer;


	public interface CountDownViewListener
	{
		void onTick(int remainingSeconds, int timeoutSeconds);

		void onCountdownStart();

		void onCountdownStop();

		void onCountdownAbortClicked();

		void onError();
	}

	public CountDownView(String message, String buttonText, int countdownInSeconds, Activity activity, CountDownViewListener listener)
	{
		super(ViewType.CountDownViewType, activity);

		mCountdownInSeconds = countdownInSeconds;
		mListener = listener;
		mMessage = message;
		mButtonText = buttonText;
	}

	private CountDownTimer createCountDownTimer()
	{
		// One extra second is added so the first tick shows the full count. With 10 seconds the
		// timer runs for 11000 ms, and a tick at 10999 ms shows 10 after integer division.
		return new CountDownTimer((mCountdownInSeconds + 1) * 1000, 1000)
		{
			@Override
			public void onTick(long millisUntilFinished)
			{
				if (mViewHolder != null)
				{
					mViewHolder.mTvCounter.setText(String.valueOf(millisUntilFinished / 1000));
				}
				if (mListener != null)
				{
					mListener.onTick((int) millisUntilFinished / 1000, mCountdownInSeconds);
				}

			}

			@Override
			public void onFinish()
			{
				if (mListener != null)
				{
					mListener.onCountdownStop();
				}
				// Once the countdown ends, the abort button is disabled.
				if (mViewHolder != null && mViewHolder.mBtnAbort != null)
				{
					mViewHolder.mBtnAbort.setEnabled(false);
				}
			}
		};
	}

	@Override
	public void setGUI(RecyclerView.ViewHolder viewHolder)
	{
		mViewHolder = (CountDownViewHolder) viewHolder;

		if (viewHolder == null)
		{
			// Handle case if there is no view holder attached
			return;
		}

		try
		{
			if (mMessage != null)
			{
				mViewHolder.mTvInfo.setText(mMessage);
			}
			mViewHolder.mBtnAbort.setText(mButtonText);

			if (mListener != null)
			{
				mListener.onCountdownStart();

				mViewHolder.mBtnAbort.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						mListener.onCountdownAbortClicked();
					}
				});
			}

			// Any timer from an earlier binding is cancelled first, so two timers never drive the
			// same counter.
			onClose();
			mCountDownTimer = createCountDownTimer();
			mCountDownTimer.start();
		}

		catch (Exception e)
		{
			ServiceProvider.getInstance().getLoggerService().logError("Error in CountDownView", e.getMessage());

			// On failure the timer is cancelled and the listener is told through onError.
			onClose();
			if (mListener != null)
			{
				mListener.onError();
			}
		}
	}

	public View getAbortButton()
	{
		if (mViewHolder != null)
		{
			return mViewHolder.mBtnAbort;
		}
		return null;
	}

	@Override
	public void update(Observable subject, Object o)
	{
		setGUI(mViewHolder);
	}

	public void onClose()
	{
		if(mCountDownTimer != null)
		{
			mCountDownTimer.cancel();
		}
	}
}
