/*
 * Shared name of the creation date column in each order table.
 */
package com.selnera.localstorage.sqlite;

public interface OrderBaseColumns {
    String CREATION_DATE = "Sys_DatabaseCreationDate";
}
