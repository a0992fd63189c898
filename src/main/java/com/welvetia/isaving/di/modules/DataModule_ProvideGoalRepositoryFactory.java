/*
 * Wraps DataModule.provideGoalRepository as a Factory: get delegates to the static method, which
 * calls the module and throws NullPointerException through Preconditions if it returns null.
 */
package com.welvetia.isaving.di.modules;

import com.welvetia.isaving.data.repository.GoalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideGoalRepositoryFactory implements Factory<GoalRepository> {
  private final DataModule module;

  public DataModule_ProvideGoalRepositoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public GoalRepository get() {
    // No caching happens here; each call builds a new GoalRepositoryImpl, so a single instance
    // depends on the enclosing scope.
    return provideGoalRepository(module);
  }

  public static DataModule_ProvideGoalRepositoryFactory create(DataModule module) {
    return new DataModule_ProvideGoalRepositoryFactory(module);
  }

  public static GoalRepository provideGoalRepository(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoalRepository());
  }
}
