/*
 * Holds one page row of a PDF viewer: an ImageView for the page and a container with next and
 * previous floating buttons. Since the page sits in an ImageView, binding code supplies it as a
 * rendered image rather than as a document.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import vp.mocca.app.R;

public class PDFViewViewHolder extends RecyclerView.ViewHolder {

    public ImageView mPDFContainer;
    /**
     * The two buttons share a container, so both can be shown or hidden with one call.
     */
    public View mButtonContainer;
    public FloatingActionButton mBtnNext;
    public FloatingActionButton mBtnPrevious;

    public PDFViewViewHolder(View itemView) {
        super(itemView);
        this.mPDFContainer = itemView.findViewById(R.id.container_pdf_view_item);
        this.mButtonContainer = itemView.findViewById(R.id.container_pdf_view_buttons);
        this.mBtnNext = itemView.findViewById(R.id.btn_pdf_view_next);
        this.mBtnPrevious = itemView.findViewById(R.id.btn_pdf_view_previous);

    }
}
