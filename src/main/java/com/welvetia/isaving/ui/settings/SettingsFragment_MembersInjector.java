/*
 * Dagger members injector that fills the injected fields of a SettingsFragment. injectMembers sets
 * the Android injector through the DaggerPreferenceFragmentCompat injector first, then this
 * class's PreferencesHelper field. Each provider's get() is called once per injectMembers call.
 */
package com.welvetia.isaving.ui.settings;

import com.welvetia.isaving.data.prefs.PreferencesHelper;
import com.welvetia.isaving.ui.base.DaggerPreferenceFragmentCompat_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public SettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  /**
   * Static factory used by the generated component. It only wraps the two providers; nothing is
   * resolved until injectMembers runs.
   */
  public static MembersInjector<SettingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new SettingsFragment_MembersInjector(
        androidInjectorProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    DaggerPreferenceFragmentCompat_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  /**
   * Static so the same field assignment can be reused without an injector instance. It writes
   * straight to the field, so the field must not be private.
   */
  public static void injectPreferencesHelper(SettingsFragment instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
