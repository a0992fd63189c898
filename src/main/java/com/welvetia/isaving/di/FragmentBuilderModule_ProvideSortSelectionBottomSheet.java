/*
 * Registers SortSelectionBottomSheet in the same injector map used for fragments: its class keys
 * this factory, which creates a FragmentModule-based subcomponent to inject the bottom sheet's
 * members on request.
 */
package com.welvetia.isaving.di;

import com.welvetia.isaving.di.modules.FragmentModule;
import com.welvetia.isaving.ui.bottomsheet.SortSelectionBottomSheet;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilderModule_ProvideSortSelectionBottomSheet.SortSelectionBottomSheetSubcomponent.class)
public abstract class FragmentBuilderModule_ProvideSortSelectionBottomSheet {
    private FragmentBuilderModule_ProvideSortSelectionBottomSheet() {}

    /**
     * The key is the exact runtime class, so a subclass of SortSelectionBottomSheet would not be
     * found by the injector lookup.
     */
    @Binds
    @IntoMap
    @ClassKey(SortSelectionBottomSheet.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SortSelectionBottomSheetSubcomponent.Factory builder);

    @Subcomponent(modules = FragmentModule.class)
    public interface SortSelectionBottomSheetSubcomponent extends AndroidInjector<SortSelectionBottomSheet> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SortSelectionBottomSheet> {
        }
    }
}
