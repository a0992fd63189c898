package com.welvetia.isaving.data.model.viewmodel;

import java.util.List;

import lombok.Data;

/**
 * A goal and the payments of it shown together on the calendar.
 */
@Data
public class GoalPaymentContainer {
    private GoalViewModel goal;
    private List<PaymentViewModel> payments;
}
