/*
 * Makes SplashScreenActivity injectable by keying this subcomponent's factory with the activity's
 * exact class. A dispatching injector reads that key from the running instance and creates a new
 * subcomponent for it.
 */
package com.welvetia.isaving.di;

import com.welvetia.isaving.di.modules.ActivityModule;
import com.welvetia.isaving.ui.splash.SplashScreenActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the {@link SplashScreenActivitySubcomponent} factory into the class-keyed map of
 * {@link AndroidInjector} factories used to inject {@link SplashScreenActivity}.
 */
@Module(subcomponents = ActivityBuilderModule_ProvideSplashScreenActivity.SplashScreenActivitySubcomponent.class)
public abstract class ActivityBuilderModule_ProvideSplashScreenActivity {

    /**
     * Has no instances; Dagger reads only the binding declared below.
     */
    private ActivityBuilderModule_ProvideSplashScreenActivity() {}

    /**
     * Widened to AndroidInjector.Factory<?> so every entry shares one map type. Subclasses of
     * SplashScreenActivity do not match this key.
     */
    @Binds
    @IntoMap
    @ClassKey(SplashScreenActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SplashScreenActivitySubcomponent.Factory builder);

    /**
     * One instance per injection, combining ActivityModule with the bindings of the parent
     * component.
     */
    @Subcomponent(modules = ActivityModule.class)
    public interface SplashScreenActivitySubcomponent extends AndroidInjector<SplashScreenActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SplashScreenActivity> {}
    }
}
