/*
 * Holds payment data with a nested GoalViewModel and converts it, one at a time or as a list, into
 * Payment objects through that class's builder; unlike GoalViewModel it is not Parcelable.
 */
package com.welvetia.isaving.data.model.viewmodel;

import com.welvetia.isaving.data.model.Payment;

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
public class PaymentViewModel {
    private String id;
    private Double amount;
    private String notes;
    private String type;
    private GoalViewModel goal;
    private int month;
    private int dateOfMonth;
    private int weekOfMonth;
    private int year;
    private Date timestamp;

    public static Payment toRealmModel(PaymentViewModel viewModel){
        return Payment.builder()
                .id(viewModel.getId())
                .amount(viewModel.getAmount())
                .notes(viewModel.getNotes())
                .type(viewModel.getType())
                .goal(GoalViewModel.toRealmModel(viewModel.getGoal()))
                .month(viewModel.getMonth())
                .dateOfMonth(viewModel.getDateOfMonth())
                .weekOfMonth(viewModel.getWeekOfMonth())
                .year(viewModel.getYear())
                .timestamp(viewModel.getTimestamp())
                .build();
    }

    public static List<Payment> toRealmModels(List<PaymentViewModel> viewModels){
        // Keeps input order and returns an empty list for empty input; a null list or null element
        // throws NullPointerException.
        List<Payment> payments = new ArrayList<>();
        for(PaymentViewModel viewModel : viewModels){
            payments.add(PaymentViewModel.toRealmModel(viewModel));
        }
        return payments;
    }
}
