/*
 * Hosts the home screen: it shows the goal list fragment and toolbar. On start-up it sets up
 * billing, banner and interstitial ads, reschedules stored reminders, and runs the review,
 * notification-permission, exact-alarm and consent prompts. The list fragment and bottom sheets
 * call back through their listener interfaces, and it answers with navigation, deposit or deduct
 * dialogs, sort events and bulk goal updates. Messages between screens travel over the default
 * EventBus, which is registered in onCreate and unregistered in onDestroy. Rx subscriptions share
 * one CompositeDisposable, and the premium flag in PreferencesHelper decides whether banners load
 * and interstitials show.
 */
package com.welvetia.isaving.ui.main;

import android.Manifest;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.Task;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.welvetia.isaving.R;
import com.welvetia.isaving.ad.AdManager;
import com.welvetia.isaving.data.enums.PaymentType;
import com.welvetia.isaving.data.enums.PriorityType;
import com.welvetia.isaving.data.enums.ReminderEndType;
import com.welvetia.isaving.data.enums.ReminderType;
import com.welvetia.isaving.data.enums.SortObject;
import com.welvetia.isaving.data.enums.SortType;
import com.welvetia.isaving.data.model.viewmodel.GoalViewModel;
import com.welvetia.isaving.data.model.viewmodel.PaymentViewModel;
import com.welvetia.isaving.data.model.viewmodel.ReminderViewModel;
import com.welvetia.isaving.data.prefs.PreferencesHelper;
import com.welvetia.isaving.data.repository.GoalRepository;
import com.welvetia.isaving.data.repository.PaymentRepository;
import com.welvetia.isaving.data.repository.ReminderRepository;
import com.welvetia.isaving.databinding.ActivityMainBinding;
import com.welvetia.isaving.event.HomeProgressbarVisibilityEvent;
import com.welvetia.isaving.event.PriorityChangedEvent;
import com.welvetia.isaving.event.PurchaseEvent;
import com.welvetia.isaving.event.ReloadEvent;
import com.welvetia.isaving.event.ReminderEvent;
import com.welvetia.isaving.event.ShowAdEvent;
import com.welvetia.isaving.event.SortDataEvent;
import com.welvetia.isaving.navigation.Navigator;
import com.welvetia.isaving.ui.base.AbstractBaseActivity;
import com.welvetia.isaving.ui.bottomsheet.SortSelectionBottomSheet;
import com.welvetia.isaving.ui.config.payment.PaymentProcessor;
import com.welvetia.isaving.ui.config.target.TargetEvaluator;
import com.welvetia.isaving.ui.create.CreateActivity;
import com.welvetia.isaving.ui.details.DetailsActivity;
import com.welvetia.isaving.ui.dialog.DeductDialog;
import com.welvetia.isaving.ui.dialog.DepositDialog;
import com.welvetia.isaving.ui.main.fragment.BottomModalSheet;
import com.welvetia.isaving.ui.main.fragment.GoalFragment;
import com.welvetia.isaving.ui.purchase.billing.BillingManager;
import com.welvetia.isaving.ui.purchase.billing.BillingUpdatesListener;
import com.welvetia.isaving.ui.widget.CollectionAppWidget;
import com.welvetia.isaving.utils.ReminderUtil;
import com.welvetia.isaving.utils.UnitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Implements the three listener interfaces so GoalFragment, SortSelectionBottomSheet and
 * BottomModalSheet can report user actions back to this activity.
 */
public class MainActivity extends AbstractBaseActivity implements GoalFragment.OnFragmentInteractionListener, SortSelectionBottomSheet.OnFragmentInteractionListener, BottomModalSheet.OnFragmentInteractionListener {
    private static final String TAG = "MainActivity";
    /**
     * Number of launches counted before the in-app review flow is requested;
     * determineAppReviewPrompt compares the incremented stored counter with it.
     */
    private static final int APP_REVIEW_COUNTER = 60;
    /**
     * Holds every Rx subscription started here so onDestroy can dispose them together.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Priority filter shown in the toolbar at start-up, before the user picks one from the
     * priority popup.
     */
    public static final PriorityType DEFAULT_PRIORITY_TYPE = PriorityType.ALL;
    /**
     * Age in days past which a stored consent grant is reset; see
     * determineConsentInformationReset.
     */
    private static final long CONSENT_DAYS_BEFORE_RESET = 30L;

    /**
     * Loaded interstitial waiting to be shown; null until a load completes and again right after
     * it is shown.
     */
    private InterstitialAd interstitialAd;
    private AdView adView;
    /**
     * Guards the global-layout listener so the banner is requested only on the first layout pass.
     */
    private boolean initialLayoutComplete = false;
    private BillingManager mBillingManager;

    @Inject
    PreferencesHelper preferencesHelper;

    private ActivityMainBinding binding;

    @Inject
    GoalRepository goalRepository;

    @Inject
    PaymentRepository paymentRepository;

    @Inject
    ReminderRepository reminderRepository;

    /**
     * Kept so onSortList can dismiss the sheet that reported the choice; assigned only when the
     * sort menu item is chosen.
     */
    private SortSelectionBottomSheet sortSelectionBottomSheet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUpBillingManager();

        // Registers the @Subscribe methods below; onDestroy unregisters them.
        EventBus.getDefault().register(this);

        initializeAdViewAndBanner();
        initInterstitialAd();

        setToolbar();
        addFragment();
        setTitle(null);
        CollectionAppWidget.sendRefreshBroadcast(this);
        // The toolbar initial is the first character of the priority name, shown beside the full
        // name.
        setToolbarTitle(String.valueOf(DEFAULT_PRIORITY_TYPE.name.charAt(0)), DEFAULT_PRIORITY_TYPE.name);

        rescheduleReminder();
        determineAppReviewPrompt();
        initPostNotificationRuntimePermission();
        determineScheduleExactAlarmsDialogDisplay();

        initConsentInformation();
        // Runs after initConsentInformation so consentInformation is already assigned when reset()
        // may be called.
        determineConsentInformationReset();

        binding.fabAddGoal.setOnClickListener(v -> onClickAddGoal());
        binding.toolbarTitle.setOnClickListener(this::onClickQueryPriority);
    }

    private void initializeAdViewAndBanner() {
        adView = new AdView(this);
        binding.adsContainer.addView(adView);
        ViewTreeObserver observer = binding.adsContainer.getViewTreeObserver();
        // The banner size depends on the container width, so wait for the first layout pass
        observer.addOnGlobalLayoutListener(() -> {
            // The listener stays registered, so this flag turns every later layout pass into a
            // no-op.
            if (!initialLayoutComplete) {
                initialLayoutComplete = true;
                loadBanner();
                evaluateAdContainerVisibility();

            }
        });
    }

    /**
     * Requests a banner sized by AdManager from the container; premium users skip the request and
     * the AdView stays empty.
     */
    private void loadBanner() {
        if (preferencesHelper.getPrefIsPremium()) {
            return;
        }

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        AdSize adSize = AdManager.getAdSize(this, binding.adsContainer);

        adView.setAdUnitId(UnitUtil.getBannerAdUnitId());
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    /**
     * Hides the banner and collapses the container to zero height for premium users, otherwise
     * shows it with wrap-content height; it runs again when a PurchaseEvent arrives.
     */
    private void evaluateAdContainerVisibility() {
        boolean isPremium = preferencesHelper.getPrefIsPremium();
        Timber.d("evaluateAdContainerVisibility: %s", isPremium);
        adView.setVisibility(isPremium ? View.GONE : View.VISIBLE);
        binding.adsContainer.getLayoutParams().height = isPremium ? 0 : LinearLayout.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Loads an interstitial asynchronously into interstitialAd; a failed load leaves the field
     * null, so showAd then does nothing.
     */
    private void initInterstitialAd() {
        InterstitialAd.load(this,UnitUtil.getInterstitialAdUnitId(), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                MainActivity.this.interstitialAd = ad;
            }
        });
    }

    private void setToolbar() {
        setSupportActionBar(binding.toolbar);
    }

    private void addFragment() {
        GoalFragment goalFragment = new GoalFragment();
        // Delegates to the base class helper to place the list in fragment_container under the tag
        // GoalFragment.
        super.addFragment(R.id.fragment_container, goalFragment, "GoalFragment", false);
    }

    private void setToolbarTitle(String letter, String title) {
        binding.toolbarInitial.setText(letter);
        binding.toolbarTitle.setText(title);
    }

    /**
     * Creates the BillingManager with a listener that only logs setup and acknowledgement results;
     * on each purchase update it acknowledges the purchases first, then checks them for the
     * remove-ads product.
     */
    private void setUpBillingManager() {
        BillingUpdatesListener billingUpdatesListener = new BillingUpdatesListener() {
            @Override
            public void onBillingClientSetupFinished() {
                Timber.d("onBillingClientSetupFinished");
            }

            @Override
            public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                Timber.d("onAcknowledgePurchaseResponse: %s", billingResult.getResponseCode());
            }

            @Override
            public void onPurchasesUpdated(int resultCode, @Nullable List<Purchase> purchases) {
                Timber.d("onPurchasesUpdated: %s", purchases);
                MainActivity.this.acknowledgePurchase(purchases);
                MainActivity.this.verifyPurchase(purchases);
            }
        };
        mBillingManager = new BillingManager(this, billingUpdatesListener);
    }

    /**
     * Sends one acknowledgement, keyed by purchase token, for each purchase not yet acknowledged;
     * already acknowledged purchases are skipped.
     */
    private void acknowledgePurchase(List<Purchase> purchases) {
        if (purchases == null || purchases.isEmpty()) return;
        for (Purchase purchase : purchases) {
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                mBillingManager.acknowledgePurchase(acknowledgePurchaseParams);
            }
        }
    }

    /**
     * Sets the premium flag when a purchase contains the remove-ads product in PURCHASED state;
     * pending or other states leave the flag as it was, and nothing here clears it.
     */
    private void verifyPurchase(List<Purchase> purchases) {
        if (purchases == null || purchases.isEmpty()) return;
        for (Purchase purchase : purchases) {
            if (purchase.getProducts().contains("com.welvetia.isaving_remove_ads")) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    preferencesHelper.setPrefIsPremium(true);
                }
            }
        }
    }

    private void onClickAddGoal() {
        // The caller name is MainActivity and the second argument is null.
        CreateActivity.Params params = new CreateActivity.Params("MainActivity", null);
        Navigator.navigateToCreateActivity(this, params);
    }

    /**
     * Shows the priority popup under the toolbar title; a choice updates the title and posts a
     * PriorityChangedEvent for subscribers.
     */
    private void onClickQueryPriority(View v) {
        PopupMenu popupMenu = new PopupMenu(this, v);
        popupMenu.getMenuInflater()
                .inflate(R.menu.menu_query_priority, popupMenu.getMenu());

        popupMenu.setOnMenuItemClickListener(menuItem -> {
            // The priority is resolved from the menu item's title text, so the titles in
            // menu_query_priority must match what PriorityType.fromString accepts.
            PriorityType priority = PriorityType.fromString(String.valueOf(menuItem.getTitle()));
            setToolbarTitle(String.valueOf(priority.name.charAt(0)), priority.name);
            EventBus.getDefault().post(new PriorityChangedEvent(priority));
            return true;
        });

        popupMenu.show();
    }

    /**
     * Opens the store's developer page with ACTION_VIEW; a failure to start, such as no app
     * handling the link, is only logged.
     */
    private void seeMoreApp() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Builds an intent that clears activities above an existing MainActivity (CLEAR_TOP) and can
     * be started from a non-activity context (NEW_TASK).
     */
    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.menu_sort) {
            sortSelectionBottomSheet = new SortSelectionBottomSheet();
            sortSelectionBottomSheet.show(getSupportFragmentManager(), sortSelectionBottomSheet.getTag());
            return true;
        } else if (itemId == R.id.menu_search) {
            Navigator.navigateToSearchActivity(this);
            return true;
        } else if (itemId == R.id.menu_more) {
            PopupMenu popupMenu = new PopupMenu(this, findViewById(R.id.menu_more));
            popupMenu.getMenuInflater()
                    .inflate(R.menu.menu_main_popup, popupMenu.getMenu());

            // Only one of the simple and detailed card items is visible: the one that switches
            // away from the current mode.
            boolean prefSimpleDisplay = preferencesHelper.getPrefSimpleHomeCardDisplay();
            if (prefSimpleDisplay) {
                popupMenu.getMenu().findItem(R.id.menu_simple_card).setVisible(false);
            } else {
                popupMenu.getMenu().findItem(R.id.menu_detailed_card).setVisible(false);
            }

            popupMenu.setOnMenuItemClickListener(menuItem -> {
                int popUpMenuID = menuItem.getItemId();
                if (popUpMenuID == R.id.menu_settings) {
                    Navigator.navigateToSettingsActivity(this);
                } else if (popUpMenuID == R.id.menu_archive) {
                    Navigator.navigateToArchiveActivity(this);
                } else if (popUpMenuID == R.id.menu_export) {
                    Navigator.navigateToExportActivity(this);
                } else if (popUpMenuID == R.id.menu_simple_card || popUpMenuID == R.id.menu_detailed_card) {
                    // Either item flips the flag read when the popup opened, then posts a
                    // ReloadEvent; the handler here refreshes the widget.
                    preferencesHelper.setPrefSimpleHomeCardDisplay(!prefSimpleDisplay);
                    EventBus.getDefault().post(new ReloadEvent());
                } else if (popUpMenuID == R.id.menu_calendar) {
                    Navigator.navigateToCalendarActivity(this);
                } else if (popUpMenuID == R.id.menu_more_app) {
                    seeMoreApp();
                }
                return true;
            });

            popupMenu.show();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClickedGoal(GoalViewModel goalViewModel) {
        DetailsActivity.Params detailsParams = new DetailsActivity.Params("MainActivity", goalViewModel);
        Navigator.navigateToDetailsActivity(this, detailsParams);
    }

    @Override
    public void onClickMoreIcon(GoalViewModel goalViewModel) {
        BottomModalSheet.newInstance(goalViewModel).show(getSupportFragmentManager() ,
                "BottomModalSheet");
    }

    /**
     * Confirming the congratulation dialog posts a ShowAdEvent, which advances the interstitial
     * trigger counter.
     */
    private void showDialogTargetAchieved() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.str_congratulations)
                .setMessage(R.string.str_target_achieved_message)
                .setPositiveButton(R.string.str_ok, (dialog, which) -> {
                    EventBus.getDefault().post(new ShowAdEvent());
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * TargetEvaluator checks the goal using both repositories and calls showDialogTargetAchieved
     * through its callback; the subscription is tracked for disposal.
     */
    private void checkTargetStatus(String goalId) {
        Disposable disposable = TargetEvaluator.builder()
                .paymentRepository(paymentRepository)
                .goalRepository(goalRepository)
                .goalId(goalId)
                .callback(this::showDialogTargetAchieved)
                .build()
                .check();

        mCompositeDisposable.add(disposable);
    }

    /**
     * Counts ad triggers in preferences and shows an interstitial on every tenth. With a stored 9,
     * nextCount is 10, so the count resets to 0 and showAd runs; from 0 to 8 only the increment is
     * stored.
     */
    private void determineToShowAd() {
        int currentCount = preferencesHelper.getPrefShowAdTriggerCount();
        int nextCount = currentCount + 1;
        if (nextCount < 10) {
            preferencesHelper.setPrefShowAdTriggerCount(nextCount);
        } else {
            preferencesHelper.setPrefShowAdTriggerCount(0);
            showAd();
        }
    }

    /**
     * If nothing has loaded, nothing is shown; the count was already reset, so the next ten
     * triggers start over.
     */
    private void showAd() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
            // An interstitial shows once: load the next one
            interstitialAd = null;
            initInterstitialAd();
        }
    }

    /**
     * PaymentProcessor runs the payment through the repository and reports success to
     * onSuccessPayment; the subscription is tracked for disposal.
     */
    private void performPayment(PaymentViewModel paymentViewModel) {
        Disposable disposable = PaymentProcessor.builder()
                .paymentRepository(paymentRepository)
                .paymentViewModel(paymentViewModel)
                .callback(this::onSuccessPayment)
                .build()
                .pay();

        mCompositeDisposable.add(disposable);
    }

    public void onSuccessPayment(PaymentViewModel paymentViewModel) {
        // The type string must name a PaymentType constant or valueOf throws; only deposits
        // trigger the target check, while every type reloads and posts a ShowAdEvent.
        PaymentType paymentType = PaymentType.valueOf(paymentViewModel.getType());
        if (paymentType.equals(PaymentType.DEPOSIT)) {
            checkTargetStatus(paymentViewModel.getGoal().getId());
        }

        EventBus.getDefault().post(new ReloadEvent());
        EventBus.getDefault().post(new ShowAdEvent());
    }

    /**
     * A DISABLE reminder is cancelled, a SPECIFIC_DATE reminder whose end time has passed is
     * cancelled, and every other reminder goes to setReminderConditionally.
     */
    private static void evaluateReminder(Context context, ReminderViewModel reminderViewModel) {
        ReminderType reminderType = ReminderType.valueOf(reminderViewModel.getReminderType());
        if (reminderType == ReminderType.DISABLE) {
            ReminderUtil.cancelReminder(context, reminderViewModel.getUniqueNumber(),
                    ReminderUtil.createReminderIntent(context, reminderViewModel));
            return;
        }

        ReminderEndType endType = ReminderEndType.valueOf(reminderViewModel.getReminderEndType());
        if (endType == ReminderEndType.SPECIFIC_DATE) {
            Date now = new Date();
            // Compares epoch milliseconds, so an end time equal to now still reschedules.
            if (now.getTime() > reminderViewModel.getEndDate().getTime()) {
                ReminderUtil.cancelReminder(context, reminderViewModel.getUniqueNumber(),
                        ReminderUtil.createReminderIntent(context, reminderViewModel));
                return;
            }
        }
        ReminderUtil.setReminderConditionally(context, reminderViewModel);
    }

    private void determineAppReviewPrompt() {
        // Incremented before the comparison: a stored 58 becomes 59 and is saved, while a stored
        // 59 reaches 60 and the review is requested without saving.
        int prefAppReviewCount = preferencesHelper.getPrefAppReviewCounter() + 1;
        if (prefAppReviewCount < APP_REVIEW_COUNTER) {
            preferencesHelper.setPrefAppReviewCounter(prefAppReviewCount);
        } else {
            initInAppReview();
        }
    }

    /**
     * Asks Play for a ReviewInfo and, on success, launches the review flow over this activity;
     * Play decides whether the dialog actually appears.
     */
    private void initInAppReview() {
        ReviewManager manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We can get the ReviewInfo object
                ReviewInfo reviewInfo = task.getResult();
                Task<Void> flow = manager.launchReviewFlow(this, reviewInfo);
                flow.addOnCompleteListener(task1 -> {
                    // The flow has finished. The API does not indicate whether the user
                    // reviewed or not, or even whether the review dialog was shown. Thus, no
                    // matter the result, we continue our app flow.
                });
            } else {
                // There was some problem, log or handle the error code.
                Timber.w(task.getException(), "Error initiating in-app review");
            }
        });
    }

    /**
     * Requests POST_NOTIFICATIONS only on Android 13 (TIRAMISU) and later, and only when it is not
     * yet granted; a denial shows a toast pointing to the app settings.
     */
    private void initPostNotificationRuntimePermission() {
        // Any exception from registering or launching is logged instead of aborting onCreate.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                        == PackageManager.PERMISSION_GRANTED) {
                    return;
                }

                // Registration happens during onCreate, which the Activity Result API requires
                // before the activity is started.
                registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                    if (Boolean.FALSE.equals(isGranted)) {
                        Toast.makeText(this, R.string.str_if_you_want_to_allow_send_notification_you_can_change_it_from_app_settings, Toast.LENGTH_LONG).show();
                    }
                }).launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * On Android 12 (S) and later, explains the exact-alarm permission when it is missing and the
     * user has not opted out; the settings button opens the system screen for that permission.
     */
    private void determineScheduleExactAlarmsDialogDisplay() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return;
        boolean showDialog = preferencesHelper.getShowScheduleExactAlarmDialog();
        if (!showDialog) return;

        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if (alarmManager.canScheduleExactAlarms()) return;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.common_do_not_show_message_checkbox, null);
        MaterialCheckBox materialCheckBox = dialogView.findViewById(R.id.checkBox);

        builder.setTitle(R.string.information);
        builder.setMessage(R.string.app_need_set_alarm_permission_message);
        builder.setView(dialogView);
        builder.setPositiveButton(R.string.str_settings, (dialog, which) -> {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
            startActivity(intent);
            dialog.dismiss();
        });
        builder.setNeutralButton(R.string.close, (dialog, which) -> dialog.dismiss());
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // Checking the box stores false for the show flag, so later launches skip the dialog;
        // unchecking it stores true again.
        materialCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> preferencesHelper.setShowScheduleExactAlarmDialog(!buttonView.isChecked()));
    }

    /**
     * UMP consent state, assigned in initConsentInformation and read by the form and reset logic.
     */
    private ConsentInformation consentInformation;
    private ConsentForm consentForm;
    /**
     * Requests a consent-info update, not tagged as under the age of consent, and loads the form
     * only when one is available; errors are logged.
     */
    private void initConsentInformation() {
        try {
            ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                    .setTagForUnderAgeOfConsent(false)
                    .build();

            consentInformation = UserMessagingPlatform.getConsentInformation(this);
            consentInformation.requestConsentInfoUpdate(
                    this,
                    params,
                    () -> {
                        // The consent information state was updated.
                        // You are now ready to check if a form is available.
                        if (consentInformation.isConsentFormAvailable()) {
                            loadConsentForm();
                        }
                    },
                    formError -> {
                        // Handle the error.
                        Timber.e("Request consent error: %s", formError.getMessage());
                    });
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Loads the form and shows it only while consent is REQUIRED. After each dismissal it records
     * the time if the status is now OBTAINED and loads again; once the status is no longer
     * REQUIRED, the reloaded form is kept but not shown, which ends the loop.
     */
    private void loadConsentForm() {
        UserMessagingPlatform.loadConsentForm(
                this,
                consentForm -> {
                    this.consentForm = consentForm;
                    if(consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                        this.consentForm.show(
                                this,
                                formError -> {
                                    // Handle dismissal by reloading form.
                                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
                                        preferencesHelper.setPrefConsentDateGrantedMillis(new Date().getTime());
                                    }
                                    loadConsentForm();
                                });
                    }
                },
                formError -> {
                    // Handle the error
                    Timber.e("Load consent form error: %s", formError.getMessage());
                }
        );
    }

    /**
     * Resets consent for non-premium users in a GDPR region who currently cannot be shown ads,
     * once the stored grant is older than CONSENT_DAYS_BEFORE_RESET days. A grant 31 days old
     * gives 31 > 30 and resets; one exactly 30 days old does not.
     */
    private void determineConsentInformationReset() {
        try {
            if (preferencesHelper.getPrefIsPremium()) return;
            if (!AdManager.isGDPR(this)) return;
            if (AdManager.canShowAds(this)) return;

            long grantedDateInMillis = preferencesHelper.getPrefConsentDateGrantedMillis();
            // Zero or a negative value means no grant time was recorded.
            if (grantedDateInMillis <= 0) return;

            // Both dates use the device time zone, so the difference counts whole calendar days.
            LocalDate prefDate = new Date(grantedDateInMillis).toInstant()
                    .atZone(ZoneId.systemDefault())
                    .toLocalDate();
            LocalDate now = LocalDate.now();

            if (ChronoUnit.DAYS.between(prefDate, now) > CONSENT_DAYS_BEFORE_RESET) {
                consentInformation.reset();
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Loads all reminders on the io scheduler and evaluates each on the main thread, so alarms
     * follow the stored state each time the activity is created.
     */
    private void rescheduleReminder() {
        Disposable disposable = reminderRepository.findAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reminderViewModels -> {
                    for (ReminderViewModel reminderViewModel : reminderViewModels) {
                        evaluateReminder(this, reminderViewModel);
                    }
                }, Timber::e);

        mCompositeDisposable.add(disposable);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeReloadEvent(ReloadEvent event) {
        CollectionAppWidget.sendRefreshBroadcast(MainActivity.this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeShowAdEvent(ShowAdEvent event) {
        if (preferencesHelper.getPrefIsPremium()) {
            return;
        }

        new Handler(Looper.getMainLooper()).postDelayed(
                this::determineToShowAd, 300L);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribePurchaseEvent(PurchaseEvent event) {
        evaluateAdContainerVisibility();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeReminderEvent(ReminderEvent event) {
        evaluateReminder(this, event.getReminderViewModel());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeHomeProgressbarVisibilityEvent(HomeProgressbarVisibilityEvent event) {
        binding.progressBar.setVisibility(event.getVisibility());
    }


    @Override
    public void onClickedDeposit(GoalViewModel viewModel) {
        DepositDialog.builder()
                .context(this)
                .goalViewModel(viewModel)
                .paymentCallback(this::performPayment)
                .build()
                .show();
    }

    @Override
    public void onClickedDeduct(GoalViewModel goalViewModel) {
        DeductDialog.builder()
                .context(this)
                .goalViewModel(goalViewModel)
                .paymentCallback(this::performPayment)
                .build()
                .show();
    }

    @Override
    public void onSwapItems(List<GoalViewModel> currentItems) {
        if (currentItems.isEmpty()) return;

        Disposable disposable = goalRepository.bulkUpdateGoal(currentItems)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> CollectionAppWidget.sendRefreshBroadcast(this), Timber::e);

        mCompositeDisposable.add(disposable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (!mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
        }

        adView.destroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSortList(SortType sortType, SortObject sortObject, boolean saveSortOrder) {
        EventBus.getDefault().post(new SortDataEvent(sortObject, sortType, saveSortOrder));
        sortSelectionBottomSheet.dismiss();
    }


    /**
     * Set by the first back press and cleared 2000 ms later; a second press within that window
     * calls finishAffinity, closing this task's activities.
     */
    private boolean doublePressedBackToExit = false;
    @Override
    public void onBackPressed() {
        if (doublePressedBackToExit) {
            finishAffinity();
        } else {
            doublePressedBackToExit = true;
            Toast.makeText(this, R.string.str_press_again_to_exit, Toast.LENGTH_SHORT).show();
            new Handler(Looper.getMainLooper()).postDelayed(() -> doublePressedBackToExit = false, 2000);
        }
    }
}
