/*
 * Keys SummaryFragment's subcomponent factory by class in the injector multibinding; injecting a
 * SummaryFragment creates this subcomponent from FragmentModule and fills its injected fields.
 */
package com.welvetia.isaving.di;

import com.welvetia.isaving.di.modules.FragmentModule;
import com.welvetia.isaving.ui.details.fragment.SummaryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilderModule_ProvideSummaryFragment.SummaryFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ProvideSummaryFragment {
    private FragmentBuilderModule_ProvideSummaryFragment() {}

    /**
     * Adding a second entry under the same class key would make the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(SummaryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SummaryFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = FragmentModule.class)
    public interface SummaryFragmentSubcomponent extends AndroidInjector<SummaryFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SummaryFragment> {
        }
    }
}
