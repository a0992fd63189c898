/*
 * Binds PaymentsFragment's subcomponent factory into the injector map by class key, so each
 * PaymentsFragment injection request creates a fresh subcomponent from FragmentModule and injects
 * the instance.
 */
package com.welvetia.isaving.di;

import com.welvetia.isaving.di.modules.FragmentModule;
import com.welvetia.isaving.ui.details.fragment.PaymentsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilderModule_ProvidePaymentsFragment.PaymentsFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ProvidePaymentsFragment {
    private FragmentBuilderModule_ProvidePaymentsFragment() {}

    @Binds
    @IntoMap
    @ClassKey(PaymentsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentsFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = FragmentModule.class)
    public interface PaymentsFragmentSubcomponent extends AndroidInjector<PaymentsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PaymentsFragment> {
        }
    }
}
