/*
 * Makes ReminderReceiver injectable by declaring its subcomponent, built with
 * BroadcastReceiverModule and looked up by the receiver's exact class.
 */
package com.welvetia.isaving.di;

import com.welvetia.isaving.di.modules.BroadcastReceiverModule;
import com.welvetia.isaving.receiver.ReminderReceiver;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class BroadcastReceiverBuilderModule {

    @ContributesAndroidInjector(modules = {BroadcastReceiverModule.class})
    abstract ReminderReceiver provideReminderReceiver();
}
