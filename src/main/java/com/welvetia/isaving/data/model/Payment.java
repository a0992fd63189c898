/*
 * Holds one saved payment as a Realm-persisted object and copies it into PaymentViewModel objects
 * for callers outside the storage layer. Lombok writes the accessors, builder and constructors
 * that the static converters read through. toViewModels walks a RealmResults and builds one view
 * model per payment through toViewModel, which in turn hands the linked goal to Goal.toViewModel.
 */
package com.welvetia.isaving.data.model;

import com.welvetia.isaving.data.model.viewmodel.PaymentViewModel;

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

/**
 * equals/hashCode cover only this class's fields because callSuper is false, and the no-argument
 * constructor is the one Realm needs to create instances.
 */
@Getter
@Setter
@Builder
@ToString
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
public class Payment extends RealmObject {
    /**
     * Realm keeps id unique across every stored Payment.
     */
    @PrimaryKey
    private String id;
    @Required
    private Double amount;
    private String notes;
    private String type;
    private Goal goal;
    /**
     * month, dateOfMonth, weekOfMonth and year hold the date parts as separate ints, beside the
     * full timestamp.
     */
    private int month;
    private int dateOfMonth;
    private int weekOfMonth;
    private int year;
    private Date timestamp;

    /**
     * A null data argument throws NullPointerException at getId.
     */
    public static PaymentViewModel toViewModel(Payment data) {
        return PaymentViewModel
                .builder()
                .id(data.getId())
                .amount(data.getAmount())
                .notes(data.getNotes())
                .type(data.getType())
                .goal(Goal.toViewModel(data.getGoal()))
                .month(data.getMonth())
                .dateOfMonth(data.getDateOfMonth())
                .weekOfMonth(data.getWeekOfMonth())
                .year(data.getYear())
                .timestamp(data.getTimestamp())
                .build();
    }

    /**
     * Keeps the iteration order of the results, so an empty result gives an empty list.
     */
    public static List<PaymentViewModel> toViewModels(RealmResults<Payment> payments) {
        List<PaymentViewModel> viewModels = new ArrayList<>();

        for (Payment data : payments) {
            viewModels.add(toViewModel(data));
        }

        return viewModels;
    }
}
