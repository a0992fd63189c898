/*
 * Fills a CalendarFragment's injected fields from two providers: the Android injector of the
 * DaggerFragment base and the PaymentRepository. injectMembers must run before the fragment loads
 * payments, because every query goes through that repository field.
 */
package com.welvetia.isaving.ui.details.fragment;

import com.welvetia.isaving.data.repository.PaymentRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CalendarFragment_MembersInjector implements MembersInjector<CalendarFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public CalendarFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  public static MembersInjector<CalendarFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new CalendarFragment_MembersInjector(androidInjectorProvider, paymentRepositoryProvider);
  }

  @Override
  public void injectMembers(CalendarFragment instance) {
    // The base-class injector is set first, then the fragment's own field; each provider's get()
    // is called once per injection.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
  }

  public static void injectPaymentRepository(CalendarFragment instance,
      PaymentRepository paymentRepository) {
    // This direct field write requires paymentRepository in CalendarFragment to stay non-private.
    instance.paymentRepository = paymentRepository;
  }
}
