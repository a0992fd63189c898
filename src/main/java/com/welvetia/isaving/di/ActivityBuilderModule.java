/*
 * Declares which activities can receive member injection, one abstract method per activity type.
 * Each annotated method is never called; its return type alone tells dagger-android to create a
 * subcomponent for that activity, built with ActivityModule and able to reach the bindings of the
 * component that installs this module. At runtime an activity's injection call looks up a factory
 * by the activity's class and uses it to build that subcomponent.
 */
package com.welvetia.isaving.di;

import com.welvetia.isaving.di.modules.ActivityModule;
import com.welvetia.isaving.ui.archive.ArchiveActivity;
import com.welvetia.isaving.ui.calendar.CalendarActivity;
import com.welvetia.isaving.ui.create.CreateActivity;
import com.welvetia.isaving.ui.details.DetailCalendarActivity;
import com.welvetia.isaving.ui.details.DetailsActivity;
import com.welvetia.isaving.ui.export.ExportActivity;
import com.welvetia.isaving.ui.main.MainActivity;
import com.welvetia.isaving.ui.purchase.activity.PurchaseActivity;
import com.welvetia.isaving.ui.reminder.ReminderActivity;
import com.welvetia.isaving.ui.search.SearchActivity;
import com.welvetia.isaving.ui.settings.SettingsActivity;
import com.welvetia.isaving.ui.splash.SplashScreenActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Only this module's declarations matter. An activity that asks to be injected but has no method
 * here has no factory bound for its class, so its injection fails at runtime rather than at build
 * time.
 */
@Module
public abstract class ActivityBuilderModule {

    /**
     * Every entry uses the same ActivityModule, so each activity sees the same extra bindings.
     * Each injection builds a new subcomponent, and bindings scoped to it do not carry over from
     * one activity instance to the next.
     */
    @ContributesAndroidInjector(modules = {ActivityModule.class})
    abstract MainActivity provideMainActivity();

    @ContributesAndroidInjector(modules = {ActivityModule.class})
    abstract CreateActivity provideCreateActivity();

    @ContributesAndroidInjector(modules = {ActivityModule.class})
    abstract DetailsActivity provideDetailsActivity();

    @ContributesAndroidInjector(modules = {ActivityModule.class})
    abstract ArchiveActivity provideArchiveActivity();

    @ContributesAndroidInjector(modules = {ActivityModule.class})
    abstract CalendarActivity provideCalendarActivity();

    @ContributesAndroidInjector(modules = {ActivityModule.class})
    abstract DetailCalendarActivity provideDetailCalendarActivity();

    @ContributesAndroidInjector(modules = {ActivityModule.class})
    abstract SearchActivity provideSearchActivity();

    @ContributesAndroidInjector(modules = {ActivityModule.class})
    abstract ExportActivity provideExportActivity();

    @ContributesAndroidInjector(modules = {ActivityModule.class})
    abstract SettingsActivity provideSettingsActivity();

    @ContributesAndroidInjector(modules = {ActivityModule.class})
    abstract PurchaseActivity providePurchaseActivity();

    /**
     * The key is the exact class, as for every other entry, so a subclass of SplashScreenActivity
     * would need its own method here to be injected.
     */
    @ContributesAndroidInjector(modules = {ActivityModule.class})
    abstract SplashScreenActivity provideSplashScreenActivity();

    @ContributesAndroidInjector(modules = {ActivityModule.class})
    abstract ReminderActivity provideReminderActivity();

}
