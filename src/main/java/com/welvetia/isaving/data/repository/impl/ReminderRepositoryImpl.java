/*
 * Stores and reads reminders in the default Realm database, wrapping each operation lazily in an
 * RxJava Completable or Single so that no database work runs until something subscribes. Each
 * operation opens its own Realm instance in try-with-resources and closes it before the stream
 * ends. Reads therefore turn managed Reminder objects into ReminderViewModel values while the
 * instance is still open. Writes run inside executeTransaction, and lookups match either the
 * reminder's own id or its linked goal's id through the "goal.id" field path.
 */
package com.welvetia.isaving.data.repository.impl;

import android.text.TextUtils;

import com.welvetia.isaving.data.exception.EntityIdNotFoundException;
import com.welvetia.isaving.data.model.Reminder;
import com.welvetia.isaving.data.model.viewmodel.ReminderViewModel;
import com.welvetia.isaving.data.repository.ReminderRepository;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Optional;

import java.util.List;

import javax.inject.Singleton;

@Singleton
public class ReminderRepositoryImpl implements ReminderRepository {
    @Override
    public Completable insertOrUpdate(final ReminderViewModel reminder) {
        return Completable.fromAction(() -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                // A null or empty id fails the Completable with EntityIdNotFoundException before
                // any transaction is opened, so nothing is written.
                if (TextUtils.isEmpty(reminder.getId())) {
                    throw new EntityIdNotFoundException("Id not set");
                }

                realm.executeTransaction(transaction -> {
                    transaction.copyToRealmOrUpdate(ReminderViewModel.toRealmModel(reminder));
                });
            }
        });
    }

    @Override
    public Single<Optional<ReminderViewModel>> getByGoalID(final String id) {
        return Single.fromCallable(() -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                // findFirst returns only one match, so if several reminders link to the same goal
                // the others are not returned.
                Reminder reminder = realm.where(Reminder.class).equalTo("goal.id", id).findFirst();

                // No reminder for the goal gives an empty Optional rather than an error.
                if (reminder == null) return Optional.empty();

                return Optional.of(Reminder.toViewModel(reminder));
            }
        });
    }

    @Override
    public Completable deleteByID(final String id) {
        return Completable.fromAction(() -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                Reminder reminder = realm.where(Reminder.class).equalTo("id", id).findFirst();

                realm.executeTransaction(transaction -> {
                    // An unknown id is a no-op: the transaction still runs but deletes nothing,
                    // and the Completable completes normally.
                    if (reminder != null) {
                        reminder.deleteFromRealm();
                    }
                });
            }
        });
    }

    @Override
    public Completable deleteByGoalID(final String goalId) {
        return Completable.fromAction(() -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                RealmResults<Reminder> reminders = realm.where(Reminder.class).equalTo("goal.id", goalId).findAll();

                // The results are queried before the transaction and deleted inside it; an empty
                // result deletes nothing.
                realm.executeTransaction(transaction -> reminders.deleteAllFromRealm());
            }
        });
    }

    @Override
    public Single<List<ReminderViewModel>> findAll() {
        return Single.fromCallable(() -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                // Conversion happens before the try block closes the Realm, because managed
                // results cannot be read once their instance is closed.
                return Reminder.toViewModels(realm.where(Reminder.class).findAll());
            }
        });
    }
}
