/*
 * Adapts DataModule.providePaymentRepository to Factory: get routes through the static method,
 * which invokes the module and rejects a null PaymentRepository with a NullPointerException from
 * Preconditions.
 */
package com.welvetia.isaving.di.modules;

import com.welvetia.isaving.data.repository.PaymentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvidePaymentRepositoryFactory implements Factory<PaymentRepository> {
  private final DataModule module;

  public DataModule_ProvidePaymentRepositoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public PaymentRepository get() {
    // Each call yields a fresh PaymentRepositoryImpl; reuse has to come from the scoped wrapper
    // around this factory.
    return providePaymentRepository(module);
  }

  public static DataModule_ProvidePaymentRepositoryFactory create(DataModule module) {
    return new DataModule_ProvidePaymentRepositoryFactory(module);
  }

  public static PaymentRepository providePaymentRepository(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentRepository());
  }
}
