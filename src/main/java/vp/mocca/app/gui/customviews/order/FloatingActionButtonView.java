/*
 * Shows an extended parent button that, when tapped, expands to reveal up to two child buttons
 * with labels for EAN scanning and article detection. It collapses again on a second tap or after
 * a child is tapped. updateView reads the article model's two flags, stores the visibilities the
 * children take on expansion, sets labels from dynamic texts with resource fallbacks, and attaches
 * click listeners. The parent is made visible only when at least one flag is set, so nothing
 * appears until updateView has run after construction. mFloatingActionButtonsVisible holds the
 * expanded state shared by the parent's click handler and shrinkExtendedFloatingActionButton.
 */
package vp.mocca.app.gui.customviews.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.branding.BrandingTextView;
import vp.mocca.app.model.ArticleModel;
import vp.mocca.app.model.TextModel;

/**
 * Extended parent FAB that expands to show the EAN-scan and article-detection FABs with their
 * labels. The m...Visibility fields hold what updateView decided. Enabled children get those
 * values only when the menu is expanded.
 */
public class FloatingActionButtonView extends ConstraintLayout {
    private FloatingActionButtonListener mListener;
    private ArticleModel mArticleModel;
    private TextModel mTextModel;
    private View mView;
    /**
     * Expanded state: set to false during initialization, true after extend and false after every
     * shrink.
     */
    private Boolean mFloatingActionButtonsVisible;
    private ExtendedFloatingActionButton mParentFab;
    private FloatingActionButton mFabScanEAN, mFabDetectArticle;
    private BrandingTextView mScanEANText, mDetectArticleText;

    //initially invisible, as they are loaded by the model
    private int mParentFabVisibility = View.GONE;
    private int mFabScanEANVisibility = View.GONE;
    private int mFabDetectArticleVisibility = View.GONE;
    private int mDetectArticleTextVisibility = View.GONE;
    private int mScanEANTextVisibility = View.GONE;

    public FloatingActionButtonView(Context context, FloatingActionButtonListener listener, TextModel textModel, ArticleModel articleModel) {
        super(context);
        this.mListener = listener;
        this.mTextModel = textModel;
        this.mArticleModel = articleModel;
        initializeView();
    }

    private void initializeView() {
        try {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            mView = inflater.inflate(R.layout.floating_action_button_view, this, true);

            mParentFab = mView.findViewById(R.id.fab_extend_add);
            mFabScanEAN = mView.findViewById(R.id.fab_scan_ean);
            mFabDetectArticle = mView.findViewById(R.id.fab_detect_article);
            mScanEANText = mView.findViewById(R.id.tv_scan_ean);
            mDetectArticleText = mView.findViewById(R.id.tv_detect_article);

            // All stored values are still GONE here, so every button and label starts hidden.
            mParentFab.setVisibility(mParentFabVisibility);
            mFabScanEAN.setVisibility(mFabScanEANVisibility);
            mFabDetectArticle.setVisibility(mFabDetectArticleVisibility);
            mScanEANText.setVisibility(mScanEANTextVisibility);
            mDetectArticleText.setVisibility(mDetectArticleTextVisibility);
            mFloatingActionButtonsVisible = false;

            // Starts the parent in its collapsed, icon-only form.
            mParentFab.shrink();
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error initializing FloatingActionButtonView", e.getMessage());
        }
    }

    /**
     * Recomputes from the article model which actions are enabled. A disabled child is hidden at
     * once; an enabled one is only stored and shown on the next expand. A dynamic text
     * that is null or empty falls back to the bundled string resource.
     */
    public void updateView() {

        if (mArticleModel.isArticleEANScanEnabled()) {
            mFabScanEANVisibility = View.VISIBLE;
            mScanEANTextVisibility = View.VISIBLE;

            String scanEANText = mTextModel.getDynamicText(TextKeys.OFFLINEORDERS_SCANEAN.toString());
            if (scanEANText == null || scanEANText.isEmpty()) {
                scanEANText = getResources().getString(R.string.offline_orders_scan_ean);
            }

            mScanEANText.setText(scanEANText);

            // Each call attaches a fresh listener, replacing any earlier one. A tap notifies the
            // listener first and then collapses the menu.
            mFabScanEAN.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onScanEANClick();
                    }
                    shrinkExtendedFloatingActionButton();
                }
            });

        } else {
            // The click listener set in an earlier call stays attached. The button is hidden now
            // and not revealed on the next expand.
            mFabScanEANVisibility = View.GONE;
            mScanEANTextVisibility = View.GONE;
            mFabScanEAN.setVisibility(mFabScanEANVisibility);
            mScanEANText.setVisibility(mScanEANTextVisibility);
        }

        if (mArticleModel.isArticleAIScanEnabled()) {
            mFabDetectArticleVisibility = View.VISIBLE;
            mDetectArticleTextVisibility = View.VISIBLE;

            String detectArticleText = mTextModel.getDynamicText(TextKeys.OFFLINEORDERS_DETECT.toString());
            if (detectArticleText == null || detectArticleText.isEmpty()) {
                detectArticleText = getResources().getString(R.string.offline_orders_detect);
            }

            mDetectArticleText.setText(detectArticleText);

            mFabDetectArticle.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onDetectArticleClick();
                    }

                    shrinkExtendedFloatingActionButton();
                }
            });

        } else {
            mFabDetectArticleVisibility = View.GONE;
            mDetectArticleTextVisibility = View.GONE;
            mFabDetectArticle.setVisibility(mFabDetectArticleVisibility);
            mDetectArticleText.setVisibility(mDetectArticleTextVisibility);
        }

        // The flags are read again here so the parent reflects the combined result. For example,
        // EAN enabled and AI disabled still shows the parent.
        if (mArticleModel.isArticleEANScanEnabled() || mArticleModel.isArticleAIScanEnabled()) {
            mParentFabVisibility = View.VISIBLE;
            mParentFab.setVisibility(mParentFabVisibility);

            String scanArticleText = mTextModel.getDynamicText(TextKeys.OFFLINEORDERS_SCANARTICLE.toString());

            if (scanArticleText == null || scanArticleText.isEmpty()) {
                scanArticleText = getResources().getString(R.string.offline_orders_scan_article);
            }

            mParentFab.setText(scanArticleText);

            // The parent toggles between expanded and collapsed using
            // mFloatingActionButtonsVisible.
            mParentFab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!mFloatingActionButtonsVisible) {
                        // Reveals the stored visibilities, so a disabled child stays GONE. With
                        // EAN enabled and AI disabled, expanding shows only the scan button and
                        // its label.
                        mFabScanEAN.setVisibility(mFabScanEANVisibility);
                        mFabDetectArticle.setVisibility(mFabDetectArticleVisibility);
                        mScanEANText.setVisibility(mScanEANTextVisibility);
                        mDetectArticleText.setVisibility(mDetectArticleTextVisibility);

                        mParentFab.extend();
                        mFloatingActionButtonsVisible = true;

                    } else {
                        shrinkExtendedFloatingActionButton();
                    }
                }
            });

        } else {
            // Collapsing before hiding leaves all children GONE and the expanded flag false. A
            // later show then starts from the collapsed state.
            mParentFabVisibility = View.GONE;
            shrinkExtendedFloatingActionButton();
            mParentFab.setVisibility(mParentFabVisibility);
        }

    }

    private void shrinkExtendedFloatingActionButton() {
        //When shrinking, make all invisible again
        mFabScanEAN.setVisibility(View.GONE);
        mFabDetectArticle.setVisibility(View.GONE);
        mScanEANText.setVisibility(View.GONE);
        mDetectArticleText.setVisibility(View.GONE);
        mParentFab.shrink();
        // Resetting the flag makes the next parent tap expand instead of collapse.
        mFloatingActionButtonsVisible = false;
    }

    /**
     * Any value above zero means hide: View.INVISIBLE is 4 and View.GONE is 8. Passing INVISIBLE
     * therefore collapses the menu and sets GONE. Zero (View.VISIBLE) and negative values mean
     * show.
     */
    public void setVisibilityOfParentFab(int visibility) {
        if (visibility > 0) {
            // isShown is false when the view or any ancestor is not visible, so the
            // collapse-and-hide only runs while the parent is actually on screen.
            if (mParentFab.isShown()) {
                shrinkExtendedFloatingActionButton();
                mParentFab.setVisibility(View.GONE);
            }
        } else {
            if (!mParentFab.isShown()) {
                // Restores the visibility stored by updateView, not VISIBLE. If no action was
                // enabled, the parent stays GONE.
                mParentFab.setVisibility(mParentFabVisibility);
            }
        }
    }

    /**
     * Both callbacks fire before the menu collapses; the listener may be null, in which case taps
     * only collapse.
     */
    public interface FloatingActionButtonListener {
        void onScanEANClick();
        void onDetectArticleClick();
    }
}
