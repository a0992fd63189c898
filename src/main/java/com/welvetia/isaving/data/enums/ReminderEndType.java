/*
 * Whether a repeating reminder runs forever or stops on a set date.
 */
package com.welvetia.isaving.data.enums;

public enum ReminderEndType {
    NEVER,
    SPECIFIC_DATE
}
