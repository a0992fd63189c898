/*
 * Adds TitleFragment's injector factory to the class-keyed map, so an injection request for a
 * TitleFragment builds a subcomponent from FragmentModule that injects the fragment.
 */
package com.welvetia.isaving.di;

import com.welvetia.isaving.di.modules.FragmentModule;
import com.welvetia.isaving.ui.search.fragment.TitleFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilderModule_ProvideTitleFragment.TitleFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ProvideTitleFragment {
    /**
     * Private constructor keeps this abstract module from being instantiated or subclassed
     * elsewhere.
     */
    private FragmentBuilderModule_ProvideTitleFragment() {}

    @Binds
    @IntoMap
    @ClassKey(TitleFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TitleFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = FragmentModule.class)
    public interface TitleFragmentSubcomponent extends AndroidInjector<TitleFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TitleFragment> {
        }
    }
}
