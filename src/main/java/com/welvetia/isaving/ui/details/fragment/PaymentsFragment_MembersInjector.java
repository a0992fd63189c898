/*
 * Dagger member injector that fills PaymentsFragment's injected fields from providers.
 * injectMembers sets the Android injector through the DaggerFragment injector, then the
 * repository, then the preferences helper, taking each value from its provider at injection time.
 * The static inject methods assign the fields directly, so those fields in PaymentsFragment cannot
 * be private.
 */
package com.welvetia.isaving.ui.details.fragment;

import com.welvetia.isaving.data.prefs.PreferencesHelper;
import com.welvetia.isaving.data.repository.PaymentRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PaymentsFragment_MembersInjector implements MembersInjector<PaymentsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public PaymentsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  /**
   * Factory equivalent to the constructor, taking the same three providers.
   */
  public static MembersInjector<PaymentsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new PaymentsFragment_MembersInjector(androidInjectorProvider, paymentRepositoryProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(PaymentsFragment instance) {
    // The base-class injector runs first, so the inherited Android injector is set before the
    // fragment's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPaymentRepository(PaymentsFragment instance,
      PaymentRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }

  public static void injectPreferencesHelper(PaymentsFragment instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
