/*
 * Receives clicks that ask to raise or lower the quantity of one given article.
 */
package vp.mocca.app.gui.fragments;

import com.selnera.webservice.easywsdl.Article_DTO;

public interface IOrderArticleQuantityToggleListener {
    void onIncreaseArticleQuantityClick(Article_DTO articleDTO);
    void onDecreaseArticleQuantityClick(Article_DTO articleDTO);
}
