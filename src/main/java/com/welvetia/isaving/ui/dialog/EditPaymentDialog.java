/*
 * Sets up the payment dialog to change an existing payment. The amount, notes and date are
 * prefilled from the given model. With the UPDATE persistence type, show() writes the new values
 * back into that same object and passes it to the callback. No goal or payment type is given,
 * since the UPDATE path does not read them.
 */
package com.welvetia.isaving.ui.dialog;

import android.content.Context;

import com.welvetia.isaving.R;
import com.welvetia.isaving.data.enums.PersistentType;
import com.welvetia.isaving.data.model.viewmodel.PaymentViewModel;

import lombok.Builder;
import lombok.NonNull;

@Builder
public class EditPaymentDialog extends AbstractPaymentDialog {
    @NonNull
    private final Context context;

    @NonNull
    private final PaymentCallback paymentCallback;

    @NonNull
    private final PaymentViewModel paymentViewModel;

    @Override
    Context getContext() {
        return this.context;
    }

    @Override
    PaymentCallback getPaymentCallback() {
        return this.paymentCallback;
    }

    @Override
    long getTimeInMillis() {
        // Needs a set timestamp; the payment's time of day carries over, since the picker changes
        // only the date.
        return this.paymentViewModel.getTimestamp().getTime();
    }

    @Override
    PersistentType getPersistentType() {
        return PersistentType.UPDATE;
    }

    @Override
    String getNotes() {
        return this.paymentViewModel.getNotes();
    }

    @Override
    Double getAmount() {
        return this.paymentViewModel.getAmount();
    }

    @Override
    public PaymentViewModel getPaymentViewModel() {
        return this.paymentViewModel;
    }

    @Override
    int getNegativeButtonText() {
        return R.string.str_cancel;
    }

    @Override
    int getPositiveButtonText() {
        return R.string.str_update;
    }

    @Override
    int getTitle() {
        return R.string.str_update_payment;
    }
}
