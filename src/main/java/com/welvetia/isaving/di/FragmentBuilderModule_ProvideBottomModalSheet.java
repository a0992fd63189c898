/*
 * Makes BottomModalSheet injectable: its exact runtime class is the key a dispatching injector
 * uses to find this factory and build a subcomponent for that sheet.
 */
package com.welvetia.isaving.di;

import com.welvetia.isaving.di.modules.FragmentModule;
import com.welvetia.isaving.ui.main.fragment.BottomModalSheet;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the {@link BottomModalSheetSubcomponent} factory into the class-keyed map of
 * {@link AndroidInjector} factories used to inject {@link BottomModalSheet}.
 */
@Module(subcomponents = FragmentBuilderModule_ProvideBottomModalSheet.BottomModalSheetSubcomponent.class)
public abstract class FragmentBuilderModule_ProvideBottomModalSheet {

    /**
     * Not meant to be instantiated; only the binding method matters to Dagger.
     */
    private FragmentBuilderModule_ProvideBottomModalSheet() {}

    /**
     * Widened to the wildcard factory type to fit the shared map. A subclass of BottomModalSheet
     * would not be found under this key.
     */
    @Binds
    @IntoMap
    @ClassKey(BottomModalSheet.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            BottomModalSheetSubcomponent.Factory builder);

    /**
     * Each injection builds its own instance, with FragmentModule bindings on top of the parent
     * component's.
     */
    @Subcomponent(modules = FragmentModule.class)
    public interface BottomModalSheetSubcomponent extends AndroidInjector<BottomModalSheet> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BottomModalSheet> {}
    }
}
