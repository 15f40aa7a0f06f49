/*
 * Shows or hides an assistant indicator icon on a list item and wires a long-press to it, for
 * subclasses that supply the holder and the listener hookup. setAssistantAction stores the
 * callback and payload, and setUpAssistantView must run after it because it checks the callback at
 * that moment. When the assistant model is also active, it shows the icon and installs a
 * long-click that forwards the stored payload.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import vp.mocca.app.application.ColorManager;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.views.viewholder.AssistantIndicatorViewHolder;

public abstract class AssistantIndicatorView<T extends AssistantIndicatorViewHolder> extends BaseView implements IAssistantView {

    private T mViewHolder;
    private IAssistantViewListener mAssistantListener;

    private AssistantDataPackage mAssistantDataPackage;

    public AssistantIndicatorView(ViewType viewType, Activity activity) {
        super(viewType, activity);
    }

    protected abstract void setAssistantListener(View.OnLongClickListener listener);

    protected void setUpAssistantView(T viewHolder) {
        setUpAssistantView(viewHolder, true);
    }

    /**
     * With no callback set or the assistant inactive, the icon is hidden and the subclass receives
     * null so any earlier long-press handler on a reused holder is dropped.
     */
    protected void setUpAssistantView(T viewHolder, boolean applyTint) {
        if (viewHolder == null) {
            return;
        }

        mViewHolder = viewHolder;

        if (mAssistantListener != null && ModelManager.getInstance().getAssistantModel().isAssistantActive()) {
            mViewHolder.mAssistantIndicatorIcon.setBorderColor(ColorManager.getInstance().getSecondaryColor());
            mViewHolder.mAssistantIndicatorIcon.setVisibility(View.VISIBLE);

            setAssistantListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // The payload field is read at press time, so a later setAssistantAction call
                    // changes what is sent without running setup again.
                    mAssistantListener.onAssistantAction(mAssistantDataPackage);

                    return true;
                }
            });

            if (applyTint) {
                // apply black color tint
                mViewHolder.mAssistantIndicatorIcon.setColorFilter(Color.BLACK);

                // apply white inner circle background
                mViewHolder.mAssistantIndicatorIcon.setCircleBackgroundColor(Color.WHITE);
            }
        } else {
            mViewHolder.mAssistantIndicatorIcon.setVisibility(View.GONE);
            setAssistantListener(null);
        }
    }

    @Override
    public void setAssistantAction(IAssistantViewListener assistantListener, AssistantDataPackage assistantDataPackage) {
        mAssistantListener = assistantListener;
        mAssistantDataPackage = assistantDataPackage;
    }
}
