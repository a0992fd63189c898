/*
 * Registers the injector for ArchiveActivity: a dispatching injector finds this factory by the
 * activity's exact runtime class and builds a subcomponent for that instance.
 */
package com.welvetia.isaving.di;

import com.welvetia.isaving.di.modules.ActivityModule;
import com.welvetia.isaving.ui.archive.ArchiveActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the {@link ArchiveActivitySubcomponent} factory into the class-keyed map of
 * {@link AndroidInjector} factories used to inject {@link ArchiveActivity}.
 */
@Module(subcomponents = ActivityBuilderModule_ProvideArchiveActivity.ArchiveActivitySubcomponent.class)
public abstract class ActivityBuilderModule_ProvideArchiveActivity {

    /**
     * The module is only read for its abstract bindings, so nothing ever needs an instance of it.
     */
    private ActivityBuilderModule_ProvideArchiveActivity() {}

    /**
     * Bound under the wildcard factory type so it fits one shared map. A second entry with the
     * same class key would fail the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(ArchiveActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ArchiveActivitySubcomponent.Factory builder);

    /**
     * A new instance of this subcomponent is made for each injection, holding ActivityModule
     * bindings plus those of the parent graph.
     */
    @Subcomponent(modules = ActivityModule.class)
    public interface ArchiveActivitySubcomponent extends AndroidInjector<ArchiveActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ArchiveActivity> {}
    }
}
