/*
 * Registers a Dagger Android injector for CalendarFragment: the multibinding keys this
 * subcomponent's factory by the fragment class, so an injection request for CalendarFragment
 * builds a subcomponent with FragmentModule's bindings.
 */
package com.welvetia.isaving.di;

import com.welvetia.isaving.di.modules.FragmentModule;
import com.welvetia.isaving.ui.details.fragment.CalendarFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilderModule_ProvideCalendarFragment.CalendarFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ProvideCalendarFragment {
    private FragmentBuilderModule_ProvideCalendarFragment() {}

    /**
     * The lookup matches on the exact runtime class, so a subclass of CalendarFragment would find
     * no factory under this key.
     */
    @Binds
    @IntoMap
    @ClassKey(CalendarFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CalendarFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = FragmentModule.class)
    public interface CalendarFragmentSubcomponent extends AndroidInjector<CalendarFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CalendarFragment> {
        }
    }
}
