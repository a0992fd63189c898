/*
 * Fills a ReminderActivity's injected fields from three providers. The Android injector and the
 * preferences helper are set through the members injectors of the activity's superclasses, and
 * then the reminder repository is assigned directly. Each injectMembers call runs get() on every
 * provider, so whether instances are shared depends on the providers given to create or the
 * constructor.
 */
package com.welvetia.isaving.ui.reminder;

import com.welvetia.isaving.data.prefs.PreferencesHelper;
import com.welvetia.isaving.data.repository.ReminderRepository;
import com.welvetia.isaving.ui.base.AbstractBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ReminderActivity_MembersInjector implements MembersInjector<ReminderActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ReminderRepository> reminderRepositoryProvider;

  public ReminderActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ReminderRepository> reminderRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.reminderRepositoryProvider = reminderRepositoryProvider;
  }

  public static MembersInjector<ReminderActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ReminderRepository> reminderRepositoryProvider) {
    return new ReminderActivity_MembersInjector(androidInjectorProvider, preferencesHelperProvider, reminderRepositoryProvider);
  }

  @Override
  public void injectMembers(ReminderActivity instance) {
    // Fields inherited from superclasses are set first, then the activity's own field, so all
    // three are in place once injectMembers returns.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    AbstractBaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectReminderRepository(instance, reminderRepositoryProvider.get());
  }

  /**
   * This is static, so it can be called without an instance of this injector. It writes the
   * package-visible field directly, with no null check.
   */
  public static void injectReminderRepository(ReminderActivity instance,
      ReminderRepository reminderRepository) {
    instance.reminderRepository = reminderRepository;
  }
}
