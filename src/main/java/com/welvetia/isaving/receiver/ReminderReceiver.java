/*
 * Handles reminder alarm broadcasts: it unpacks a ReminderViewModel, hands it to
 * ReminderUtil.setNextReminder, then posts a grouped notification if the current time matches the
 * reminder's schedule. createReminderNotification fills the instance fields that the evaluate
 * methods, createTitle and createGroupNotification all read, so it must run before any of them.
 * Disabled reminders and reminders past a specific end date stop before any schedule check. Every
 * schedule requires the current hour to equal the stored hour; weekly reminders also check a
 * weekday flag, and monthly reminders check the day of the month.
 */
package com.welvetia.isaving.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.welvetia.isaving.R;
import com.welvetia.isaving.data.constant.NotificationChannelUnit;
import com.welvetia.isaving.data.enums.ReminderEndType;
import com.welvetia.isaving.data.enums.ReminderType;
import com.welvetia.isaving.data.model.viewmodel.ReminderViewModel;
import com.welvetia.isaving.ui.splash.SplashScreenActivity;
import com.welvetia.isaving.utils.ReminderUtil;

import dagger.android.DaggerBroadcastReceiver;

import java.util.Objects;

import java.util.Calendar;
import java.util.Date;

public class ReminderReceiver extends DaggerBroadcastReceiver {

    /**
     * Group key shared by each reminder notification and the single summary notification.
     */
    private static final String GROUP_KEY_DOT_NOTIFICATION = "com.welvetia.isaving.receiver.ReminderReceiver.GROUP_KEY_DOT_NOTIFICATION";
    /**
     * Fixed id for the summary, so each new summary replaces the previous one instead of stacking.
     */
    private static final int GROUP_NOTIFICATION_ID = 111;

    /**
     * Created once per receiver instance and reset to the current time for each reminder, so the
     * evaluate methods read the hour and day at delivery.
     */
    private final Calendar currentCalendar = Calendar.getInstance();

    private Context context;
    private ReminderViewModel reminderViewModel;
    private String notificationContentText;
    private int notificationId;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The Dagger base class injects members before anything below runs.
        super.onReceive(context, intent);
        if (Objects.equals(intent.getAction(), ReminderUtil.ACTION_SAVING_REMINDER)) {
            createReminderNotification(context, intent);
        }
    }

    private void createReminderNotification(Context context, Intent intent) {
        Bundle bundle = intent.getBundleExtra(ReminderUtil.EXTRA_BUNDLE_REMINDER_MODEL);
        this.reminderViewModel = bundle.getParcelable(ReminderUtil.EXTRA_REMINDER_MODEL);

        // This call comes before every early return below, so it runs even when this delivery
        // posts nothing.
        ReminderUtil.setNextReminder(context, this.reminderViewModel);

        // The text is the localized prefix, a space, then the goal name; for example, a goal named
        // "Car" yields the prefix followed by " Car".
        this.notificationContentText = context.getString(R.string.str_saving_reminder) + " " + reminderViewModel.getGoalViewModel().getName();
        // The reminder's unique number becomes the notification id, so a later delivery of the
        // same reminder replaces its earlier notification.
        this.notificationId = this.reminderViewModel.getUniqueNumber();
        this.context = context;
        this.currentCalendar.setTimeInMillis(System.currentTimeMillis());

        // valueOf needs the stored string to match a ReminderType constant name exactly; otherwise
        // it throws IllegalArgumentException.
        if (Objects.equals(ReminderType.DISABLE, ReminderType.valueOf(this.reminderViewModel.getReminderType()))) {
            return;
        }

        // A specific-date end stops the reminder only once now is strictly after the end time; at
        // exactly the end millisecond it still proceeds.
        if (Objects.equals(ReminderEndType.SPECIFIC_DATE, ReminderEndType.valueOf(this.reminderViewModel.getReminderEndType()))) {
            Date dateNow = new Date();
            if (dateNow.getTime() > this.reminderViewModel.getEndDate().getTime()) {
                return;
            }
        }

        // Each branch applies its own time check before posting; DISABLE has already returned
        // above.
        switch (ReminderType.valueOf(this.reminderViewModel.getReminderType())) {
            case DAILY:
                evaluateDailyReminder();
                break;
            case WEEKLY:
                evaluateWeeklyReminder();
                break;
            case MONTHLY:
                evaluateMonthlyReminder();
                break;
            case DISABLE:
                break;
        }
    }

    /**
     * Fires only during the configured hour; for example, a stored hour of 9 matches any delivery
     * from 09:00 to 09:59 local time.
     */
    private void evaluateDailyReminder() {
        int hourOfDay = currentCalendar.get(Calendar.HOUR_OF_DAY);
        if (hourOfDay != this.reminderViewModel.getHourOfDay()) {
            return;
        }
        createGroupNotification();
    }

    private void evaluateWeeklyReminder() {
        int hourOfDay = currentCalendar.get(Calendar.HOUR_OF_DAY);
        if (hourOfDay != this.reminderViewModel.getHourOfDay()) {
            return;
        }

        // The Calendar weekday selects the matching per-day flag, and only a flag equal to 1 lets
        // the notification through. For example, on a Tuesday where getTuesday() returns 0, the
        // method returns.
        int dayOfWeek = currentCalendar.get(Calendar.DAY_OF_WEEK);
        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                if (this.reminderViewModel.getSunday() == 1) {
                } else {
                    return;
                }
                break;
            case Calendar.MONDAY:
                if (this.reminderViewModel.getMonday() == 1) {
                } else {
                    return;
                }
                break;
            case Calendar.TUESDAY:
                if (this.reminderViewModel.getTuesday() == 1) {
                } else {
                    return;
                }
                break;
            case Calendar.WEDNESDAY:
                if (this.reminderViewModel.getWednesday() == 1) {
                } else {
                    return;
                }
                break;
            case Calendar.THURSDAY:
                if (this.reminderViewModel.getThursday() == 1) {
                } else {
                    return;
                }
                break;
            case Calendar.FRIDAY:
                if (this.reminderViewModel.getFriday() == 1) {
                } else {
                    return;
                }
                break;
            case Calendar.SATURDAY:
                if (this.reminderViewModel.getSaturday() == 1) {
                } else {
                    return;
                }
                break;
            default:
                return;
        }
        createGroupNotification();
    }

    private void evaluateMonthlyReminder() {
        int hourOfDay = currentCalendar.get(Calendar.HOUR_OF_DAY);
        if (hourOfDay != this.reminderViewModel.getHourOfDay()) {
            return;
        }

        // Requires an exact day match, so a stored day of 31 fires only in months that have a
        // 31st.
        int dayOfMonth = currentCalendar.get(Calendar.DAY_OF_MONTH);
        if (dayOfMonth != this.reminderViewModel.getDayOfMonth()) {
            return;
        }

        createGroupNotification();
    }

    /**
     * Starts from the daily title and overrides it for WEEKLY and MONTHLY, so DAILY and DISABLE
     * both get the daily text.
     */
    private String createTitle() {
        String title = this.context.getString(R.string.str_daily_reminder);
        switch (ReminderType.valueOf(this.reminderViewModel.getReminderType())) {
            case WEEKLY:
                title = this.context.getString(R.string.str_weekly_reminder);
                break;
            case MONTHLY:
                title = this.context.getString(R.string.str_monthly_reminder);
                break;
        }
        return title;
    }

    /**
     * Reads the fields set by createReminderNotification, so that method must have run first.
     */
    public void createGroupNotification() {
        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Tapping either notification opens the splash screen. CLEAR_TOP with SINGLE_TOP brings an
        // existing instance forward, clearing activities above it, instead of creating another.
        Intent intent = new Intent(this.context, SplashScreenActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        PendingIntent contentIntent;
        // Request code 0 with FLAG_UPDATE_CURRENT makes every reminder share one PendingIntent.
        // FLAG_IMMUTABLE, available from API 23, is added where it is supported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            contentIntent = PendingIntent.getActivity(this.context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            contentIntent = PendingIntent.getActivity(this.context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        String title = createTitle();

        NotificationCompat.Builder groupSummaryNotification = new NotificationCompat.Builder(this.context, NotificationChannelUnit.ChannelId.CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notif_icon)
                .setColor(ContextCompat.getColor(this.context, R.color.colorPrimary))
                .setContentTitle(title)
                .setContentText(this.notificationContentText)
                .setSound(null)
                .setGroupSummary(true)
                .setGroup(GROUP_KEY_DOT_NOTIFICATION)
                .setAutoCancel(true)
                .setContentIntent(contentIntent);

        // From API 26, notifications show only on an existing channel, so the channel is created
        // before posting. Repeating the call with the same id does not reset settings the user has
        // changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = NotificationChannelUnit.ChannelId.CHANNEL_ID;
            CharSequence name = NotificationChannelUnit.ChannelName.CHANNEL_NAME;
            String description = NotificationChannelUnit.ChannelDescription.CHANNEL_DESCRIPTION;
            int importance = NotificationManager.IMPORTANCE_DEFAULT;

            NotificationChannel channel = new NotificationChannel(channelId, name, importance);
            channel.setShowBadge(true);
            channel.setSound(null, null);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            channel.setDescription(description);

            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }

        NotificationCompat.Builder notification = new NotificationCompat.Builder(this.context, NotificationChannelUnit.ChannelId.CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notif_icon)
                .setColor(ContextCompat.getColor(this.context, R.color.colorPrimary))
                .setContentTitle(title)
                .setContentText(this.notificationContentText)
                .setSound(null)
                .setGroup(GROUP_KEY_DOT_NOTIFICATION)
                .setAutoCancel(true)
                .setContentIntent(contentIntent);

        // The child is posted before the summary, and reusing GROUP_NOTIFICATION_ID keeps one
        // summary for all reminders.
        if (notificationManager != null) {
            notificationManager.notify(this.notificationId, notification.build());
            notificationManager.notify(GROUP_NOTIFICATION_ID, groupSummaryNotification.build());
        }
    }
}
