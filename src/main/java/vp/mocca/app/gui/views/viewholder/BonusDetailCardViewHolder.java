/*
 * Caches the views of a bonus detail card: a card container, title, validity and description
 * labels with their values, a bonus image, and a barcode shown both as an image and as text. Every
 * lookup happens once in the constructor, and bind code then writes into the public fields.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;

public class BonusDetailCardViewHolder extends RecyclerView.ViewHolder {

    public CardView mCard;

    public TextView mTitle;
    public TextView mValidUntilTitle;
    public TextView mValidUntil;
    public TextView mDescriptionTitle;
    public TextView mDescription;

    public ImageView mBonusImage;
    public ImageView mBarcodeImage;
    public TextView mBarcodeString;

    public BonusDetailCardViewHolder(View view) {
        super(view);

        // Each id must be in the inflated layout; a missing one leaves its field null here rather
        // than failing, so the error shows up only when the field is used.
        mCard = view.findViewById(R.id.bonus_detail_card_item_card_view);

        mTitle = view.findViewById(R.id.bonus_detail_card_item_title);
        mValidUntilTitle = view.findViewById(R.id.bonus_detail_card_item_valid_until_title);
        mValidUntil = view.findViewById(R.id.bonus_detail_card_item_valid_until);
        mDescriptionTitle = view.findViewById(R.id.bonus_detail_card_item_description_title);
        mDescription = view.findViewById(R.id.bonus_detail_card_item_description);

        mBonusImage = view.findViewById(R.id.bonus_detail_card_item_bonus_image);
        mBarcodeImage = view.findViewById(R.id.bonus_detail_card_item_barcode_image);
        mBarcodeString = view.findViewById(R.id.bonus_detail_card_item_barcode_string);
    }

}
