/*
 * Builds the application's dependency graph for dagger.android and fills the injectable fields of
 * the application, its activities, fragments, bottom sheets and reminder receiver. A static
 * factory creates one root component per SavingApplication. That root owns memoized goal, payment
 * and reminder repositories, plus one provider per injectable class that hands out a per-class
 * subcomponent factory. Injecting the application stores a class-keyed dispatcher. Each
 * subcomponent then fills its target from the root's shared repositories and from fresh
 * PreferencesHelper objects built over the application context.
 */
package com.welvetia.isaving.di.components;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.welvetia.isaving.SavingApplication;
import com.welvetia.isaving.data.prefs.PreferencesHelper;
import com.welvetia.isaving.data.repository.GoalRepository;
import com.welvetia.isaving.data.repository.PaymentRepository;
import com.welvetia.isaving.data.repository.ReminderRepository;
import com.welvetia.isaving.di.ActivityBuilderModule_ProvideArchiveActivity;
import com.welvetia.isaving.di.ActivityBuilderModule_ProvideCalendarActivity;
import com.welvetia.isaving.di.ActivityBuilderModule_ProvideCreateActivity;
import com.welvetia.isaving.di.ActivityBuilderModule_ProvideDetailCalendarActivity;
import com.welvetia.isaving.di.ActivityBuilderModule_ProvideDetailsActivity;
import com.welvetia.isaving.di.ActivityBuilderModule_ProvideExportActivity;
import com.welvetia.isaving.di.ActivityBuilderModule_ProvideMainActivity;
import com.welvetia.isaving.di.ActivityBuilderModule_ProvidePurchaseActivity;
import com.welvetia.isaving.di.ActivityBuilderModule_ProvideReminderActivity;
import com.welvetia.isaving.di.ActivityBuilderModule_ProvideSearchActivity;
import com.welvetia.isaving.di.ActivityBuilderModule_ProvideSettingsActivity;
import com.welvetia.isaving.di.ActivityBuilderModule_ProvideSplashScreenActivity;
import com.welvetia.isaving.di.BroadcastReceiverBuilderModule_ProvideReminderReceiver;
import com.welvetia.isaving.di.FragmentBuilderModule_ProvideArchiveFragment;
import com.welvetia.isaving.di.FragmentBuilderModule_ProvideBottomModalSheet;
import com.welvetia.isaving.di.FragmentBuilderModule_ProvideCalendarFragment;
import com.welvetia.isaving.di.FragmentBuilderModule_ProvideGoalFragment;
import com.welvetia.isaving.di.FragmentBuilderModule_ProvideNoteFragment;
import com.welvetia.isaving.di.FragmentBuilderModule_ProvidePaymentsFragment;
import com.welvetia.isaving.di.FragmentBuilderModule_ProvidePurchaseFragment;
import com.welvetia.isaving.di.FragmentBuilderModule_ProvideSettingsFragment;
import com.welvetia.isaving.di.FragmentBuilderModule_ProvideSortSelectionBottomSheet;
import com.welvetia.isaving.di.FragmentBuilderModule_ProvideSummaryFragment;
import com.welvetia.isaving.di.FragmentBuilderModule_ProvideTitleFragment;
import com.welvetia.isaving.di.modules.ApplicationModule;
import com.welvetia.isaving.di.modules.ApplicationModule_ProvideContextFactory;
import com.welvetia.isaving.di.modules.DataModule;
import com.welvetia.isaving.di.modules.DataModule_ProvideGoalRepositoryFactory;
import com.welvetia.isaving.di.modules.DataModule_ProvidePaymentRepositoryFactory;
import com.welvetia.isaving.di.modules.DataModule_ProvideReminderRepositoryFactory;
import com.welvetia.isaving.receiver.ReminderReceiver;
import com.welvetia.isaving.ui.archive.ArchiveActivity;
import com.welvetia.isaving.ui.archive.fragment.ArchiveFragment;
import com.welvetia.isaving.ui.archive.fragment.ArchiveFragment_MembersInjector;
import com.welvetia.isaving.ui.base.AbstractBaseActivity_MembersInjector;
import com.welvetia.isaving.ui.base.DaggerBottomSheetDialogFragment_MembersInjector;
import com.welvetia.isaving.ui.base.DaggerPreferenceFragmentCompat_MembersInjector;
import com.welvetia.isaving.ui.bottomsheet.SortSelectionBottomSheet;
import com.welvetia.isaving.ui.calendar.CalendarActivity;
import com.welvetia.isaving.ui.calendar.CalendarActivity_MembersInjector;
import com.welvetia.isaving.ui.create.CreateActivity;
import com.welvetia.isaving.ui.create.CreateActivity_MembersInjector;
import com.welvetia.isaving.ui.details.DetailCalendarActivity;
import com.welvetia.isaving.ui.details.DetailsActivity;
import com.welvetia.isaving.ui.details.DetailsActivity_MembersInjector;
import com.welvetia.isaving.ui.details.fragment.CalendarFragment;
import com.welvetia.isaving.ui.details.fragment.CalendarFragment_MembersInjector;
import com.welvetia.isaving.ui.details.fragment.PaymentsFragment;
import com.welvetia.isaving.ui.details.fragment.PaymentsFragment_MembersInjector;
import com.welvetia.isaving.ui.details.fragment.SummaryFragment;
import com.welvetia.isaving.ui.details.fragment.SummaryFragment_MembersInjector;
import com.welvetia.isaving.ui.export.ExportActivity;
import com.welvetia.isaving.ui.export.ExportActivity_MembersInjector;
import com.welvetia.isaving.ui.main.MainActivity;
import com.welvetia.isaving.ui.main.MainActivity_MembersInjector;
import com.welvetia.isaving.ui.main.fragment.BottomModalSheet;
import com.welvetia.isaving.ui.main.fragment.GoalFragment;
import com.welvetia.isaving.ui.main.fragment.GoalFragment_MembersInjector;
import com.welvetia.isaving.ui.purchase.activity.PurchaseActivity;
import com.welvetia.isaving.ui.purchase.activity.PurchaseActivity_MembersInjector;
import com.welvetia.isaving.ui.purchase.fragment.PurchaseFragment;
import com.welvetia.isaving.ui.reminder.ReminderActivity;
import com.welvetia.isaving.ui.reminder.ReminderActivity_MembersInjector;
import com.welvetia.isaving.ui.search.SearchActivity;
import com.welvetia.isaving.ui.search.fragment.NoteFragment;
import com.welvetia.isaving.ui.search.fragment.TitleFragment;
import com.welvetia.isaving.ui.search.fragment.TitleFragment_MembersInjector;
import com.welvetia.isaving.ui.settings.SettingsActivity;
import com.welvetia.isaving.ui.settings.SettingsActivity_MembersInjector;
import com.welvetia.isaving.ui.settings.SettingsFragment;
import com.welvetia.isaving.ui.settings.SettingsFragment_MembersInjector;
import com.welvetia.isaving.ui.splash.SplashScreenActivity;
import com.welvetia.isaving.ui.splash.SplashScreenActivity_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds no state of its own. Callers reach the graph only through factory(), and all building and
 * injecting happens in the nested root implementation.
 */
public final class DaggerApplicationComponent {
  /**
   * Private, so the type cannot be instantiated; factory() is the only way in.
   */
  private DaggerApplicationComponent() {}

  /**
   * Returns a new, stateless Factory on every call, so two calls give distinct but interchangeable
   * objects. Nothing in the graph is built until create runs.
   */
  public static ApplicationComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Turns a SavingApplication into a root component. It keeps no fields, so one Factory can create
   * any number of independent roots.
   */
  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(SavingApplication instance) {
      // A null application fails here with a NullPointerException, before any module or provider
      // exists, so a half-built root is never returned.
      Preconditions.checkNotNull(instance);
      // Both modules are created fresh on each call, so every root has its own DataModule and
      // therefore its own memoized repositories. Two roots created for the same application would
      // not share a GoalRepository instance.
      return new ApplicationComponentImpl(
          new ApplicationModule(),
          new DataModule(),
          instance);
    }
  }

  /**
   * Root of the graph. It owns the per-class subcomponent factory providers, the three repository
   * providers and the source of the application context. Every subcomponent reaches these through
   * its stored reference to this object, so all subcomponents of one root share the same
   * repositories.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Used only by context(), which passes it together with the application to the context
     * provider each time a PreferencesHelper is built.
     */
    private final ApplicationModule applicationModule;

    /**
     * The application handed to create. It is the argument of every context provider call and is
     * not replaced after construction.
     */
    private final SavingApplication application;

    /**
     * Field initializers run before the constructor body, so this self reference is already set
     * when initialize builds the anonymous providers. Each provider passes it to the factory it
     * creates, and that is how every subcomponent reaches the shared repositories and context.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * Each subcomponent factory provider field is null until initialize assigns it and is not
     * reassigned afterwards. The class map built per injection reads all of them, so that map may
     * only be built once construction has finished.
     */
    private Provider<ActivityBuilderModule_ProvideMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilderModule_ProvideDetailsActivity.DetailsActivitySubcomponent.Factory> detailsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilderModule_ProvideCalendarActivity.CalendarActivitySubcomponent.Factory> calendarActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilderModule_ProvideSettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilderModule_ProvideCreateActivity.CreateActivitySubcomponent.Factory> createActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilderModule_ProvideExportActivity.ExportActivitySubcomponent.Factory> exportActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilderModule_ProvideArchiveActivity.ArchiveActivitySubcomponent.Factory> archiveActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilderModule_ProvidePurchaseActivity.PurchaseActivitySubcomponent.Factory> purchaseActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilderModule_ProvideSplashScreenActivity.SplashScreenActivitySubcomponent.Factory> splashScreenActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilderModule_ProvideDetailCalendarActivity.DetailCalendarActivitySubcomponent.Factory> detailCalendarActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilderModule_ProvideReminderActivity.ReminderActivitySubcomponent.Factory> reminderActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilderModule_ProvideSearchActivity.SearchActivitySubcomponent.Factory> searchActivitySubcomponentFactoryProvider;

    /**
     * Fragment and bottom sheet providers follow the activity pattern: assigned once in
     * initialize, and each get returns a new factory bound to this root.
     */
    private Provider<FragmentBuilderModule_ProvideGoalFragment.GoalFragmentSubcomponent.Factory> goalFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilderModule_ProvideSummaryFragment.SummaryFragmentSubcomponent.Factory> summaryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilderModule_ProvidePaymentsFragment.PaymentsFragmentSubcomponent.Factory> paymentsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilderModule_ProvideCalendarFragment.CalendarFragmentSubcomponent.Factory> calendarFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilderModule_ProvideSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilderModule_ProvideArchiveFragment.ArchiveFragmentSubcomponent.Factory> archiveFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilderModule_ProvideSortSelectionBottomSheet.SortSelectionBottomSheetSubcomponent.Factory> sortSelectionBottomSheetSubcomponentFactoryProvider;

    private Provider<FragmentBuilderModule_ProvidePurchaseFragment.PurchaseFragmentSubcomponent.Factory> purchaseFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilderModule_ProvideBottomModalSheet.BottomModalSheetSubcomponent.Factory> bottomModalSheetSubcomponentFactoryProvider;

    private Provider<FragmentBuilderModule_ProvideTitleFragment.TitleFragmentSubcomponent.Factory> titleFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilderModule_ProvideNoteFragment.NoteFragmentSubcomponent.Factory> noteFragmentSubcomponentFactoryProvider;

    /**
     * The only broadcast receiver key. Its subcomponent sets no fields, yet the entry still gives
     * the dispatcher a factory for ReminderReceiver, which it otherwise would lack.
     */
    private Provider<BroadcastReceiverBuilderModule_ProvideReminderReceiver.ReminderReceiverSubcomponent.Factory> reminderReceiverSubcomponentFactoryProvider;

    /**
     * Wrapped in DoubleCheck in initialize. The first get builds the goal repository through
     * DataModule, and every later get from any subcomponent returns that same object for the life
     * of this root. Its consumers are MainActivity, DetailsActivity, CreateActivity,
     * ExportActivity, GoalFragment, SummaryFragment and ArchiveFragment.
     */
    private Provider<GoalRepository> provideGoalRepositoryProvider;

    /**
     * Memoized the same way. MainActivity, DetailsActivity, CalendarActivity, ExportActivity,
     * SummaryFragment, PaymentsFragment and CalendarFragment all receive the one instance held
     * here.
     */
    private Provider<PaymentRepository> providePaymentRepositoryProvider;

    /**
     * Memoized the same way. MainActivity, DetailsActivity, ReminderActivity and SummaryFragment
     * each get this same reminder repository instance.
     */
    private Provider<ReminderRepository> provideReminderRepositoryProvider;

    /**
     * Private, so only Factory.create builds a root, and only with a non-null application and
     * fresh modules.
     */
    private ApplicationComponentImpl(ApplicationModule applicationModuleParam,
        DataModule dataModuleParam, SavingApplication applicationParam) {
      // Stored before initialize runs. context() reads both later, whenever any subcomponent
      // builds a PreferencesHelper.
      this.applicationModule = applicationModuleParam;
      this.application = applicationParam;
      // Assigns every provider field. Once the constructor returns the root is complete, and
      // Factory.create hands it out only after this point, so no injection can see a null
      // provider.
      initialize(applicationModuleParam, dataModuleParam, applicationParam);

    }

    /**
     * Builds a new class-keyed map on each call, so every dispatcher gets its own map. The values
     * are always the same provider objects stored in the fields. Keys are the concrete injectable
     * classes; a class not listed here has no factory in the dispatcher.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Twelve activities, eleven fragments or sheets and one receiver give 24 entries, matching
      // the expected size passed to the builder. The raw Provider casts let each specifically
      // typed provider sit under the shared wildcard value type. Guava's put rejects null values,
      // so building this before initialize would fail, and build rejects a repeated key with an
      // IllegalArgumentException. Entries keep insertion order.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(24).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(DetailsActivity.class, (Provider) detailsActivitySubcomponentFactoryProvider).put(CalendarActivity.class, (Provider) calendarActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider).put(CreateActivity.class, (Provider) createActivitySubcomponentFactoryProvider).put(ExportActivity.class, (Provider) exportActivitySubcomponentFactoryProvider).put(ArchiveActivity.class, (Provider) archiveActivitySubcomponentFactoryProvider).put(PurchaseActivity.class, (Provider) purchaseActivitySubcomponentFactoryProvider).put(SplashScreenActivity.class, (Provider) splashScreenActivitySubcomponentFactoryProvider).put(DetailCalendarActivity.class, (Provider) detailCalendarActivitySubcomponentFactoryProvider).put(ReminderActivity.class, (Provider) reminderActivitySubcomponentFactoryProvider).put(SearchActivity.class, (Provider) searchActivitySubcomponentFactoryProvider).put(GoalFragment.class, (Provider) goalFragmentSubcomponentFactoryProvider).put(SummaryFragment.class, (Provider) summaryFragmentSubcomponentFactoryProvider).put(PaymentsFragment.class, (Provider) paymentsFragmentSubcomponentFactoryProvider).put(CalendarFragment.class, (Provider) calendarFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).put(ArchiveFragment.class, (Provider) archiveFragmentSubcomponentFactoryProvider).put(SortSelectionBottomSheet.class, (Provider) sortSelectionBottomSheetSubcomponentFactoryProvider).put(PurchaseFragment.class, (Provider) purchaseFragmentSubcomponentFactoryProvider).put(BottomModalSheet.class, (Provider) bottomModalSheetSubcomponentFactoryProvider).put(TitleFragment.class, (Provider) titleFragmentSubcomponentFactoryProvider).put(NoteFragment.class, (Provider) noteFragmentSubcomponentFactoryProvider).put(ReminderReceiver.class, (Provider) reminderReceiverSubcomponentFactoryProvider).build();
    }

    /**
     * Creates a new dispatcher on every call, from a freshly built class map plus an empty
     * string-keyed map. It runs once per injection, so each injected object receives its own
     * dispatcher over the same shared providers. Injecting one activity therefore builds one
     * 24-entry map.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The string-keyed map is empty, so lookups can only succeed through the class-keyed entries
      // above.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Asks the application module for a Context on each call. Nothing here caches the result, so
     * every PreferencesHelper built by a subcomponent triggers its own provideContext call with
     * the stored module and application.
     */
    private Context context() {
      return ApplicationModule_ProvideContextFactory.provideContext(applicationModule, application);
    }

    /**
     * Fills the 24 subcomponent factory providers and the three repository providers. The factory
     * providers are plain anonymous classes with no caching, while the repositories are wrapped
     * for single creation. So the repositories are the only state shared between injections.
     */
    private void initialize(final ApplicationModule applicationModuleParam,
        final DataModule dataModuleParam, final SavingApplication applicationParam) {
      // Pattern repeated for all 24 keys. Calling get twice returns two different
      // MainActivitySubcomponentFactory objects, both pointing at this same root, so no state
      // lives in a factory between injections.
      this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_ProvideMainActivity.MainActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilderModule_ProvideMainActivity.MainActivitySubcomponent.Factory get() {
          return new MainActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      // Same uncached pattern. The factory returned leads to a DetailsActivity subcomponent that
      // hands that activity all three repositories.
      this.detailsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_ProvideDetailsActivity.DetailsActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilderModule_ProvideDetailsActivity.DetailsActivitySubcomponent.Factory get(
            ) {
          return new DetailsActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      this.calendarActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_ProvideCalendarActivity.CalendarActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilderModule_ProvideCalendarActivity.CalendarActivitySubcomponent.Factory get(
            ) {
          return new CalendarActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      this.settingsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_ProvideSettingsActivity.SettingsActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilderModule_ProvideSettingsActivity.SettingsActivitySubcomponent.Factory get(
            ) {
          return new SettingsActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      this.createActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_ProvideCreateActivity.CreateActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilderModule_ProvideCreateActivity.CreateActivitySubcomponent.Factory get(
            ) {
          return new CreateActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      this.exportActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_ProvideExportActivity.ExportActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilderModule_ProvideExportActivity.ExportActivitySubcomponent.Factory get(
            ) {
          return new ExportActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      this.archiveActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_ProvideArchiveActivity.ArchiveActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilderModule_ProvideArchiveActivity.ArchiveActivitySubcomponent.Factory get(
            ) {
          return new ArchiveActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      this.purchaseActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_ProvidePurchaseActivity.PurchaseActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilderModule_ProvidePurchaseActivity.PurchaseActivitySubcomponent.Factory get(
            ) {
          return new PurchaseActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      this.splashScreenActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_ProvideSplashScreenActivity.SplashScreenActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilderModule_ProvideSplashScreenActivity.SplashScreenActivitySubcomponent.Factory get(
            ) {
          return new SplashScreenActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      this.detailCalendarActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_ProvideDetailCalendarActivity.DetailCalendarActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilderModule_ProvideDetailCalendarActivity.DetailCalendarActivitySubcomponent.Factory get(
            ) {
          return new DetailCalendarActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      this.reminderActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_ProvideReminderActivity.ReminderActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilderModule_ProvideReminderActivity.ReminderActivitySubcomponent.Factory get(
            ) {
          return new ReminderActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      this.searchActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_ProvideSearchActivity.SearchActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilderModule_ProvideSearchActivity.SearchActivitySubcomponent.Factory get(
            ) {
          return new SearchActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      // Fragment entries start here. They mirror the activity ones and supply the factories the
      // dispatcher holds under fragment class keys.
      this.goalFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ProvideGoalFragment.GoalFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_ProvideGoalFragment.GoalFragmentSubcomponent.Factory get(
            ) {
          return new GoalFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.summaryFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ProvideSummaryFragment.SummaryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_ProvideSummaryFragment.SummaryFragmentSubcomponent.Factory get(
            ) {
          return new SummaryFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.paymentsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ProvidePaymentsFragment.PaymentsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_ProvidePaymentsFragment.PaymentsFragmentSubcomponent.Factory get(
            ) {
          return new PaymentsFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.calendarFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ProvideCalendarFragment.CalendarFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_ProvideCalendarFragment.CalendarFragmentSubcomponent.Factory get(
            ) {
          return new CalendarFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ProvideSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_ProvideSettingsFragment.SettingsFragmentSubcomponent.Factory get(
            ) {
          return new SettingsFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.archiveFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ProvideArchiveFragment.ArchiveFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_ProvideArchiveFragment.ArchiveFragmentSubcomponent.Factory get(
            ) {
          return new ArchiveFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      // Bottom sheet entry. The subcomponent it leads to sets only the android injector field of
      // the sheet.
      this.sortSelectionBottomSheetSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ProvideSortSelectionBottomSheet.SortSelectionBottomSheetSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_ProvideSortSelectionBottomSheet.SortSelectionBottomSheetSubcomponent.Factory get(
            ) {
          return new SortSelectionBottomSheetSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.purchaseFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ProvidePurchaseFragment.PurchaseFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_ProvidePurchaseFragment.PurchaseFragmentSubcomponent.Factory get(
            ) {
          return new PurchaseFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.bottomModalSheetSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ProvideBottomModalSheet.BottomModalSheetSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_ProvideBottomModalSheet.BottomModalSheetSubcomponent.Factory get(
            ) {
          return new BottomModalSheetSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.titleFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ProvideTitleFragment.TitleFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_ProvideTitleFragment.TitleFragmentSubcomponent.Factory get(
            ) {
          return new TitleFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      this.noteFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ProvideNoteFragment.NoteFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_ProvideNoteFragment.NoteFragmentSubcomponent.Factory get() {
          return new NoteFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      // Receiver entry. Its factory still rejects a null receiver even though the resulting
      // subcomponent sets no fields.
      this.reminderReceiverSubcomponentFactoryProvider = new Provider<BroadcastReceiverBuilderModule_ProvideReminderReceiver.ReminderReceiverSubcomponent.Factory>() {
        @Override
        public BroadcastReceiverBuilderModule_ProvideReminderReceiver.ReminderReceiverSubcomponent.Factory get(
            ) {
          return new ReminderReceiverSubcomponentFactory(applicationComponentImpl);
        }
      };
      // DoubleCheck.provider memoizes the DataModule factory: the first get creates the goal
      // repository and caches it, and later gets from any thread return the cached one. For
      // example, if CreateActivity is injected first it triggers the creation, and a later
      // GoalFragment injection receives that very instance.
      this.provideGoalRepositoryProvider = DoubleCheck.provider(DataModule_ProvideGoalRepositoryFactory.create(dataModuleParam));
      // Same memoization for payments. The module passed in is the one Factory.create built for
      // this root, so payment repositories are never shared across roots.
      this.providePaymentRepositoryProvider = DoubleCheck.provider(DataModule_ProvidePaymentRepositoryFactory.create(dataModuleParam));
      // Reminder repository memoized the same way. None of the three repositories is created until
      // its first get, so a root that never injects a consumer never builds it.
      this.provideReminderRepositoryProvider = DoubleCheck.provider(DataModule_ProvideReminderRepositoryFactory.create(dataModuleParam));
    }

    /**
     * Injection entry for the application itself. It sets only the application's android injector
     * field and returns nothing.
     */
    @Override
    public void inject(SavingApplication savingApplication) {
      injectSavingApplication(savingApplication);
    }

    /**
     * Returns the instance it was given once the field is set; the caller discards that value.
     */
    private SavingApplication injectSavingApplication(SavingApplication instance) {
      // The application receives a dispatcher built over all 24 class keys. In dagger.android,
      // activities and fragments obtain their injector through the application's dispatcher, so
      // this must run before any of them is injected.
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Builds MainActivity subcomponents. It holds only the root reference, so one factory can
     * create several subcomponents and none of them shares state except through the root.
     */
    private static final class MainActivitySubcomponentFactory implements ActivityBuilderModule_ProvideMainActivity.MainActivitySubcomponent.Factory {
      private final ApplicationComponentImpl applicationComponentImpl;

      private MainActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      @Override
      public ActivityBuilderModule_ProvideMainActivity.MainActivitySubcomponent create(
          MainActivity activity) {
        // A null activity throws NullPointerException here, before any subcomponent is created.
        Preconditions.checkNotNull(activity);
        // A new subcomponent on every call, bound to the same root and therefore to the same
        // memoized repositories. The object to fill arrives later through inject.
        return new MainActivitySubcomponentImpl(applicationComponentImpl, activity);
      }
    }

    /**
     * Same shape as the MainActivity factory. It rejects a null DetailsActivity; otherwise it
     * returns a new DetailsActivity subcomponent over this root.
     */
    private static final class DetailsActivitySubcomponentFactory implements ActivityBuilderModule_ProvideDetailsActivity.DetailsActivitySubcomponent.Factory {
      private final ApplicationComponentImpl applicationComponentImpl;

      private DetailsActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      @Override
      public ActivityBuilderModule_ProvideDetailsActivity.DetailsActivitySubcomponent create(
          DetailsActivity activity) {
        // Fails fast on null, just as every other factory in this root does.
        Preconditions.checkNotNull(activity);
        return new DetailsActivitySubcomponentImpl(applicationComponentImpl, activity);
      }
    }

    /**
     * Factory for CalendarActivity subcomponents. It keeps only the root reference and creates a
     * new subcomponent per call.
     */
    private static final class CalendarActivitySubcomponentFactory implements ActivityBuilderModule_ProvideCalendarActivity.CalendarActivitySubcomponent.Factory {
      private final ApplicationComponentImpl applicationComponentImpl;

      private CalendarActivitySubcomponentFactory(
          ApplicationComponentImpl applicationComponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      @Override
      public ActivityBuilderModule_ProvideCalendarActivity.CalendarActivitySubcomponent create(
          CalendarActivity activity) {
        Preconditions.checkNotNull(activity);
        return new CalendarActivitySubcomponentImpl(applicationComponentImpl, activity);
      }
    }

    /**
     * Factory for SettingsActivity subcomponents. It has the same null check and per-call creation
     * as the others.
     */
    private static final class SettingsActivitySubcomponentFactory implements ActivityBuilderModule_ProvideSettingsActivity.SettingsActivitySubcomponent.Factory {
      private final ApplicationComponentImpl applicationComponentImpl;

      private SettingsActivitySubcomponentFactory(
          ApplicationComponentImpl applicationComponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      @Override
      public ActivityBuilderModule_ProvideSettingsActivity.SettingsActivitySubcomponent create(
          SettingsActivity activity) {
        Preconditions.checkNotNull(activity);
        return new SettingsActivitySubcomponentImpl(applicationComponentImpl, activity);
      }
    }

    /**
     * Factory for CreateActivity subcomponents. The subcomponent it returns reaches the goal
     * repository through the stored root.
     */
    private static final class CreateActivitySubcomponentFactory implements ActivityBuilderModule_ProvideCreateActivity.CreateActivitySubcomponent.Factory {
      private final ApplicationComponentImpl applicationComponentImpl;

      private CreateActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      @Override
      public ActivityBuilderModule_ProvideCreateActivity.CreateActivitySubcomponent create(
          CreateActivity activity) {
        Preconditions.checkNotNull(activity);
        return new CreateActivitySubcomponentImpl(applicationComponentImpl, activity);
      }
    }

    /**
     * Factory for ExportActivity subcomponents, whose injection needs both the goal and payment
     * repositories from the root.
     */
    private static final class ExportActivitySubcomponentFactory implements ActivityBuilderModule_ProvideExportActivity.ExportActivitySubcomponent.Factory {
      private final ApplicationComponentImpl applicationComponentImpl;

      private ExportActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      @Override
      public ActivityBuilderModule_ProvideExportActivity.ExportActivitySubcomponent create(
          ExportActivity activity) {
        Preconditions.checkNotNull(activity);
        return new ExportActivitySubcomponentImpl(applicationComponentImpl, activity);
      }
    }

    /**
     * Factory for ArchiveActivity subcomponents. Those subcomponents fill only the base activity
     * fields.
     */
    private static final class ArchiveActivitySubcomponentFactory implements ActivityBuilderModule_ProvideArchiveActivity.ArchiveActivitySubcomponent.Factory {
      private final ApplicationComponentImpl applicationComponentImpl;

      private ArchiveActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      @Override
      public ActivityBuilderModule_ProvideArchiveActivity.ArchiveActivitySubcomponent create(
          ArchiveActivity activity) {
        Preconditions.checkNotNull(activity);
        return new ArchiveActivitySubcomponentImpl(applicationComponentImpl, activity);
      }
    }

    /**
     * Factory for PurchaseActivity subcomponents. It has the same null check and per-call creation
     * as the others.
     */
    private static final class PurchaseActivitySubcomponentFactory implements ActivityBuilderModule_ProvidePurchaseActivity.PurchaseActivitySubcomponent.Factory {
      private final ApplicationComponentImpl applicationComponentImpl;

      private PurchaseActivitySubcomponentFactory(
          ApplicationComponentImpl applicationComponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      @Override
      public ActivityBuilderModule_ProvidePurchaseActivity.PurchaseActivitySubcomponent create(
          PurchaseActivity activity) {
        Preconditions.checkNotNull(activity);
        return new PurchaseActivitySubcomponentImpl(applicationComponentImpl, activity);
      }
    }

    /**
     * Factory for SplashScreenActivity subcomponents. A null activity is rejected before anything
     * is built.
     */
    private static final class SplashScreenActivitySubcomponentFactory implements ActivityBuilderModule_ProvideSplashScreenActivity.SplashScreenActivitySubcomponent.Factory {
      private final ApplicationComponentImpl applicationComponentImpl;

      private SplashScreenActivitySubcomponentFactory(
          ApplicationComponentImpl applicationComponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      @Override
      public ActivityBuilderModule_ProvideSplashScreenActivity.SplashScreenActivitySubcomponent create(
          SplashScreenActivity activity) {
        Preconditions.checkNotNull(activity);
        return new SplashScreenActivitySubcomponentImpl(applicationComponentImpl, activity);
      }
    }

    /**
     * Factory for DetailCalendarActivity subcomponents. Those subcomponents fill only the base
     * activity fields.
     */
    private static final class DetailCalendarActivitySubcomponentFactory implements ActivityBuilderModule_ProvideDetailCalendarActivity.DetailCalendarActivitySubcomponent.Factory {
      private final ApplicationComponentImpl applicationComponentImpl;

      private DetailCalendarActivitySubcomponentFactory(
          ApplicationComponentImpl applicationComponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      @Override
      public ActivityBuilderModule_ProvideDetailCalendarActivity.DetailCalendarActivitySubcomponent create(
          DetailCalendarActivity activity) {
        Preconditions.checkNotNull(activity);
        return new DetailCalendarActivitySubcomponentImpl(applicationComponentImpl, activity);
      }
    }

    /**
     * Factory for ReminderActivity subcomponents. The subcomponent returned reaches the shared
     * reminder repository through the root.
     */
    private static final class ReminderActivitySubcomponentFactory implements ActivityBuilderModule_ProvideReminderActivity.ReminderActivitySubcomponent.Factory {
      private final ApplicationComponentImpl applicationComponentImpl;

      private ReminderActivitySubcomponentFactory(
          ApplicationComponentImpl applicationComponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      @Override
      public ActivityBuilderModule_ProvideReminderActivity.ReminderActivitySubcomponent create(
          ReminderActivity activity) {
        Preconditions.checkNotNull(activity);
        return new ReminderActivitySubcomponentImpl(applicationComponentImpl, activity);
      }
    }

    /**
     * Factory for SearchActivity subcomponents, the last of the twelve activity keys.
     */
    private static final class SearchActivitySubcomponentFactory implements ActivityBuilderModule_ProvideSearchActivity.SearchActivitySubcomponent.Factory {
      private final ApplicationComponentImpl applicationComponentImpl;

      private SearchActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      @Override
      public ActivityBuilderModule_ProvideSearchActivity.SearchActivitySubcomponent create(
          SearchActivity activity) {
        Preconditions.checkNotNull(activity);
        return new SearchActivitySubcomponentImpl(applicationComponentImpl, activity);
      }
    }

    /**
     * First of the fragment factories. It has the same shape as the activity ones but takes a
     * GoalFragment and builds its subcomponent.
     */
    private static final class GoalFragmentSubcomponentFactory implements FragmentBuilderModule_ProvideGoalFragment.GoalFragmentSubcomponent.Factory {
      private final ApplicationComponentImpl applicationComponentImpl;

      private GoalFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      @Override
      public FragmentBuilderModule_ProvideGoalFragment.GoalFragmentSubcomponent create(
          GoalFragment fragment) {
        // A null fragment throws NullPointerException here.
        Preconditions.checkNotNull(fragment);
        return new GoalFragmentSubcomponentImpl(applicationComponentImpl, fragment);
      }
    }

    /**
     * Factory for SummaryFragment subcomponents. SummaryFragment is the only fragment that
     * receives all three repositories.
     */
    private static final class SummaryFragmentSubcomponentFactory implements FragmentBuilderModule_ProvideSummaryFragment.SummaryFragmentSubcomponent.Factory {
      private final ApplicationComponentImpl applicationComponentImpl;

      private SummaryFragmentSubcomponentFactory(
          ApplicationComponentImpl applicationComponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      @Override
      public FragmentBuilderModule_ProvideSummaryFragment.SummaryFragmentSubcomponent create(
          SummaryFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SummaryFragmentSubcomponentImpl(applicationComponentImpl, fragment);
      }
    }

    /**
     * Factory for PaymentsFragment subcomponents, which reach the shared payment repository
     * through the root.
     */
    private static final class PaymentsFragmentSubcomponentFactory implements FragmentBuilderModule_ProvidePaymentsFragment.PaymentsFragmentSubcomponent.Factory {
      private final ApplicationComponentImpl applicationComponentImpl;

      private PaymentsFragmentSubcomponentFactory(
          ApplicationComponentImpl applicationComponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      @Override
      public FragmentBuilderModule_ProvidePaymentsFragment.PaymentsFragmentSubcomponent create(
          PaymentsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PaymentsFragmentSubcomponentImpl(applicationComponentImpl, fragment);
      }
    }

    /**
     * Factory for CalendarFragment subcomponents. A null fragment is rejected before creation.
     */
    private static final class CalendarFragmentSubcomponentFactory implements FragmentBuilderModule_ProvideCalendarFragment.CalendarFragmentSubcomponent.Factory {
      private final ApplicationComponentImpl applicationComponentImpl;

      private CalendarFragmentSubcomponentFactory(
          ApplicationComponentImpl applicationComponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      @Override
      public FragmentBuilderModule_ProvideCalendarFragment.CalendarFragmentSubcomponent create(
          CalendarFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CalendarFragmentSubcomponentImpl(applicationComponentImpl, fragment);
      }
    }

    /**
     * Factory for SettingsFragment subcomponents. Its target is filled through the
     * preference-fragment base injector rather than the plain fragment one.
     */
    private static final class SettingsFragmentSubcomponentFactory implements FragmentBuilderModule_ProvideSettingsFragment.SettingsFragmentSubcomponent.Factory {
      private final ApplicationComponentImpl applicationComponentImpl;

      private SettingsFragmentSubcomponentFactory(
          ApplicationComponentImpl applicationComponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      @Override
      public FragmentBuilderModule_ProvideSettingsFragment.SettingsFragmentSubcomponent create(
          SettingsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SettingsFragmentSubcomponentImpl(applicationComponentImpl, fragment);
      }
    }

    /**
     * Factory for ArchiveFragment subcomponents, which get the shared goal repository.
     */
    private static final class ArchiveFragmentSubcomponentFactory implements FragmentBuilderModule_ProvideArchiveFragment.ArchiveFragmentSubcomponent.Factory {
      private final ApplicationComponentImpl applicationComponentImpl;

      private ArchiveFragmentSubcomponentFactory(
          ApplicationComponentImpl applicationComponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      @Override
      public FragmentBuilderModule_ProvideArchiveFragment.ArchiveFragmentSubcomponent create(
          ArchiveFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ArchiveFragmentSubcomponentImpl(applicationComponentImpl, fragment);
      }
    }

    /**
     * Factory for the sort selection sheet. The parameter is a bottom sheet, but the null check
     * and per-call creation match the fragment factories.
     */
    private static final class SortSelectionBottomSheetSubcomponentFactory implements FragmentBuilderModule_ProvideSortSelectionBottomSheet.SortSelectionBottomSheetSubcomponent.Factory {
      private final ApplicationComponentImpl applicationComponentImpl;

      private SortSelectionBottomSheetSubcomponentFactory(
          ApplicationComponentImpl applicationComponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      @Override
      public FragmentBuilderModule_ProvideSortSelectionBottomSheet.SortSelectionBottomSheetSubcomponent create(
          SortSelectionBottomSheet sheet) {
        // A null sheet is rejected here, before a subcomponent exists.
        Preconditions.checkNotNull(sheet);
        return new SortSelectionBottomSheetSubcomponentImpl(applicationComponentImpl, sheet);
      }
    }

    /**
     * Factory for PurchaseFragment subcomponents, whose injection sets only the android injector.
     */
    private static final class PurchaseFragmentSubcomponentFactory implements FragmentBuilderModule_ProvidePurchaseFragment.PurchaseFragmentSubcomponent.Factory {
      private final ApplicationComponentImpl applicationComponentImpl;

      private PurchaseFragmentSubcomponentFactory(
          ApplicationComponentImpl applicationComponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      @Override
      public FragmentBuilderModule_ProvidePurchaseFragment.PurchaseFragmentSubcomponent create(
          PurchaseFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PurchaseFragmentSubcomponentImpl(applicationComponentImpl, fragment);
      }
    }

    /**
     * Factory for BottomModalSheet subcomponents. A null sheet is rejected with
     * NullPointerException.
     */
    private static final class BottomModalSheetSubcomponentFactory implements FragmentBuilderModule_ProvideBottomModalSheet.BottomModalSheetSubcomponent.Factory {
      private final ApplicationComponentImpl applicationComponentImpl;

      private BottomModalSheetSubcomponentFactory(
          ApplicationComponentImpl applicationComponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      @Override
      public FragmentBuilderModule_ProvideBottomModalSheet.BottomModalSheetSubcomponent create(
          BottomModalSheet sheet) {
        Preconditions.checkNotNull(sheet);
        return new BottomModalSheetSubcomponentImpl(applicationComponentImpl, sheet);
      }
    }

    /**
     * Factory for TitleFragment subcomponents, which set the injector and a preferences helper.
     */
    private static final class TitleFragmentSubcomponentFactory implements FragmentBuilderModule_ProvideTitleFragment.TitleFragmentSubcomponent.Factory {
      private final ApplicationComponentImpl applicationComponentImpl;

      private TitleFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      @Override
      public FragmentBuilderModule_ProvideTitleFragment.TitleFragmentSubcomponent create(
          TitleFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TitleFragmentSubcomponentImpl(applicationComponentImpl, fragment);
      }
    }

    /**
     * Factory for NoteFragment subcomponents, whose injection sets only the android injector.
     */
    private static final class NoteFragmentSubcomponentFactory implements FragmentBuilderModule_ProvideNoteFragment.NoteFragmentSubcomponent.Factory {
      private final ApplicationComponentImpl applicationComponentImpl;

      private NoteFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      @Override
      public FragmentBuilderModule_ProvideNoteFragment.NoteFragmentSubcomponent create(
          NoteFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new NoteFragmentSubcomponentImpl(applicationComponentImpl, fragment);
      }
    }

    /**
     * Receiver factory, the single non-UI key in the class map.
     */
    private static final class ReminderReceiverSubcomponentFactory implements BroadcastReceiverBuilderModule_ProvideReminderReceiver.ReminderReceiverSubcomponent.Factory {
      private final ApplicationComponentImpl applicationComponentImpl;

      private ReminderReceiverSubcomponentFactory(
          ApplicationComponentImpl applicationComponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      @Override
      public BroadcastReceiverBuilderModule_ProvideReminderReceiver.ReminderReceiverSubcomponent create(
          ReminderReceiver receiver) {
        // Even though the resulting subcomponent fills nothing, a null receiver is still rejected
        // here.
        Preconditions.checkNotNull(receiver);
        return new ReminderReceiverSubcomponentImpl(applicationComponentImpl, receiver);
      }
    }

    /**
     * Fills a MainActivity. It first sets the android injector and preferences helper declared in
     * its base classes, then its own three repositories and its own preferences helper.
     */
    private static final class MainActivitySubcomponentImpl implements ActivityBuilderModule_ProvideMainActivity.MainActivitySubcomponent {
      private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

      private final ApplicationComponentImpl applicationComponentImpl;

      private MainActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
          MainActivity activity) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      /**
       * Returns a new PreferencesHelper on every call, built over the application context obtained
       * from the root. Nothing is cached in this subcomponent.
       */
      private PreferencesHelper preferencesHelper() {
        return new PreferencesHelper(applicationComponentImpl.context());
      }

      /**
       * Public entry, called with the activity to fill; it delegates and drops the returned
       * instance.
       */
      @Override
      public void inject(MainActivity activity) {
        injectMainActivity(activity);
      }

      /**
       * Fields are set from the base classes down to the concrete class: dagger.android's activity
       * field first, then the base activity's helper, then MainActivity's own fields. The
       * dispatcher passed first is new for this call.
       */
      private MainActivity injectMainActivity(MainActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
        // This helper and the one assigned in the last step come from two separate
        // preferencesHelper calls. The base-class field and MainActivity's own field therefore
        // hold two different PreferencesHelper objects over the same context.
        AbstractBaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelper());
        // get on the memoized provider: the first caller anywhere in the root creates the goal
        // repository, and every other caller receives that same object.
        MainActivity_MembersInjector.injectGoalRepository(instance, applicationComponentImpl.provideGoalRepositoryProvider.get());
        // Payment and reminder repositories follow, each the single instance held by the root.
        MainActivity_MembersInjector.injectPaymentRepository(instance, applicationComponentImpl.providePaymentRepositoryProvider.get());
        MainActivity_MembersInjector.injectReminderRepository(instance, applicationComponentImpl.provideReminderRepositoryProvider.get());
        MainActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelper());
        return instance;
      }
    }

    /**
     * Sets the same kinds of field as the MainActivity subcomponent: the base injector and helper,
     * all three repositories, and a second helper for DetailsActivity's own field.
     */
    private static final class DetailsActivitySubcomponentImpl implements ActivityBuilderModule_ProvideDetailsActivity.DetailsActivitySubcomponent {
      private final DetailsActivitySubcomponentImpl detailsActivitySubcomponentImpl = this;

      private final ApplicationComponentImpl applicationComponentImpl;

      private DetailsActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
          DetailsActivity activity) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      private PreferencesHelper preferencesHelper() {
        return new PreferencesHelper(applicationComponentImpl.context());
      }

      @Override
      public void inject(DetailsActivity activity) {
        injectDetailsActivity(activity);
      }

      /**
       * Same base-first order. Each repository passed in is the root's single instance, so
       * DetailsActivity and MainActivity work on the same repository objects.
       */
      private DetailsActivity injectDetailsActivity(DetailsActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
        AbstractBaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelper());
        DetailsActivity_MembersInjector.injectGoalRepository(instance, applicationComponentImpl.provideGoalRepositoryProvider.get());
        DetailsActivity_MembersInjector.injectPaymentRepository(instance, applicationComponentImpl.providePaymentRepositoryProvider.get());
        DetailsActivity_MembersInjector.injectReminderRepository(instance, applicationComponentImpl.provideReminderRepositoryProvider.get());
        // A fresh helper again, a different object from the one placed in the base-class field at
        // the start of this method.
        DetailsActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelper());
        return instance;
      }
    }

    /**
     * Gives CalendarActivity only the payment repository, plus two helpers: one for the base class
     * and one for its own field.
     */
    private static final class CalendarActivitySubcomponentImpl implements ActivityBuilderModule_ProvideCalendarActivity.CalendarActivitySubcomponent {
      private final CalendarActivitySubcomponentImpl calendarActivitySubcomponentImpl = this;

      private final ApplicationComponentImpl applicationComponentImpl;

      private CalendarActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
          CalendarActivity activity) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      private PreferencesHelper preferencesHelper() {
        return new PreferencesHelper(applicationComponentImpl.context());
      }

      @Override
      public void inject(CalendarActivity activity) {
        injectCalendarActivity(activity);
      }

      /**
       * Base fields first, then the payment repository and CalendarActivity's own helper. The
       * repository is the same one CalendarFragment and PaymentsFragment receive.
       */
      private CalendarActivity injectCalendarActivity(CalendarActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
        AbstractBaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelper());
        CalendarActivity_MembersInjector.injectPaymentRepository(instance, applicationComponentImpl.providePaymentRepositoryProvider.get());
        CalendarActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelper());
        return instance;
      }
    }

    /**
     * Needs no repository. Apart from the base-class fields, it sets only SettingsActivity's own
     * helper.
     */
    private static final class SettingsActivitySubcomponentImpl implements ActivityBuilderModule_ProvideSettingsActivity.SettingsActivitySubcomponent {
      private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl = this;

      private final ApplicationComponentImpl applicationComponentImpl;

      private SettingsActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
          SettingsActivity activity) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      private PreferencesHelper preferencesHelper() {
        return new PreferencesHelper(applicationComponentImpl.context());
      }

      @Override
      public void inject(SettingsActivity activity) {
        injectSettingsActivity(activity);
      }

      /**
       * Two preferencesHelper calls here yield two helper objects, one per field level.
       */
      private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
        AbstractBaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelper());
        SettingsActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelper());
        return instance;
      }
    }

    /**
     * CreateActivity receives the goal repository and its own helper, after the base-class fields.
     */
    private static final class CreateActivitySubcomponentImpl implements ActivityBuilderModule_ProvideCreateActivity.CreateActivitySubcomponent {
      private final CreateActivitySubcomponentImpl createActivitySubcomponentImpl = this;

      private final ApplicationComponentImpl applicationComponentImpl;

      private CreateActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
          CreateActivity activity) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      private PreferencesHelper preferencesHelper() {
        return new PreferencesHelper(applicationComponentImpl.context());
      }

      @Override
      public void inject(CreateActivity activity) {
        injectCreateActivity(activity);
      }

      /**
       * The goal repository here is shared with GoalFragment and ArchiveFragment through the
       * root's memoized provider.
       */
      private CreateActivity injectCreateActivity(CreateActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
        AbstractBaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelper());
        CreateActivity_MembersInjector.injectGoalRepository(instance, applicationComponentImpl.provideGoalRepositoryProvider.get());
        CreateActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelper());
        return instance;
      }
    }

    /**
     * ExportActivity gets the goal and payment repositories but has no helper field of its own.
     * Its only PreferencesHelper is therefore the one in the base class.
     */
    private static final class ExportActivitySubcomponentImpl implements ActivityBuilderModule_ProvideExportActivity.ExportActivitySubcomponent {
      private final ExportActivitySubcomponentImpl exportActivitySubcomponentImpl = this;

      private final ApplicationComponentImpl applicationComponentImpl;

      private ExportActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
          ExportActivity activity) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      private PreferencesHelper preferencesHelper() {
        return new PreferencesHelper(applicationComponentImpl.context());
      }

      @Override
      public void inject(ExportActivity activity) {
        injectExportActivity(activity);
      }

      /**
       * Base fields first, then the two repositories. No second helper is built, unlike most other
       * activities.
       */
      private ExportActivity injectExportActivity(ExportActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
        AbstractBaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelper());
        ExportActivity_MembersInjector.injectGoalRepository(instance, applicationComponentImpl.provideGoalRepositoryProvider.get());
        ExportActivity_MembersInjector.injectPaymentRepository(instance, applicationComponentImpl.providePaymentRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * ArchiveActivity has only base-class fields to fill: the android injector and the base
     * helper.
     */
    private static final class ArchiveActivitySubcomponentImpl implements ActivityBuilderModule_ProvideArchiveActivity.ArchiveActivitySubcomponent {
      private final ArchiveActivitySubcomponentImpl archiveActivitySubcomponentImpl = this;

      private final ApplicationComponentImpl applicationComponentImpl;

      private ArchiveActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
          ArchiveActivity activity) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      private PreferencesHelper preferencesHelper() {
        return new PreferencesHelper(applicationComponentImpl.context());
      }

      @Override
      public void inject(ArchiveActivity activity) {
        injectArchiveActivity(activity);
      }

      /**
       * Its fragments get their own subcomponents through the dispatcher passed here, not through
       * this one.
       */
      private ArchiveActivity injectArchiveActivity(ArchiveActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
        AbstractBaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelper());
        return instance;
      }
    }

    /**
     * No repository. It sets the base fields plus PurchaseActivity's own helper.
     */
    private static final class PurchaseActivitySubcomponentImpl implements ActivityBuilderModule_ProvidePurchaseActivity.PurchaseActivitySubcomponent {
      private final PurchaseActivitySubcomponentImpl purchaseActivitySubcomponentImpl = this;

      private final ApplicationComponentImpl applicationComponentImpl;

      private PurchaseActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
          PurchaseActivity activity) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      private PreferencesHelper preferencesHelper() {
        return new PreferencesHelper(applicationComponentImpl.context());
      }

      @Override
      public void inject(PurchaseActivity activity) {
        injectPurchaseActivity(activity);
      }

      /**
       * Two separate helpers again, one for the base field and one for the activity's own field.
       */
      private PurchaseActivity injectPurchaseActivity(PurchaseActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
        AbstractBaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelper());
        PurchaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelper());
        return instance;
      }
    }

    /**
     * Like the purchase one: base fields plus the activity's own helper, with no repository.
     */
    private static final class SplashScreenActivitySubcomponentImpl implements ActivityBuilderModule_ProvideSplashScreenActivity.SplashScreenActivitySubcomponent {
      private final SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl = this;

      private final ApplicationComponentImpl applicationComponentImpl;

      private SplashScreenActivitySubcomponentImpl(
          ApplicationComponentImpl applicationComponentImpl, SplashScreenActivity activity) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      private PreferencesHelper preferencesHelper() {
        return new PreferencesHelper(applicationComponentImpl.context());
      }

      @Override
      public void inject(SplashScreenActivity activity) {
        injectSplashScreenActivity(activity);
      }

      /**
       * Each of the two preferencesHelper calls asks the root for the context again.
       */
      private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
        AbstractBaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelper());
        SplashScreenActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelper());
        return instance;
      }
    }

    /**
     * DetailCalendarActivity has only the base-class fields: the injector and the base helper.
     */
    private static final class DetailCalendarActivitySubcomponentImpl implements ActivityBuilderModule_ProvideDetailCalendarActivity.DetailCalendarActivitySubcomponent {
      private final DetailCalendarActivitySubcomponentImpl detailCalendarActivitySubcomponentImpl = this;

      private final ApplicationComponentImpl applicationComponentImpl;

      private DetailCalendarActivitySubcomponentImpl(
          ApplicationComponentImpl applicationComponentImpl, DetailCalendarActivity activity) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      private PreferencesHelper preferencesHelper() {
        return new PreferencesHelper(applicationComponentImpl.context());
      }

      @Override
      public void inject(DetailCalendarActivity activity) {
        injectDetailCalendarActivity(activity);
      }

      private DetailCalendarActivity injectDetailCalendarActivity(DetailCalendarActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
        AbstractBaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelper());
        return instance;
      }
    }

    /**
     * Base fields plus the reminder repository. ReminderActivity gets no helper of its own beyond
     * the base one.
     */
    private static final class ReminderActivitySubcomponentImpl implements ActivityBuilderModule_ProvideReminderActivity.ReminderActivitySubcomponent {
      private final ReminderActivitySubcomponentImpl reminderActivitySubcomponentImpl = this;

      private final ApplicationComponentImpl applicationComponentImpl;

      private ReminderActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
          ReminderActivity activity) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      private PreferencesHelper preferencesHelper() {
        return new PreferencesHelper(applicationComponentImpl.context());
      }

      @Override
      public void inject(ReminderActivity activity) {
        injectReminderActivity(activity);
      }

      private ReminderActivity injectReminderActivity(ReminderActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
        AbstractBaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelper());
        // The reminder repository here is the same instance that MainActivity, DetailsActivity and
        // SummaryFragment receive.
        ReminderActivity_MembersInjector.injectReminderRepository(instance, applicationComponentImpl.provideReminderRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * SearchActivity has only base-class fields. Its title and note fragments are filled by their
     * own subcomponents through the dispatcher set here.
     */
    private static final class SearchActivitySubcomponentImpl implements ActivityBuilderModule_ProvideSearchActivity.SearchActivitySubcomponent {
      private final SearchActivitySubcomponentImpl searchActivitySubcomponentImpl = this;

      private final ApplicationComponentImpl applicationComponentImpl;

      private SearchActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
          SearchActivity activity) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      private PreferencesHelper preferencesHelper() {
        return new PreferencesHelper(applicationComponentImpl.context());
      }

      @Override
      public void inject(SearchActivity activity) {
        injectSearchActivity(activity);
      }

      private SearchActivity injectSearchActivity(SearchActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
        AbstractBaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelper());
        return instance;
      }
    }

    /**
     * Fragment subcomponents start with DaggerFragment's injector field rather than the activity
     * base fields. No base-class helper is set for fragments.
     */
    private static final class GoalFragmentSubcomponentImpl implements FragmentBuilderModule_ProvideGoalFragment.GoalFragmentSubcomponent {
      private final GoalFragmentSubcomponentImpl goalFragmentSubcomponentImpl = this;

      private final ApplicationComponentImpl applicationComponentImpl;

      private GoalFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
          GoalFragment fragment) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      /**
       * A new helper per call, as in the activity subcomponents; a fragment gets exactly one.
       */
      private PreferencesHelper preferencesHelper() {
        return new PreferencesHelper(applicationComponentImpl.context());
      }

      @Override
      public void inject(GoalFragment fragment) {
        injectGoalFragment(fragment);
      }

      /**
       * Injector first, then the goal repository and the fragment's own helper. Its dispatcher is
       * a new one, separate from the one its host activity received.
       */
      private GoalFragment injectGoalFragment(GoalFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
        GoalFragment_MembersInjector.injectGoalRepository(instance, applicationComponentImpl.provideGoalRepositoryProvider.get());
        GoalFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelper());
        return instance;
      }
    }

    /**
     * The only fragment given all three repositories, plus one helper.
     */
    private static final class SummaryFragmentSubcomponentImpl implements FragmentBuilderModule_ProvideSummaryFragment.SummaryFragmentSubcomponent {
      private final SummaryFragmentSubcomponentImpl summaryFragmentSubcomponentImpl = this;

      private final ApplicationComponentImpl applicationComponentImpl;

      private SummaryFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
          SummaryFragment fragment) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      private PreferencesHelper preferencesHelper() {
        return new PreferencesHelper(applicationComponentImpl.context());
      }

      @Override
      public void inject(SummaryFragment fragment) {
        injectSummaryFragment(fragment);
      }

      /**
       * The three repository calls hit the three memoized providers. If SummaryFragment is the
       * first consumer of any of them, that repository is created during this method.
       */
      private SummaryFragment injectSummaryFragment(SummaryFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
        SummaryFragment_MembersInjector.injectGoalRepository(instance, applicationComponentImpl.provideGoalRepositoryProvider.get());
        SummaryFragment_MembersInjector.injectPaymentRepository(instance, applicationComponentImpl.providePaymentRepositoryProvider.get());
        SummaryFragment_MembersInjector.injectReminderRepository(instance, applicationComponentImpl.provideReminderRepositoryProvider.get());
        SummaryFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelper());
        return instance;
      }
    }

    /**
     * PaymentsFragment receives the payment repository and a helper.
     */
    private static final class PaymentsFragmentSubcomponentImpl implements FragmentBuilderModule_ProvidePaymentsFragment.PaymentsFragmentSubcomponent {
      private final PaymentsFragmentSubcomponentImpl paymentsFragmentSubcomponentImpl = this;

      private final ApplicationComponentImpl applicationComponentImpl;

      private PaymentsFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
          PaymentsFragment fragment) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      private PreferencesHelper preferencesHelper() {
        return new PreferencesHelper(applicationComponentImpl.context());
      }

      @Override
      public void inject(PaymentsFragment fragment) {
        injectPaymentsFragment(fragment);
      }

      /**
       * Injector, then the shared payment repository, then a fresh helper.
       */
      private PaymentsFragment injectPaymentsFragment(PaymentsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
        PaymentsFragment_MembersInjector.injectPaymentRepository(instance, applicationComponentImpl.providePaymentRepositoryProvider.get());
        PaymentsFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelper());
        return instance;
      }
    }

    /**
     * CalendarFragment needs no helper, so this subcomponent has no preferencesHelper method and
     * never asks the root for the context.
     */
    private static final class CalendarFragmentSubcomponentImpl implements FragmentBuilderModule_ProvideCalendarFragment.CalendarFragmentSubcomponent {
      private final CalendarFragmentSubcomponentImpl calendarFragmentSubcomponentImpl = this;

      private final ApplicationComponentImpl applicationComponentImpl;

      private CalendarFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
          CalendarFragment fragment) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      @Override
      public void inject(CalendarFragment fragment) {
        injectCalendarFragment(fragment);
      }

      /**
       * Sets the injector and the payment repository, which is the same instance CalendarActivity
       * holds.
       */
      private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
        CalendarFragment_MembersInjector.injectPaymentRepository(instance, applicationComponentImpl.providePaymentRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * SettingsFragment is filled through the preference-fragment base injector rather than
     * DaggerFragment's.
     */
    private static final class SettingsFragmentSubcomponentImpl implements FragmentBuilderModule_ProvideSettingsFragment.SettingsFragmentSubcomponent {
      private final SettingsFragmentSubcomponentImpl settingsFragmentSubcomponentImpl = this;

      private final ApplicationComponentImpl applicationComponentImpl;

      private SettingsFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
          SettingsFragment fragment) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      private PreferencesHelper preferencesHelper() {
        return new PreferencesHelper(applicationComponentImpl.context());
      }

      @Override
      public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
      }

      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        // The android injector field here belongs to DaggerPreferenceFragmentCompat, so the
        // fragment can supply injectors to its own children.
        DaggerPreferenceFragmentCompat_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
        SettingsFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelper());
        return instance;
      }
    }

    /**
     * ArchiveFragment receives the goal repository and a helper.
     */
    private static final class ArchiveFragmentSubcomponentImpl implements FragmentBuilderModule_ProvideArchiveFragment.ArchiveFragmentSubcomponent {
      private final ArchiveFragmentSubcomponentImpl archiveFragmentSubcomponentImpl = this;

      private final ApplicationComponentImpl applicationComponentImpl;

      private ArchiveFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
          ArchiveFragment fragment) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      private PreferencesHelper preferencesHelper() {
        return new PreferencesHelper(applicationComponentImpl.context());
      }

      @Override
      public void inject(ArchiveFragment fragment) {
        injectArchiveFragment(fragment);
      }

      /**
       * Injector, then the shared goal repository, then a fresh helper.
       */
      private ArchiveFragment injectArchiveFragment(ArchiveFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
        ArchiveFragment_MembersInjector.injectGoalRepository(instance, applicationComponentImpl.provideGoalRepositoryProvider.get());
        ArchiveFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelper());
        return instance;
      }
    }

    /**
     * The sort selection sheet gets only the bottom-sheet base class's injector field; no
     * repository or helper is involved.
     */
    private static final class SortSelectionBottomSheetSubcomponentImpl implements FragmentBuilderModule_ProvideSortSelectionBottomSheet.SortSelectionBottomSheetSubcomponent {
      private final SortSelectionBottomSheetSubcomponentImpl sortSelectionBottomSheetSubcomponentImpl = this;

      private final ApplicationComponentImpl applicationComponentImpl;

      private SortSelectionBottomSheetSubcomponentImpl(
          ApplicationComponentImpl applicationComponentImpl, SortSelectionBottomSheet sheet) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      @Override
      public void inject(SortSelectionBottomSheet sheet) {
        injectSortSelectionBottomSheet(sheet);
      }

      private SortSelectionBottomSheet injectSortSelectionBottomSheet(SortSelectionBottomSheet instance) {
        // DaggerBottomSheetDialogFragment's injector is set with a new dispatcher over the full
        // class map.
        DaggerBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    /**
     * PurchaseFragment gets only the fragment injector field.
     */
    private static final class PurchaseFragmentSubcomponentImpl implements FragmentBuilderModule_ProvidePurchaseFragment.PurchaseFragmentSubcomponent {
      private final PurchaseFragmentSubcomponentImpl purchaseFragmentSubcomponentImpl = this;

      private final ApplicationComponentImpl applicationComponentImpl;

      private PurchaseFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
          PurchaseFragment fragment) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      @Override
      public void inject(PurchaseFragment fragment) {
        injectPurchaseFragment(fragment);
      }

      private PurchaseFragment injectPurchaseFragment(PurchaseFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    /**
     * BottomModalSheet is filled exactly like the sort selection sheet, through the bottom-sheet
     * base injector only.
     */
    private static final class BottomModalSheetSubcomponentImpl implements FragmentBuilderModule_ProvideBottomModalSheet.BottomModalSheetSubcomponent {
      private final BottomModalSheetSubcomponentImpl bottomModalSheetSubcomponentImpl = this;

      private final ApplicationComponentImpl applicationComponentImpl;

      private BottomModalSheetSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
          BottomModalSheet sheet) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      @Override
      public void inject(BottomModalSheet sheet) {
        injectBottomModalSheet(sheet);
      }

      private BottomModalSheet injectBottomModalSheet(BottomModalSheet instance) {
        DaggerBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    /**
     * TitleFragment gets the injector and a helper, but no repository.
     */
    private static final class TitleFragmentSubcomponentImpl implements FragmentBuilderModule_ProvideTitleFragment.TitleFragmentSubcomponent {
      private final TitleFragmentSubcomponentImpl titleFragmentSubcomponentImpl = this;

      private final ApplicationComponentImpl applicationComponentImpl;

      private TitleFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
          TitleFragment fragment) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      private PreferencesHelper preferencesHelper() {
        return new PreferencesHelper(applicationComponentImpl.context());
      }

      @Override
      public void inject(TitleFragment fragment) {
        injectTitleFragment(fragment);
      }

      /**
       * One helper is built, so there is a single context call per injection.
       */
      private TitleFragment injectTitleFragment(TitleFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
        TitleFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelper());
        return instance;
      }
    }

    /**
     * NoteFragment gets only the fragment injector field. Unlike TitleFragment, it receives no
     * helper.
     */
    private static final class NoteFragmentSubcomponentImpl implements FragmentBuilderModule_ProvideNoteFragment.NoteFragmentSubcomponent {
      private final NoteFragmentSubcomponentImpl noteFragmentSubcomponentImpl = this;

      private final ApplicationComponentImpl applicationComponentImpl;

      private NoteFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
          NoteFragment fragment) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      @Override
      public void inject(NoteFragment fragment) {
        injectNoteFragment(fragment);
      }

      private NoteFragment injectNoteFragment(NoteFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    /**
     * Built through its factory like every other subcomponent, but its inject leaves the receiver
     * untouched, so no dispatcher or repository is touched for it.
     */
    private static final class ReminderReceiverSubcomponentImpl implements BroadcastReceiverBuilderModule_ProvideReminderReceiver.ReminderReceiverSubcomponent {
      private final ReminderReceiverSubcomponentImpl reminderReceiverSubcomponentImpl = this;

      private final ApplicationComponentImpl applicationComponentImpl;

      private ReminderReceiverSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
          ReminderReceiver receiver) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      // The receiver has no injected members.
      @Override
      public void inject(ReminderReceiver receiver) {
      }
    }
  }
}
