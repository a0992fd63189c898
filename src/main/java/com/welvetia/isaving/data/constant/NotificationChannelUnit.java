/*
 * Constant id, user-visible name and description for the app's reminder notification channel, each
 * in a nested interface.
 */
package com.welvetia.isaving.data.constant;

public interface NotificationChannelUnit {
    interface ChannelId {
        String CHANNEL_ID = "saving_tracker_channel_id";
    }

    interface ChannelName {
        String CHANNEL_NAME = "Saving Tracker";
    }

    interface ChannelDescription {
        String CHANNEL_DESCRIPTION = "Saving Tracker Reminder";
    }
}
