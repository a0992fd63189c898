/*
 * Makes CalendarActivity injectable: its runtime class is the map key under which a dispatching
 * injector finds the factory that creates this subcomponent.
 */
package com.welvetia.isaving.di;

import com.welvetia.isaving.di.modules.ActivityModule;
import com.welvetia.isaving.ui.calendar.CalendarActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the {@link CalendarActivitySubcomponent} factory into the class-keyed map of
 * {@link AndroidInjector} factories used to inject {@link CalendarActivity}.
 */
@Module(subcomponents = ActivityBuilderModule_ProvideCalendarActivity.CalendarActivitySubcomponent.class)
public abstract class ActivityBuilderModule_ProvideCalendarActivity {

    /**
     * Never instantiated; Dagger reads only the annotated abstract binding.
     */
    private ActivityBuilderModule_ProvideCalendarActivity() {}

    /**
     * The typed factory is exposed as AndroidInjector.Factory<?> so all entries share one map
     * type. Lookup is by exact class, so subclasses of CalendarActivity are not matched.
     */
    @Binds
    @IntoMap
    @ClassKey(CalendarActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            CalendarActivitySubcomponent.Factory builder);

    /**
     * Built once per injected activity instance, this graph has access to ActivityModule and to
     * everything the enclosing component provides.
     */
    @Subcomponent(modules = ActivityModule.class)
    public interface CalendarActivitySubcomponent extends AndroidInjector<CalendarActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CalendarActivity> {}
    }
}
