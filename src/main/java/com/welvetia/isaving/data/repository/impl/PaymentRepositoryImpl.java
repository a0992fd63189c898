/*
 * Stores and queries payments in Realm, returning RxJava Singles and Completables that do nothing
 * until subscribed. Each call opens the default Realm in try-with-resources and converts results
 * with Payment.toViewModels before the instance closes. Day and month lookups compare the
 * payment's stored dateOfMonth, month and year fields with Calendar values, while range lookups
 * use the timestamp field. The two statistics methods fetch a goal's payments and pass them, with
 * the ToggleType, to DailyPaymentStatViewModel or YearlyPaymentStatViewModel.
 */
package com.welvetia.isaving.data.repository.impl;

import com.welvetia.isaving.data.enums.PaymentType;
import com.welvetia.isaving.data.enums.ToggleType;
import com.welvetia.isaving.data.model.Payment;
import com.welvetia.isaving.data.model.viewmodel.DailyPaymentStatViewModel;
import com.welvetia.isaving.data.model.viewmodel.PaymentViewModel;
import com.welvetia.isaving.data.model.viewmodel.YearlyPaymentStatViewModel;
import com.welvetia.isaving.data.repository.PaymentRepository;
import com.welvetia.isaving.utils.DateTimeUtil;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Singleton;

@Singleton
public class PaymentRepositoryImpl implements PaymentRepository {

    @Override
    public Completable createOrUpdatePayment(PaymentViewModel paymentViewModel) {
        return Completable.fromAction(() -> {
            try (Realm realmInstance = Realm.getDefaultInstance()) {
                // copyToRealmOrUpdate inserts a new payment or replaces the stored one with the
                // same primary key, inside a single transaction.
                realmInstance.executeTransaction(realm ->
                        realm.copyToRealmOrUpdate(PaymentViewModel.toRealmModel(paymentViewModel)));
            }
        });
    }

    @Override
    public Single<List<PaymentViewModel>> getPaymentsByGoalId(String goalId) {
        return Single.fromCallable(() -> {
           try (Realm realmInstance = Realm.getDefaultInstance()) {
                // Includes payments of archived goals and keeps Realm's result order, because no
                // archive filter or sort is applied.
                RealmResults<Payment> payments = realmInstance.where(Payment.class)
                        .equalTo("goal.id", goalId).findAll();
                return Payment.toViewModels(payments);
           }
        });
    }

    @Override
    public Single<BigDecimal> getTotalDepositByGoalId(String goalId) {
       return Single.fromCallable(() -> {
           try (Realm realmInstance = Realm.getDefaultInstance()) {
               // Only payments whose type equals DEPOSIT's toString are summed; the Number becomes
               // a BigDecimal through its string form, so 20.25 stays 20.25, and no matching
               // payments gives 0.
               Number total = realmInstance.where(Payment.class)
                            .equalTo("goal.id", goalId)
                            .equalTo("type", PaymentType.DEPOSIT.toString())
                            .findAll().sum("amount");
               return new BigDecimal(total.toString());
           }
       });
    }

    @Override
    public Single<BigDecimal> getTotalDeductByGoalId(String goalId) {
        return Single.fromCallable(() -> {
            try (Realm realmInstance = Realm.getDefaultInstance()) {
                // Same steps as the deposit total but for DEDUCT payments, so the two totals stay
                // separate.
                Number total = realmInstance.where(Payment.class)
                            .equalTo("goal.id", goalId)
                            .equalTo("type", PaymentType.DEDUCT.toString())
                            .findAll().sum("amount");
                return new BigDecimal(total.toString());
            }
        });
    }

    @Override
    public Completable deletePaymentById(String paymentId) {
        return Completable.fromAction(() -> {
            try (Realm realmInstance = Realm.getDefaultInstance()) {
                // Looked up before the transaction; when no payment has this id, the transaction
                // does nothing and the Completable still completes.
                Payment payment = realmInstance.where(Payment.class)
                        .equalTo("id", paymentId)
                        .findFirst();

                realmInstance.executeTransaction(realm -> {
                    if (payment != null) {
                        payment.deleteFromRealm();
                    }
                });
            }
        });
    }

    @Override
    public Single<List<PaymentViewModel>> getPaymentsByMonth(Calendar calendar) {
        return Single.fromCallable(() -> {
            try (Realm realmInstance = Realm.getDefaultInstance()) {
                // Calendar.MONTH is zero-based, so a calendar set to March matches payments stored
                // with month 2. Archived goals are left out, and results are ordered by goal
                // priorityOrder, then by goal name.
                return Payment.toViewModels(realmInstance.where(Payment.class)
                        .equalTo("month", calendar.get(Calendar.MONTH))
                        .equalTo("year", calendar.get(Calendar.YEAR))
                        .equalTo("goal.archive", false)
                        .findAll()
                        .sort("goal.priorityOrder", Sort.ASCENDING, "goal.name", Sort.ASCENDING));
            }
        });
    }

    @Override
    public Single<List<PaymentViewModel>> getPaymentsByDate(Calendar calendar) {
        return Single.fromCallable(() -> {
            try (Realm realmInstance = Realm.getDefaultInstance()) {
                // Calendar.DATE is the day of the month, so the three equalities select one
                // calendar day across all unarchived goals, ordered by goal priorityOrder.
                return Payment.toViewModels(realmInstance.where(Payment.class)
                        .equalTo("dateOfMonth", calendar.get(Calendar.DATE))
                        .equalTo("month", calendar.get(Calendar.MONTH))
                        .equalTo("year", calendar.get(Calendar.YEAR))
                        .equalTo("goal.archive", false)
                        .findAll()
                        .sort("goal.priorityOrder", Sort.ASCENDING));
            }
        });
    }

    @Override
    public Single<List<PaymentViewModel>> getPaymentsByGoalAndDay(String goalId, Calendar calendar) {
        return Single.fromCallable(() -> {
            try (Realm realmInstance = Realm.getDefaultInstance()) {
                // Unlike getPaymentsByDate, there is no archive filter, so a goal's payments for
                // that day are found even after the goal is archived.
                return Payment.toViewModels(realmInstance.where(Payment.class)
                        .equalTo("goal.id", goalId)
                        .equalTo("dateOfMonth", calendar.get(Calendar.DATE))
                        .equalTo("month", calendar.get(Calendar.MONTH))
                        .equalTo("year", calendar.get(Calendar.YEAR))
                        .findAll().sort("goal.priorityOrder", Sort.ASCENDING));
            }
        });
    }

    @Override
    public Single<List<PaymentViewModel>> getPaymentsByGoalAndMonth(String goalId, Calendar calendar) {
        return Single.fromCallable(() -> {
            try (Realm realmInstance = Realm.getDefaultInstance()) {
                // No archive filter and no sort, so results come in Realm's own order for that
                // goal and month.
                return Payment.toViewModels(realmInstance.where(Payment.class)
                        .equalTo("goal.id", goalId)
                        .equalTo("month", calendar.get(Calendar.MONTH))
                        .equalTo("year", calendar.get(Calendar.YEAR))
                        .findAll());
            }
        });
    }

    @Override
    public Single<List<PaymentViewModel>> getPaymentsBetweenDates(Date startDate, Date endDate) {
        return Single.fromCallable(() -> {
            try (Realm realmInstance = Realm.getDefaultInstance()) {
                // Realm's between includes both ends, so a payment stamped exactly at endDate is
                // returned; archived goals are left out and results are ordered only by goal name.
                return Payment.toViewModels(realmInstance.where(Payment.class)
                        .between("timestamp", startDate, endDate)
                        .equalTo("goal.archive", false)
                        .findAll().sort("goal.name", Sort.ASCENDING));
            }
        });
    }

    @Override
    public Single<List<PaymentViewModel>> getPaymentsByGoalIdAndBetweenDates(String goalId, Date startDate, Date endDate) {
        return Single.fromCallable(() -> {
            try (Realm realmInstance = Realm.getDefaultInstance()) {
                // Same inclusive range as getPaymentsBetweenDates, narrowed to one goal; if that
                // goal is archived, the list is empty.
                return Payment.toViewModels(realmInstance.where(Payment.class)
                        .equalTo("goal.id", goalId)
                        .equalTo("goal.archive", false)
                        .between("timestamp", startDate, endDate)
                        .findAll().sort("goal.name", Sort.ASCENDING));
            }
        });
    }

    @Override
    public Single<List<DailyPaymentStatViewModel>> getPaymentStatBetweenDates(String goalId, Date startDate, Date endDate, ToggleType toggleType) {
        return Single.fromCallable(() -> {
            try (Realm realmInstance = Realm.getDefaultInstance()) {
                // No archive filter here, so statistics still cover archived goals.
                RealmResults<Payment> payments = realmInstance.where(Payment.class)
                        .equalTo("goal.id", goalId)
                        .between("timestamp", startDate, endDate)
                        .findAll();

                List<PaymentViewModel> paymentViewModels = Payment.toViewModels(payments);
                // Every date from DateTimeUtil.getDatesBetween is passed with the payments, so
                // DailyPaymentStatViewModel receives the whole range, including days with no
                // payment.
                return DailyPaymentStatViewModel.getDailyPaymentStatViewModels(
                        DateTimeUtil.getDatesBetween(startDate, endDate), paymentViewModels, toggleType
                );
            }
        });
    }

    @Override
    public Single<List<YearlyPaymentStatViewModel>> getPaymentStatByYear(
            String goalId, int year, ToggleType toggleType
    ) {
        return Single.fromCallable(() -> {
            try (Realm realmInstance = Realm.getDefaultInstance()) {
                // Matches on the stored year field rather than on timestamps; the same year is
                // also passed to YearlyPaymentStatViewModel along with the ToggleType.
                RealmResults<Payment> payments = realmInstance.where(Payment.class)
                        .equalTo("goal.id", goalId)
                        .equalTo("year", year)
                        .findAll();

                return YearlyPaymentStatViewModel.getYearlyPaymentStatViewModels(
                        Payment.toViewModels(payments), year, toggleType
                );
            }
        });
    }
}
