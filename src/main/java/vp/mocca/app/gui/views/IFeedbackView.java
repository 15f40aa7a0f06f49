/*
 * Contract for feedback views: return collected answers, clear them, validate input.
 */
package vp.mocca.app.gui.views;

import com.selnera.webservice.easywsdl.ArrayOfFeedbackPersonAnswer_DTO;

public interface IFeedbackView {
    ArrayOfFeedbackPersonAnswer_DTO getFeedbackAnswers();

    void clearAnswers();

    boolean validateInput();
}
