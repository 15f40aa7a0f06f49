/*
 * A plain text setting whose displayed value is always its sub name.
 */
package vp.mocca.app.model.settings;

public class TextSetting extends Setting
{
    @Override
    protected String doGetSettingValue()
    {
        return null;
    }
}
