/*
 * Dagger members injector for SplashScreenActivity that fills fields along the class hierarchy
 * from base to subclass. It sets the Android injector of DaggerAppCompatActivity first, then
 * AbstractBaseActivity's PreferencesHelper, then this class's own preferencesHelper. The base
 * field and the subclass field have separate providers, and each gets its own get() call.
 */
package com.welvetia.isaving.ui.splash;

import com.welvetia.isaving.data.prefs.PreferencesHelper;
import com.welvetia.isaving.ui.base.AbstractBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Feeds the PreferencesHelper field declared in AbstractBaseActivity. Whether it yields the same
   * instance as preferencesHelperProvider depends on how the binding is scoped.
   */
  private final Provider<PreferencesHelper> basePreferencesHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public SplashScreenActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreferencesHelper> basePreferencesHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.basePreferencesHelperProvider = basePreferencesHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreferencesHelper> basePreferencesHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new SplashScreenActivity_MembersInjector(
        androidInjectorProvider, basePreferencesHelperProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // Base-class fields are set before subclass fields, matching the declaration hierarchy.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    AbstractBaseActivity_MembersInjector.injectPreferencesHelper(instance, basePreferencesHelperProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  /**
   * Static so the field write can be reused without an injector instance. It needs package-level
   * access to the field.
   */
  public static void injectPreferencesHelper(SplashScreenActivity instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
