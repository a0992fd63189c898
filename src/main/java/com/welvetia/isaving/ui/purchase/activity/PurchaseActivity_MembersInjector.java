package com.welvetia.isaving.ui.purchase.activity;

import com.welvetia.isaving.data.prefs.PreferencesHelper;
import com.welvetia.isaving.ui.base.AbstractBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PurchaseActivity_MembersInjector implements MembersInjector<PurchaseActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider2;

  public PurchaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider2) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.preferencesHelperProvider2 = preferencesHelperProvider2;
  }

  public static MembersInjector<PurchaseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider2) {
    return new PurchaseActivity_MembersInjector(androidInjectorProvider, preferencesHelperProvider, preferencesHelperProvider2);
  }

  @Override
  public void injectMembers(PurchaseActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    AbstractBaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider2.get());
  }

  public static void injectPreferencesHelper(PurchaseActivity instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
