/*
 * Fills a MainActivity's injected fields from six providers, taking one value from each provider
 * on every injectMembers call. Fields are set in superclass order: first the Android injector used
 * by DaggerAppCompatActivity, then the PreferencesHelper held by AbstractBaseActivity, and only
 * then the fields declared for MainActivity itself. Each static inject method assigns one field
 * directly and can be called without going through the providers.
 */
package com.welvetia.isaving.ui.main;

import com.welvetia.isaving.data.prefs.PreferencesHelper;
import com.welvetia.isaving.data.repository.GoalRepository;
import com.welvetia.isaving.data.repository.PaymentRepository;
import com.welvetia.isaving.data.repository.ReminderRepository;
import com.welvetia.isaving.ui.base.AbstractBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<GoalRepository> goalRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<ReminderRepository> reminderRepositoryProvider;

  /**
   * Second PreferencesHelper source, used only for the last assignment in injectMembers; the first
   * one feeds the field set through AbstractBaseActivity_MembersInjector.
   */
  private final Provider<PreferencesHelper> preferencesHelperProvider2;

  public MainActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<GoalRepository> goalRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider2) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.goalRepositoryProvider = goalRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.reminderRepositoryProvider = reminderRepositoryProvider;
    this.preferencesHelperProvider2 = preferencesHelperProvider2;
  }

  /**
   * Takes the same arguments as the constructor in the same order; two of them share the
   * PreferencesHelper type, so swapping them would still compile.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<GoalRepository> goalRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider2) {
    return new MainActivity_MembersInjector(androidInjectorProvider, preferencesHelperProvider, goalRepositoryProvider, paymentRepositoryProvider, reminderRepositoryProvider, preferencesHelperProvider2);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Base-class injections run first so inherited fields are set before MainActivity's own. Each
    // provider is asked for a value anew here, so whether repeated injections share an instance
    // depends on how that provider is bound.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    AbstractBaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectGoalRepository(instance, goalRepositoryProvider.get());
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
    injectReminderRepository(instance, reminderRepositoryProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider2.get());
  }

  public static void injectGoalRepository(MainActivity instance, GoalRepository goalRepository) {
    instance.goalRepository = goalRepository;
  }

  public static void injectPaymentRepository(MainActivity instance,
      PaymentRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }

  public static void injectReminderRepository(MainActivity instance,
      ReminderRepository reminderRepository) {
    instance.reminderRepository = reminderRepository;
  }

  /**
   * Assigns preferencesHelper as seen through MainActivity; injectMembers calls it last, with the
   * value from the second PreferencesHelper provider.
   */
  public static void injectPreferencesHelper(MainActivity instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
