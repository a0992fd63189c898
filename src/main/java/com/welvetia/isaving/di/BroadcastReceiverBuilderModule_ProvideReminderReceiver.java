/*
 * Makes ReminderReceiver injectable: a dispatching injector for receivers finds this factory by
 * the receiver's exact runtime class and builds a subcomponent for that receiver instance.
 */
package com.welvetia.isaving.di;

import com.welvetia.isaving.di.modules.BroadcastReceiverModule;
import com.welvetia.isaving.receiver.ReminderReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the {@link ReminderReceiverSubcomponent} factory into the class-keyed map of
 * {@link AndroidInjector} factories used to inject {@link ReminderReceiver}.
 */
@Module(subcomponents = BroadcastReceiverBuilderModule_ProvideReminderReceiver.ReminderReceiverSubcomponent.class)
public abstract class BroadcastReceiverBuilderModule_ProvideReminderReceiver {

    /**
     * Never instantiated; Dagger reads only the annotated binding.
     */
    private BroadcastReceiverBuilderModule_ProvideReminderReceiver() {}

    /**
     * Exposed under the wildcard factory type so it fits the class-keyed map. A duplicate
     * ReminderReceiver key would fail the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(ReminderReceiver.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ReminderReceiverSubcomponent.Factory builder);

    /**
     * Uses BroadcastReceiverModule rather than the activity or fragment module, and is created
     * anew for each injected receiver.
     */
    @Subcomponent(modules = BroadcastReceiverModule.class)
    public interface ReminderReceiverSubcomponent extends AndroidInjector<ReminderReceiver> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReminderReceiver> {}
    }
}
