/*
 * A setting for an on/off switch whose state is fixed when it is built.
 */
package vp.mocca.app.model.settings;

public class SwitchSetting extends Setting {

    /**
     * Package-private and has no setter, so outside this package the state can only be read.
     */
    boolean checked;

    public SwitchSetting(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    protected String doGetSettingValue() {
        return null;
    }
}
