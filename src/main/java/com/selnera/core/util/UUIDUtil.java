/*
 * Eagerly created singleton that parses strings into java.util.UUID values.
 */
package com.selnera.core.util;

import java.util.UUID;

public class UUIDUtil {
    private final static UUIDUtil instance = new UUIDUtil();

    public static UUIDUtil getInstance() {
        return instance;
    }


    /**
     * Delegates to UUID.fromString, which throws IllegalArgumentException for malformed text.
     */
    public UUID fromString(final String val) {
        return UUID.fromString(val);
    }

}
