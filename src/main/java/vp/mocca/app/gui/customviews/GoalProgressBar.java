/*
 * Draws a horizontal bar: the part up to the current progress in one color and the rest in the
 * background color, plus a marker at the goal. When progress exceeds max, the scale stretches to
 * the progress value and a second marker shows where max falls. onDraw reads curProgress, the
 * value on screen, while progress holds the target; drawProgress moves curProgress either at once
 * or through a 500 ms animation. Only the first setProgress call animates. Progress, goal and max
 * are saved to and restored from a Bundle.
 */
package vp.mocca.app.gui.customviews;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import vp.mocca.app.R;

public class GoalProgressBar  extends View {
    /**
     * The XML type attributes index values() directly, so 0 is Line, 1 is Circle and 2 is Square.
     */
    public enum IndicatorType { Line,Circle,Square}

    private Paint progressPaint;

    private float max;
    /**
     * Target value saved in instance state; curProgress trails it while the animation runs.
     */
    private float progress;
    private float goal;

    /**
     * True until the first setProgress call, which is the only one that animates.
     */
    private boolean mFirstStart;
    private ValueAnimator barAnimator;

    /**
     * The value onDraw actually renders.
     */
    private float curProgress;

    // Goal fields
    private IndicatorType goalIndicatorType;
    private float goalIndicatorHeight;
    private float goalIndicatorThickness;

    private int barThickness;
    private int colorProgress;
    private int colorBackground;

    // Max fields
    private IndicatorType maxIndicatorType;
    private float maxIndicatorHeight;
    private float maxIndicatorThickness;

    /**
     * Only stores the value; it shows up at the next redraw.
     */
    public void setMax(float max) { this.max = max; }

    public GoalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs){
        mFirstStart = true;
        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Dimension defaults below are raw pixel values and are used when the attribute is absent.
        TypedArray typedValue = getContext().getTheme().obtainStyledAttributes(attrs,R.styleable.GoalProgressBar, 0, 0);
        try{
            setGoalIndicatorHeight(typedValue.getDimensionPixelSize(R.styleable.GoalProgressBar_goalIndicatorHeight, 10));
            setGoalIndicatorThickness(typedValue.getDimensionPixelSize(R.styleable.GoalProgressBar_goalIndicatorThickness, 5));
            setMaxIndicatorHeight(typedValue.getDimensionPixelSize(R.styleable.GoalProgressBar_maxIndicatorHeight, 10));
            setMaxIndicatorThickness(typedValue.getDimensionPixelSize(R.styleable.GoalProgressBar_maxIndicatorThickness, 5));
            setColorProgress(typedValue.getColor(R.styleable.GoalProgressBar_colorProgress, Color.WHITE));
            setColorBackground(typedValue.getColor(R.styleable.GoalProgressBar_colorBackground, Color.LTGRAY));
            // getDimensionPixelOffset truncates the dimension, while the indicator sizes above use
            // getDimensionPixelSize, which rounds.
            setBarThickness(typedValue.getDimensionPixelOffset(R.styleable.GoalProgressBar_barThickness, 4));

            int goalIndex = typedValue.getInt(R.styleable.GoalProgressBar_goalIndicatorType, 1);
            // An XML value outside 0 to 2 makes this lookup throw.
            setGoalIndicatorType(IndicatorType.values()[goalIndex]);
            int maxIndex = typedValue.getInt(R.styleable.GoalProgressBar_maxIndicatorType, 0);
            setMaxIndicatorType(IndicatorType.values()[maxIndex]);
            // Initial values
            setMax(100);
            // This sets only curProgress to 75 without animating; the progress field stays 0 until
            // setProgress is called.
            drawProgress(75,false);
            setGoal(55);
        }finally {
            typedValue.recycle();
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // These keys must match the ones read in onRestoreInstanceState.
        bundle.putFloat("progress",progress);
        bundle.putFloat("goal",goal);
        bundle.putFloat("max",max);
        bundle.putParcelable("superState", super.onSaveInstanceState());
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if(state instanceof Bundle){
            Bundle b = (Bundle)state;
            // If setProgress has not run yet, this restore is the first call and so it animates
            // from 0.
            setProgress(b.getFloat("progress"));
            setGoal(b.getFloat("goal"));
            setMax(b.getFloat("max"));
            // The view's own state was nested under superState, so it is unwrapped before being
            // passed up.
            state = b.getParcelable("superState");
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int middleHeight = getHeight()/2;
        // The scale is the larger of max and the shown progress. With max 100 and progress 150,
        // the scale is 150, the bar is full and the max marker sits at two thirds of the width.
        float max = this.max >= curProgress ? this.max : curProgress;
        // Prevent / by 0
        max  = max == 0 ? 1 : max;
        // For example, a width of 300, progress 75 and scale 100 give 225 pixels of filled bar.
        float scaledProgress = (getWidth() * curProgress) / max;    // get progress in bar scale
        progressPaint.setStrokeWidth(barThickness);

        // Draw actual progress
        progressPaint.setColor(colorProgress);
        canvas.drawLine(0, middleHeight, scaledProgress, middleHeight, progressPaint);
        // Draw rest of the progress bar
        int color = colorBackground;
        progressPaint.setColor(color);
        canvas.drawLine(scaledProgress, middleHeight, getWidth(),middleHeight, progressPaint);
        // Draw goal if > 0
        if(goal >0){
            // The goal does not widen the scale, so a goal above the scale lands past the right
            // edge.
            float scaledGoalProgress = (getWidth() * goal) / max; // get goal in bar scale
            progressPaint.setColor(Color.WHITE);
            progressPaint.setStrokeWidth(goalIndicatorThickness);
            progressPaint.setStyle(Paint.Style.STROKE);
            switch (goalIndicatorType){
                case Line:
                    canvas.drawLine(scaledGoalProgress,middleHeight - goalIndicatorHeight/2,scaledGoalProgress,middleHeight+goalIndicatorHeight/2,progressPaint);
                break;
                case Circle:
                    // The radius is half the view height, so the circle touches the top and bottom
                    // whatever goalIndicatorHeight is.
                    canvas.drawCircle(scaledGoalProgress,middleHeight,middleHeight,progressPaint);
                break;
                case Square:
                    // The square is goalIndicatorHeight wide and tall, measured down from the top
                    // edge.
                    canvas.drawRect(scaledGoalProgress - goalIndicatorHeight/2,0,scaledGoalProgress+goalIndicatorHeight/2,goalIndicatorHeight,progressPaint);
                break;
            }
        }

        // Draw max
        if(max > this.max){
            float scaledMax = (getWidth() * this.max) / max;
            progressPaint.setColor(Color.WHITE);
            progressPaint.setStrokeWidth(maxIndicatorThickness);
            switch (maxIndicatorType){
                case Line:
                    canvas.drawLine(scaledMax,middleHeight - maxIndicatorHeight/2,scaledMax,middleHeight+maxIndicatorHeight/2,progressPaint);
                break;
                case Circle:
                    canvas.drawCircle(scaledMax,middleHeight,middleHeight,progressPaint);
                break;
                case Square:
                    canvas.drawRect(scaledMax - maxIndicatorHeight/2,0,scaledMax+maxIndicatorHeight/2,maxIndicatorHeight,progressPaint);
                break;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height the bar wants is the goal marker height; width is always taken from the spec.
        int desiredHeight = (int) goalIndicatorHeight;
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        switch (MeasureSpec.getMode(heightMeasureSpec)){
            case MeasureSpec.EXACTLY:
            break;
            case MeasureSpec.AT_MOST:
                // With an upper bound, the bar takes the marker height or the bound, whichever is
                // smaller.
                height = (int) Math.min(goalIndicatorHeight,height);
                break;
            default:
                height = desiredHeight;
            break;
        }
        setMeasuredDimension(width,height);
    }

    // Progress
    public void setProgress(float progress){
        this.progress = progress;
        // mFirstStart is cleared after the first call, so later changes jump straight to the new
        // value.
        drawProgress(progress,mFirstStart);
        mFirstStart=false;
    }

    private void drawProgress(final float progress, boolean animate){
        if(animate) {
            // The animator runs a ratio from 0 to 1 that is applied to the target value; with a
            // target of 80, a ratio of 0.5 shows 40.
            barAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
            barAnimator.setDuration(500);
            // The bar is reset to empty before the animation starts.
            drawProgress(0, false);
            barAnimator.setInterpolator(new DecelerateInterpolator());
            barAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float r = (float) animation.getAnimatedValue();
                    float trackProgress = r * progress;
                    drawProgress(trackProgress, false);
                }
            });
            barAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Ending or cancelling snaps to the field's current target, which may be newer
                    // than the value this animation captured.
                    drawProgress(GoalProgressBar.this.progress, false);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    drawProgress(GoalProgressBar.this.progress, false);
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });

            if (!barAnimator.isStarted()) {
                barAnimator.start();
            }
        }else{
            curProgress = progress;
            // postInvalidate schedules the redraw and may be called from a thread other than the
            // UI thread.
            postInvalidate();
        }
    }

    // Goal
    public void setGoal(float goal){
        this.goal = goal;
        postInvalidate();
    }
    public void setGoalIndicatorHeight(float height) {
        this.goalIndicatorHeight = height;
        postInvalidate();
    }
    public void setGoalIndicatorThickness(float thickness) {
        this.goalIndicatorThickness = thickness;
        postInvalidate();
    }

    // Max
    public void setMaxIndicatorHeight(float height) {
        this.maxIndicatorHeight = height;
        postInvalidate();
    }
    public void setMaxIndicatorThickness(float thickness) {
        this.maxIndicatorThickness = thickness;
        postInvalidate();
    }

    public void setColorProgress(int color) {
        this.colorProgress = color;
        postInvalidate();
    }

    public void setBarThickness(int barThickness) {
        this.barThickness = barThickness;
        postInvalidate();
    }

    public void setGoalIndicatorType(IndicatorType goalIndicatorType) {
        this.goalIndicatorType = goalIndicatorType;
        postInvalidate();
    }

    public void setMaxIndicatorType(IndicatorType maxIndicatorType) {
        this.maxIndicatorType = maxIndicatorType;
        postInvalidate();
    }

    public void setColorBackground(int colorBackground) {
        // Unlike the other setters this does not request a redraw, so the new color appears on the
        // next draw.
        this.colorBackground = colorBackground;
    }
}
