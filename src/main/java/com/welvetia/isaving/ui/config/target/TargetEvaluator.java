/*
 * Decides whether a goal's net savings have reached its target and calls the callback when they
 * have. It zips the goal's total deposits, total deductions and the goal itself into one container
 * and tests that once.
 */
package com.welvetia.isaving.ui.config.target;

import com.welvetia.isaving.data.model.viewmodel.GoalContainer;
import com.welvetia.isaving.data.repository.GoalRepository;
import com.welvetia.isaving.data.repository.PaymentRepository;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import lombok.Builder;
import lombok.NonNull;
import timber.log.Timber;

@Builder
public class TargetEvaluator {
    @NonNull private final PaymentRepository paymentRepository;
    @NonNull private final GoalRepository goalRepository;
    @NonNull private final String goalId;
    @NonNull private final Callback callback;

    public interface Callback{
        void onTargetAchieved();
    }

    /**
     * No scheduler is set, so the test and callback run on whichever thread the repository Singles
     * emit on; errors are only logged.
     */
    public Disposable check(){
        return Single.zip(paymentRepository.getTotalDepositByGoalId(goalId), paymentRepository.getTotalDeductByGoalId(goalId), goalRepository.getGoalById(goalId),
                (totalDeposit, totalDeduct, goal) ->
                        GoalContainer.builder()
                                .goal(goal)
                                .payments(null)
                                .totalDeposit(totalDeposit)
                                .totalDeduct(totalDeduct)
                                .build())
                .subscribe(goalContainer -> {
                    // A zero target never fires; otherwise deposits minus deductions must reach
                    // it, e.g. target 100, deposit 150, deduct 40 gives 110 and fires.
                    if(goalContainer.getGoal().getTarget().doubleValue()!=0 && (goalContainer.getTotalDeposit().doubleValue() - goalContainer.getTotalDeduct().doubleValue()) >= goalContainer.getGoal().getTarget()){
                        callback.onTargetAchieved();
                    }
                }, Timber::e);
    }
}
