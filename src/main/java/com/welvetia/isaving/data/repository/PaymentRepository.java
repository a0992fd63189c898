/*
 * Declares payment writes and queries: per-goal lists and totals, lists by day, month or date
 * range, and daily or yearly statistics shaped by a ToggleType. Every method is lazy, returning a
 * Single or Completable that does its work on subscription.
 */
package com.welvetia.isaving.data.repository;

import com.welvetia.isaving.data.enums.ToggleType;
import com.welvetia.isaving.data.model.viewmodel.DailyPaymentStatViewModel;
import com.welvetia.isaving.data.model.viewmodel.PaymentViewModel;
import com.welvetia.isaving.data.model.viewmodel.YearlyPaymentStatViewModel;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public interface PaymentRepository {

    Single<List<PaymentViewModel>> getPaymentsByGoalId(String goalId);

    /**
     * Deposit and deduct totals come from two separate calls; no method here returns their
     * difference.
     */
    Single<BigDecimal> getTotalDepositByGoalId(String goalId);

    Single<BigDecimal> getTotalDeductByGoalId(String goalId);

    Completable createOrUpdatePayment(PaymentViewModel paymentViewModel);

    Completable deletePaymentById(String paymentId);

    Single<List<PaymentViewModel>> getPaymentsByDate(Calendar selectedDate);

    Single<List<PaymentViewModel>> getPaymentsByMonth(Calendar calendar);

    Single<List<PaymentViewModel>> getPaymentsByGoalAndDay(String goalId, Calendar calendar);

    Single<List<PaymentViewModel>> getPaymentsByGoalAndMonth(String id, Calendar calendar);

    Single<List<PaymentViewModel>> getPaymentsBetweenDates(Date startDate, Date endDate);

    Single<List<PaymentViewModel>> getPaymentsByGoalIdAndBetweenDates(String goalId,
                                                                     Date startDate, Date endDate);

    /**
     * Takes a goal, a date range and a ToggleType, which the implementation forwards unchanged to
     * DailyPaymentStatViewModel together with every date in the range.
     */
    Single<List<DailyPaymentStatViewModel>> getPaymentStatBetweenDates(String goalId,
                                                                      Date startDate, Date endDate,
                                                                      ToggleType toggleType);

    Single<List<YearlyPaymentStatViewModel>> getPaymentStatByYear(
            String goalId, int year, ToggleType toggleType
    );
}
