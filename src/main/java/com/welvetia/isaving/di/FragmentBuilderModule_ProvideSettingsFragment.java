/*
 * Contributes SettingsFragment's injector factory to the class-keyed map; an injection request for
 * SettingsFragment creates this subcomponent, whose bindings come from FragmentModule, and injects
 * the fragment's members.
 */
package com.welvetia.isaving.di;

import com.welvetia.isaving.di.modules.FragmentModule;
import com.welvetia.isaving.ui.settings.SettingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilderModule_ProvideSettingsFragment.SettingsFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ProvideSettingsFragment {
    private FragmentBuilderModule_ProvideSettingsFragment() {}

    @Binds
    @IntoMap
    @ClassKey(SettingsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = FragmentModule.class)
    public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SettingsFragment> {
        }
    }
}
