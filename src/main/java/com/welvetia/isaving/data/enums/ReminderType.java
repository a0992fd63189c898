/*
 * Reminder repeat modes, including off, each with a display label.
 */
package com.welvetia.isaving.data.enums;

public enum ReminderType {
    DISABLE("Disabled"),
    DAILY("Daily"),
    WEEKLY("Weekly"),
    MONTHLY("Monthly");

    public String type;

    ReminderType(String type) {
        this.type = type;
    }
}
