/*
 * Dagger members injector for CreateActivity: it holds one Provider per injected dependency and,
 * in injectMembers, takes a value from each and assigns it to the activity. Base-class fields are
 * set first through the DaggerAppCompatActivity and AbstractBaseActivity injectors, then this
 * class's own goalRepository and preferencesHelper fields.
 */
package com.welvetia.isaving.ui.create;

import com.welvetia.isaving.data.prefs.PreferencesHelper;
import com.welvetia.isaving.data.repository.GoalRepository;
import com.welvetia.isaving.ui.base.AbstractBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CreateActivity_MembersInjector implements MembersInjector<CreateActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Feeds AbstractBaseActivity's preferencesHelper, while preferencesHelperProvider feeds
   * CreateActivity's own field; each field gets its own get() call.
   */
  private final Provider<PreferencesHelper> preferencesHelperProvider2;

  private final Provider<GoalRepository> goalRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public CreateActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider2,
      Provider<GoalRepository> goalRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesHelperProvider2 = preferencesHelperProvider2;
    this.goalRepositoryProvider = goalRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  /**
   * Takes the same argument order as the constructor; both PreferencesHelper providers share a
   * type, so swapping them compiles but fills the other field.
   */
  public static MembersInjector<CreateActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider2,
      Provider<GoalRepository> goalRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new CreateActivity_MembersInjector(androidInjectorProvider, preferencesHelperProvider2, goalRepositoryProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(CreateActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    AbstractBaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider2.get());
    injectGoalRepository(instance, goalRepositoryProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectGoalRepository(CreateActivity instance, GoalRepository goalRepository) {
    instance.goalRepository = goalRepository;
  }

  public static void injectPreferencesHelper(CreateActivity instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
