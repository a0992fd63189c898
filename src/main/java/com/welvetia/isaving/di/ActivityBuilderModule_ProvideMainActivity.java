/*
 * Makes MainActivity injectable: a dispatching injector finds this factory by the activity's exact
 * class and creates a subcomponent for each instance.
 */
package com.welvetia.isaving.di;

import com.welvetia.isaving.di.modules.ActivityModule;
import com.welvetia.isaving.ui.main.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the {@link MainActivitySubcomponent} factory into the class-keyed map of
 * {@link AndroidInjector} factories used to inject {@link MainActivity}.
 */
@Module(subcomponents = ActivityBuilderModule_ProvideMainActivity.MainActivitySubcomponent.class)
public abstract class ActivityBuilderModule_ProvideMainActivity {

    /**
     * Only the binding below is read by Dagger; no instance of this module is needed.
     */
    private ActivityBuilderModule_ProvideMainActivity() {}

    /**
     * Exposed under the wildcard factory type for the shared map. Binding MainActivity's key twice
     * would fail the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MainActivitySubcomponent.Factory builder);

    /**
     * Created anew per injection, with ActivityModule bindings over the parent component's.
     */
    @Subcomponent(modules = ActivityModule.class)
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainActivity> {}
    }
}
