/*
 * A setting that offers a list of objects to choose from together with the ones already chosen.
 */
package vp.mocca.app.model.settings;

import java.util.List;

public class SelectionSetting extends Setting {

    /**
     * Both lists are stored as given and are public fields, so callers can read or replace them
     * directly.
     */
    public SelectionSetting(List<Object> providedObjects, List<Object> preSelectedObjects) {
        this.providedObjects = providedObjects;
        this.preSelectedObjects = preSelectedObjects;
    }

    public List<Object> providedObjects;
    public List<Object> preSelectedObjects;

    @Override
    protected String doGetSettingValue() {
        return null;
    }
}
