/*
 * Caches the child views of one account row in an editable list: its container, two text lines, a
 * round person image and a delete image. All are found by id once at construction, so the adapter
 * can rebind the row without further lookups.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import vp.mocca.app.R;

public class AccountEditViewHolder extends RecyclerView.ViewHolder {

    public View mContainer;
    public TextView mUsername;
    public TextView mCardNumber;
    public CircleImageView mPersonImage;
    public ImageView mDeleteImage;

    public AccountEditViewHolder(View v) {
        super(v);
        // mContainer is kept as a plain View, so any layout class can serve as the row container.
        this.mContainer = v.findViewById(R.id.container_account_edit_view_item);
        this.mUsername = (TextView)v.findViewById(R.id.tv_list_text_item_view_title);
        this.mCardNumber = (TextView) v.findViewById(R.id.tv_list_text_item_view_subtitle);
        this.mPersonImage = (CircleImageView) v.findViewById(R.id.setting_view_item_image);
        this.mDeleteImage = (ImageView)v.findViewById(R.id.setting_view_item_image_logout);
    }
}
