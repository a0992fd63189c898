package com.welvetia.isaving.ui.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.welvetia.isaving.AppTest;
import com.welvetia.isaving.R;
import com.welvetia.isaving.data.model.viewmodel.GoalViewModel;
import com.welvetia.isaving.data.model.viewmodel.ReminderViewModel;
import com.welvetia.isaving.data.repository.impl.ReminderRepositoryImpl;
import com.welvetia.isaving.receiver.ReminderReceiver;
import com.welvetia.isaving.ui.details.DetailsActivity;
import com.welvetia.isaving.utils.ReminderUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class ReminderTest extends AppTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));

    @Test
    public void dailyReminderIsSavedArmedAndNotifiesWhenDue() {
        saveGoal("Car", 1000, "High", 1);
        DetailsActivity details = openFirstGoal(startApp());
        Calendar due = Calendar.getInstance();
        due.add(Calendar.DATE, 1);
        due.set(Calendar.MINUTE, 0);
        due.set(Calendar.SECOND, 0);
        due.set(Calendar.MILLISECOND, 0);

        ReminderActivity reminder = openReminder(details);
        choose(reminder, R.id.labeltoggle_reminder_daily);
        pickTime(reminder, R.id.materialbutton_reminder_daily, due.get(Calendar.HOUR_OF_DAY), 0);
        shadowOf(reminder).clickMenuItem(R.id.menu_save);
        idle();

        assertEquals("Daily", ((TextView) details.findViewById(R.id.textview_summary_repeatreminder)).getText().toString());
        List<ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        assertEquals(1, scheduled.size());
        assertEquals(due.getTimeInMillis(), scheduled.get(0).getTriggerAtMs());
        Intent intent = shadowOf(scheduled.get(0).operation).getSavedIntent();
        assertEquals(ReminderUtil.ACTION_SAVING_REMINDER, intent.getAction());
        ReminderViewModel sent = intent.getBundleExtra(ReminderUtil.EXTRA_BUNDLE_REMINDER_MODEL)
                .getParcelable(ReminderUtil.EXTRA_REMINDER_MODEL);
        assertEquals("DAILY", sent.getReminderType());

        new ReminderReceiver().onReceive(context, intent); // Robolectric delivers explicit broadcasts only to receivers with a matching filter
        Notification notification = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(sent.getUniqueNumber());
        assertEquals("Daily reminder", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Time to save for Car", notification.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void savingAgainReplacesTheAlarmAndDisablingCancelsIt() {
        saveGoal("Car", 1000, "High", 1);
        DetailsActivity details = openFirstGoal(startApp());
        ReminderActivity reminder = openReminder(details);
        choose(reminder, R.id.labeltoggle_reminder_daily);
        shadowOf(reminder).clickMenuItem(R.id.menu_save);
        idle();

        reminder = openReminder(details);
        choose(reminder, R.id.labeltoggle_reminder_weekly);
        pickTime(reminder, R.id.materialbutton_reminder_weekly, 7, 30);
        shadowOf(reminder).clickMenuItem(R.id.menu_save);
        idle();

        List<ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        assertEquals(1, scheduled.size());
        Calendar due = Calendar.getInstance();
        due.setTimeInMillis(scheduled.get(0).getTriggerAtMs());
        assertEquals(7, due.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, due.get(Calendar.MINUTE));
        assertTrue(due.getTimeInMillis() > System.currentTimeMillis());

        reminder = openReminder(details);
        choose(reminder, R.id.labeltoggle_reminder_disable);
        shadowOf(reminder).clickMenuItem(R.id.menu_save);
        idle();

        assertEquals(0, alarms.getScheduledAlarms().size());
        assertEquals("Disabled", ((TextView) details.findViewById(R.id.textview_summary_repeatreminder)).getText().toString());
    }

    @Test
    public void appStartRearmsRemindersThatAreStillDue() {
        ReminderRepositoryImpl reminders = new ReminderRepositoryImpl();
        reminders.insertOrUpdate(reminder(saveGoal("Car", 1000, "High", 1), "DAILY", "NEVER", 11)).blockingAwait();
        ReminderViewModel ended = reminder(saveGoal("Bike", 100, "Low", 2), "DAILY", "SPECIFIC_DATE", 12);
        ended.setEndDate(new Date(System.currentTimeMillis() - 86_400_000L));
        reminders.insertOrUpdate(ended).blockingAwait();
        reminders.insertOrUpdate(reminder(saveGoal("Boat", 100, "Low", 3), "DISABLE", "NEVER", 13)).blockingAwait();

        startApp();

        List<ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        assertEquals(1, scheduled.size());
        Intent intent = shadowOf(scheduled.get(0).operation).getSavedIntent();
        ReminderViewModel sent = intent.getBundleExtra(ReminderUtil.EXTRA_BUNDLE_REMINDER_MODEL)
                .getParcelable(ReminderUtil.EXTRA_REMINDER_MODEL);
        assertEquals("Car", sent.getGoalViewModel().getName());
    }

    private static ReminderViewModel reminder(GoalViewModel goal, String type, String endType, int uniqueNumber) {
        return ReminderViewModel.builder()
                .id(UUID.randomUUID().toString())
                .goalViewModel(goal)
                .reminderType(type)
                .reminderEndType(endType)
                .endDate(new Date())
                .dayOfMonth(1)
                .hourOfDay(9)
                .minute(0)
                .sunday(1).monday(1).tuesday(1).wednesday(1).thursday(1).friday(1).saturday(1)
                .uniqueNumber(uniqueNumber)
                .build();
    }

    private static void choose(ReminderActivity reminder, int toggle) {
        reminder.findViewById(toggle).performClick();
        idle(); // the toggle group hears of the click from a posted message
    }

    private static void pickTime(ReminderActivity reminder, int button, int hourOfDay, int minute) {
        reminder.findViewById(button).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hourOfDay, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private ReminderActivity openReminder(DetailsActivity details) {
        shadowOf(details).clickMenuItem(R.id.menu_reminder);
        return (ReminderActivity) follow(details);
    }
}
