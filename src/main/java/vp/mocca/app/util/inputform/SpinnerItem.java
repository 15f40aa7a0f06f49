/*
 * Holds a list of choice strings and the index of the chosen one, which stays null until it is
 * set.
 */
package vp.mocca.app.util.inputform;

import com.selnera.core.ServiceProvider;

import java.util.List;

public class SpinnerItem {

    private final List<String> entries;
    private       Integer      selectedIndex;

    public SpinnerItem( final List<String> entries ) {
        this.entries = entries;
    }

    public List<String> getEntries() {
        return entries;
    }

    public Integer getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex( Integer selectedIndex ) {
        this.selectedIndex = selectedIndex;
    }

    /**
     * Returns null, after logging, when no index is set, the index is out of range or entries is
     * null, because each of these throws inside the try.
     */
    public String getSelectedEntry() {
        String text = null;
        try {
            text = entries.get( selectedIndex );
        } catch( Exception ex ) {
            ServiceProvider.getInstance().getLoggerService().
                    logError( "Unable to get selected entry", ex.getMessage() );
        }
        return text;
    }
}
