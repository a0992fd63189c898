package com.welvetia.isaving.ui.base;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for DaggerPreferenceFragmentCompat. Its only field is androidInjector,
 * which injectMembers sets from the provider on each call.
 */
public final class DaggerPreferenceFragmentCompat_MembersInjector implements MembersInjector<DaggerPreferenceFragmentCompat> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public DaggerPreferenceFragmentCompat_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<DaggerPreferenceFragmentCompat> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new DaggerPreferenceFragmentCompat_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(DaggerPreferenceFragmentCompat instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  /**
   * Static so subclass injectors can reuse it. It assigns the non-private field directly, so it
   * depends on sharing this package.
   */
  public static void injectAndroidInjector(DaggerPreferenceFragmentCompat instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
