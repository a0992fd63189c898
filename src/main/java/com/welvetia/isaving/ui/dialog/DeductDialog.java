/*
 * Sets up the payment dialog to record a new deduction against a goal. Lombok's @Builder makes the
 * builder, and @NonNull throws on a null context, callback or goal. Because the persistence type
 * is CREATE, show() builds a new PaymentViewModel of type DEDUCT linked to that goal, starting
 * empty and dated now.
 */
package com.welvetia.isaving.ui.dialog;

import android.content.Context;

import com.welvetia.isaving.R;
import com.welvetia.isaving.data.enums.PaymentType;
import com.welvetia.isaving.data.enums.PersistentType;
import com.welvetia.isaving.data.model.viewmodel.GoalViewModel;

import lombok.Builder;
import lombok.NonNull;

@Builder
public class DeductDialog extends AbstractPaymentDialog {

    @NonNull
    private final Context context;

    @NonNull
    private final PaymentCallback paymentCallback;

    @NonNull
    private final GoalViewModel goalViewModel;

    @Override
    Context getContext() {
        return this.context;
    }

    @Override
    PaymentCallback getPaymentCallback() {
        return this.paymentCallback;
    }

    @Override
    GoalViewModel getGoalViewModel() {
        return this.goalViewModel;
    }

    @Override
    PaymentType getPaymentType() {
        return PaymentType.DEDUCT;
    }

    @Override
    long getTimeInMillis() {
        // Read once when show() runs, so the default date is when the dialog opens, not when the
        // user confirms.
        return System.currentTimeMillis();
    }

    @Override
    PersistentType getPersistentType() {
        return PersistentType.CREATE;
    }

    @Override
    int getNegativeButtonText() {
        return R.string.str_cancel;
    }

    @Override
    int getPositiveButtonText() {
        return R.string.str_deduct;
    }

    @Override
    int getTitle() {
        return R.string.str_deduct_saving;
    }
}
