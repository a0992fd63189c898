/*
 * Empty module installed by each fragment subcomponent shown here; it adds no bindings.
 */
package com.welvetia.isaving.di.modules;

import dagger.Module;

@Module
public class FragmentModule {
}
