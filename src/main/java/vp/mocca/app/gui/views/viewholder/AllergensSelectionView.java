/*
 * Shows allergens as checkable chips, lets the user change the selection, and passes the chosen
 * allergens on when they are saved. setGUI rebuilds the chip group from the setting's provided
 * objects and checks each chip whose ID matches a pre-selected allergen. It also wires the save
 * and cancel buttons, which stay hidden until a chip changes state. Saving collects the checked
 * chips and hands them to the setting's interaction listener, which this view sets to forward a
 * copy to the AllergenSelectionClickListener. Cancelling resets each chip to its pre-selected
 * state, and update reruns setGUI with the last holder.
 */
package vp.mocca.app.gui.views.viewholder;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.easywsdl.AllergenInformation_DTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import vp.mocca.app.R;
import vp.mocca.app.application.ColorManager;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.views.BaseView;
import vp.mocca.app.model.settings.SelectionSetting;
import vp.mocca.app.model.settings.Setting;

public class AllergensSelectionView extends BaseView {

    /**
     * The last holder passed to setGUI; the chip listeners and button handlers read it to show or
     * hide the buttons container.
     */
    private AllergensSelectionViewHolder mViewHolder;
    /**
     * Supplies the description text, the provided and pre-selected allergen lists, and the
     * interaction listener that save calls.
     */
    private SelectionSetting mSelectionSetting;
    /**
     * May be null; the interaction listener then drops the selection without forwarding it.
     */
    private AllergenSelectionClickListener mClickListener;

    public AllergensSelectionView(Activity activity, SelectionSetting selectionSetting, AllergenSelectionClickListener clickListener) {
        super(ViewType.AllergensSelectionViewType, activity);
        mSelectionSetting = selectionSetting;
        mClickListener = clickListener;
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder holder) {
        // Assigned before the null check, so a null bind also clears the reference that update
        // reuses later.
        mViewHolder = (AllergensSelectionViewHolder) holder;
        if (holder == null) return;
        try {
            mViewHolder.description.setText(mSelectionSetting.getSettingValue());

            // Every bind replaces the setting's listener. The listener forwards only a List
            // payload, copied into a new ArrayList so the receiver gets a list separate from the
            // one save built.
            mSelectionSetting.setInteractionListener(new Setting.InteractionListener() {
                @Override
                public void onInteraction(Object obj) {
                    if (mClickListener != null && obj instanceof List) {
                        List<AllergenInformation_DTO> allergens = new ArrayList<>((List<AllergenInformation_DTO>) obj);
                        mClickListener.onSaveSelectedAllergensClicked(this, allergens);
                    }
                }
            });

            final ChipGroup chipGroup = setUpChipGroup();
            // The container is emptied first, so rebinding the same holder does not stack a second
            // chip group beside the old one.
            mViewHolder.selectionContainer.removeAllViews();
            mViewHolder.selectionContainer.addView(chipGroup);

            // Captured as finals for the button handlers, which keep the list references taken at
            // this bind.
            final List<Object> preSelectedObjects = mSelectionSetting.preSelectedObjects;
            final List<Object> providedObjects = mSelectionSetting.providedObjects;

            // Configure buttons
            mViewHolder.buttonsContainer.setVisibility(View.GONE);

            // Button labels come from the dynamic text model and are looked up again on each bind.
            mViewHolder.saveButton.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_SAVE.toString()));
            mViewHolder.saveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Save does nothing unless the setting has a listener and both the chip group
                    // and the provided list exist.
                    if (mSelectionSetting.getInteractionListener() == null || chipGroup == null || providedObjects == null) return;

                    List<AllergenInformation_DTO> selectedAllergens = new ArrayList<>();

                    // Chip i is matched with provided object i, so the chips must have been added
                    // one per object in the provided list's order. For example, with three
                    // provided allergens and only the second chip checked, the list passed on
                    // holds just the second allergen.
                    for (int i = 0; i < chipGroup.getChildCount(); i++) {
                        Chip chip = (Chip) chipGroup.getChildAt(i);
                        AllergenInformation_DTO a = (AllergenInformation_DTO) providedObjects.get(i);

                        if (chip.isChecked()) {
                            selectedAllergens.add(a);
                        }
                    }

                    // The listener set above turns this list into a copied call on the click
                    // listener.
                    mSelectionSetting.getInteractionListener().onInteraction(selectedAllergens);

                    // Hiding the buttons ends the edit until a chip changes again.
                    if (mViewHolder.buttonsContainer != null) {
                        mViewHolder.buttonsContainer.setVisibility(View.GONE);
                    }
                }
            });

            mViewHolder.revertButton.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_CANCEL.toString()));
            mViewHolder.revertButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel restores each chip from the pre-selected list captured at bind, not
                    // from the state at the last save.
                    if (chipGroup != null && providedObjects != null) {
                        for (int i = 0; i < chipGroup.getChildCount(); i++) {
                            Chip chip = (Chip) chipGroup.getChildAt(i);
                            AllergenInformation_DTO a = (AllergenInformation_DTO) providedObjects.get(i);

                            // setChecked fires the chip's change listener when the state really
                            // changes, and that listener shows the buttons container; the step
                            // below hides it again afterwards.
                            chip.setChecked(isPreSelected(a, preSelectedObjects));
                        }
                    }

                    if (mViewHolder != null) {
                        mViewHolder.buttonsContainer.setVisibility(View.GONE);
                    }
                }
            });

        } catch (Exception ex) {
            // Any failure while binding is logged with its message only, and the views stay as far
            // as binding got.
            ServiceProvider.getInstance().getLoggerService().logError("Error setting GUI for AllergensSelectionView", ex.getMessage());
        }
    }

    /**
     * Returns false for a null allergen or list. Otherwise it matches by ID with equals, so the
     * current allergen's ID must be non-null.
     */
    private boolean isPreSelected(AllergenInformation_DTO currentAllergen, List<Object> preSelectedObjects) {
        if (currentAllergen == null || preSelectedObjects == null) { return false; }

        // The list is cast unchecked, so every pre-selected entry must be an
        // AllergenInformation_DTO for this loop to run.
        for (AllergenInformation_DTO a : (List<AllergenInformation_DTO>) (List<?>) preSelectedObjects) {
            if (currentAllergen.ID.equals(a.ID)) {
                return true;
            }
        }

        return false;
    }

    private ChipGroup setUpChipGroup() {
        // Unchecked chips use the assistantSwitchOff colour with black text; checked chips use the
        // colour below with white text.
        int offColor = ContextCompat.getColor(mActivity, R.color.assistantSwitchOff);
        int onColor = ContextCompat.getColor(mActivity, android.R.color.white);
        int textOffColor = ContextCompat.getColor(mActivity, android.R.color.black);
        int textOnColor = onColor;

        // The ColorManager's secondary colour becomes the checked background.
        int primaryColor = ColorManager.getInstance().getSecondaryColor();

        // State sets in the order unchecked, then checked. The colour arrays below must keep that
        // order, with index 0 for unchecked and index 1 for checked.
        int[][] states = new int[][]{
                new int[]{ -android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked}
        };

        int[] colors = new int[]{
                offColor,
                primaryColor
        };

        int[] textColors = new int[]{
                textOffColor,
                textOnColor
        };

        ChipGroup chipGroup = new ChipGroup(mActivity);
        chipGroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Multi-line and multi-select, so chips wrap and any number of them may be checked at
        // once.
        chipGroup.setSingleLine(false);
        chipGroup.setSingleSelection(false);

        final List<Object> preSelectedObjects = mSelectionSetting.preSelectedObjects;

        List<Object> listOfObjects = mSelectionSetting.providedObjects;

        for(Object o : listOfObjects) {
            // Objects that are not allergens get no chip.
            if (!(o instanceof AllergenInformation_DTO)) { continue; }

            AllergenInformation_DTO a = (AllergenInformation_DTO) o;

            final Chip chip = new Chip(mActivity);
            chip.setCheckable(true);
            // Without a check icon, the checked state shows only through the colour lists.
            chip.setCheckedIcon(null);
            chip.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            chip.setChipBackgroundColor(new ColorStateList(states, colors));
            chip.setTextColor(new ColorStateList(states, textColors));
            chip.setEllipsize(TextUtils.TruncateAt.END);

            // Set before the change listener is attached, so the initial check does not reveal the
            // buttons.
            chip.setChecked(isPreSelected(a, preSelectedObjects));
            // The label falls back from the translated TextKey to Name to ShortName, skipping null
            // or empty values, and becomes empty text when all three are missing. For example, an
            // allergen with no TextKey but a Name shows the Name.
            String chipText = a.TextKey != null && !a.TextKey.isEmpty() ? ModelManager.getInstance().getTextModel().getDynamicText(a.TextKey) : a.Name != null && !a.Name.isEmpty() ? a.Name : a.ShortName != null && !a.ShortName.isEmpty() ? a.ShortName : "";
            chip.setText(chipText);

            try {
                // A null Symbol throws here; the error is logged and the chip is still added
                // without an icon.
                chip.setChipIcon(new BitmapDrawable(mActivity.getResources(), BitmapFactory.decodeByteArray(a.Symbol, 0, a.Symbol.length)));
            } catch(Exception ex) {
                ServiceProvider.getInstance().getLoggerService().logError("Error setting allergen image", ex.getMessage());
            }

            // Any check change, on or off, reveals the save and cancel buttons.
            chip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (mViewHolder.buttonsContainer != null) {
                        mViewHolder.buttonsContainer.setVisibility(View.VISIBLE);
                    }
                }
            });

            chipGroup.addView(chip);
        }

        return chipGroup;
    }

    @Override
    public void update(Observable observable, Object o) {
        // Rebinding rebuilds the chip group and reads the setting's value and lists again.
        setGUI(mViewHolder);
    }


    public interface AllergenSelectionClickListener {
        /**
         * Receives the allergens that were checked when save was pressed.
         */
        void onSaveSelectedAllergensClicked(Object sender, List<AllergenInformation_DTO> selectedAllergens);
    }

}
