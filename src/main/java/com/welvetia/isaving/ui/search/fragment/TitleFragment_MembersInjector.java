/*
 * Dagger members injector for TitleFragment that keeps one provider per injected field. On
 * injectMembers it first sets the Android injector inherited from DaggerFragment and then the
 * fragment's preferencesHelper. Each call takes a value from every provider, so the providers'
 * scoping decides whether instances are shared.
 */
package com.welvetia.isaving.ui.search.fragment;

import com.welvetia.isaving.data.prefs.PreferencesHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TitleFragment_MembersInjector implements MembersInjector<TitleFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public TitleFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<TitleFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new TitleFragment_MembersInjector(androidInjectorProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(TitleFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Runs after the inherited field is filled, so the base injection is in place before the
    // fragment's own field is set.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  /**
   * Writes straight into the package-visible field, which is why that field cannot be private.
   */
  public static void injectPreferencesHelper(TitleFragment instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
