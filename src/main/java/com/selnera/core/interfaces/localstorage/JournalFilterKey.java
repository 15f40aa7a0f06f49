package com.selnera.core.interfaces.localstorage;

/**
 * Period choices stored by setJournalFilter and read by getJournalFilter.
 */
public enum JournalFilterKey {
    DAY,
    WEEK,
    MONTH
}
