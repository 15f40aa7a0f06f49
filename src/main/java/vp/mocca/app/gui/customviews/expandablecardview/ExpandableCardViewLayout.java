/*
 * A card with a header (icon, title, arrow) and a content area that opens and closes by animating
 * its height. Construction inflates the layout and reads the XML attributes. The first pre-draw of
 * the content then records its natural height and its layout-param height and applies those
 * attributes, so the content is measured while it is still visible and before it may be hidden.
 * When expandOnClick is set, a click on the header or arrow toggles the card by the content's
 * visibility and reports the new state to an OnExpandedListener. expand and collapse share
 * contentAnimation, which is cancelled if the view is detached mid-run.
 */
package vp.mocca.app.gui.customviews.expandablecardview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vp.mocca.app.R;
import vp.mocca.app.gui.views.BaseView;
import vp.mocca.app.util.ViewCreationHelper;

public class ExpandableCardViewLayout extends LinearLayout{
    //CardView
    private CardView mCardLayout;
    private LinearLayout mCardContainer;
    private RelativeLayout mCardHeader;
    private LinearLayout mCardContentLinearLayout;

    //CardViewList Content
    private Context mContext;
    private ImageView mIconView;
    private TextView mTitleView;
    private ImageButton mCardArrow;

    //CardView params
    private View.OnClickListener mDefaultClickListener;

    /**
     * Default length in milliseconds for both the content and arrow animations; the
     * animationDuration attribute or setAnimationDuration overrides it.
     */
    private static final long DEFAULT_ANIM_DURATION = 350L;
    private int animDuration = Math.round(DEFAULT_ANIM_DURATION);

    /**
     * Content height in pixels measured at the first pre-draw; expand animates up to it and
     * collapse animates down from it.
     */
    private int mInitialHeight;
    /**
     * Layout-param height from before any animation, which may be a constant such as WRAP_CONTENT
     * rather than pixels; each animation restores it when it ends so the content can size itself
     * again.
     */
    private int mInitialHeightParams;
    /**
     * Read once in postInit, and when false the content starts hidden, so setStartExpanded only
     * matters if it is called before the first pre-draw.
     */
    private boolean startExpanded;
    private static final long duration = 2000L;


    private TypedArray mTypedArray = null;
    private Drawable mIconDrawable = null;
    private String mTitle = "";
    private boolean expandOnClick = false;

    private OnExpandedListener mListener = null;

    /**
     * The last started expand or collapse animation, kept so onDetachedFromWindow can cancel it.
     */
    Animation contentAnimation;

    public ExpandableCardViewLayout(Context context) {
        this(context, null);
    }

    public ExpandableCardViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableCardViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(final Context context, AttributeSet attrs) {
        initView(context);
        initAttributes(context, attrs);
        this.mContext = context;

        mDefaultClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Visibility is the toggle state: anything not VISIBLE (GONE after a collapse)
                // expands, otherwise the content collapses; the listener then receives the new
                // state.
                boolean expand = mCardContentLinearLayout.getVisibility() != View.VISIBLE;
                if (expand) {
                    expand(mCardContentLinearLayout);
                } else {
                    collapse(mCardContentLinearLayout);
                    }
                    if(mListener != null){
                        mListener.onExpandedChanged(mCardContentLinearLayout, expand);
                    }
                }
            };
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels only an animation that has started and not yet ended, so a half-resized content
        // view stops when the window goes away; an animation that has finished stays in the field.
        if (contentAnimation != null) {
            if (contentAnimation.hasStarted() && !contentAnimation.hasEnded()) {
                contentAnimation.cancel();
                contentAnimation = null;
            }
        }
    }

    private void initView(Context context) {
        View inflater = View.inflate(context, R.layout.expandable_cardview_item, this);

        //CardView
        mTitleView = (TextView) inflater.findViewById(R.id.expandable_cardview_title);
        mIconView = (ImageView) inflater.findViewById(R.id.expandable_cardview_icon);
        mCardLayout = (CardView) inflater.findViewById(R.id.expandable_cardview_layout);
        mCardHeader = (RelativeLayout) inflater.findViewById(R.id.expandable_cardview_header);
        mCardContainer = (LinearLayout) inflater.
                findViewById(R.id.expandable_cardview_container);
        mCardArrow = (ImageButton) inflater.findViewById(R.id.expandable_cardview_arrow);
        mCardContentLinearLayout = (LinearLayout) inflater.
                findViewById(R.id.expandable_cardview_content);


        // Waits for the first pre-draw so the content has been measured; by then initAttributes
        // has run, so postInit sees the XML values.
        mCardContentLinearLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed first, so the measurement and postInit run once rather than on every
                // frame.
                mCardContentLinearLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                mInitialHeight = mCardContentLinearLayout.getMeasuredHeight();
                mInitialHeightParams = mCardContentLinearLayout.getLayoutParams().height;

                postInit();
                return true;
            }
        });
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableCardViewLayout);
        mTitle = mTypedArray.getString(R.styleable.ExpandableCardViewLayout_titleText);
        mIconDrawable = mTypedArray.getDrawable(R.styleable.ExpandableCardViewLayout_headerIcon);
        expandOnClick = mTypedArray.getBoolean(R.styleable.ExpandableCardViewLayout_expandOnClick, false);
        animDuration = mTypedArray.getInteger(R.styleable.ExpandableCardViewLayout_animationDuration,  Math.round(DEFAULT_ANIM_DURATION));
        startExpanded = mTypedArray.getBoolean(R.styleable.ExpandableCardViewLayout_startExpanded, false);
        // The TypedArray must be recycled after reading, which is why every value is read into a
        // field above first.
        mTypedArray.recycle();
    }

    private void postInit() {
        // Hidden here, after mInitialHeight was measured, so the stored height is the content's
        // full height and not zero.
        if (!startExpanded) {
            mCardContentLinearLayout.setVisibility(GONE);
        }

        if (mTitle != null && mTitle != "" && !mTitle.isEmpty()) {
            mTitleView.setText(mTitle);
        }
        if (mIconDrawable != null) {
            mIconView.setImageDrawable(mIconDrawable);
        }

        // Without expandOnClick no click toggles the card; the caller has to use collapse or its
        // own listener.
        if (expandOnClick) {
            mCardHeader.setOnClickListener(mDefaultClickListener);
            mCardArrow.setOnClickListener(mDefaultClickListener);
        }
    }

    public void setCardTitle(String title){
        mTitleView.setText(title);
    }

    public void setCardIcon(Drawable icon){
        mIconView.setImageDrawable(icon);
    }

    public void removeOnExpandedListener(){
        mListener = null;
    }

    public void setStartExpanded(boolean expanded){
        this.startExpanded = expanded;
    }

    /**
     * Colours the inner CardView rather than this LinearLayout's own background.
     */
    @Override
    public void setBackgroundColor(int color) {
        mCardLayout.setCardBackgroundColor(color);
    }

    public void setTitleColor(int color){

    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden icon gives up its space in the header.
     */
    public void showCardIcon(boolean shouldShow){
        if(shouldShow){
            mIconView.setVisibility(VISIBLE);
        }else{
            mIconView.setVisibility(GONE);
        }
    }

    /**
     * Takes effect on the next expand or collapse, because each call builds new animations that
     * read animDuration.
     */
    public void setAnimationDuration(int duration){
        this.animDuration = duration;
    }

    public void setOnExpandedListener(OnExpandedListener listener){
        mListener = listener;
    }

    private void expand(final View content){
        // The height is set to 0 before the content is shown, so it does not appear at full size
        // for one frame before the animation starts.
        content.getLayoutParams().height = 0;
        content.setVisibility(View.VISIBLE);

        contentAnimation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Height grows linearly with interpolated time: with mInitialHeight 400 and time
                // 0.25 it is 100 px. requestLayout applies the new height on each frame.
                content.getLayoutParams().height = (int)(mInitialHeight * interpolatedTime);
                content.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        contentAnimation.setAnimationListener(new AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Restores the original layout-param height so that later content changes can
                // resize the card.
                content.getLayoutParams().height = mInitialHeightParams;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Turns the arrow half a turn around its centre, and fillAfter keeps it at 180 degrees
        // after the animation ends.
        Animation rotateUp = new RotateAnimation(0.0f, 180.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateUp.setFillAfter(true);
        rotateUp.setDuration(animDuration);

        contentAnimation.setDuration(animDuration);

        mCardArrow.startAnimation(rotateUp);
        content.startAnimation(contentAnimation);
    }

    /**
     * Collapse method to make collapse the expandable cardView after
     * expand method.
     */
    public void collapse(){
        // Does not notify the OnExpandedListener; only the click handler does that.
        collapse(mCardContentLinearLayout);
    }

    private void collapse(final View content){

        contentAnimation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Height shrinks from full: with mInitialHeight 400 and time 0.25 it is 400 - 100
                // = 300 px, reaching 0 at time 1.
                content.getLayoutParams().height = mInitialHeight - (int)(mInitialHeight * interpolatedTime);
                content.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        contentAnimation.setAnimationListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // The content is set to GONE only at the end, which is the state the click handler
                // reads as collapsed; the param height is then restored for later layout.
                content.setVisibility(View.GONE);
                content.getLayoutParams().height = mInitialHeightParams;
            }
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        contentAnimation.setDuration(duration);

        // Turns the arrow back from 180 to 0 degrees, the reverse of expand.
        Animation rotateDown = new RotateAnimation(180.0f, 0.0f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateDown.setFillAfter(true);
        rotateDown.setDuration(animDuration);

        contentAnimation.setDuration(animDuration);

        mCardArrow.startAnimation(rotateDown);

        content.startAnimation(contentAnimation);
    }

    public void setCardViewContent(List<BaseView> cardContent){
        // Content is filled only once: if the content layout already has children, the new list is
        // ignored.
        if(mCardContentLinearLayout.getChildCount() != 0 ){
            return;
        }

        for (BaseView view :
                cardContent) {
            // Each BaseView gets a holder from ViewCreationHelper chosen by its view type and
            // binds its data into it with setGUI. The holder's itemView is then appended in list
            // order.
            RecyclerView.ViewHolder holder = ViewCreationHelper
                    .getViewHolder(mCardContentLinearLayout,view.getViewType());
            view.setGUI(holder);
            mCardContentLinearLayout.addView(holder.itemView);
        }
    }

    public void setIconColor(int color){
        // Tints the icon with one colour for every state.
        ImageViewCompat.setImageTintList(mIconView, ColorStateList.valueOf(color));
    }

    /**
     * Listener notified when the content is expanded or collapsed
     */

    public interface OnExpandedListener{
        /**
         * view is the content layout; isExpanded is true when the click expanded it and false when
         * the click collapsed it.
         */
        void onExpandedChanged(View view, boolean isExpanded);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Routes external click listeners to the arrow button only, replacing the default toggle
        // there if expandOnClick set it; the header keeps its own listener.
        mCardArrow.setOnClickListener(l);
    }

}
