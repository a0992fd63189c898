package com.welvetia.isaving.data.model.viewmodel;

import com.welvetia.isaving.data.enums.ToggleType;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.ToString;

/**
 * The deposit and deduct sums of one day, for the week and month views of the payments chart.
 */
@Getter
@ToString(callSuper = true)
public class DailyPaymentStatViewModel extends AbstractStatViewModel {
    private final LocalDate localDate;

    public DailyPaymentStatViewModel(LocalDate localDate, List<PaymentViewModel> payments, ToggleType toggleType) {
        super(toggleType, payments);
        this.localDate = localDate;
    }

    /**
     * One stat per date, each summing the payments made on that day.
     * @param dates the days of the period
     * @param payments the payments of the period
     * @param toggleType the period shown (week or month)
     * @return the stats in the order of dates
     */
    public static List<DailyPaymentStatViewModel> getDailyPaymentStatViewModels(List<Date> dates,
                                                                                List<PaymentViewModel> payments,
                                                                                ToggleType toggleType) {
        List<DailyPaymentStatViewModel> stats = new ArrayList<>();

        for (Date date : dates) {
            LocalDate localDate = new LocalDate(date);

            List<PaymentViewModel> dayPayments = new ArrayList<>();
            for (PaymentViewModel payment : payments) {
                if (localDate.equals(new LocalDate(payment.getTimestamp()))) {
                    dayPayments.add(payment);
                }
            }

            stats.add(new DailyPaymentStatViewModel(localDate, dayPayments, toggleType));
        }

        return stats;
    }
}
