/*
 * Saves one payment off the main thread and reports success to the callback on the main thread.
 */
package com.welvetia.isaving.ui.config.payment;

import com.welvetia.isaving.data.model.viewmodel.PaymentViewModel;
import com.welvetia.isaving.data.repository.PaymentRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import lombok.Builder;
import lombok.NonNull;
import timber.log.Timber;

@Builder
public class PaymentProcessor {
    /**
     * Lombok makes build() throw NullPointerException if any of these three fields is null.
     */
    @NonNull private PaymentRepository paymentRepository;
    @NonNull private PaymentViewModel paymentViewModel;
    @NonNull private Callback callback;

    public Disposable pay() {
        return paymentRepository.createOrUpdatePayment(paymentViewModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> callback.onSuccessPayment(paymentViewModel), Timber::e);
    }

    public interface Callback {
        void onSuccessPayment(PaymentViewModel paymentViewModel);
    }
}
