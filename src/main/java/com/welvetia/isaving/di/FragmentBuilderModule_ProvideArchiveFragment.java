/*
 * Makes ArchiveFragment injectable: a dispatching injector takes the fragment's exact runtime
 * class, finds this factory, and builds a subcomponent for that instance.
 */
package com.welvetia.isaving.di;

import com.welvetia.isaving.di.modules.FragmentModule;
import com.welvetia.isaving.ui.archive.fragment.ArchiveFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the {@link ArchiveFragmentSubcomponent} factory into the class-keyed map of
 * {@link AndroidInjector} factories used to inject {@link ArchiveFragment}.
 */
@Module(subcomponents = FragmentBuilderModule_ProvideArchiveFragment.ArchiveFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ProvideArchiveFragment {

    /**
     * Dagger reads only the abstract binding, so the module never needs an instance.
     */
    private FragmentBuilderModule_ProvideArchiveFragment() {}

    /**
     * Stored as AndroidInjector.Factory<?> so it shares one map with the other entries. A second
     * ArchiveFragment key would fail the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(ArchiveFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ArchiveFragmentSubcomponent.Factory builder);

    /**
     * A fresh instance is created per injection, with FragmentModule bindings layered over those
     * of the enclosing graph.
     */
    @Subcomponent(modules = FragmentModule.class)
    public interface ArchiveFragmentSubcomponent extends AndroidInjector<ArchiveFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ArchiveFragment> {}
    }
}
