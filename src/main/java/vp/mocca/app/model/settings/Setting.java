/*
 * Base for every entry in a settings list: each one has a name, a sub name and an optional
 * listener for user interaction. Subclasses supply their own value through doGetSettingValue, and
 * getSettingValue falls back to the sub name when that value is null.
 */
package vp.mocca.app.model.settings;

public abstract class Setting {
    protected String mSettingName;
    protected String mSettingSubName;

    /**
     * At most one listener is held, and setting a new one replaces the old; it stays null until
     * set.
     */
    private Setting.InteractionListener mInteractionListener;


    public interface InteractionListener {
        void onInteraction(Object value);
    }

    public void setSettingSubName(String subName) {
        mSettingSubName = subName;
    }

    public String getSettingName() {
        return mSettingName;
    }

    public void setSettingName(String name) {
        mSettingName = name;
    }

    /**
     * If a setting does not have defined its value through doGetSettingValue,
     * the sub name of the setting should be returned
     */
    public String getSettingValue() {
        String value = this.doGetSettingValue();
        return value == null ? mSettingSubName : value;
    }

    public InteractionListener getInteractionListener() {
        return this.mInteractionListener;
    }

    public void setInteractionListener(InteractionListener listener) {
        this.mInteractionListener = listener;
    }

    /**
     * Subclasses return null when they have no value of their own, which makes getSettingValue
     * return the sub name.
     */
    protected abstract String doGetSettingValue();
}
