package com.welvetia.isaving.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.welvetia.isaving.AppTest;
import com.welvetia.isaving.data.model.viewmodel.GoalViewModel;
import com.welvetia.isaving.data.model.viewmodel.ReminderViewModel;
import com.welvetia.isaving.utils.ReminderUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

public class ReminderReceiverTest extends AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void onlyADueReminderNotifiesAndAnEndedOneIsNotRearmed() {
        GoalViewModel car = saveGoal("Car", 1000, "High", 1);
        Calendar now = Calendar.getInstance();
        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));

        ReminderViewModel otherHour = reminder(car, "DAILY", 21, (now.get(Calendar.HOUR_OF_DAY) + 1) % 24, 1);
        send(otherHour);
        ReminderViewModel noWeekday = reminder(car, "WEEKLY", 22, now.get(Calendar.HOUR_OF_DAY), 0);
        send(noWeekday);
        ReminderViewModel ended = reminder(car, "DAILY", 23, now.get(Calendar.HOUR_OF_DAY), 1);
        ended.setReminderEndType("SPECIFIC_DATE");
        ended.setEndDate(new Date(System.currentTimeMillis() - 60_000L));
        send(ended);

        assertEquals(0, notifications.size());
        assertEquals(1, shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().size());

        ReminderViewModel due = reminder(car, "MONTHLY", 24, now.get(Calendar.HOUR_OF_DAY), 1);
        due.setDayOfMonth(now.get(Calendar.DAY_OF_MONTH));
        send(due);
        assertEquals("Monthly reminder", notifications.getNotification(24).extras.getString(Notification.EXTRA_TITLE));
    }

    private void send(ReminderViewModel reminder) {
        new ReminderReceiver().onReceive(context, ReminderUtil.createReminderIntent(context, reminder));
    }

    private static ReminderViewModel reminder(GoalViewModel goal, String type, int uniqueNumber, int hourOfDay, int weekdays) {
        return ReminderViewModel.builder()
                .id(UUID.randomUUID().toString())
                .goalViewModel(goal)
                .reminderType(type)
                .reminderEndType("NEVER")
                .endDate(new Date())
                .dayOfMonth(1)
                .hourOfDay(hourOfDay)
                .minute(0)
                .sunday(weekdays).monday(weekdays).tuesday(weekdays).wednesday(weekdays)
                .thursday(weekdays).friday(weekdays).saturday(weekdays)
                .uniqueNumber(uniqueNumber)
                .build();
    }
}
