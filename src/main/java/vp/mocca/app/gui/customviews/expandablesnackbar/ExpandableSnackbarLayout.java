/*
 * A layout that stacks snackbar rows in a collapsible content area below a tappable header that
 * shows a count. Adding or removing an item only marks the set dirty, and nothing redraws until
 * updateView rebuilds the rows. With one item, its row shows highlighted and the header is hidden.
 * With two or more, only the header shows, and tapping it animates the rows open or closed. A
 * shared busy flag drops header taps for one animation duration.
 */
package vp.mocca.app.gui.customviews.expandablesnackbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selnera.core.interfaces.localstorage.TextKeys;

import java.util.LinkedHashSet;
import java.util.Set;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;

public class ExpandableSnackbarLayout extends RelativeLayout {

    /**
     * Holds the most recently started animation; it is null until the first expand or collapse, so
     * setLayoutAnimationListener needs one to have started.
     */
    private Animation animation;
    private FrameLayout headerLayout;
    private ViewGroup contentLayout;
    private Integer duration;
    private Boolean isAnimationRunning = false;
    private TextView mTvHeaderText;

    /**
     * This is set only when an animation reaches its end.
     */
    private Boolean isOpened = false;
    /**
     * The set keeps insertion order and ignores an item that is already present.
     */
    private Set<IExpandableSnackbarItem> items = new LinkedHashSet<IExpandableSnackbarItem>();
    private boolean itemChanged;

    public void addItem(IExpandableSnackbarItem item){
        // add returns false for a duplicate, which leaves the dirty flag unchanged; once the flag
        // is true it stays true until updateView clears it.
        boolean newItemAdded = this.items.add(item);
        if(!this.itemChanged){
            this.itemChanged = newItemAdded;
        }
    }

    public void removeItem(IExpandableSnackbarItem item){
        // This marks the set dirty even when the item was absent.
        this.items.remove(item);
        this.itemChanged = true;
    }

    public ExpandableSnackbarLayout(Context context) {
        this(context, null);
    }

    public ExpandableSnackbarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableSnackbarLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public void updateView(){
        if(this.items != null && this.itemChanged){
            this.itemChanged = false;
            this.contentLayout.removeAllViews();
            for(IExpandableSnackbarItem item : this.items){
                View v = item.getView();
                v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                // Inserting each row at index 0 reverses the order, so items A, B, C show as C, B,
                // A.
                this.contentLayout.addView(v,0);
                // Every row starts unhighlighted, and only the single-item case below highlights
                // one.
                item.setHighlighted(false);
            }
            if(this.items.size() == 0){
                this.headerLayout.setVisibility(View.GONE);
                this.contentLayout.setVisibility(View.GONE);
            } else if(this.items.size() == 1){
                IExpandableSnackbarItem currentItem = this.items.toArray(new IExpandableSnackbarItem[]{})[0];
                currentItem.setHighlighted(true);
                this.contentLayout.setVisibility(View.VISIBLE);
                this.headerLayout.setVisibility(View.GONE);
            } else {
                this.headerLayout.setVisibility(View.VISIBLE);
                this.contentLayout.setVisibility(View.GONE);
            }
            if(this.mTvHeaderText != null && this.items != null){
                // The header text is the localized label, a colon and the count, for example
                // label": 3" for three items.
                this.mTvHeaderText.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_NOTIFICATIONS.toString())+": "+String.valueOf(this.items.size()));
            }
        }
    }

    private void init(Context context, AttributeSet attrs) {
        View view = View.inflate(context, R.layout.expandable_snackbar_view, this);

        headerLayout = (FrameLayout) view.findViewById(R.id.view_expandable_headerlayout);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableLayout);
        // A missing header layout throws.
        int headerLayoutResId = typedArray.getResourceId(R.styleable.ExpandableLayout_headerLayout, -1);
        contentLayout = (ViewGroup) view.findViewById(R.id.view_expandable_contentLayout);


        // The header attribute is required; the typed array is recycled before the constructor
        // throws.
        if (headerLayoutResId == -1) {
            typedArray.recycle();
            throw new IllegalArgumentException("HeaderLayout cannot be null!");
        }
        // In the layout editor, the header, the tap handling and the duration are not set up.
        if (isInEditMode()) {
            typedArray.recycle();
            return;
        }

        //inflate headerLayout
        View inflate = View.inflate(context, headerLayoutResId, null);
        inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        headerLayout.addView(inflate);
        // The inflated header must contain this id, or updateView skips the count text.
        this.mTvHeaderText = inflate.findViewById(R.id.tv_expandable_snackbar_header_title);

        //set attributes
        duration = typedArray.getInt(R.styleable.ExpandableLayout_android_duration, getContext().getResources()
                .getInteger(android.R.integer.config_shortAnimTime));

        //Header Layout Click Listener
        headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps during an animation are dropped until a delayed post clears the flag after
                // duration milliseconds.
                if (!isAnimationRunning) {
                    if (contentLayout.getVisibility() == View.VISIBLE)
                        collapse(contentLayout);
                    else
                        expand(contentLayout);

                    isAnimationRunning = true;
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            isAnimationRunning = false;
                        }
                    }, duration);
                }
            }
        });

        headerLayout.setVisibility(GONE);
        contentLayout.setVisibility(GONE);


        typedArray.recycle();
    }

    private void expand(final View view) {
        // The view is measured at the parent's exact width with unbounded height to learn its
        // natural height.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = view.getMeasuredHeight();

        // The height starts at 0 and grows with time; for a 300 px target, it is 150 at time 0.5.
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1)
                    isOpened=true;

                // The final WRAP_CONTENT lets later rows resize the open area.
                view.getLayoutParams().height =
                        interpolatedTime == 1
                                ? ViewGroup.LayoutParams.WRAP_CONTENT
                                : (int) (targetHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(duration);
        view.startAnimation(animation);
    }


    private void collapse(final View view) {
        // The collapse starts from the last measured height; halfway through a 300 px collapse,
        // the height is 300 - 150 = 150.
        final int initialHeight = view.getMeasuredHeight();

        animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    // Resetting the height to WRAP_CONTENT after hiding lets a later expand
                    // measure again.
                    view.setVisibility(View.GONE);
                    isOpened=false;
                    view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(duration);
        view.startAnimation(animation);
    }


    public Boolean isOpened() {
        return isOpened;
    }

    public void show() {
        // Any running animation is stopped before the new expand starts.
        if (isAnimationRunning)
            animation.cancel();
        expand(contentLayout);

        isAnimationRunning = true;
        new Handler().postDelayed(new Runnable() {
            public void run() {
                isAnimationRunning = false;
            }
        }, duration);
    }

    public FrameLayout getHeaderLayout() {
        return headerLayout;
    }

    public ViewGroup getContentLayout() {
        return contentLayout;
    }

    public void hide() {
        if (isAnimationRunning)
            animation.cancel();
        collapse(contentLayout);

        isAnimationRunning = true;
        new Handler().postDelayed(new Runnable() {
            public void run() {
                isAnimationRunning = false;
            }
        }, duration);
    }

    @Override
    public void setLayoutAnimationListener(Animation.AnimationListener animationListener) {
        // The listener attaches only to the current animation, and each expand or collapse creates
        // a new one.
        animation.setAnimationListener(animationListener);
    }

}
