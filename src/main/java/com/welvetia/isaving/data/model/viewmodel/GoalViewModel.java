/*
 * Holds the fields of a goal, copies them one by one into a Goal through that class's builder, and
 * lets the object travel between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor are a pair that must write and read the same fields in the same order and types, so
 * adding or reordering a field means changing both. Lombok supplies the getters, setters, builder
 * and the two plain constructors used here.
 */
package com.welvetia.isaving.data.model.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvetia.isaving.data.model.Goal;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class GoalViewModel implements Parcelable {

    private String id;
    private String name;
    private Double target;
    private String priorityType;
    private int priorityOrder;
    private Date until;
    private int month;
    private int dateOfMonth;
    private int weekOfMonth;
    private int year;
    private Date timestamp;
    private int sortIndex;
    private boolean archive;
    private String icon;

    /**
     * Static Method to convert List of ViewModel to List of DB Models
     * @param items A List of ViewModels
     * @return A List of Database Models
     */
    public static List<Goal> convertViewModelsToRealmModels(List<GoalViewModel> items){
        // Builds a new list in input order; an empty input gives an empty list, and a null list or
        // null element throws NullPointerException.
        List<Goal> realmModels = new ArrayList<>();
        for(GoalViewModel item: items){
            realmModels.add(GoalViewModel.toRealmModel(item));
        }
        return realmModels;
    }

    /**
     * Static Method to convert My View Model to DB Model
     * @param viewModel viewModel passed to method
     * @return Database Converted Model
     */
    public static Goal toRealmModel(GoalViewModel viewModel){
        // Each getter result goes straight to the builder, so null id, name, target, priorityType,
        // until, timestamp or icon pass through unchanged; a null viewModel throws
        // NullPointerException at the first getter.
        return Goal.builder()
                .id(viewModel.getId())
                .name(viewModel.getName())
                .target(viewModel.getTarget())
                .priorityType(viewModel.getPriorityType())
                .priorityOrder(viewModel.getPriorityOrder())
                .until(viewModel.getUntil())
                .month(viewModel.getMonth())
                .dateOfMonth(viewModel.getDateOfMonth())
                .weekOfMonth(viewModel.getWeekOfMonth())
                .year(viewModel.getYear())
                .timestamp(viewModel.getTimestamp())
                .sortIndex(viewModel.getSortIndex())
                .archive(viewModel.isArchive())
                .icon(viewModel.getIcon())
                .build();
    }

    /**
     * Function to write data to Parcel; null dates are written as -1
     * @param parcel passed to write
     * @param flags additional write flags
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(name);
        // writeValue is used because target is a boxed Double that may be null; it writes a type
        // tag so readValue can return either null or the value.
        parcel.writeValue(target);
        parcel.writeString(priorityType);
        parcel.writeInt(priorityOrder);
        // A null Date is written as -1, and the reader turns -1 back into null, so a Date whose
        // getTime() is exactly -1 also reads back as null.
        parcel.writeLong(until != null ? until.getTime() : -1);
        parcel.writeInt(month);
        parcel.writeInt(dateOfMonth);
        parcel.writeInt(weekOfMonth);
        parcel.writeInt(year);
        parcel.writeLong(timestamp!=null?timestamp.getTime():-1);
        parcel.writeInt(sortIndex);
        // archive travels as one byte, 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        parcel.writeByte(archive?(byte)1:(byte)0);
        parcel.writeString(icon);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this static CREATOR field to rebuild instances from a Parcel; newArray returns
     * a typed array of the given size filled with nulls.
     */
    public static final Parcelable.Creator<GoalViewModel> CREATOR = new Parcelable.Creator<GoalViewModel>() {
        public GoalViewModel createFromParcel(Parcel parcel) {
            return new GoalViewModel(parcel);
        }

        public GoalViewModel[] newArray(int size) {
            return new GoalViewModel[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel wrote, and a mismatch would shift every later
     * field. For example, an until written as -1 becomes null, while 1000 becomes new Date(1000).
     */
    protected GoalViewModel(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.target = (Double) in.readValue(Double.class.getClassLoader());
        this.priorityType = in.readString();
        this.priorityOrder = in.readInt();
        long until = in.readLong();
        this.until = until == -1 ? null : new Date(until);
        this.month = in.readInt();
        this.dateOfMonth = in.readInt();
        this.weekOfMonth = in.readInt();
        this.year = in.readInt();
        long timestamp = in.readLong();
        this.timestamp = timestamp == -1 ? null : new Date(timestamp);
        this.sortIndex = in.readInt();
        this.archive = in.readByte()!=0;
        this.icon = in.readString();
    }
}
