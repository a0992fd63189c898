/*
 * Stores and reads saving goals in Realm and exposes the work as RxJava Singles and Completables
 * that run when subscribed. Each method opens the default Realm in try-with-resources, runs its
 * query or transaction, and converts results to view models before the instance closes, because
 * Realm objects cannot be read once their Realm is closed. Writes go through executeTransaction,
 * and deleting a goal also removes its payments and reminders in that same transaction.
 * getGoalContainers runs three more queries for each goal to attach its payments and its deposit
 * and deduct totals.
 */
package com.welvetia.isaving.data.repository.impl;

import android.text.TextUtils;

import com.welvetia.isaving.data.enums.PaymentType;
import com.welvetia.isaving.data.enums.PriorityType;
import com.welvetia.isaving.data.exception.EntityIdNotFoundException;
import com.welvetia.isaving.data.model.Goal;
import com.welvetia.isaving.data.model.Payment;
import com.welvetia.isaving.data.model.Reminder;
import com.welvetia.isaving.data.model.viewmodel.GoalContainer;
import com.welvetia.isaving.data.model.viewmodel.GoalViewModel;
import com.welvetia.isaving.data.repository.GoalRepository;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Objects;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

@Singleton
public class GoalRepositoryImpl implements GoalRepository {

    @Override
    public Completable addOrUpdateGoal(GoalViewModel goal) {
        return Completable.fromAction(() -> {
            try (Realm realmInstance = Realm.getDefaultInstance()) {
                // The id check runs before any transaction, so a goal without an id makes the
                // Completable fail with EntityIdNotFoundException and nothing is written.
                if (TextUtils.isEmpty(goal.getId())) {
                    throw new EntityIdNotFoundException("Id not set");
                }

                // copyToRealmOrUpdate replaces the stored goal that has a matching primary key or
                // inserts a new one, so every field of the view model overwrites the stored copy.
                realmInstance.executeTransaction(realm ->
                        realm.copyToRealmOrUpdate(GoalViewModel.toRealmModel(goal)));
            }
        });
    }

    @Override
    public Single<GoalViewModel> getGoalById(String id) {
        return Single.fromCallable(() -> {
            try (Realm realmInstance = Realm.getDefaultInstance()) {
                // When no goal has this id, findFirst returns null and requireNonNull throws, so
                // the Single fails with a NullPointerException instead of emitting a value.
                return Goal.toViewModel(Objects.requireNonNull(realmInstance.where(Goal.class)
                        .equalTo("id", id).findFirst()
                ));
            }
        });
    }

    @Override
    public Completable deleteGoalById(String id) {
        return Completable.fromAction(() -> {
            try (Realm realmInstance = Realm.getDefaultInstance()) {
                // The payment, reminder and goal lookups run before the transaction, and their
                // results are deleted inside it.
                RealmResults<Payment> payments = realmInstance.where(Payment.class)
                        .equalTo("goal.id", id).findAll();

                RealmResults<Reminder> reminders = realmInstance.where(Reminder.class)
                        .equalTo("goal.id", id).findAll();

                Goal goal = realmInstance.where(Goal.class)
                        .equalTo("id", id).findFirst();

                // One transaction removes the payments, the reminders and the goal together, so
                // they are deleted all at once or not at all; an unknown id deletes nothing and
                // the Completable still completes.
                realmInstance.executeTransaction(realm -> {
                    // delete payments
                    payments.deleteAllFromRealm();

                    // delete reminders
                    reminders.deleteAllFromRealm();

                    // delete saving goal
                    if (goal != null) {
                        goal.deleteFromRealm();
                    }
                });
            }
        });
    }

    @Override
    public Completable bulkUpdateGoal(List<GoalViewModel> goals) {
        return Completable.fromAction(() -> {
            try (Realm realmInstance = Realm.getDefaultInstance()) {
                realmInstance.executeTransaction(realm ->
                        realm.copyToRealmOrUpdate(GoalViewModel.convertViewModelsToRealmModels(goals)));
            }
        });
    }

    @Override
    public Single<Integer> getGoalMaxSortIndex() {
        return Single.fromCallable(() -> {
            try (Realm realmInstance = Realm.getDefaultInstance()) {
                // The descending sort puts the largest sortIndex first, so goals with indexes 2, 5
                // and 3 give 5; archived goals count too, because there is no archive filter.
                RealmResults<Goal> goals = realmInstance.where(Goal.class).findAll()
                        .sort("sortIndex", Sort.DESCENDING);

                // return 0 if there's no goal recorded
                if (goals.isEmpty()) {
                    return 0;
                }

                // The list is known to be non-empty here; requireNonNull only satisfies the
                // nullable return type of get.
                return Objects.requireNonNull(goals.get(0)).getSortIndex();
            }
        });
    }

    @Override
    public Single<List<GoalViewModel>> getGoals(PriorityType priorityType) {
        return Single.fromCallable(() -> {
            try (Realm realmInstance = Realm.getDefaultInstance()) {
                // Only unarchived goals are returned; archived goals are reached through
                // getGoalContainers with withArchive set to true.
                RealmQuery<Goal> goalQuery = realmInstance.where(Goal.class).equalTo("archive", false);

                // filter priority type
                if (!priorityType.equals(PriorityType.ALL)) {
                    goalQuery.equalTo("priorityType", priorityType.name);
                }

                // Results are ordered from the highest sortIndex to the lowest and are converted
                // while the Realm is still open.
                return Goal.toViewModels(
                            goalQuery.findAll()
                                .sort("sortIndex", Sort.DESCENDING)
                        );
            }
        });
    }

    @Override
    public Single<List<GoalContainer>> getGoalContainers(PriorityType priorityType, boolean withArchive) {
        return Single.fromCallable(() -> {
            try (Realm realmInstance = Realm.getDefaultInstance()) {
                // Matching archive against withArchive means true gives only archived goals and
                // false only unarchived ones, never both together.
                RealmQuery<Goal> goalQuery = realmInstance.where(Goal.class).equalTo("archive", withArchive);

                // filter priority type
                if (!priorityType.equals(PriorityType.ALL)) {
                    goalQuery.equalTo("priorityType", priorityType.name);
                }

                RealmResults<Goal> goals = goalQuery.findAll()
                        .sort("sortIndex", Sort.DESCENDING);

                // Stays empty when no goal matches, so callers get an empty list rather than an
                // error.
                List<GoalContainer> result = new ArrayList<>();

                if (!goals.isEmpty()) {
                    for (Goal goal : goals) {

                        // get payments for specific goal
                        RealmResults<Payment> payments = realmInstance.where(Payment.class)
                                .equalTo("goal.id", goal.getId()).findAll();

                        // get total deposit for specific goal
                        Number totalDeposit = realmInstance.where(Payment.class)
                                .equalTo("goal.id", goal.getId())
                                .equalTo("type", PaymentType.DEPOSIT.toString())
                                .findAll().sum("amount");

                        // get total deduct for specific goal
                        Number totalDeduct = realmInstance.where(Payment.class)
                                .equalTo("goal.id", goal.getId())
                                .equalTo("type", PaymentType.DEDUCT.toString())
                                .findAll().sum("amount");

                        // Realm's sum returns a Number, which becomes a BigDecimal through its
                        // string form, so a sum of 150.5 becomes 150.5; a goal with no matching
                        // payments gets 0.
                        GoalContainer goalContainer = GoalContainer.builder()
                                .goal(Goal.toViewModel(goal))
                                .payments(Payment.toViewModels(payments))
                                .totalDeduct(new BigDecimal(totalDeduct.toString()))
                                .totalDeposit(new BigDecimal(totalDeposit.toString()))
                                .build();
                        result.add(goalContainer);
                    }
                }
                return result;
            }
        });
    }
}
