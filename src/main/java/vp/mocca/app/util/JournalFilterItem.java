/*
 * Mutable pair of a display title and a JournalFilterKey; JournalFilterAdapter reads only the
 * title.
 */
package vp.mocca.app.util;

import com.selnera.core.interfaces.localstorage.JournalFilterKey;

/**
 * A container for the title and key of a journal filter
 */
public class JournalFilterItem {
    /**
     * Package-private, so classes in this package can change these fields without the setters.
     */
    String title;
    JournalFilterKey journalFilterKey;

    public JournalFilterItem(String title, JournalFilterKey journalFilterKey){
        this.title = title;
        this.journalFilterKey = journalFilterKey;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public JournalFilterKey getJournalFilterKey() {
        return journalFilterKey;
    }

    public void setJournalFilterKey(JournalFilterKey journalFilterKey) {
        this.journalFilterKey = journalFilterKey;
    }
}
