package com.welvetia.isaving.data.model.viewmodel;

import java.math.BigDecimal;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A goal with its payments and the sums of its deposits and deductions.
 */
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class GoalContainer {
    private GoalViewModel goal;
    private List<PaymentViewModel> payments;
    private BigDecimal totalDeposit;
    private BigDecimal totalDeduct;
}
