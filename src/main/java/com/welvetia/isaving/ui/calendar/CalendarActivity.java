/*
 * Shows a month calendar of the user's payments, marks each day that has a payment, and lists that
 * month's or a chosen day's payments as one card per goal with deposit and deduction totals. Each
 * load goes through getPaymentsByMonth or getPaymentsByDate, which query PaymentRepository off the
 * main thread and deliver results back on it. getPaymentsByGoal groups those results and
 * removeCardViewAndInflate rebuilds the cards. mEventDays, mQueryCalendar and
 * goalPaymentContainers hold the last load, and day clicks, the show-all button and the history
 * switch reuse them. Page turns, the today menu item and ReloadEvent posts all reload a month.
 */
package com.welvetia.isaving.ui.calendar;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.applandeo.materialcalendarview.EventDay;
import com.applandeo.materialcalendarview.exceptions.OutOfDateRangeException;
import com.applandeo.materialcalendarview.listeners.OnCalendarPageChangeListener;
import com.applandeo.materialcalendarview.listeners.OnDayClickListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.util.CollectionUtils;
import com.welvetia.isaving.R;
import com.welvetia.isaving.ad.AdManager;
import com.welvetia.isaving.data.enums.PaymentType;
import com.welvetia.isaving.data.enums.PriorityType;
import com.welvetia.isaving.data.model.viewmodel.GoalPaymentContainer;
import com.welvetia.isaving.data.model.viewmodel.GoalViewModel;
import com.welvetia.isaving.data.model.viewmodel.PaymentViewModel;
import com.welvetia.isaving.data.prefs.PreferencesHelper;
import com.welvetia.isaving.data.repository.PaymentRepository;
import com.welvetia.isaving.databinding.ActivityCalendarBinding;
import com.welvetia.isaving.event.ReloadEvent;
import com.welvetia.isaving.navigation.Navigator;
import com.welvetia.isaving.ui.base.AbstractBaseActivity;
import com.welvetia.isaving.ui.details.DetailsActivity;
import com.welvetia.isaving.utils.DateTimeUtil;
import com.welvetia.isaving.utils.DrawableUtil;
import com.welvetia.isaving.utils.NumberUtil;
import com.welvetia.isaving.utils.UnitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Acts as its own page-change and day-click listener for the calendar view, so onChange and
 * onDayClick are the handlers wired up in onCreate.
 */
public class CalendarActivity extends AbstractBaseActivity implements OnCalendarPageChangeListener,
        OnDayClickListener {

    /**
     * Passed to DetailsActivity.Params as the caller tag when a goal card is opened.
     */
    private static final String TAG = "CalendarActivity";

    /**
     * Filled by CalendarActivity_MembersInjector, which writes the field directly, so it cannot be
     * private.
     */
    @Inject
    PaymentRepository paymentRepository;

    @Inject
    PreferencesHelper preferencesHelper;

    /**
     * Days highlighted for the last month query; cleared at the start of each month result, and
     * onDayClick checks clicked days against it.
     */
    private final List<EventDay> mEventDays = new ArrayList<>();
    /**
     * Holds every repository subscription so onDestroy can cancel any that are still running.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Date of the last month or day query; the show-all button reloads the month containing it and
     * uses it as its label.
     */
    private final Calendar mQueryCalendar = Calendar.getInstance();

    private AdView adView;
    private ActivityCalendarBinding binding;
    /**
     * Guards the global layout listener, which fires on every layout pass, so the banner is set up
     * only once.
     */
    private boolean initialLayoutComplete = false;
    /**
     * Copy of the last rendered groups, kept so the history switch can redraw the cards without a
     * new query.
     */
    private List<GoalPaymentContainer> goalPaymentContainers = new ArrayList<>();
    /** Runs the delayed reload after a page turn; its pending reload is dropped at destroy. */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCalendarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Registered here and unregistered in onDestroy; while registered, a ReloadEvent reloads
        // the month on screen.
        EventBus.getDefault().register(this);

        // Setup toolbar
        setToolbar();

        //Initialize AdView and load banner ads
        initializeAdViewAndBanner();

        //Set event handlers for calendar
        binding.contentCalendarLayout.calendarView.setOnForwardPageChangeListener(CalendarActivity.this);

        binding.contentCalendarLayout.calendarView.setOnPreviousPageChangeListener(CalendarActivity.this);

        binding.contentCalendarLayout.calendarView.setOnDayClickListener(CalendarActivity.this);

        // Load events for current date
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        // The view is moved to today first; if it rejects the date as out of range, the month
        // query below still runs for that date.
        setCalendarViewDate(calendar);

        getPaymentsByMonth(calendar);

        //Set up switch to on of off payment history
        setUpSwitchMaterialPaymentHistory();

        // The button stays hidden until a day's payments are listed; tapping it returns to the
        // whole month.
        binding.contentCalendarLayout.showAllHistory.setOnClickListener(view -> onClickedShowAllHistory());
    }

    private void setToolbar() {
        setSupportActionBar(binding.toolbar);
        // requireNonNull throws if there is still no action bar after setSupportActionBar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setHomeAsUpIndicator(R.drawable.ic_interface_arrows_button_left_18);
    }

    private void initializeAdViewAndBanner() {
        // The AdView is added even for premium users; loadBanner then skips the request and
        // evaluateAdContainerVisibility hides the container.
        adView = new AdView(this);
        binding.contentCalendarLayout.framelayoutCalendarAdscontainer.addView(adView);
        ViewTreeObserver viewTreeObserver = binding.contentCalendarLayout.framelayoutCalendarAdscontainer.getViewTreeObserver();
        // Loading waits for a layout pass so the container has been measured when it is handed to
        // AdManager.getAdSize; the flag stops later passes from loading again.
        viewTreeObserver.addOnGlobalLayoutListener(() -> {
            if (!initialLayoutComplete) {
                initialLayoutComplete = true;
                loadBanner();
                evaluateAdContainerVisibility();
            }
        });
    }

    private void loadBanner() {
        if (preferencesHelper.getPrefIsPremium()) { //user is premium, don't load ads
            return;
        }
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = AdManager.getAdSize(this, binding.contentCalendarLayout.framelayoutCalendarAdscontainer);

        // Set the adSize and the adUnitId.
        adView.setAdUnitId(UnitUtil.getBannerAdUnitId());
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * Premium hides the whole ad container; otherwise it stays visible even before an ad arrives.
     */
    private void evaluateAdContainerVisibility() {
        boolean isPremium = preferencesHelper.getPrefIsPremium();
        binding.contentCalendarLayout.framelayoutCalendarAdscontainer.setVisibility(isPremium ? View.GONE : View.VISIBLE);
    }

    public void setCalendarViewDate(Calendar calendar) {
        // An out-of-range date is only logged, so the view keeps its previous page.
        try {
            binding.contentCalendarLayout.calendarView.setDate(calendar);
        } catch (OutOfDateRangeException e) {
            Timber.e(e);
        }
    }

    private void setUpSwitchMaterialPaymentHistory() {
        // The switch starts from the stored preference; a change saves the new value and redraws
        // the current cards, and inflateCalendarCardView reads the preference to show or hide each
        // payment list.
        boolean showPaymentsHistory = preferencesHelper.getPrefShowPaymentsHistory();
        binding.contentCalendarLayout.switchmaterialCalendarShowpaymentshistory.setChecked(showPaymentsHistory);
        binding.contentCalendarLayout.switchmaterialCalendarShowpaymentshistory.setOnCheckedChangeListener((compoundButton, checked) -> {
            preferencesHelper.setPrefShowPaymentsHistory(checked);
            removeCardViewAndInflate(goalPaymentContainers);
        });
    }

    /**
     * Labels the show-all button with the queried day in the user's chosen date format.
     */
    private void initShowAllHistoryButtonText() {
        String dateFormat = preferencesHelper.getPrefDateFormat(this);
        String date = DateTimeUtil.formatDate(dateFormat, mQueryCalendar.getTimeInMillis());
        binding.contentCalendarLayout.showAllHistory.setText(date);
    }

    private void getPaymentsByMonth(Calendar calendar) {
        // Recorded before the query, so the show-all button and its label refer to this date even
        // while results are still pending.
        mQueryCalendar.setTime(calendar.getTime());

        // The query runs on a new thread and results arrive on the main thread, where views may be
        // touched; errors are only logged.
        Disposable disposable = paymentRepository.getPaymentsByMonth(calendar)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(paymentViewModels -> {

                    // Cleared before rebuilding so highlights and day-click checks reflect only
                    // this month's payments.
                    mEventDays.clear();

                    //Hide show all button
                    initShowAllHistoryButtonVisibility(View.GONE);

                    // A non-empty month adds one wallet-icon event per payment, so a day with
                    // three payments gets three entries in mEventDays.
                    if (!CollectionUtils.isEmpty(paymentViewModels)) {
                        //Add event
                        for (PaymentViewModel model : paymentViewModels) { //make calendar appear highlighted
                            Calendar cal = Calendar.getInstance();
                            cal.setTime(model.getTimestamp());
                            mEventDays.add(new EventDay(cal, R.drawable.ic_account_balance_wallet_24dp,
                                    ContextCompat.getColor(this, R.color.colorAccent)));
                        }

                        if (!mEventDays.isEmpty()) {
                            binding.contentCalendarLayout.calendarView.setEvents(mEventDays);
                        }

                        //List payments by goals in a cardview and inflate the card views
                        List<GoalPaymentContainer> goalPaymentContainers = getPaymentsByGoal(paymentViewModels);


                        //Remove all card view and inflate in savings layout linear layout
                        removeCardViewAndInflate(goalPaymentContainers);
                    } else { //Remove all views from savings layout and exit
                        // An empty month removes all highlights, cards and saved groups; the
                        // show-all button was already hidden above.
                        binding.contentCalendarLayout.calendarView.setEvents(mEventDays);
                        removeCardViewAndInflate(new ArrayList<>());
                    }

                }, Timber::e);
        mCompositeDisposable.add(disposable);
    }

    private void getPaymentsByDate(Calendar calendar) {
        // Shares mQueryCalendar with the month query, so after a day click the show-all button
        // reloads that day's month.
        mQueryCalendar.setTime(calendar.getTime());

        Disposable disposable = paymentRepository.getPaymentsByDate(calendar)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(paymentViewModels -> {

                    // Only a non-empty result replaces the cards and shows the show-all button
                    // labelled with the day; an empty result leaves the screen as it was.
                    if (!CollectionUtils.isEmpty(paymentViewModels)) {
                        //List payments by goals in a cardview and inflate the card views
                        List<GoalPaymentContainer> goalPaymentContainers = getPaymentsByGoal(paymentViewModels);

                        //Remove all card view and inflate in savings layout linear layout
                        removeCardViewAndInflate(goalPaymentContainers);

                        initShowAllHistoryButtonVisibility(View.VISIBLE);

                        initShowAllHistoryButtonText();
                    }

                }, Timber::e);
        mCompositeDisposable.add(disposable);
    }


    /**
     * Collects distinct goals in order of first appearance using GoalViewModel equality, then
     * matches each goal's payments by goal id and sorts them newest first. For example, payments A
     * and C on goal 1 and B on goal 2 give two containers: goal 1 first, holding C before A when C
     * is later. Any exception is logged, and the containers built so far are returned.
     */
    private List<GoalPaymentContainer> getPaymentsByGoal(List<PaymentViewModel> paymentViewModels) {
        List<GoalPaymentContainer> goalPaymentContainers = new ArrayList<>();
        try {
            //Get List of Goals
            List<GoalViewModel> goalViewModels = new ArrayList<>();
            for (PaymentViewModel model : paymentViewModels) {
                GoalViewModel goal = model.getGoal();
                if (!goalViewModels.contains(goal)) {
                    goalViewModels.add(goal);
                }
            }

            // List Payments according to goal in a container
            for (GoalViewModel goalViewModel : goalViewModels) {
                List<PaymentViewModel> paymentList = new ArrayList<>();
                GoalPaymentContainer container = new GoalPaymentContainer();
                for (PaymentViewModel paymentViewModel : paymentViewModels) {
                    // A payment whose goal or goal id is null throws here, and the catch below
                    // turns that into a partial result.
                    if (paymentViewModel.getGoal().getId().equals(goalViewModel.getId())) {
                        paymentList.add(paymentViewModel);
                        container.setPayments(paymentList);
                    }
                }

                //Sort by date, latest first
                Collections.sort(paymentList, (payment1, payment2) ->
                        payment2.getTimestamp().compareTo(payment1.getTimestamp()));

                container.setGoal(goalViewModel);
                container.setPayments(paymentList);
                goalPaymentContainers.add(container);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        return goalPaymentContainers;
    }

    private void initShowAllHistoryButtonVisibility(int visibility) {
        binding.contentCalendarLayout.showAllHistory.setVisibility(visibility);
    }

    private void removeCardViewAndInflate(List<GoalPaymentContainer> goalPaymentContainers) {
        // The copy is taken before inflateCalendarCardView sorts the given list in place, so the
        // saved list keeps the grouping order.
        this.goalPaymentContainers = new ArrayList<>(goalPaymentContainers);
        //Remove all card view and inflate in savings layout linear layout
        binding.contentCalendarLayout.savingsLayout.removeAllViews();
        inflateCalendarCardView(goalPaymentContainers);
    }

    /**
     * Builds one card per goal under savingsLayout in descending sortIndex order, so a goal with
     * sortIndex 3 comes before one with 1. Each card lists its payments, hidden when the history
     * preference is off, and shows separate deposit and deduction totals. The list passed in is
     * sorted in place.
     */
    private void inflateCalendarCardView(List<GoalPaymentContainer> goalPaymentContainers) {
        boolean showPaymentHistory = preferencesHelper.getPrefShowPaymentsHistory();

        //Sort in descending order based on sort index
        Collections.sort(goalPaymentContainers, (container1, container2) ->
                container2.getGoal().getSortIndex() - container1.getGoal().getSortIndex());

        for (GoalPaymentContainer container : goalPaymentContainers) {
            View view = LayoutInflater.from(this)
                    .inflate(R.layout.calendar_cardview, binding.contentCalendarLayout.savingsLayout, false);

            //Initialize views
            TextView goalTitle = view.findViewById(R.id.goal_title);
            ImageView imageViewGoalIcon = view.findViewById(R.id.imageview_goal_icon);
            LinearLayout paymentsList = view.findViewById(R.id.payments_list);
            CardView cardView = view.findViewById(R.id.card);
            TextView totalDeposited = view.findViewById(R.id.total_deposited);
            TextView totalDeducted = view.findViewById(R.id.total_deducted);

            //Set goal title
            goalTitle.setText(container.getGoal().getName());

            //Set goal icon to cardview
            setUpGoalIcon(imageViewGoalIcon, container.getGoal());

            // Variable total amount deposited
            BigDecimal totDeposited = new BigDecimal("0");
            BigDecimal totDeducted = new BigDecimal("0");

            //Inflate each payments
            paymentsList.setVisibility(showPaymentHistory ? View.VISIBLE : View.GONE);

            for (PaymentViewModel paymentViewModel : container.getPayments()) {
                View paymentsView = LayoutInflater.from(this).inflate(R.layout.item_paymentcalendar,
                        paymentsList, false);

                //Initialize Views
                TextView textViewDateNotes = paymentsView.findViewById(R.id.textview_payment_dateandnotes);
                TextView textViewAmount = paymentsView.findViewById(R.id.textview_item_amount);

                //Get formatted Date and Notes
                Calendar cal = Calendar.getInstance();
                cal.setTime(paymentViewModel.getTimestamp());

                StringBuilder dateTime = new StringBuilder();
                // The date format is read from preferences again for each payment row.
                dateTime.append(DateTimeUtil.formatDate(
                        preferencesHelper.getPrefDateFormat(this), cal.getTimeInMillis()));

                //Append notes if not empty
                if (!TextUtils.isEmpty(paymentViewModel.getNotes())) {
                    dateTime.append(" • ");
                    dateTime.append(paymentViewModel.getNotes());
                }

                //Set date and notes to view
                textViewDateNotes.setText(dateTime);

                String amount;
                int color;

                // valueOf throws IllegalArgumentException for a type string that names no
                // PaymentType. Only DEPOSIT counts as deposited and is shown in green; every other
                // type adds to the deducted total and is shown in dark red.
                if (PaymentType.valueOf(paymentViewModel.getType()).equals(PaymentType.DEPOSIT)) {
                    amount = NumberUtil.removeTrailingZeros(paymentViewModel.getAmount(), true, 2);
                    // Totals are summed as BigDecimal built from the amount's string form, so 10.5
                    // plus 2.25 gives exactly 12.75; they are turned into a double only for
                    // display.
                    totDeposited = totDeposited.add(new BigDecimal(paymentViewModel.getAmount().toString()));

                    color = ContextCompat.getColor(this, R.color.colorGreen);
                } else {
                    amount = NumberUtil.removeTrailingZeros(paymentViewModel.getAmount(), true, 2);
                    totDeducted = totDeducted.add(new BigDecimal(paymentViewModel.getAmount().toString()));

                    color = ContextCompat.getColor(this, R.color.colorDarkRed);
                }

                textViewAmount.setText(amount);
                textViewAmount.setTextColor(color);

                //Add view to linear layout
                paymentsList.addView(paymentsView);
            }

            totalDeposited.setText(NumberUtil.removeTrailingZeros(totDeposited.doubleValue(), true, 2));

            totalDeducted.setText(NumberUtil.removeTrailingZeros(totDeducted.doubleValue(), true, 2));

            // Click listener to each cardview
            cardView.setOnClickListener(v -> {
                // Start details activity
                Navigator.navigateToDetailsActivity(this,
                        new DetailsActivity.Params(TAG, container.getGoal()));
            });

            //Add view to savings layout
            binding.contentCalendarLayout.savingsLayout.addView(view);
        }
    }

    /**
     * Tint follows priority: HIGH is red, MEDIUM orange and LOW yellow, and an order matching none
     * leaves the tint value at 0. The drawable is looked up by the goal's icon name plus "_32" and
     * mutated so that tinting does not alter other users of the same resource. Any exception is
     * logged and the icon is left unset.
     */
    private void setUpGoalIcon(ImageView imageViewGoalIcon, GoalViewModel goalViewModel) {
        try {
            //Get Icon color to color drawable
            int colorToTint = 0;
            int priority = goalViewModel.getPriorityOrder();
            if (priority == PriorityType.HIGH.order) {
                colorToTint = ContextCompat.getColor(this, R.color.colorRed);
            }
            if (priority == PriorityType.MEDIUM.order) {
                colorToTint = ContextCompat.getColor(this, R.color.colorOrange);
            }
            if (priority == PriorityType.LOW.order) {
                colorToTint = ContextCompat.getColor(this, R.color.colorYellow);
            }

            Drawable drawable = DrawableUtil.getDrawableByName(goalViewModel.getIcon() + "_32", this)
                    .mutate();
            DrawableCompat.setTint(drawable, colorToTint);
            imageViewGoalIcon.setImageDrawable(drawable);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Intent that starts this screen; it carries no extras.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, CalendarActivity.class);
    }

    /**
     * Delivered on the main thread; it re-sets the current page date and reloads that month so
     * changes made elsewhere appear.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeReloadEvent(ReloadEvent reloadEvent) {
        //Set calendar view date
        setCalendarViewDate(binding.contentCalendarLayout.calendarView.getCurrentPageDate());

        // Load events for current page date
        getPaymentsByMonth(binding.contentCalendarLayout.calendarView.getCurrentPageDate());
    }

    /**
     * Reloads the whole month containing the last queried date, which also hides this button
     * again.
     */
    private void onClickedShowAllHistory() {
        getPaymentsByMonth(mQueryCalendar);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        // Today moves the calendar to the current date and reloads its month.
        if (id == R.id.menu_today) {
            // Load events for current date
            Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(System.currentTimeMillis());

            //Set calendar view date
            setCalendarViewDate(instance);
            getPaymentsByMonth(instance);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_calendar, menu);
        return true;
    }

    /**
     * Called for both forward and back page turns. The reload runs 500 ms later on the main looper
     * and reads the page date at that moment, so it queries whichever page is then shown.
     */
    @Override
    public void onChange() {
        //Refresh calendar
        handler.postDelayed(() -> getPaymentsByMonth(binding.contentCalendarLayout.calendarView.getCurrentPageDate()), 500);
    }

    @Override
    public void onDayClick(EventDay eventDay) {
        // Only days found in mEventDays by EventDay equality load that day's payments; any other
        // day shows a dialog.
        if (mEventDays.contains(eventDay)) {
            getPaymentsByDate(eventDay.getCalendar());
        } else {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.str_no_payments_made_on_this_day)
                    .setPositiveButton(R.string.str_ok, (dialogInterface, i) -> dialogInterface.dismiss()).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing pending queries stops their callbacks from touching views after destroy.
        mCompositeDisposable.clear();
        handler.removeCallbacksAndMessages(null);
        adView.destroy();
        EventBus.getDefault().unregister(this);
    }
}
