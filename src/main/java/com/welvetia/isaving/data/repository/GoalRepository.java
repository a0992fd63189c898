/*
 * Declares the goal data operations, each returning an RxJava Single or Completable whose work
 * runs only when subscribed.
 */
package com.welvetia.isaving.data.repository;

import com.welvetia.isaving.data.enums.PriorityType;
import com.welvetia.isaving.data.model.viewmodel.GoalContainer;
import com.welvetia.isaving.data.model.viewmodel.GoalViewModel;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface GoalRepository {
    Single<List<GoalViewModel>> getGoals(PriorityType priorityType);

    Single<GoalViewModel> getGoalById(String id);

    /**
     * @return sort index, 0 if no goals were added
     */
    Single<Integer> getGoalMaxSortIndex();

    Completable addOrUpdateGoal(GoalViewModel goal);

    Completable deleteGoalById(String id);

    Completable bulkUpdateGoal(List<GoalViewModel> goals);

    /**
     * In GoalRepositoryImpl, withArchive true returns only archived goals and false only
     * unarchived ones, and each container pairs a goal with its payments and its deposit and
     * deduct totals.
     */
    Single<List<GoalContainer>> getGoalContainers(PriorityType priorityType, boolean withArchive);
}
