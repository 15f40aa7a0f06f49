/*
 * Holds an image form item's container, a circular image view, a clear icon and a TextInputLayout,
 * each looked up once when the holder is created.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import vp.mocca.app.R;

public class InputFormImageViewHolder extends RecyclerView.ViewHolder {
    public CircleImageView mIvImage;
    public TextInputLayout mTil;
    public View mContainer;
    public ImageView mIvClear;

    public InputFormImageViewHolder(View v) {
        super(v);

        mContainer = v.findViewById(R.id.container_input_form_image_view_item);
        // CircleImageView draws its image cropped to a circle.
        mIvImage = (CircleImageView) v.findViewById(R.id.iv_input_form_image_view_item_image);
        mIvClear = (ImageView) v.findViewById(R.id.iv_input_form_image_view_item_clear);
        mTil = (TextInputLayout) v.findViewById(R.id.til_input_form_image_view_item);
    }
}
