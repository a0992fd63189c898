package com.welvetia.isaving.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.welvetia.isaving.data.enums.ReminderEndType;
import com.welvetia.isaving.data.enums.ReminderType;
import com.welvetia.isaving.data.model.viewmodel.ReminderViewModel;
import com.welvetia.isaving.receiver.ReminderReceiver;

import java.util.Calendar;

import timber.log.Timber;

/**
 * Schedules the saving reminders: one AlarmManager alarm per reminder, for its next time, delivered to
 * ReminderReceiver, which shows the notification and arms the following one with setNextReminder.
 */
public final class ReminderUtil {

    public static final String ACTION_SAVING_REMINDER = "com.welvetia.isaving.utils.ReminderUtil.ACTION_SAVING_REMINDER";
    public static final String EXTRA_BUNDLE_REMINDER_MODEL = "com.welvetia.isaving.utils.ReminderUtil.EXTRA_BUNDLE_REMINDER_MODEL";
    public static final String EXTRA_REMINDER_MODEL = "com.welvetia.isaving.utils.ReminderUtil.EXTRA_REMINDER_MODEL";

    private ReminderUtil() {
    }

    /**
     * @return the broadcast for ReminderReceiver carrying the reminder
     */
    public static Intent createReminderIntent(Context context, ReminderViewModel reminderViewModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_REMINDER_MODEL, reminderViewModel);

        Intent intent = new Intent(context, ReminderReceiver.class);
        intent.setAction(ACTION_SAVING_REMINDER);
        intent.putExtra(EXTRA_BUNDLE_REMINDER_MODEL, bundle);
        return intent;
    }

    /**
     * Cancels the alarm set for the reminder with that unique number.
     */
    public static void cancelReminder(Context context, int uniqueNumber, Intent intent) {
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, uniqueNumber, intent, pendingIntentFlags());
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
        pendingIntent.cancel();
    }

    /**
     * Sets the alarm for the next time of the reminder, replacing the one it may have; cancels it
     * instead when the reminder is disabled or has no time left before its end date.
     */
    public static void setReminderConditionally(Context context, ReminderViewModel reminderViewModel) {
        Intent intent = createReminderIntent(context, reminderViewModel);
        Calendar next = getNextReminderTime(reminderViewModel, Calendar.getInstance());
        if (next == null) {
            cancelReminder(context, reminderViewModel.getUniqueNumber(), intent);
            return;
        }

        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context, reminderViewModel.getUniqueNumber(), intent, pendingIntentFlags());
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        long triggerAtMillis = next.getTimeInMillis();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
        }
        Timber.d("Reminder %d set at %s", reminderViewModel.getUniqueNumber(), next.getTime());
    }

    /**
     * Called by ReminderReceiver when an alarm goes off: arms the reminder's following time.
     */
    public static void setNextReminder(Context context, ReminderViewModel reminderViewModel) {
        setReminderConditionally(context, reminderViewModel);
    }

    /**
     * @return the first time after now the reminder is due (hourOfDay:minute on a day that ReminderReceiver
     * accepts), or null for a disabled reminder, one without any weekday selected, or one whose time falls
     * after its SPECIFIC_DATE end
     */
    private static Calendar getNextReminderTime(ReminderViewModel reminderViewModel, Calendar now) {
        Calendar next;
        switch (ReminderType.valueOf(reminderViewModel.getReminderType())) {
            case DAILY:
                next = atReminderTime(now, 0, reminderViewModel);
                if (!next.after(now)) {
                    next = atReminderTime(now, 1, reminderViewModel);
                }
                break;
            case WEEKLY:
                next = null;
                // today (if the time has not passed) up to the same weekday next week
                for (int day = 0; day <= 7 && next == null; day++) {
                    Calendar candidate = atReminderTime(now, day, reminderViewModel);
                    if (candidate.after(now) && isWeekDaySelected(reminderViewModel, candidate.get(Calendar.DAY_OF_WEEK))) {
                        next = candidate;
                    }
                }
                break;
            case MONTHLY:
                next = null;
                // only months that have that day (ReminderReceiver checks the day of month as it is)
                for (int month = 0; month <= 12 && next == null; month++) {
                    Calendar candidate = atReminderTime(now, 0, reminderViewModel);
                    candidate.set(Calendar.DAY_OF_MONTH, 1);
                    candidate.add(Calendar.MONTH, month);
                    if (candidate.getActualMaximum(Calendar.DAY_OF_MONTH) >= reminderViewModel.getDayOfMonth()) {
                        candidate.set(Calendar.DAY_OF_MONTH, reminderViewModel.getDayOfMonth());
                        if (candidate.after(now)) {
                            next = candidate;
                        }
                    }
                }
                break;
            case DISABLE:
            default:
                return null;
        }

        if (next != null
                && ReminderEndType.valueOf(reminderViewModel.getReminderEndType()) == ReminderEndType.SPECIFIC_DATE
                && next.getTimeInMillis() > reminderViewModel.getEndDate().getTime()) {
            return null;
        }
        return next;
    }

    /**
     * @return hourOfDay:minute:00.000 of the day that is days after the day of now
     */
    private static Calendar atReminderTime(Calendar now, int days, ReminderViewModel reminderViewModel) {
        Calendar calendar = (Calendar) now.clone();
        calendar.add(Calendar.DATE, days);
        calendar.set(Calendar.HOUR_OF_DAY, reminderViewModel.getHourOfDay());
        calendar.set(Calendar.MINUTE, reminderViewModel.getMinute());
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    private static boolean isWeekDaySelected(ReminderViewModel reminderViewModel, int dayOfWeek) {
        Integer selected;
        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                selected = reminderViewModel.getSunday();
                break;
            case Calendar.MONDAY:
                selected = reminderViewModel.getMonday();
                break;
            case Calendar.TUESDAY:
                selected = reminderViewModel.getTuesday();
                break;
            case Calendar.WEDNESDAY:
                selected = reminderViewModel.getWednesday();
                break;
            case Calendar.THURSDAY:
                selected = reminderViewModel.getThursday();
                break;
            case Calendar.FRIDAY:
                selected = reminderViewModel.getFriday();
                break;
            case Calendar.SATURDAY:
                selected = reminderViewModel.getSaturday();
                break;
            default:
                return false;
        }
        return selected == 1;
    }

    private static int pendingIntentFlags() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        }
        return PendingIntent.FLAG_UPDATE_CURRENT;
    }
}
