package com.welvetia.isaving.data.model.viewmodel;

import com.welvetia.isaving.data.enums.PaymentType;
import com.welvetia.isaving.data.enums.ToggleType;

import java.math.BigDecimal;
import java.util.List;

import lombok.Getter;
import lombok.ToString;

/**
 * The sums of the deposits and of the deductions made in one period of the payments chart.
 */
@Getter
@ToString
public abstract class AbstractStatViewModel {
    private final ToggleType toggleType;
    private final BigDecimal totalDeposit;
    private final BigDecimal totalDeduct;

    protected AbstractStatViewModel(ToggleType toggleType, List<PaymentViewModel> payments) {
        BigDecimal deposit = BigDecimal.ZERO;
        BigDecimal deduct = BigDecimal.ZERO;

        for (PaymentViewModel payment : payments) {
            BigDecimal amount = BigDecimal.valueOf(payment.getAmount());
            if (PaymentType.DEPOSIT.toString().equals(payment.getType())) {
                deposit = deposit.add(amount);
            } else if (PaymentType.DEDUCT.toString().equals(payment.getType())) {
                deduct = deduct.add(amount);
            }
        }

        this.toggleType = toggleType;
        this.totalDeposit = deposit;
        this.totalDeduct = deduct;
    }
}
