/*
 * Renders a titled list of Setting entries into one container. Each setGUI clears the container,
 * reads the branding secondary color, then inflates one row per setting chosen by its runtime type
 * and adds it in list order. Account and switch rows use that color and the bound holder, so their
 * builders depend on setGUI having set both first. setSettings and setSettingsTitle only store
 * values, which appear at the next setGUI or update.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.views.viewholder.SettingViewHolder;
import vp.mocca.app.model.TextModel;
import vp.mocca.app.model.settings.AccountSetting;
import vp.mocca.app.model.settings.Setting;
import vp.mocca.app.model.settings.SwitchSetting;

public class SettingsView extends BaseView {

    private SettingViewHolder mViewHolder;
    private final TextModel mTextModel;
    private String mSettingsTitle;
    private int mSecondaryColor;
    /**
     * Starts empty, so binding before setSettings shows only the title.
     */
    private List<Setting> mSettings = new ArrayList<>();

    public SettingsView(Activity activity, TextModel textModel) {
        super(ViewType.SettingsViewType, activity);
        mTextModel = textModel;
    }

    public void setSettings(List<Setting> settings) {
        mSettings = settings;
    }

    public void setSettingsTitle(String settingsTitle) {
        mSettingsTitle = settingsTitle;
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder vh) {
        mViewHolder = (SettingViewHolder) vh;
        if (vh == null) return;
        try {
            mSecondaryColor = ModelManager.getInstance().getBrandingModel().getSecondaryColor();
            // Removing old rows first keeps repeated binds from duplicating the list.
            mViewHolder.mSettingList.removeAllViews();

            mViewHolder.mSettingsTitle.setText(mSettingsTitle);

            for (Setting s : mSettings) {
                View clickable = null;

                // Types are tested in this order, and any setting that is neither kind gets the
                // plain title/subtitle row.
                if (s instanceof AccountSetting) {
                    clickable = createAccountSetting((AccountSetting) s);
                } else if (s instanceof SwitchSetting) {
                    clickable = createSwitchSetting((SwitchSetting)s);
                } else {
                    clickable = createStandardSetting(s);
                }

                if (clickable != null) {
                    // The setting's listener goes on the whole row; switch rows also send clicks
                    // on the switch itself to the same listener.
                    final Setting.InteractionListener listener = s.getInteractionListener();
                    if (listener != null) {
                        clickable.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                listener.onInteraction(SettingsView.this);
                            }
                        });
                    }
                    mViewHolder.mSettingList.addView(clickable);
                }
            }
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error in SettingsView", e.getMessage());
        }
    }

    private View createAccountSetting(AccountSetting setting) {
        // Inflated against the container for its layout params but not attached; setGUI adds it
        // later.
        View v = LayoutInflater.from(mActivity).inflate(R.layout.setting_account_view_item_view_group_item, mViewHolder.mSettingList, false);

        TextView tvTitle = v.findViewById(R.id.tv_list_text_item_view_title);
        TextView tvSubTitle = v.findViewById(R.id.tv_list_text_item_view_subtitle);
        tvTitle.setText(setting.getSettingName());
        tvSubTitle.setText(setting.getSettingValue());

        if(setting.getSettingSubNameContentDescription() != null) {
            tvSubTitle.setContentDescription(setting.getSettingSubNameContentDescription());
        }

        CircleImageView imageProfile = v.findViewById(R.id.setting_view_item_image);

        // Active settings get the secondary color multiplied over the image, inactive ones no
        // filter; the border always uses the secondary color.
        if (setting.getIsActive()) imageProfile.setColorFilter(mSecondaryColor, PorterDuff.Mode.MULTIPLY);
        else imageProfile.setColorFilter(null);
        imageProfile.setBorderColor(mSecondaryColor);

        byte[] picture = setting.getPicture();
        // A non-empty picture replaces the image and clears the filter, so it shows untinted even
        // for an active setting.
        if (picture != null && picture.length > 0) {
            imageProfile.setImageBitmap(BitmapFactory.decodeByteArray(picture, 0, picture.length));
            imageProfile.setColorFilter(null);
        }

        CircleImageView switchView = v.findViewById(R.id.setting_view_item_image_logout);
        // INVISIBLE rather than GONE, so the icon still takes its space in the layout.
        switchView.setVisibility(View.INVISIBLE);

        return v;
    }

    private View createSwitchSetting(final SwitchSetting setting) {
        View v = LayoutInflater.from(mActivity).inflate(R.layout.setting_switch_view_item_view_group_item, mViewHolder.mSettingList, false);

        SwitchCompat switchView = v.findViewById(R.id.sw_setting_switch_view_item_group_title);
        TextView tvTitle = v.findViewById(R.id.tv_setting_switch_view_item_group_title);
        TextView tvSubTitle = v.findViewById(R.id.tv_setting_switch_view_item_group_sub_title);
        tvTitle.setText(setting.getSettingName());
        // The subtitle is set only for a non-null value, parsed as HTML with a link movement
        // method so links in it respond to taps.
        if (setting.getSettingValue() != null) {
            tvSubTitle.setMovementMethod(LinkMovementMethod.getInstance());
            tvSubTitle.setText(Html.fromHtml(setting.getSettingValue()));
        }
        // Starts from the model's state; the listener below is called on click but does not itself
        // change that state.
        switchView.setChecked(setting.isChecked());

        final Setting.InteractionListener listener = setting.getInteractionListener();
        switchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.onInteraction(SettingsView.this);
            }
        });


        int assistantSwitchBackground = ContextCompat.getColor(switchView.getContext(), R.color.assistantSwitchBackground);
        int assistantSwitchOff = ContextCompat.getColor(switchView.getContext(), R.color.assistantSwitchOff);

        // The thumb is tinted assistantSwitchOff when unchecked (the negated attribute matches
        // "not checked") and the secondary color when checked.
        DrawableCompat.setTintList(DrawableCompat.wrap(switchView.getThumbDrawable()),
                new ColorStateList(new int[][]{
                        new int[]{-android.R.attr.state_checked}, // off
                        new int[]{android.R.attr.state_checked}, // on
                }, new int[]{
                        assistantSwitchOff,
                        mSecondaryColor,
                }));
        // The track uses the background color when unchecked and assistantSwitchOff when checked.
        DrawableCompat.setTintList(DrawableCompat.wrap(switchView.getTrackDrawable()),
                new ColorStateList(new int[][]{
                        new int[]{-android.R.attr.state_checked}, // off
                        new int[]{android.R.attr.state_checked}, // on
                }, new int[]{
                        assistantSwitchBackground,
                        assistantSwitchOff,
                }));

        return v;
    }

    /**
     * Used for every setting that is neither an account nor a switch setting, showing just name
     * and value.
     */
    private View createStandardSetting (Setting setting) {
        View v = LayoutInflater.from(mActivity).inflate(R.layout.list_text_item_view, mViewHolder.mSettingList, false);

        TextView tvTitle = v.findViewById(R.id.tv_list_text_item_view_title);
        TextView tvSubTitle = v.findViewById(R.id.tv_list_text_item_view_subtitle);
        tvTitle.setText(setting.getSettingName());
        tvSubTitle.setText(setting.getSettingValue());

        return v;
    }

    @Override
    public void update(Observable o, Object arg) {
        setGUI(mViewHolder);
    }
}
