/*
 * Makes SearchActivity injectable: its exact runtime class is the key a dispatching injector uses
 * to find this factory and build a subcomponent.
 */
package com.welvetia.isaving.di;

import com.welvetia.isaving.di.modules.ActivityModule;
import com.welvetia.isaving.ui.search.SearchActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the {@link SearchActivitySubcomponent} factory into the class-keyed map of
 * {@link AndroidInjector} factories used to inject {@link SearchActivity}.
 */
@Module(subcomponents = ActivityBuilderModule_ProvideSearchActivity.SearchActivitySubcomponent.class)
public abstract class ActivityBuilderModule_ProvideSearchActivity {

    /**
     * Dagger reads only the abstract binding, so the module never needs an instance.
     */
    private ActivityBuilderModule_ProvideSearchActivity() {}

    /**
     * Exposed as AndroidInjector.Factory<?> so it shares one map with the other entries. Matching
     * is by exact class, so subclasses are not covered.
     */
    @Binds
    @IntoMap
    @ClassKey(SearchActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SearchActivitySubcomponent.Factory builder);

    /**
     * Created once per injected instance, with ActivityModule bindings on top of the parent
     * graph's.
     */
    @Subcomponent(modules = ActivityModule.class)
    public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchActivity> {}
    }
}
