/*
 * Makes ReminderActivity injectable: a dispatching injector finds this factory under the
 * activity's exact class and uses it to build a per-instance subcomponent.
 */
package com.welvetia.isaving.di;

import com.welvetia.isaving.di.modules.ActivityModule;
import com.welvetia.isaving.ui.reminder.ReminderActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the {@link ReminderActivitySubcomponent} factory into the class-keyed map of
 * {@link AndroidInjector} factories used to inject {@link ReminderActivity}.
 */
@Module(subcomponents = ActivityBuilderModule_ProvideReminderActivity.ReminderActivitySubcomponent.class)
public abstract class ActivityBuilderModule_ProvideReminderActivity {

    /**
     * Has no instances; Dagger reads only the binding method below.
     */
    private ActivityBuilderModule_ProvideReminderActivity() {}

    /**
     * Widened to the wildcard factory type to fit the shared map. A duplicate ReminderActivity key
     * anywhere in the graph would fail the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(ReminderActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ReminderActivitySubcomponent.Factory builder);

    /**
     * A new graph is built per injection, combining ActivityModule bindings with those of the
     * enclosing component.
     */
    @Subcomponent(modules = ActivityModule.class)
    public interface ReminderActivitySubcomponent extends AndroidInjector<ReminderActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReminderActivity> {}
    }
}
