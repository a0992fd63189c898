/*
 * Makes PurchaseActivity injectable: a dispatching injector reads the activity's exact runtime
 * class, finds this factory in the shared map, and builds a subcomponent for it.
 */
package com.welvetia.isaving.di;

import com.welvetia.isaving.di.modules.ActivityModule;
import com.welvetia.isaving.ui.purchase.activity.PurchaseActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the {@link PurchaseActivitySubcomponent} factory into the class-keyed map of
 * {@link AndroidInjector} factories used to inject {@link PurchaseActivity}.
 */
@Module(subcomponents = ActivityBuilderModule_ProvidePurchaseActivity.PurchaseActivitySubcomponent.class)
public abstract class ActivityBuilderModule_ProvidePurchaseActivity {

    /**
     * Not meant to be instantiated; Dagger reads only the annotated binding.
     */
    private ActivityBuilderModule_ProvidePurchaseActivity() {}

    /**
     * Stored as AndroidInjector.Factory<?> so all entries share one map type. A subclass of
     * PurchaseActivity would not be found under this key.
     */
    @Binds
    @IntoMap
    @ClassKey(PurchaseActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PurchaseActivitySubcomponent.Factory builder);

    /**
     * Each injection makes its own instance, with ActivityModule and the parent graph's bindings
     * available.
     */
    @Subcomponent(modules = ActivityModule.class)
    public interface PurchaseActivitySubcomponent extends AndroidInjector<PurchaseActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PurchaseActivity> {}
    }
}
