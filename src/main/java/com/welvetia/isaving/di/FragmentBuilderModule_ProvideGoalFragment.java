/*
 * Maps GoalFragment's class to this subcomponent's factory, so injecting a GoalFragment creates a
 * subcomponent, built from FragmentModule, that fills the fragment's injected members.
 */
package com.welvetia.isaving.di;

import com.welvetia.isaving.di.modules.FragmentModule;
import com.welvetia.isaving.ui.main.fragment.GoalFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilderModule_ProvideGoalFragment.GoalFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ProvideGoalFragment {
    /**
     * The private constructor stops this abstract holder from being instantiated or subclassed
     * outside itself.
     */
    private FragmentBuilderModule_ProvideGoalFragment() {}

    @Binds
    @IntoMap
    @ClassKey(GoalFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GoalFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = FragmentModule.class)
    public interface GoalFragmentSubcomponent extends AndroidInjector<GoalFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GoalFragment> {
        }
    }
}
