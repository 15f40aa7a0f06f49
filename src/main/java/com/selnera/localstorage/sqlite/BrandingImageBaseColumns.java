/*
 * Shared name of the creation date column in the branding image table.
 */
package com.selnera.localstorage.sqlite;

public interface BrandingImageBaseColumns {
    String CREATION_DATE = "Sys_DatabaseCreationDate";
}
