/*
 * Makes DetailCalendarActivity injectable by keying this subcomponent's factory with the
 * activity's exact class. A dispatching injector reads that key from the running instance and
 * builds a fresh subcomponent for it.
 */
package com.welvetia.isaving.di;

import com.welvetia.isaving.di.modules.ActivityModule;
import com.welvetia.isaving.ui.details.DetailCalendarActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the {@link DetailCalendarActivitySubcomponent} factory into the class-keyed map of
 * {@link AndroidInjector} factories used to inject {@link DetailCalendarActivity}.
 */
@Module(subcomponents = ActivityBuilderModule_ProvideDetailCalendarActivity.DetailCalendarActivitySubcomponent.class)
public abstract class ActivityBuilderModule_ProvideDetailCalendarActivity {

    /**
     * Not meant to be instantiated; only the annotated binding matters to Dagger.
     */
    private ActivityBuilderModule_ProvideDetailCalendarActivity() {}

    /**
     * Stored as AndroidInjector.Factory<?> so it fits beside the other entries. A subclass of
     * DetailCalendarActivity would not match this key.
     */
    @Binds
    @IntoMap
    @ClassKey(DetailCalendarActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            DetailCalendarActivitySubcomponent.Factory builder);

    /**
     * Each injection gets its own instance, combining ActivityModule with the bindings of the
     * enclosing graph.
     */
    @Subcomponent(modules = ActivityModule.class)
    public interface DetailCalendarActivitySubcomponent extends AndroidInjector<DetailCalendarActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DetailCalendarActivity> {}
    }
}
