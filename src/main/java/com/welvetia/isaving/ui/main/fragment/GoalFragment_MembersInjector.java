/*
 * Fills the injected fields of a GoalFragment from three providers. injectMembers first sets the
 * Android injector through the base-fragment injector, then the repository, then the preferences
 * helper. The static inject methods let each field be set on its own, outside injectMembers.
 */
package com.welvetia.isaving.ui.main.fragment;

import com.welvetia.isaving.data.prefs.PreferencesHelper;
import com.welvetia.isaving.data.repository.GoalRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class GoalFragment_MembersInjector implements MembersInjector<GoalFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<GoalRepository> goalRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public GoalFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GoalRepository> goalRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.goalRepositoryProvider = goalRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<GoalFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GoalRepository> goalRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new GoalFragment_MembersInjector(
        androidInjectorProvider, goalRepositoryProvider, preferencesHelperProvider);
  }

  /**
   * get() is called on each provider once per call, so whether the fragment gets a shared or a new
   * instance depends on how that provider is scoped.
   */
  @Override
  public void injectMembers(GoalFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectGoalRepository(instance, goalRepositoryProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectGoalRepository(
      GoalFragment instance, GoalRepository goalRepository) {
    // The injector sits in the same package as GoalFragment, so it can write the package-visible
    // field directly. A private field would not be reachable from here.
    instance.goalRepository = goalRepository;
  }

  public static void injectPreferencesHelper(
      GoalFragment instance, PreferencesHelper preferencesHelper) {
    // Same direct write as above; preferencesHelper has to stay non-private for this to compile.
    instance.preferencesHelper = preferencesHelper;
  }
}
