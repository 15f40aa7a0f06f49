/*
 * Shows a date range that steps by day, week or month, with previous and next arrows and a
 * clickable label. The anchor date and the filter key together define the range. Every change goes
 * through notify, which asks NutrientRangeHelper for that key's begin and end around the date and
 * passes both to the listener. The arrows and label respond only after onFinishInflate has found
 * the inflated children and attached their handlers, and the enabled flag gates all three. The
 * date and key are kept across recreation in a Bundle.
 */
package vp.mocca.app.gui.customviews.rangeslider;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selnera.core.interfaces.localstorage.JournalFilterKey;

import java.util.Calendar;
import java.util.Date;

import vp.mocca.app.R;
import vp.mocca.app.util.NutrientRangeHelper;

/**
 * View, that is able to switch between weeks, days and mounts and display the displayed time range as simple text.
 */
public class RangeSlider extends LinearLayout {
	/**
	 * Receives range and date-click events; while it is null, notify and the label click do
	 * nothing.
	 */
	private RangeSliderListener mListener;

	private TextView mText;
	private ImageView mNextButton;
	private ImageView mPreviousButton;

	/**
	 * Anchor date somewhere inside the shown period, not necessarily its start; it starts as the
	 * creation time.
	 */
	private Date mCurrentDate;
	private JournalFilterKey mFilterKey;
    Calendar mTodayCalendar;
    private boolean mEnabled;

	public RangeSlider(Context context) {
		super(context);
		this.init(context);
	}

	public RangeSlider(Context context, AttributeSet attrs) {
		super(context, attrs);
        this.init(context);
	}

	public RangeSlider(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
        this.init(context);
	}

    /**
     * The date is stored as epoch milliseconds, next to the key and the parent's own state under
     * "superState".
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putLong("currentDate", this.mCurrentDate.getTime());
        bundle.putSerializable("filterKey", this.mFilterKey);
        bundle.putParcelable("superState", super.onSaveInstanceState());
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {

        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            mFilterKey = (JournalFilterKey) bundle.get("filterKey");
            this.mCurrentDate = new Date(bundle.getLong("currentDate"));
            // Sent with isReset true, marking a restore rather than a user step; it reaches the
            // listener only if one is already set.
            notify(mCurrentDate, true);
            // The parent gets back only the state it saved, not the wrapping Bundle.
            state = bundle.getParcelable("superState");

        }
        super.onRestoreInstanceState(state);
    }

	private void init(Context context) {
        mFilterKey = JournalFilterKey.DAY;
        mCurrentDate = new Date();
        this.mTodayCalendar = Calendar.getInstance();
        this.mTodayCalendar.setTime(mCurrentDate);
        this.mEnabled = true;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.range_slider_view, this);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		this.mText = (TextView) this.findViewById(R.id.tv_range_slider_text);
        this.mText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((mListener != null) && mEnabled) {
                    mListener.onDateClicked(mCurrentDate);
                }
            }
        });

		this.mPreviousButton = (ImageView) this.findViewById(R.id.iv_range_slider_previous);
		this.mPreviousButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mEnabled) {
                    changeRange(false);
                }
            }
        });

		this.mNextButton = (ImageView) this.findViewById(R.id.iv_range_slider_next);
		this.mNextButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mEnabled) {
                    changeRange(true);
                }
            }
        });

        // First report of the initial day range around now, flagged as a reset.
        this.notify(this.mCurrentDate, true);
	}

	private void changeRange(boolean isForward) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(this.mCurrentDate);
		// Day steps are the default, so DAY and any key other than WEEK or MONTH move by one day.
		int mode = Calendar.DAY_OF_MONTH;

		switch (this.mFilterKey) {
			case WEEK:
				mode = Calendar.WEEK_OF_YEAR;
				break;
			case MONTH:
				mode = Calendar.MONTH;
				break;
		}

        int offset = isForward ? 1 : -1;

        // Calendar.add clamps smaller fields, so from the 31st one month forward into a 30-day
        // month lands on the 30th.
        calendar.add(mode, offset);

        this.mCurrentDate = calendar.getTime();

        this.notify(this.mCurrentDate, false);
	}

	private void notify(Date date, boolean isForce) {
        // The range is recomputed from the current key on each call, so a changed key takes effect
        // at the next notify.
        Pair<Date, Date> range = NutrientRangeHelper.getRange(this.mFilterKey, date);
		if (this.mListener != null) {
			this.mListener.onRangeChanged(range.first, range.second, isForce);
		}
	}

	public void setOnRangeChangedListener(RangeSliderListener listener) {
		this.mListener = listener;
	}

	/**
	 * The key is always stored; only with isForce true is the new range sent at once, and then
	 * flagged false.
	 */
	public void setFilterKey(JournalFilterKey filterKey, boolean isForce) {
		this.mFilterKey = filterKey;
		if (isForce) {
			notify(mCurrentDate, false);
		}
	}

    public void setCurrentDate(Date currentDate) {
        mCurrentDate = currentDate;
        notify(mCurrentDate, false);
    }

    public Date getCurrentDate() {
        return this.mCurrentDate;
    }

    public JournalFilterKey getFilterKey() {
        return this.mFilterKey;
    }

    /**
     * Has no effect before onFinishInflate has found the label.
     */
    public void setTitle(String title) {
        if (this.mText != null) {
            this.mText.setText(title);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.mEnabled = enabled;
    }
}
