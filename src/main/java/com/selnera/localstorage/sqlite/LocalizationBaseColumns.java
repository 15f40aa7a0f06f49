/*
 * Shared name of the creation date column in each localization table.
 */
package com.selnera.localstorage.sqlite;

public interface LocalizationBaseColumns {
    String CREATION_DATE = "Sys_DatabaseCreationDate";
}
