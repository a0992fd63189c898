/*
 * Called by show() with the created or updated payment after a nonzero amount is confirmed.
 */
package com.welvetia.isaving.ui.dialog;

import androidx.annotation.NonNull;

import com.welvetia.isaving.data.model.viewmodel.PaymentViewModel;

public interface PaymentCallback {

    void onSuccess(@NonNull PaymentViewModel paymentResult);
}
