package com.welvetia.isaving.data.model.viewmodel;

import com.welvetia.isaving.data.enums.ToggleType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import lombok.Getter;
import lombok.ToString;

/**
 * The deposit and deduct sums of one month (Calendar.MONTH, 0 to 11) of a year, for the year view
 * of the payments chart.
 */
@Getter
@ToString(callSuper = true)
public class YearlyPaymentStatViewModel extends AbstractStatViewModel {
    private final int year;
    private final int month;

    public YearlyPaymentStatViewModel(int year, int month, List<PaymentViewModel> payments, ToggleType toggleType) {
        super(toggleType, payments);
        this.year = year;
        this.month = month;
    }

    /**
     * Twelve stats, January to December, each summing the payments of that month of the year.
     * @param payments the payments of the year
     * @param year the year
     * @param toggleType the period shown (year)
     * @return the stats in month order
     */
    public static List<YearlyPaymentStatViewModel> getYearlyPaymentStatViewModels(List<PaymentViewModel> payments,
                                                                                  int year,
                                                                                  ToggleType toggleType) {
        List<YearlyPaymentStatViewModel> stats = new ArrayList<>();

        for (int month = Calendar.JANUARY; month <= Calendar.DECEMBER; month++) {
            List<PaymentViewModel> monthPayments = new ArrayList<>();
            for (PaymentViewModel payment : payments) {
                if (payment.getYear() == year && payment.getMonth() == month) {
                    monthPayments.add(payment);
                }
            }

            stats.add(new YearlyPaymentStatViewModel(year, month, monthPayments, toggleType));
        }

        return stats;
    }
}
