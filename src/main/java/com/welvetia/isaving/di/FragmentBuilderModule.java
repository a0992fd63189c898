/*
 * Declares which fragments and bottom sheets can receive member injection, one abstract method per
 * type. Dagger-android reads each method's return type and makes a subcomponent for that class,
 * built with FragmentModule. When a fragment requests injection, its exact runtime class selects
 * the factory, and a new subcomponent is built for that instance.
 */
package com.welvetia.isaving.di;

import com.welvetia.isaving.di.modules.FragmentModule;
import com.welvetia.isaving.ui.archive.fragment.ArchiveFragment;
import com.welvetia.isaving.ui.bottomsheet.SortSelectionBottomSheet;
import com.welvetia.isaving.ui.details.fragment.CalendarFragment;
import com.welvetia.isaving.ui.details.fragment.PaymentsFragment;
import com.welvetia.isaving.ui.details.fragment.SummaryFragment;
import com.welvetia.isaving.ui.main.fragment.BottomModalSheet;
import com.welvetia.isaving.ui.main.fragment.GoalFragment;
import com.welvetia.isaving.ui.purchase.fragment.PurchaseFragment;
import com.welvetia.isaving.ui.search.fragment.NoteFragment;
import com.welvetia.isaving.ui.search.fragment.TitleFragment;
import com.welvetia.isaving.ui.settings.SettingsFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * A fragment or sheet that requests injection but has no method here has no factory bound for its
 * class, so its injection fails at runtime rather than at build time.
 */
@Module
public abstract class FragmentBuilderModule {

    /**
     * All entries share FragmentModule, so each of these types sees the same extra bindings on top
     * of the parent graph.
     */
    @ContributesAndroidInjector(modules = {FragmentModule.class})
    abstract NoteFragment provideNoteFragment();

    @ContributesAndroidInjector(modules = {FragmentModule.class})
    abstract TitleFragment provideTitleFragment();

    @ContributesAndroidInjector(modules = {FragmentModule.class})
    abstract PaymentsFragment providePaymentsFragment();

    @ContributesAndroidInjector(modules = {FragmentModule.class})
    abstract SummaryFragment provideSummaryFragment();

    @ContributesAndroidInjector(modules = {FragmentModule.class})
    abstract CalendarFragment provideCalendarFragment();

    @ContributesAndroidInjector(modules = {FragmentModule.class})
    abstract ArchiveFragment provideArchiveFragment();

    @ContributesAndroidInjector(modules = {FragmentModule.class})
    abstract GoalFragment provideGoalFragment();

    /**
     * Bottom sheets are registered the same way as plain fragments. Lookup uses the exact class,
     * so a subclass would need its own entry.
     */
    @ContributesAndroidInjector(modules = {FragmentModule.class})
    abstract BottomModalSheet provideBottomModalSheet();

    @ContributesAndroidInjector(modules = {FragmentModule.class})
    abstract SettingsFragment provideSettingsFragment();

    @ContributesAndroidInjector(modules = {FragmentModule.class})
    abstract PurchaseFragment providePurchaseFragment();

    /**
     * Like every entry here, this method is never called; only its return type is used as the map
     * key.
     */
    @ContributesAndroidInjector(modules = {FragmentModule.class})
    abstract SortSelectionBottomSheet provideSortSelectionBottomSheet();

}
