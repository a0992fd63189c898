/*
 * Puts NoteFragment's injector factory into the class-keyed map; when a NoteFragment is injected,
 * the factory builds a FragmentModule-based subcomponent and injects its fields.
 */
package com.welvetia.isaving.di;

import com.welvetia.isaving.di.modules.FragmentModule;
import com.welvetia.isaving.ui.search.fragment.NoteFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilderModule_ProvideNoteFragment.NoteFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ProvideNoteFragment {
    private FragmentBuilderModule_ProvideNoteFragment() {}

    @Binds
    @IntoMap
    @ClassKey(NoteFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NoteFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = FragmentModule.class)
    public interface NoteFragmentSubcomponent extends AndroidInjector<NoteFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NoteFragment> {
        }
    }
}
