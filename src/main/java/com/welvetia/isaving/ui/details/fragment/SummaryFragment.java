/*
 * Shows the summary of one savings goal: the balance (deposits minus deductions), the totals, the
 * remaining amount, the deadline with the amount needed per day, week and month, the reminder's
 * repeat type, and a progress arc. The goal arrives as a Parcelable argument in onCreate, and
 * onViewCreated then runs initSummary before initDecoView. Each figure comes from its own RxJava
 * Single that runs on a new thread and is delivered on the main thread. Every subscription goes
 * into compositeDisposable, which is cleared in onDestroyView. The fragment listens on EventBus
 * from onCreate until onDestroy: a ReloadEvent refetches the goal and rebuilds the summary, and a
 * ReminderEvent refreshes only the repeat text.
 */
package com.welvetia.isaving.ui.details.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;
import com.welvetia.isaving.R;
import com.welvetia.isaving.data.enums.ReminderType;
import com.welvetia.isaving.data.model.viewmodel.GoalViewModel;
import com.welvetia.isaving.data.prefs.PreferencesHelper;
import com.welvetia.isaving.data.repository.GoalRepository;
import com.welvetia.isaving.data.repository.PaymentRepository;
import com.welvetia.isaving.data.repository.ReminderRepository;
import com.welvetia.isaving.databinding.FragmentSummaryBinding;
import com.welvetia.isaving.event.ReloadEvent;
import com.welvetia.isaving.event.ReminderEvent;
import com.welvetia.isaving.ui.base.AbstractBaseFragment;
import com.welvetia.isaving.utils.ColorUtil;
import com.welvetia.isaving.utils.DateTimeUtil;
import com.welvetia.isaving.utils.NumberUtil;
import com.welvetia.isaving.utils.Utils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.Calendar;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link SummaryFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SummaryFragment extends AbstractBaseFragment {

    private static final String TAG = "SummaryFragment";
    /**
     * Argument key under which newInstance stores the goal and onCreate reads it back.
     */
    private static final String PARAM_GOAL_VIEW_MODEL = "com.welvetia.isaving.ui.details.fragment.SummaryFragment.PARAM_GOAL_VIEW_MODEL";

    /**
     * The goal on screen; it comes from the arguments and is replaced when a ReloadEvent refetches
     * the goal.
     */
    private GoalViewModel goalViewModel;

    /**
     * Index that addSeries returned for the front arc; setDecoViewPercent uses it to pick which
     * series to animate.
     */
    private int seriesFrontIndex;

    /**
     * Null outside the view's lifetime; the EventBus handlers check it because they stay
     * registered after the view is destroyed.
     */
    private FragmentSummaryBinding binding;

    @Inject
    PreferencesHelper preferencesHelper;

    @Inject
    GoalRepository goalRepository;

    @Inject
    PaymentRepository paymentRepository;

    @Inject
    ReminderRepository reminderRepository;

    /**
     * Set in onAttach and reset to null in onDetach.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * Holds every pending query; clear() disposes them but leaves the container usable, so a
     * recreated view can add new ones.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public SummaryFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param viewModel Initial GoalViewModel.
     * @return A new instance of fragment SummaryFragment.
     */
    public static SummaryFragment newInstance(GoalViewModel viewModel) {
        // The goal goes into the arguments Bundle rather than a field, so the framework restores
        // it when it recreates the fragment.
        SummaryFragment fragment = new SummaryFragment();
        Bundle args = new Bundle();
        args.putParcelable(PARAM_GOAL_VIEW_MODEL, viewModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here, before any view exists, so both handlers must check binding before they
        // touch views.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            // newInstance always supplies this argument; initSummary dereferences goalViewModel
            // without a null check.
            goalViewModel = getArguments().getParcelable(PARAM_GOAL_VIEW_MODEL);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentSummaryBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Results are posted to the main thread, so they arrive after initDecoView has returned
        // and set seriesFrontIndex.
        initSummary();
        initDecoView();

    }

    /**
     * Starts one query per figure; each one writes its own view when its result arrives, in no
     * fixed order.
     */
    private void initSummary() {
        setUntilDate(goalViewModel);
        setTotalSavings();
        setTotalDeposited();
        setTotalDeducted();
        setTotalRemaining();
        setRepeatReminder();
        updateProgressWheel();

        // A goal with no positive target (e.g. 0) hides the remaining row and dims the graph to
        // 30% opacity.
        if (goalViewModel.getTarget().compareTo(0.0) > 0) {
            binding.remainingLayout.setVisibility(View.VISIBLE);
            binding.graphLayout.graph.setAlpha(1);
        } else {
            binding.graphLayout.graph.setAlpha(0.3f);
            binding.remainingLayout.setVisibility(View.GONE);
        }

        // setUntilDate has already set untilDateLayout's visibility, so the overview shows only
        // when the goal has a deadline.
        binding.overviewLayout.setVisibility(binding.untilDateLayout.getVisibility());
    }

    /**
     * Without a deadline the row is hidden and setOverview is skipped, because it needs getUntil
     * to be non-null.
     */
    private void setUntilDate(GoalViewModel goalViewModel) {

        if (goalViewModel.getUntil() == null) {
            binding.untilDateLayout.setVisibility(View.GONE);
            return;
        }

        binding.untilDateLayout.setVisibility(View.VISIBLE);
        final Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(goalViewModel.getUntil());
        // Formatted with the date pattern stored in the user's preferences.
        binding.untilDate.setText(DateTimeUtil.formatDate(preferencesHelper.getPrefDateFormat(getContext()), mCalendar.getTimeInMillis()));

        setOverview(goalViewModel);
    }

    /**
     * Counts the days, weeks and months from now to the deadline, then splits the remaining amount
     * over each count.
     */
    @SuppressLint("SetTextI18n")
    private void setOverview(final GoalViewModel goalViewModel) {
        final Calendar startCal = Calendar.getInstance();
        startCal.setTimeInMillis(System.currentTimeMillis());
        final Calendar endCal = Calendar.getInstance();
        endCal.setTime(goalViewModel.getUntil());

        // The counts are computed on the calling thread before subscribing, and the callback below
        // uses them.
        long days = DateTimeUtil.getNoOfDay(startCal, endCal);
        long weeks = DateTimeUtil.getNoOfWeek(startCal, endCal);
        long months = DateTimeUtil.getNoOfMonth(startCal, endCal);

        final Disposable disposable = getTotalSaving()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(balance -> {

                    // Converting through toString keeps the decimal as printed, e.g. 0.1 stays
                    // exactly 0.1 instead of its binary double expansion.
                    final BigDecimal target = new BigDecimal(goalViewModel.getTarget().toString());
                    BigDecimal remaining = target.subtract(new BigDecimal(balance.toString()));

                    // A balance of zero or less counts the whole target as remaining, e.g. target
                    // 1000 with balance -50 gives 1000, not 1050.
                    if (balance.compareTo(BigDecimal.ZERO) <= 0) {
                        remaining = new BigDecimal(goalViewModel.getTarget().toString());
                    }

                    // Overshooting the target clamps to zero, e.g. target 1000 with balance 1200
                    // gives -200, which becomes 0.
                    if (remaining.compareTo(BigDecimal.ZERO) < 0) {
                        remaining = new BigDecimal("0");
                    }

                    //day
                    setDaysRemaining(days, goalViewModel.getTarget(), remaining.doubleValue());

                    //weeks
                    setWeeksRemaining(weeks, remaining.doubleValue());

                    //months
                    setMonthsRemaining(months, remaining.doubleValue());

                }, Timber::e);
        compositeDisposable.add(disposable);
    }

    /**
     * A positive day count shows the daily amount, or only the day count when the target is 0;
     * zero shows the deadline message; a negative count shows its absolute value as days overdue,
     * e.g. -5 shows 5 followed by str_days_overdue.
     */
    private void setDaysRemaining(long thatDay, double target, double amount) {
        try {
            // The long is widened to double, so zero days gives Infinity, or NaN when amount is
            // also 0; both are reset to 0 below. E.g. 300 over 30 days gives 10.
            double saveDaily = amount / thatDay;

            if (Double.isInfinite(saveDaily) || Double.isNaN(saveDaily)) {
                saveDaily = 0.0;
            }

            SpannableStringBuilder stringBuilder;

            if (thatDay > 0) {
                if (target == 0) {

                    stringBuilder = Utils.createSpannableString(
                                    new StringBuilder()
                                            .append(thatDay)
                                            .append(" ")
                                            .append(getString(R.string.str_days)),
                                    new String[]{getString(R.string.str_days)},
                                    12);
                } else {
                    // Builds "<amount>/<str_daily> (<days> <str_days>)", e.g. 10 per day over 30
                    // days.
                    stringBuilder = Utils.createSpannableString(
                            new StringBuilder()
                                    .append(NumberUtil.removeTrailingZeros(saveDaily, true, 2))
                                    .append("/")
                                    .append(getString(R.string.str_daily))
                                    .append(" (")
                                    .append(thatDay)
                                    .append(" ")
                                    .append(getString(R.string.str_days))
                                    .append(")"),
                            new String[]{getString(R.string.str_daily), getString(R.string.str_days)},
                            12
                    );
                }

            } else if (thatDay == 0) {
                // When the deadline day is today, no amount is shown.
                stringBuilder = Utils.createSpannableString(
                        new StringBuilder()
                                .append(getString(R.string.str_now_is_the_deadline)),
                        new String[]{},
                        12);

            } else {
                //overdue days
                stringBuilder = Utils.createSpannableString(
                        new StringBuilder()
                                .append(Math.abs(thatDay))
                                .append(" ")
                                .append(getString(R.string.str_days_overdue)),
                        new String[]{getString(R.string.str_days_overdue)},
                        12);
            }

            binding.daysDiff.setText(stringBuilder);

        } catch (Exception e) {
            // Any exception, such as getString throwing when the fragment is no longer attached,
            // is only logged, and the previous text stays.
            Timber.e(e);
        }
    }

    /**
     * Unlike the daily line, the weekly row is hidden when the week count is zero or negative, and
     * its target check reads goalViewModel directly.
     */
    private void setWeeksRemaining(long weeks, double amount) {
        try {
            // E.g. 300 remaining over 4 weeks gives 75; dividing by 0 weeks gives Infinity, which
            // is reset to 0.
            double saveWeekly = amount / weeks;
            if (Double.isInfinite(saveWeekly) || Double.isNaN(saveWeekly)) {
                saveWeekly = 0.0;
            }

            if (weeks > 0) {
                binding.linearlayoutWeekly.setVisibility(View.VISIBLE);

                // getTarget returns a boxed value that is unboxed for this comparison; a target of
                // 0 shows only the week count.
                if (goalViewModel.getTarget() != 0) {
                    binding.weekDiff.setText(Utils.createSpannableString(
                            new StringBuilder()
                                    .append(NumberUtil.removeTrailingZeros(saveWeekly, true, 2))
                                    .append("/")
                                    .append(getString(R.string.str_weekly))
                                    .append(" (")
                                    .append(weeks)
                                    .append(" ")
                                    .append(getString(R.string.str_weeks))
                                    .append(")"),
                            new String[]{getString(R.string.str_weekly), getString(R.string.str_weeks)},
                            12
                    ));
                } else {
                    binding.weekDiff.setText(Utils.createSpannableString(
                            new StringBuilder()
                                    .append(weeks)
                                    .append(" ")
                                    .append(getString(R.string.str_weeks)),
                            new String[]{getString(R.string.str_weeks)},
                            12
                    ));
                }
            } else {
                binding.linearlayoutWeekly.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Works like setWeeksRemaining, but over months, e.g. 300 over 3 months gives 100, and it
     * hides the monthly row when the count is not positive.
     */
    private void setMonthsRemaining(long months, double amount) {
        try {
            double saveMonthly = amount / months;
            if (Double.isInfinite(saveMonthly) || Double.isNaN(saveMonthly)) {
                saveMonthly = 0.0;
            }

            if (months > 0) {
                binding.linearlayoutMonthly.setVisibility(View.VISIBLE);

                if (goalViewModel.getTarget() != 0) {

                    binding.monthDiff.setText(Utils.createSpannableString(
                            new StringBuilder()
                                    .append(NumberUtil.removeTrailingZeros(saveMonthly, true, 2))
                                    .append("/")
                                    .append(getString(R.string.str_monthly))
                                    .append(" (")
                                    .append(months)
                                    .append(" ")
                                    .append(getString(R.string.str_months))
                                    .append(")"),
                            new String[]{getString(R.string.str_monthly), getString(R.string.str_months)},
                            12
                    ));
                } else {
                    binding.monthDiff.setText(Utils.createSpannableString(
                            new StringBuilder()
                                    .append(months)
                                    .append(" ")
                                    .append(getString(R.string.str_months)),
                            new String[]{getString(R.string.str_months)},
                            12
                    ));
                }

            } else {
                binding.linearlayoutMonthly.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * The text shows the raw percentage, while the arc is clamped to 0–100, e.g. 130 shows "130%"
     * with a full arc and -10 shows "-10%" with an empty arc.
     */
    private void updateProgressWheel() {

        Disposable disposable = getSavingPercentage()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(percent -> {
                    setPercentTextView(percent);

                    if (percent < 0) {
                        percent = 0;
                    } else if (percent > 100) {
                        percent = 100;
                    }

                    setDecoViewPercent(percent);

                }, Timber::e);
        compositeDisposable.add(disposable);

    }

    /**
     * Animates the front series to the given percentage, starting 600 ms later and lasting 500 ms,
     * after the show event that initDecoView queued with a 100 ms delay.
     */
    private void setDecoViewPercent(float percent) {

        binding.graphLayout.decoview.addEvent(new DecoEvent.Builder(percent)
                .setIndex(seriesFrontIndex)
                .setDelay(600)
                .setDuration(500)
                .build());
    }

    /**
     * Without a positive target the percentage has no meaning, so "--" is shown instead.
     */
    private void setPercentTextView(int percent) {

        StringBuilder percentString = new StringBuilder();

        if (goalViewModel.getTarget().compareTo(0.0) > 0) {
            percentString
                    .append(NumberUtil.removeTrailingZeros(percent, true, 2))
                    .append("%");
        } else {
            percentString.append("--");
        }

        binding.graphLayout.textviewPercent.setText(percentString);
    }

    /**
     * deleteAll removes earlier series, so a second call starts from an empty chart.
     */
    private void initDecoView() {
        binding.graphLayout.decoview.deleteAll();

        int backgroundColor;
        int decoColor;

        // The background track is a full 0–100 series, drawn wider than the front arc, which
        // starts at 0.
        backgroundColor = ContextCompat.getColor(requireContext(), R.color.colorWhite30);

        decoColor = ColorUtil.getColorBaseOnTheme(requireContext(), R.attr.decoViewProgressColor);

        // Converts 16 dp to pixels for this screen, e.g. 32 px at a density of 2.0.
        final float backLineWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        SeriesItem seriesItem = new SeriesItem.Builder(backgroundColor)
                .setRange(0, 100, 100)
                .setLineWidth(backLineWidth)
                .setInitialVisibility(false)
                .setCapRounded(true)
                .build();

        final float frontLineWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        SeriesItem frontSeriesItem = new SeriesItem.Builder(decoColor)
                .setRange(0, 100, 0)
                .setLineWidth(frontLineWidth)
                .setInitialVisibility(false)
                .setCapRounded(true)
                .build();

        binding.graphLayout.decoview.addSeries(seriesItem);

        // Queues the show event before the front series is added.
        binding.graphLayout.decoview.addEvent(new DecoEvent.Builder(DecoEvent.EventType.EVENT_SHOW, true)
                .setDelay(100)
                .setDuration(500)
                .build());

        binding.graphLayout.decoview.configureAngles(337, 180);

        // The index returned here is what setDecoViewPercent later animates.
        seriesFrontIndex = binding.graphLayout.decoview.addSeries(frontSeriesItem);

    }

    /**
     * Shows "balance/target" when the target is positive, e.g. "250/1000", and only the balance
     * otherwise; the currency symbol goes in its own view.
     */
    @SuppressLint("SetTextI18n")
    private void setTotalSavings() {
        Disposable disposable = getTotalSaving()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(balance -> {
                    String s = goalViewModel.getTarget().compareTo(0.0) > 0 ?
                            NumberUtil.removeTrailingZeros(balance.doubleValue(), true, 2) + "/" + NumberUtil.removeTrailingZeros(goalViewModel.getTarget(), true, 2)
                            : NumberUtil.removeTrailingZeros(balance.doubleValue(), true, 2);
                    String currencySymbol = preferencesHelper.getPrefCurrencySymbol(getContext());
                    binding.totalSavings.setText(s);
                    binding.currencyCode.setText(currencySymbol);
                }, Timber::e);
        compositeDisposable.add(disposable);
    }

    /**
     * Waits for both totals, takes deposits minus deductions and turns that into a percentage of
     * the target; the int cast drops the fraction, and a target that is not positive gives 0.
     */
    private Single<Integer> getSavingPercentage() {
        return Single.zip(
                paymentRepository.getTotalDepositByGoalId(goalViewModel.getId()),
                paymentRepository.getTotalDeductByGoalId(goalViewModel.getId()),
                (deposit, deduction) -> {
                    final BigDecimal depositAmount = new BigDecimal(String.valueOf(deposit));
                    final BigDecimal deductAmount = new BigDecimal(String.valueOf(deduction));
                    final BigDecimal result = depositAmount.subtract(deductAmount);
                    if (goalViewModel.getTarget().compareTo(0.0) > 0)
                        return (int) NumberUtil.computePercentage(result.doubleValue(), goalViewModel.getTarget());
                    else return 0;
                }
        );
    }

    /**
     * The balance shared by the overview, the savings total and the remaining amount; each caller
     * subscribes to its own zip of the two totals.
     */
    private Single<BigDecimal> getTotalSaving() {
        return Single.zip(
                paymentRepository.getTotalDepositByGoalId(goalViewModel.getId()),
                paymentRepository.getTotalDeductByGoalId(goalViewModel.getId()),
                (deposit, deduction) -> {
                    final BigDecimal depositAmount = new BigDecimal(deposit.toString());
                    final BigDecimal deductAmount = new BigDecimal(deduction.toString());
                    return depositAmount.subtract(deductAmount);
                }
        );
    }

    /**
     * Only clamps a negative result to 0, so unlike setOverview a negative balance adds to the
     * target, e.g. target 1000 with balance -50 shows 1050.
     */
    private void setTotalRemaining() {
        Disposable disposable = getTotalSaving()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(balance -> {
                    final BigDecimal target = new BigDecimal(goalViewModel.getTarget().toString());
                    BigDecimal remaining = target.subtract(new BigDecimal(balance.toString()));

                    if (remaining.compareTo(BigDecimal.ZERO) < 0) {
                        remaining = new BigDecimal("0");
                    }

                    binding.remaining.setText(NumberUtil.removeTrailingZeros(remaining.doubleValue(), true, 2));
                }, Timber::e);
        compositeDisposable.add(disposable);
    }

    /**
     * Shows the DISABLE label when the goal has no reminder; otherwise the stored string must
     * match a ReminderType constant name for valueOf.
     */
    private void setRepeatReminder() {
        Disposable disposable = reminderRepository
                .getByGoalID(goalViewModel.getId())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reminder -> {
                    String repeat = ReminderType.DISABLE.type;
                    if (reminder.isPresent()) {
                        repeat = ReminderType.valueOf(reminder.get().getReminderType()).type;
                    }

                    binding.textviewSummaryRepeatreminder.setText(repeat);
                }, Timber::e);
        compositeDisposable.add(disposable);
    }

    /**
     * Shows the goal's raw deposit total, before deductions.
     */
    private void setTotalDeposited() {

        Disposable disposable = paymentRepository.getTotalDepositByGoalId(goalViewModel.getId())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(balance -> {
                    binding.totalDeposited.setText(NumberUtil.removeTrailingZeros(balance.doubleValue(), true, 2));
                }, Timber::e);

        compositeDisposable.add(disposable);
    }

    /**
     * Shows the goal's raw deduction total.
     */
    private void setTotalDeducted() {
        Disposable disposable = paymentRepository.getTotalDeductByGoalId(goalViewModel.getId())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(balance -> binding.totalDeducted.setText(NumberUtil.removeTrailingZeros(balance.doubleValue(), true, 2)), Timber::e);

        compositeDisposable.add(disposable);
    }

    /**
     * Ignored when no view exists; otherwise it reloads the goal and reruns initSummary but not
     * initDecoView, so seriesFrontIndex stays valid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeReloadEvent(ReloadEvent event) {
        if (binding == null) return;
        Disposable disposable = goalRepository.getGoalById(goalViewModel.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(goal -> {
                    goalViewModel = goal;
                    initSummary();
                }, Timber::e);
        compositeDisposable.add(disposable);
    }

    /**
     * A reminder change affects only the repeat text, so only that query runs again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeReminderEvent(ReminderEvent event) {
        if (binding == null) return;
        setRepeatReminder();
    }

    /**
     * The host context must implement OnFragmentInteractionListener, or attaching throws.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Nulling the binding makes the event handlers return early, and clearing disposes pending
     * queries so their callbacks never touch views that no longer exist.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        if (!compositeDisposable.isDisposed())
            compositeDisposable.clear();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Declares no methods; hosts implement it only to pass the check in onAttach.
     */
    public interface OnFragmentInteractionListener {
    }
}
