/*
 * Binds one entry of a language list: its name, short name and symbol image. The check mark is
 * checked and tinted only for the language whose ID equals the current one. A tap on the row
 * passes this language to the optional click listener. update binds the stored holder again when
 * an observed model changes.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.webservice.easywsdl.Language_DTO;

import java.util.Observable;

import vp.mocca.app.R;
import vp.mocca.app.application.ColorManager;
import vp.mocca.app.gui.views.viewholder.LanguageViewHolder;

public class LanguageView extends BaseView {
    private LanguageViewHolder mViewHolder;

    private ClickListener mListener;
    private Language_DTO mLanguage;
    /**
     * ID of the language in use now. It is compared with the language ID to pick the checked or
     * unchecked icon.
     */
    private int mCurrentLanguageId;

    public LanguageView(Language_DTO language, int currentLanguageId, ClickListener listener, Activity activity) {
        super(ViewType.LanguageViewType, activity);
        mLanguage = language;
        mCurrentLanguageId = currentLanguageId;
        mListener = listener;
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder) {
        mViewHolder = (LanguageViewHolder) viewHolder;
        if (viewHolder == null) {
            return;
        }

        try{
            if ( mLanguage.ID == mCurrentLanguageId ) {
                mViewHolder.mIcon.setVisibility(View.VISIBLE);
                mViewHolder.mIcon.setImageResource(R.drawable.ic_checkmark_circle_checked);
                // A state list with one empty state set matches every state, so the secondary
                // color applies whether the icon is pressed, focused or neither.
                ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{}},
                        new int[]{ColorManager.getInstance().getSecondaryColor()});
                // The wrapped drawable carries the tint. It is set back on the view so the tinted
                // drawable is the one shown.
                Drawable wrappedDrawable = DrawableCompat.wrap(mViewHolder.mIcon.getDrawable());
                DrawableCompat.setTintList(wrappedDrawable, colorStateList);
                mViewHolder.mIcon.setImageDrawable(wrappedDrawable);
            } else {
                mViewHolder.mIcon.setImageResource(R.drawable.ic_checkmark_circle_unchecked);
            }

            mViewHolder.mTitle.setText(mLanguage.Name);
            mViewHolder.mSubTitle.setText(mLanguage.ShortName);

            // The listener is set on each bind and replaces the one for whatever language this
            // recycled holder showed before.
            mViewHolder.mViewGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if( mListener != null ){
                        mListener.onLanguageClicked(mLanguage);
                    }
                }
            });

            // Symbol holds encoded image bytes. A null Symbol clears the symbol image.
            // Bytes that cannot be decoded give a null bitmap.
            Bitmap bitmap = mLanguage.Symbol == null ? null
                    : BitmapFactory.decodeByteArray(mLanguage.Symbol, 0, mLanguage.Symbol.length);
            mViewHolder.mSymbol.setImageBitmap(bitmap);

        } catch (Exception ex) {
            ServiceProvider.getInstance().getLoggerService().logError("Error in langauge view", ex.getMessage());
        }
    }

    @Override
    public void update(Observable observable, Object o) {
        setGUI(mViewHolder);
    }

    /**
     * Receives the language object of the row that was tapped.
     */
    public interface ClickListener {
        void onLanguageClicked(Language_DTO language);
    }

}
