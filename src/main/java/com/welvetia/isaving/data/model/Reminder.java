package com.welvetia.isaving.data.model;

import com.welvetia.isaving.data.model.viewmodel.ReminderViewModel;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@Builder
@ToString
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
public class Reminder extends RealmObject {
    @PrimaryKey
    private String id;
    private Goal goal;
    private String reminderType;
    private String reminderEndType;
    private Date endDate;
    @Required
    private Integer dayOfMonth;
    @Required
    private Integer hourOfDay;
    @Required
    private Integer minute;
    @Required
    private Integer sunday;
    @Required
    private Integer monday;
    @Required
    private Integer tuesday;
    @Required
    private Integer wednesday;
    @Required
    private Integer thursday;
    @Required
    private Integer friday;
    @Required
    private Integer saturday;
    @Required
    private Integer uniqueNumber;

    public static ReminderViewModel toViewModel(Reminder reminder) {
        return ReminderViewModel
                .builder()
                .id(reminder.getId())
                .goalViewModel(Goal.toViewModel(reminder.getGoal()))
                .reminderType(reminder.getReminderType())
                .reminderEndType(reminder.getReminderEndType())
                .endDate(reminder.getEndDate())
                .dayOfMonth(reminder.getDayOfMonth())
                .hourOfDay(reminder.getHourOfDay())
                .minute(reminder.getMinute())
                .sunday(reminder.getSunday())
                .monday(reminder.getMonday())
                .tuesday(reminder.getTuesday())
                .wednesday(reminder.getWednesday())
                .thursday(reminder.getThursday())
                .friday(reminder.getFriday())
                .saturday(reminder.getSaturday())
                .uniqueNumber(reminder.getUniqueNumber())
                .build();
    }

    public static List<ReminderViewModel> toViewModels(RealmResults<Reminder> reminders) {
        List<ReminderViewModel> reminderViewModels = new ArrayList<>();

        for (Reminder reminder : reminders) {
            reminderViewModels.add(toViewModel(reminder));
        }

        return reminderViewModels;
    }
}
