/*
 * Declares reminder storage operations keyed by goal id or reminder id, returning RxJava types
 * that run on subscription.
 */
package com.welvetia.isaving.data.repository;

import com.welvetia.isaving.data.model.viewmodel.ReminderViewModel;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Optional;

import java.util.List;

public interface ReminderRepository {
    Completable insertOrUpdate(ReminderViewModel reminderViewModel);

    /**
     * Optional lets a goal without a reminder produce an empty value, because a Single cannot emit
     * null.
     */
    Single<Optional<ReminderViewModel>> getByGoalID(String goalId);

    Single<List<ReminderViewModel>> findAll();

    Completable deleteByID(String reminderId);

    Completable deleteByGoalID(String goalId);
}
