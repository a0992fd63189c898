/*
 * Defines the root Dagger graph for SavingApplication from the listed modules;
 * AndroidInjectionModule declares the injector-factory maps that builder modules fill and that
 * dispatch member injection.
 */
package com.welvetia.isaving.di.components;

import com.welvetia.isaving.SavingApplication;
import com.welvetia.isaving.di.ActivityBuilderModule;
import com.welvetia.isaving.di.BroadcastReceiverBuilderModule;
import com.welvetia.isaving.di.FragmentBuilderModule;
import com.welvetia.isaving.di.modules.ApplicationModule;
import com.welvetia.isaving.di.modules.DataModule;
import com.welvetia.isaving.di.scopes.AppScope;

import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

@Component(modules = {
        AndroidInjectionModule.class,

        ApplicationModule.class,
        DataModule.class,

        ActivityBuilderModule.class,
        FragmentBuilderModule.class,
        BroadcastReceiverBuilderModule.class,
})
@AppScope
public interface ApplicationComponent extends AndroidInjector<SavingApplication> {

    // create takes the SavingApplication instance and binds it into the graph, which is what
    // ApplicationModule returns as Context.
    @Component.Factory
    interface Factory extends AndroidInjector.Factory<SavingApplication> {
    }
}
