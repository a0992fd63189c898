/*
 * Makes ExportActivity injectable: its exact runtime class is the key a dispatching injector uses
 * to find this factory and build a subcomponent for that instance.
 */
package com.welvetia.isaving.di;

import com.welvetia.isaving.di.modules.ActivityModule;
import com.welvetia.isaving.ui.export.ExportActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the {@link ExportActivitySubcomponent} factory into the class-keyed map of
 * {@link AndroidInjector} factories used to inject {@link ExportActivity}.
 */
@Module(subcomponents = ActivityBuilderModule_ProvideExportActivity.ExportActivitySubcomponent.class)
public abstract class ActivityBuilderModule_ProvideExportActivity {

    /**
     * Never instantiated; Dagger reads only the binding method.
     */
    private ActivityBuilderModule_ProvideExportActivity() {}

    /**
     * Widened to AndroidInjector.Factory<?> so it shares one map with the other entries. Lookup
     * requires an exact class match, not a subclass.
     */
    @Binds
    @IntoMap
    @ClassKey(ExportActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ExportActivitySubcomponent.Factory builder);

    /**
     * One instance is built per injection, holding ActivityModule bindings plus those of the
     * enclosing graph.
     */
    @Subcomponent(modules = ActivityModule.class)
    public interface ExportActivitySubcomponent extends AndroidInjector<ExportActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ExportActivity> {}
    }
}
