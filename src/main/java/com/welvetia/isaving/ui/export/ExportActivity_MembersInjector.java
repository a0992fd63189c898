/*
 * Supplies ExportActivity's injected dependencies from four providers. injectMembers first sets
 * the members declared by base classes, the Android injector and the preferences helper, through
 * those classes' own injector helpers. It then sets the activity's goal and payment repositories
 * through the static methods here. Each call asks every provider for a value again, so whether
 * values are shared depends on the providers.
 */
package com.welvetia.isaving.ui.export;

import com.welvetia.isaving.data.prefs.PreferencesHelper;
import com.welvetia.isaving.data.repository.GoalRepository;
import com.welvetia.isaving.data.repository.PaymentRepository;
import com.welvetia.isaving.ui.base.AbstractBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ExportActivity_MembersInjector implements MembersInjector<ExportActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<GoalRepository> goalRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  /**
   * The constructor only stores the providers; nothing is resolved until injectMembers runs.
   */
  public ExportActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<GoalRepository> goalRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.goalRepositoryProvider = goalRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  /**
   * A static factory that is equivalent to calling the constructor with the same four providers.
   */
  public static MembersInjector<ExportActivity> create(
          Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
          Provider<PreferencesHelper> preferencesHelperProvider,
          Provider<GoalRepository> goalRepositoryProvider,
          Provider<PaymentRepository> paymentRepositoryProvider) {
    return new ExportActivity_MembersInjector(
            androidInjectorProvider,
            preferencesHelperProvider,
            goalRepositoryProvider,
            paymentRepositoryProvider
    );
  }

  @Override
  public void injectMembers(ExportActivity instance) {
    // Base-class members are set before the activity's own fields, in the order of the class
    // hierarchy.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    AbstractBaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectGoalRepository(instance, goalRepositoryProvider.get());
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
  }

  /**
   * Direct assignment works because goalRepository is package-private in ExportActivity and both
   * classes share a package.
   */
  public static void injectGoalRepository(ExportActivity instance, GoalRepository goalRepository) {
    instance.goalRepository = goalRepository;
  }

  public static void injectPaymentRepository(ExportActivity instance, PaymentRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }

}
