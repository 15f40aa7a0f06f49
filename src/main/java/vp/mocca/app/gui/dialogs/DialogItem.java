/*
 * Pairs a row label with an optional action for the options dialog; executeAction runs the action
 * only when one was given.
 */
package vp.mocca.app.gui.dialogs;

public class DialogItem {

    private String text;
    private ClickAction clickAction;

    public interface ClickAction {
        void execute();
    }

    public DialogItem(String text, ClickAction clickAction) {
        this.text = text;
        this.clickAction = clickAction;
    }

    public String getText() {
        return text;
    }

    public void executeAction() {
        if (clickAction != null) {
            clickAction.execute();
        }
    }
}
