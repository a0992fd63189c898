/*
 * Fills SummaryFragment's injected fields from five Providers given to the constructor or to
 * create. injectMembers first passes the Android injector to DaggerFragment_MembersInjector, then
 * takes one object from each remaining provider and assigns it to its field. The static inject
 * methods write the package-private fields directly, so this class must stay in the fragment's
 * package.
 */
package com.welvetia.isaving.ui.details.fragment;

import com.welvetia.isaving.data.prefs.PreferencesHelper;
import com.welvetia.isaving.data.repository.GoalRepository;
import com.welvetia.isaving.data.repository.PaymentRepository;
import com.welvetia.isaving.data.repository.ReminderRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SummaryFragment_MembersInjector implements MembersInjector<SummaryFragment> {
  // Feeds the base class injection, which is separate from the fragment's own four fields.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<GoalRepository> goalRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<ReminderRepository> reminderRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public SummaryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GoalRepository> goalRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.goalRepositoryProvider = goalRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.reminderRepositoryProvider = reminderRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  // Same as the constructor, exposed as a static factory.
  public static MembersInjector<SummaryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GoalRepository> goalRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new SummaryFragment_MembersInjector(androidInjectorProvider, goalRepositoryProvider, paymentRepositoryProvider, reminderRepositoryProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(SummaryFragment instance) {
    // Calls get() once per provider on each injection; whether that returns a shared or a new
    // object depends on the binding behind the provider.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectGoalRepository(instance, goalRepositoryProvider.get());
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
    injectReminderRepository(instance, reminderRepositoryProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  // Each of these static methods sets one field and can be called alone, for example to supply a
  // substitute repository.
  public static void injectGoalRepository(SummaryFragment instance,
      GoalRepository goalRepository) {
    instance.goalRepository = goalRepository;
  }

  public static void injectPaymentRepository(SummaryFragment instance,
      PaymentRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }

  public static void injectReminderRepository(SummaryFragment instance,
      ReminderRepository reminderRepository) {
    instance.reminderRepository = reminderRepository;
  }

  public static void injectPreferencesHelper(SummaryFragment instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
