/*
 * Makes PurchaseFragment injectable through Dagger Android: its class keys the subcomponent
 * factory in the multibound map, and that factory yields a FragmentModule-based subcomponent which
 * injects the fragment.
 */
package com.welvetia.isaving.di;

import com.welvetia.isaving.di.modules.FragmentModule;
import com.welvetia.isaving.ui.purchase.fragment.PurchaseFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilderModule_ProvidePurchaseFragment.PurchaseFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ProvidePurchaseFragment {
    private FragmentBuilderModule_ProvidePurchaseFragment() {}

    /**
     * Only the exact class PurchaseFragment resolves here; subclasses need their own map entry.
     */
    @Binds
    @IntoMap
    @ClassKey(PurchaseFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PurchaseFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = FragmentModule.class)
    public interface PurchaseFragmentSubcomponent extends AndroidInjector<PurchaseFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PurchaseFragment> {
        }
    }
}
