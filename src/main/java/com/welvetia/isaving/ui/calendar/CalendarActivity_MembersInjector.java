/*
 * Dagger members injector that fills CalendarActivity's injected fields from providers, setting
 * base-class fields before the activity's own. The two PreferencesHelper providers serve two
 * separate fields: the first goes to AbstractBaseActivity's field through that class's injector,
 * and the second goes to the preferencesHelper declared in CalendarActivity.
 */
package com.welvetia.isaving.ui.calendar;

import com.welvetia.isaving.data.prefs.PreferencesHelper;
import com.welvetia.isaving.data.repository.PaymentRepository;
import com.welvetia.isaving.ui.base.AbstractBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CalendarActivity_MembersInjector implements MembersInjector<CalendarActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  /**
   * Feeds the preferencesHelper declared in CalendarActivity, separate from the base-class field
   * set from preferencesHelperProvider.
   */
  private final Provider<PreferencesHelper> preferencesHelperProvider2;

  public CalendarActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider2) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.preferencesHelperProvider2 = preferencesHelperProvider2;
  }

  public static MembersInjector<CalendarActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider2) {
    return new CalendarActivity_MembersInjector(androidInjectorProvider, preferencesHelperProvider, paymentRepositoryProvider, preferencesHelperProvider2);
  }

  /**
   * Each provider's get() is called once per injection, in order from the framework base class
   * down to this class's own fields.
   */
  @Override
  public void injectMembers(CalendarActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    AbstractBaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider2.get());
  }

  /**
   * Writes the package-visible field directly, which is why CalendarActivity cannot make it
   * private.
   */
  public static void injectPaymentRepository(CalendarActivity instance,
      PaymentRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }

  public static void injectPreferencesHelper(CalendarActivity instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
