/*
 * Dagger members injector that fills the injected fields of AbstractBaseActivity from the
 * providers given to create. injectMembers sets the android injector field inherited from
 * DaggerAppCompatActivity first, then the preferences helper. It calls get on each provider for
 * every injection, so whether instances are shared is decided by those providers.
 */
package com.welvetia.isaving.ui.base;

import com.welvetia.isaving.data.prefs.PreferencesHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AbstractBaseActivity_MembersInjector implements MembersInjector<AbstractBaseActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public AbstractBaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<AbstractBaseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new AbstractBaseActivity_MembersInjector(androidInjectorProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(AbstractBaseActivity instance) {
    // The superclass field is filled through that class's own injector before this class's field.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  /**
   * Static so injectors of subclasses can reuse it. It writes the non-private field directly,
   * which only works from the same package.
   */
  public static void injectPreferencesHelper(AbstractBaseActivity instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
