/*
 * Shows the legal notice on one card: the dynamic text under SETTINGS_IMPRESSUMTEXT is parsed as
 * HTML, and its links are coloured blue and made tappable. Nothing is cached, so each setGUI or
 * update reads the current text from the text model.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.text.method.LinkMovementMethod;

import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;

import java.util.Observable;

import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.views.viewholder.ImpressumViewHolder;

/**
 * View to show the impressum
 *
 */
public class ImpressumView extends BaseView {

    private ImpressumViewHolder mViewHolder;


    public ImpressumView(Activity activity) {
        super(ViewType.ImpressumViewType, activity);
    }


    @Override
    public void setGUI(RecyclerView.ViewHolder holder) {

        // Stored before the null check, so update with no bound holder returns early.
        mViewHolder = (ImpressumViewHolder) holder;
        if (holder == null) {
            return;
        }
        try {

            // Html.fromHtml turns the markup into styled text, with URLSpans for anchor tags.
            mViewHolder.mTvImpressum.setText(Html.fromHtml(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.SETTINGS_IMPRESSUMTEXT.toString())));

            mViewHolder.mTvImpressum.setLinkTextColor(Color.BLUE);
            // Without LinkMovementMethod the URLSpans would only be styled; with it, tapping a
            // link opens it.
            mViewHolder.mTvImpressum.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("error in impressum view", e.getMessage());
        }

    }

    @Override
    public void update(Observable o, Object arg) {
        setGUI(mViewHolder);
    }

}
