/*
 * Turns DataModule.provideReminderRepository into a Factory: get calls the static helper, which
 * runs the module method and lets Preconditions throw NullPointerException when the result is
 * null.
 */
package com.welvetia.isaving.di.modules;

import com.welvetia.isaving.data.repository.ReminderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideReminderRepositoryFactory implements Factory<ReminderRepository> {
  private final DataModule module;

  public DataModule_ProvideReminderRepositoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ReminderRepository get() {
    return provideReminderRepository(module);
  }

  public static DataModule_ProvideReminderRepositoryFactory create(DataModule module) {
    return new DataModule_ProvideReminderRepositoryFactory(module);
  }

  /**
   * Static, so it can be called without a factory instance; get uses it too, so both paths apply
   * the same null check.
   */
  public static ReminderRepository provideReminderRepository(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideReminderRepository());
  }
}
