package com.welvetia.isaving.data.model.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvetia.isaving.data.model.Reminder;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ReminderViewModel implements Parcelable {

    private String id;
    private GoalViewModel goalViewModel;
    private String reminderType;
    private String reminderEndType;
    private Date endDate;
    private Integer dayOfMonth;
    private Integer hourOfDay;
    private Integer minute;
    private Integer sunday;
    private Integer monday;
    private Integer tuesday;
    private Integer wednesday;
    private Integer thursday;
    private Integer friday;
    private Integer saturday;
    private Integer uniqueNumber;

    /**
     * Static Method to convert My View Model to DB Model
     * @param viewModel viewModel passed to method
     * @return Database Converted Model
     */
    public static Reminder toRealmModel(ReminderViewModel viewModel) {
        return Reminder.builder()
                .id(viewModel.getId())
                .goal(GoalViewModel.toRealmModel(viewModel.getGoalViewModel()))
                .reminderType(viewModel.getReminderType())
                .reminderEndType(viewModel.getReminderEndType())
                .endDate(viewModel.getEndDate())
                .dayOfMonth(viewModel.getDayOfMonth())
                .hourOfDay(viewModel.getHourOfDay())
                .minute(viewModel.getMinute())
                .sunday(viewModel.getSunday())
                .monday(viewModel.getMonday())
                .tuesday(viewModel.getTuesday())
                .wednesday(viewModel.getWednesday())
                .thursday(viewModel.getThursday())
                .friday(viewModel.getFriday())
                .saturday(viewModel.getSaturday())
                .uniqueNumber(viewModel.getUniqueNumber())
                .build();
    }

    /**
     * Function to write data to Parcel; a null date is written as -1
     * @param parcel passed to write
     * @param flags additional write flags
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeParcelable(goalViewModel, flags);
        parcel.writeString(reminderType);
        parcel.writeString(reminderEndType);
        parcel.writeLong(endDate != null ? endDate.getTime() : -1);
        parcel.writeValue(dayOfMonth);
        parcel.writeValue(hourOfDay);
        parcel.writeValue(minute);
        parcel.writeValue(sunday);
        parcel.writeValue(monday);
        parcel.writeValue(tuesday);
        parcel.writeValue(wednesday);
        parcel.writeValue(thursday);
        parcel.writeValue(friday);
        parcel.writeValue(saturday);
        parcel.writeValue(uniqueNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ReminderViewModel> CREATOR = new Parcelable.Creator<ReminderViewModel>() {
        public ReminderViewModel createFromParcel(Parcel parcel) {
            return new ReminderViewModel(parcel);
        }

        public ReminderViewModel[] newArray(int size) {
            return new ReminderViewModel[size];
        }
    };

    protected ReminderViewModel(Parcel in) {
        this.id = in.readString();
        this.goalViewModel = in.readParcelable(GoalViewModel.class.getClassLoader());
        this.reminderType = in.readString();
        this.reminderEndType = in.readString();
        long endDate = in.readLong();
        this.endDate = endDate == -1 ? null : new Date(endDate);
        this.dayOfMonth = (Integer) in.readValue(Integer.class.getClassLoader());
        this.hourOfDay = (Integer) in.readValue(Integer.class.getClassLoader());
        this.minute = (Integer) in.readValue(Integer.class.getClassLoader());
        this.sunday = (Integer) in.readValue(Integer.class.getClassLoader());
        this.monday = (Integer) in.readValue(Integer.class.getClassLoader());
        this.tuesday = (Integer) in.readValue(Integer.class.getClassLoader());
        this.wednesday = (Integer) in.readValue(Integer.class.getClassLoader());
        this.thursday = (Integer) in.readValue(Integer.class.getClassLoader());
        this.friday = (Integer) in.readValue(Integer.class.getClassLoader());
        this.saturday = (Integer) in.readValue(Integer.class.getClassLoader());
        this.uniqueNumber = (Integer) in.readValue(Integer.class.getClassLoader());
    }
}
