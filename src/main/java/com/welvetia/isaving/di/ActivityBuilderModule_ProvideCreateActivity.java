/*
 * Makes CreateActivity injectable: a dispatching injector takes the activity's exact runtime
 * class, finds this factory in the shared map, and builds a per-instance subcomponent.
 */
package com.welvetia.isaving.di;

import com.welvetia.isaving.di.modules.ActivityModule;
import com.welvetia.isaving.ui.create.CreateActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the {@link CreateActivitySubcomponent} factory into the class-keyed map of
 * {@link AndroidInjector} factories used to inject {@link CreateActivity}.
 */
@Module(subcomponents = ActivityBuilderModule_ProvideCreateActivity.CreateActivitySubcomponent.class)
public abstract class ActivityBuilderModule_ProvideCreateActivity {

    /**
     * Has no instances; Dagger only reads the binding declared below.
     */
    private ActivityBuilderModule_ProvideCreateActivity() {}

    /**
     * Widened to the wildcard factory type to share one map. A duplicate key for CreateActivity
     * anywhere in the graph would stop the build.
     */
    @Binds
    @IntoMap
    @ClassKey(CreateActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            CreateActivitySubcomponent.Factory builder);

    /**
     * Created anew for each injection, with ActivityModule bindings layered over the parent
     * component's.
     */
    @Subcomponent(modules = ActivityModule.class)
    public interface CreateActivitySubcomponent extends AndroidInjector<CreateActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CreateActivity> {}
    }
}
