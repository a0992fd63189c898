/*
 * Message object carrying one ReminderViewModel reference, stored as passed without copying or
 * null checks, and exposed through a single getter.
 */
package com.welvetia.isaving.event;

import com.welvetia.isaving.data.model.viewmodel.ReminderViewModel;

public class ReminderEvent {

    private ReminderViewModel reminderViewModel;

    public ReminderEvent(ReminderViewModel reminderViewModel) {
        this.reminderViewModel = reminderViewModel;
    }

    public ReminderViewModel getReminderViewModel() {
        return reminderViewModel;
    }
}
