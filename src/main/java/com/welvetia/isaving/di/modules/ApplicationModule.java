/*
 * Exposes the SavingApplication instance as a Context binding, returning the same object rather
 * than a new one.
 */
package com.welvetia.isaving.di.modules;

import android.content.Context;

import com.welvetia.isaving.SavingApplication;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationModule {
    @Provides
    Context provideContext(SavingApplication application) {
        return application;
    }
}
