/*
 * Reason passed to createPerson: adding a person, or any other cause.
 */
package com.selnera.core.interfaces.localstorage;

public enum CreatePersonReason {
    ADD_PERSON,
    OTHER
}
