/*
 * Realm-stored savings goal with Lombok-generated accessors, builder, equality and constructors.
 * It also has static helpers that turn goals into GoalViewModel objects: toViewModels loops over
 * query results and calls toViewModel for each one.
 */
package com.welvetia.isaving.data.model;

import com.welvetia.isaving.data.model.viewmodel.GoalViewModel;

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
import lombok.RequiredArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@RequiredArgsConstructor
@AllArgsConstructor
@Builder
@ToString
@EqualsAndHashCode
public class Goal extends RealmObject {
    @PrimaryKey
    private String id;
    /**
     * Realm refuses to store a goal whose name is null.
     */
    @Required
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
    /**
     * Display position; the migration numbers existing goals from 0 upward.
     */
    private int sortIndex;
    private boolean archive;
    private String icon;

    /**
     * Copies every field through the builder; a null goal throws NullPointerException on the first
     * getter.
     */
    public static GoalViewModel toViewModel(Goal goal) {
        return GoalViewModel
                .builder()
                .id(goal.getId())
                .name(goal.getName())
                .target(goal.getTarget())
                .priorityType(goal.getPriorityType())
                .priorityOrder(goal.getPriorityOrder())
                .until(goal.getUntil())
                .month(goal.getMonth())
                .dateOfMonth(goal.getDateOfMonth())
                .weekOfMonth(goal.getWeekOfMonth())
                .year(goal.getYear())
                .timestamp(goal.getTimestamp())
                .sortIndex(goal.getSortIndex())
                .archive(goal.isArchive())
                .icon(goal.getIcon())
                .build();
    }

    /**
     * Keeps the order of the results, and empty results give an empty list. Each goal's fields are
     * read at the time of the call.
     */
    public static List<GoalViewModel> toViewModels(RealmResults<Goal> goals) {
        List<GoalViewModel> goalViewModels = new ArrayList<>();

        for (Goal goal : goals) {
            goalViewModels.add(toViewModel(goal));
        }

        return goalViewModels;
    }
}
