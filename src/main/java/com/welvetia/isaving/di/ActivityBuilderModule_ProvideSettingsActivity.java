/*
 * Makes SettingsActivity injectable: a dispatching injector looks up this factory by the
 * activity's exact runtime class and builds a subcomponent for that instance.
 */
package com.welvetia.isaving.di;

import com.welvetia.isaving.di.modules.ActivityModule;
import com.welvetia.isaving.ui.settings.SettingsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the {@link SettingsActivitySubcomponent} factory into the class-keyed map of
 * {@link AndroidInjector} factories used to inject {@link SettingsActivity}.
 */
@Module(subcomponents = ActivityBuilderModule_ProvideSettingsActivity.SettingsActivitySubcomponent.class)
public abstract class ActivityBuilderModule_ProvideSettingsActivity {

    /**
     * Never instantiated; only the annotated binding below matters to Dagger.
     */
    private ActivityBuilderModule_ProvideSettingsActivity() {}

    /**
     * Placed in the shared map under the wildcard factory type. A second SettingsActivity key
     * would make the Dagger build fail.
     */
    @Binds
    @IntoMap
    @ClassKey(SettingsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SettingsActivitySubcomponent.Factory builder);

    /**
     * Each injection gets a fresh instance, with ActivityModule bindings available beside those of
     * the enclosing graph.
     */
    @Subcomponent(modules = ActivityModule.class)
    public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SettingsActivity> {}
    }
}
