/*
 * The create, read, update and delete operations as enum values.
 */
package com.welvetia.isaving.data.enums;

public enum PersistentType {
    CREATE,
    READ,
    UPDATE,
    DELETE
}
