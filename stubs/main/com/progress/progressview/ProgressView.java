// Stand-in for com.progress.progressview.ProgressView (a progress bar library, not served by any
// registry). Written from its callers: ParkingLotCardView and ChairCoverageCardView set the filled
// share as a fraction (setProgress(float), 0.25f = a quarter), and their view holders colour the
// bar once with applyGradient(int[]).
package com.progress.progressview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal bar: a grey track, filled from the left to the progress fraction. With a gradient
 * the colours run over the whole track, so the filled end shows the colour of its level (green,
 * yellow, red for a low, middle and high share).
 */
public class ProgressView extends View {

    private static final int DEFAULT_HEIGHT_DP = 8;

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mProgress;
    private int[] mGradientColors;

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTrackPaint.setColor(Color.LTGRAY);
        mBarPaint.setColor(Color.DKGRAY);
    }

    /** The filled share, 0 to 1; values outside are drawn as empty or full. */
    public void setProgress(float progress) {
        mProgress = progress;
        invalidate();
    }

    /** Colours the bar with a left-to-right gradient through the given colours. */
    public void applyGradient(int[] colors) {
        mGradientColors = colors;
        updateShader(getWidth());
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(DEFAULT_HEIGHT_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShader(w);
    }

    private void updateShader(int width) {
        // A gradient needs two colours at least; with fewer the bar keeps its plain colour.
        if (mGradientColors == null || mGradientColors.length < 2 || width <= 0) {
            mBarPaint.setShader(null);
        } else {
            mBarPaint.setShader(new LinearGradient(getPaddingLeft(), 0, width - getPaddingRight(), 0,
                    mGradientColors, null, Shader.TileMode.CLAMP));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        if (right <= left || bottom <= top) {
            return;
        }
        float radius = (bottom - top) / 2f;

        mRect.set(left, top, right, bottom);
        canvas.drawRoundRect(mRect, radius, radius, mTrackPaint);

        float share = Math.max(0f, Math.min(1f, mProgress));
        if (share > 0f) {
            mRect.set(left, top, left + (right - left) * share, bottom);
            canvas.drawRoundRect(mRect, radius, radius, mBarPaint);
        }
    }
}
