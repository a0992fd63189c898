/*
 * Makes DetailsActivity injectable: a dispatching injector finds this factory under the activity's
 * exact runtime class and builds a subcomponent for that one instance.
 */
package com.welvetia.isaving.di;

import com.welvetia.isaving.di.modules.ActivityModule;
import com.welvetia.isaving.ui.details.DetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the {@link DetailsActivitySubcomponent} factory into the class-keyed map of
 * {@link AndroidInjector} factories used to inject {@link DetailsActivity}.
 */
@Module(subcomponents = ActivityBuilderModule_ProvideDetailsActivity.DetailsActivitySubcomponent.class)
public abstract class ActivityBuilderModule_ProvideDetailsActivity {

    /**
     * Dagger reads only the abstract binding, so the module never needs an instance.
     */
    private ActivityBuilderModule_ProvideDetailsActivity() {}

    /**
     * Exposed under the wildcard factory type for the shared map. A second DetailsActivity key
     * would make the Dagger build fail.
     */
    @Binds
    @IntoMap
    @ClassKey(DetailsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            DetailsActivitySubcomponent.Factory builder);

    /**
     * A new graph is made for each injection, with ActivityModule bindings on top of the parent's.
     */
    @Subcomponent(modules = ActivityModule.class)
    public interface DetailsActivitySubcomponent extends AndroidInjector<DetailsActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DetailsActivity> {}
    }
}
