/*
 * A setting that stores a card identifier but never supplies its own value, so its displayed value
 * is always the sub name.
 */
package vp.mocca.app.model.settings;

public class CardSetting extends Setting {

    private String mCardId;

    public String getCardId() {
        return mCardId;
    }

    public void setCardId(String cardId) {
        mCardId = cardId;
    }

    @Override
    protected String doGetSettingValue() {
        return null;
    }
}
