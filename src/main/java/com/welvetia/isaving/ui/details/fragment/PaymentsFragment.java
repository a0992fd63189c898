/*
 * Shows one goal's payments for a single week, month or year: a line chart of deposit and deduct
 * totals, a net saved amount, and a list of payments. Each granularity keeps its own Calendar
 * cursor. Tab selection, the previous/next buttons and a ReloadEvent all go through initData.
 * initData refreshes the date label, loads stats on an IO thread and applies them to the chart and
 * total on the main thread, then requeries the list. The list reads from a Realm opened in
 * onCreateView and closed in onDestroyView. A filter switch limits the list to the shown period.
 */
package com.welvetia.isaving.ui.details.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.tabs.TabLayout;
import com.welvetia.isaving.R;
import com.welvetia.isaving.data.enums.PaymentType;
import com.welvetia.isaving.data.enums.ToggleType;
import com.welvetia.isaving.data.model.Payment;
import com.welvetia.isaving.data.model.viewmodel.AbstractStatViewModel;
import com.welvetia.isaving.data.model.viewmodel.GoalViewModel;
import com.welvetia.isaving.data.model.viewmodel.PaymentViewModel;
import com.welvetia.isaving.data.prefs.PreferencesHelper;
import com.welvetia.isaving.data.repository.PaymentRepository;
import com.welvetia.isaving.databinding.FragmentPaymentsBinding;
import com.welvetia.isaving.event.ReloadEvent;
import com.welvetia.isaving.navigation.Navigator;
import com.welvetia.isaving.ui.base.AbstractBaseFragment;
import com.welvetia.isaving.ui.config.MyMarkerView;
import com.welvetia.isaving.ui.config.decorator.DividerItemDecoration;
import com.welvetia.isaving.ui.details.DetailCalendarActivity;
import com.welvetia.isaving.ui.details.adapter.PaymentsAdapter;
import com.welvetia.isaving.ui.details.chart.MyLineChart;
import com.welvetia.isaving.utils.DateTimeUtil;
import com.welvetia.isaving.utils.NumberUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Objects;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;

import timber.log.Timber;

public class PaymentsFragment extends AbstractBaseFragment {

	private static final String TAG = "PaymentsFragment";
	/**
	 * Key under which newInstance stores the GoalViewModel and onCreate reads it back.
	 */
	private static final String PARAM_GOAL_VIEW_MODEL =
			"com.welvetia.isaving.ui.details.fragment.PaymentsFragment.PARAM_GOAL_VIEW_MODEL";

	private FragmentPaymentsBinding binding;

	@Inject
	PreferencesHelper preferencesHelper;
	@Inject
	PaymentRepository paymentRepository;

	/**
	 * Backs the RealmResults handed to the adapter, so it must stay open while the view shows
	 * them; onDestroyView closes it.
	 */
	private Realm realm;
    /**
     * Holds the repository stat subscriptions. It is cleared in onDestroyView so that late results
     * do not reach a null binding.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Set in onAttach and nulled in onDetach; the adapter's edit and remove callbacks use it, so
     * they rely on the fragment being attached.
     */
    private OnFragmentInteractionListener mListener;
    private GoalViewModel goalViewModel;
    private PaymentsAdapter paymentsAdapter;
    /**
     * Active granularity. initData overwrites it, and the list query, x-axis labels and
     * previous/next buttons all read it.
     */
    private ToggleType toggleType = ToggleType.WEEK;
    /**
     * Each granularity has its own cursor starting at the current time. Switching tabs therefore
     * returns to the period last shown for that tab.
     */
    private final Calendar weekCalendar = Calendar.getInstance();
    private final Calendar monthCalendar = Calendar.getInstance();
    private final Calendar yearCalendar = Calendar.getInstance();

	public PaymentsFragment() {
		// Required empty public constructor
	}

	/**
	 * Use this factory method to create a new instance of
	 * this fragment using the provided parameters.
	 *
	 * @param goalViewModel GoalViewModel.
	 * @return A new instance of fragment PaymentsFragment.
	 */
	public static PaymentsFragment newInstance(GoalViewModel goalViewModel) {
		PaymentsFragment fragment = new PaymentsFragment();
		Bundle args = new Bundle();
		args.putParcelable(PARAM_GOAL_VIEW_MODEL, goalViewModel);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered here and unregistered in onDestroy, so events can arrive while no view
		// exists.
		EventBus.getDefault().register(this);
		if (getArguments() != null) {
			goalViewModel = getArguments().getParcelable(PARAM_GOAL_VIEW_MODEL);
        }
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		binding = FragmentPaymentsBinding.inflate(inflater, container, false);
		// A Realm is opened per view so it pairs with the close in onDestroyView.
		realm = Realm.getDefaultInstance();
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view,
							  @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Order matters here. The switch is set up before the list because the first query reads
		// its checked state. The adapter is created before initData, so initData's updateAdapter
		// is not a no-op.
		setUpFilterPaymentHistorySwitchMaterial();
		initLineChart();
		setupRecyclerView();
		binding.paymentItemsRv.setNestedScrollingEnabled(false);
		initChartListeners();
		setTabListener();
		initData(toggleType);
		binding.materialbuttonPaymentViewcalendar.setOnClickListener(v -> onClickSeeCalendarButton());
		binding.imageviewPaymentPrevious.setOnClickListener(v -> onClickPreviousIcon());
		binding.imageviewPaymentNext.setOnClickListener(v -> onClickNextIcon());
	}

	private void initData(ToggleType toggleType) {
		// Stored first because the list query and chart labels called further down read the field,
		// not the parameter.
		this.toggleType = toggleType;
		setPaymentDateTextView(toggleType);
		Pair<Date, Date> startEndDateByType = getStartAndEndDate(toggleType);
		Date startDate = startEndDateByType.first;
		Date endDate = startEndDateByType.second;
		// Week and month ask for stats over a date range; year asks by the year number from
		// yearCalendar. Stats arrive asynchronously, so the chart and total update after the list,
		// which updates synchronously below.
		switch (toggleType) {
			case WEEK:
			case MONTH:
				getPaymentStatBetweenDates(startDate, endDate, toggleType);
				break;
			case YEAR:
				getPaymentStatByYear(yearCalendar.get(Calendar.YEAR), toggleType);
				break;
		}
		updateAdapter();
	}

	private void setSavedTextView(double totalSaved) {
		// Label is the formatted net amount, a space, then the currency symbol from preferences.
		binding.textviewPaymentSaved.setText(
				new StringBuilder()
						.append(NumberUtil.removeTrailingZeros(totalSaved, true, 2))
						.append(" ")
						.append(getPrefCurrencySymbol())
		);
	}

	/**
	 * Each case delegates to DateTimeUtil with that granularity's cursor; a type matching no case
	 * yields null.
	 */
	private Pair<Date, Date> getStartAndEndDate(ToggleType toggleType) {
		Pair<Date, Date> startDateAndEndDate = null;
		switch (toggleType) {
			case WEEK:
				startDateAndEndDate = DateTimeUtil.getWeekStartDateAndEndDate(weekCalendar);
				break;
			case MONTH:
				startDateAndEndDate = DateTimeUtil.getMonthStartDateAndEndDate(monthCalendar);
				break;
			case YEAR:
				startDateAndEndDate = DateTimeUtil.getYearStartDateAndEndDate(yearCalendar);
				break;
		}
		return startDateAndEndDate;
	}

	/**
	 * Month and year labels come straight from their cursors. The week label is built here with
	 * Joda rather than taken from getStartAndEndDate.
	 */
	private void setPaymentDateTextView(ToggleType toggleType) {
		Calendar realCal = Calendar.getInstance();
		realCal.setTimeInMillis(System.currentTimeMillis());

		StringBuilder dateToShow = new StringBuilder();
		switch (toggleType) {
			case WEEK:
				// Monday of the week containing weekCalendar.
				LocalDate startWeekLocalDate = new LocalDate(weekCalendar).withDayOfWeek(DateTimeConstants.MONDAY);
				// Moving to next week's Monday and stepping back a day gives the Sunday that ends
				// the same week.
				LocalDate endWeekLocalDate = new LocalDate(weekCalendar)
						.plusWeeks(1).withDayOfWeek(DateTimeConstants.MONDAY)
						.minusDays(1);
				Calendar startWeekCalendar = Calendar.getInstance();
				startWeekCalendar.setTime(startWeekLocalDate.toDate());
				Calendar endWeekCalendar = Calendar.getInstance();
				endWeekCalendar.setTime(endWeekLocalDate.toDate());

				dateToShow.append(DateTimeUtil.formatDate("MMM", startWeekCalendar.getTimeInMillis()));
				dateToShow.append(" ");
				dateToShow.append(startWeekCalendar.get(Calendar.DAY_OF_MONTH));
				// The year is appended only when it differs from the current year. A week spanning
				// New Year, shown in the later year, gets a year only on its start date.
				if (startWeekCalendar.get(Calendar.YEAR) != realCal.get(Calendar.YEAR)) {
					dateToShow.append(", ");
					dateToShow.append(startWeekCalendar.get(Calendar.YEAR));
				}
				dateToShow.append(" - ");
				dateToShow.append(DateTimeUtil.formatDate("MMM", endWeekCalendar.getTimeInMillis()));
				dateToShow.append(" ");
				dateToShow.append(endWeekCalendar.get(Calendar.DAY_OF_MONTH));
				if (endWeekCalendar.get(Calendar.YEAR) != realCal.get(Calendar.YEAR)) {
					dateToShow.append(", ");
					dateToShow.append(endWeekCalendar.get(Calendar.YEAR));
				}
				break;
			case MONTH:
				dateToShow.append(DateTimeUtil.formatDate("MMM yyyy", monthCalendar.getTimeInMillis()));
				break;
			case YEAR:
				dateToShow.append(DateTimeUtil.formatDate("yyyy", yearCalendar.getTimeInMillis()));
		}
		binding.textviewPaymentDate.setText(dateToShow);
	}

	private void initLineChart() {
		MyLineChart.initLineChart(binding.linechart, getContext());
	}

	/**
	 * Each selection installs a new marker view and turns marker drawing on.
	 */
	private void initChartListeners() {
		binding.linechart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
				@Override
				public void onValueSelected(Entry e, Highlight h) {
					binding.linechart.setDrawMarkers(true);
					MyMarkerView mv = new MyMarkerView(getContext(), R.layout.markerview_chart);
					mv.setChartView(binding.linechart);
					binding.linechart.setMarker(mv);
				}

				@Override
				public void onNothingSelected() {
					// nothing to do
				}
			});
	}

	/**
	 * Tabs are identified by comparing their visible text with string resources, so tab labels and
	 * these strings must stay equal.
	 */
	private void setTabListener() {
		binding.tabWeekMonthYearLayout.weekMonthYearTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				ToggleType toggleType = null;
				if (Objects.equals(tab.getText(), getString(R.string.str_week))) {
					toggleType = ToggleType.WEEK;
				} else if (Objects.equals(tab.getText(), getString(R.string.str_month))) {
					toggleType = ToggleType.MONTH;
				} else if (Objects.equals(tab.getText(), getString(R.string.str_year))) {
					toggleType = ToggleType.YEAR;
				}
				initData(toggleType);
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
				// nothing to do
			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {
				// nothing to do
			}
		});
	}

	public String getPrefDateFormat() {
		return preferencesHelper.getPrefDateFormat(requireContext());
	}

	private String getPrefCurrencySymbol() {
		return preferencesHelper.getPrefCurrencySymbol(requireContext());
	}

	private void setUpFilterPaymentHistorySwitchMaterial() {
		// The switch state is persisted in preferences. Toggling it only requeries the list; the
		// chart and total do not change.
		boolean isFilterPaymentHistoryChecked = preferencesHelper.getPrefFilterPaymentHistory();
		binding.switchmaterialPaymentFilterpaymenthistory.setChecked(isFilterPaymentHistoryChecked);
		binding.switchmaterialPaymentFilterpaymenthistory.setOnCheckedChangeListener((buttonView, isChecked) -> {
			preferencesHelper.setPrefFilterPaymentHistory(isChecked);
			updateAdapter();
		});
	}

	/**
	 * With the filter on, year mode matches the Payment "year" field and other modes a timestamp
	 * range for the current cursor. With it off, every payment of the goal is returned. The goal
	 * restriction and newest-first order always apply.
	 */
	private RealmResults<Payment> getPaymentRealmResults() {
		RealmQuery<Payment> paymentRealmQuery = realm.where(Payment.class);
		if (binding.switchmaterialPaymentFilterpaymenthistory.isChecked()) {
			if (toggleType.equals(ToggleType.YEAR)) {
				paymentRealmQuery.equalTo("year", yearCalendar.get(Calendar.YEAR));
			} else {
				Pair<Date, Date> startAndEndDate = getStartAndEndDate(toggleType);
				paymentRealmQuery.between("timestamp", startAndEndDate.first, startAndEndDate.second);
			}
		}
		paymentRealmQuery.equalTo("goal.id", goalViewModel.getId());
		RealmResults<Payment> results = paymentRealmQuery.findAll();
		results = results.sort("timestamp", Sort.DESCENDING);
		return results;
	}

	private void updateAdapter() {
		// Null until setupRecyclerView has run.
		if (paymentsAdapter != null) {
			paymentsAdapter.updateData(getPaymentRealmResults());
		}
	}

	private void setupRecyclerView() {
		// Remove and edit actions in the list are passed on to the host through mListener.
		paymentsAdapter = new PaymentsAdapter(this,
				getPaymentRealmResults(),
				new PaymentsAdapter.Listener() {
					@Override
					public void onRemovePayment(PaymentViewModel paymentViewModel) {
						mListener.showDeletePaymentDialog(paymentViewModel);
					}

					@Override
					public void onEditPayment(PaymentViewModel paymentViewModel) {
						mListener.showEditPaymentDialog(paymentViewModel);
					}
				});
		binding.paymentItemsRv.setAdapter(paymentsAdapter);
		binding.paymentItemsRv.setLayoutManager(new LinearLayoutManager(requireActivity().getApplicationContext()));
		binding.paymentItemsRv.setHasFixedSize(true);
		binding.paymentItemsRv.addItemDecoration(
				new DividerItemDecoration(requireContext(), null, false, false));
	}

	/**
	 * Draws the deposit and deduct series, labels the x-axis for the active type and its date
	 * range, then sets y-axis limits from the same stats.
	 */
	private void setChartData(List<? extends AbstractStatViewModel> statViewModels) {
		MyLineChart.setLineChartData(statViewModels,
				new PaymentType[]{PaymentType.DEPOSIT,PaymentType.DEDUCT},
				binding.linechart,
				requireContext());
		MyLineChart.setCustomXAxisLabel(binding.linechart,
				toggleType, getStartAndEndDate(toggleType));
		initYAxisMinMaxValue(statViewModels);
	}

	/**
	 * Pads the axis 10 above the largest and 10 below the smallest non-zero total. Deposits 50 and
	 * 20 with a deduct of 5 give an axis from -5 to 60; with no non-zero totals it spans -10 to
	 * 10.
	 */
	private void initYAxisMinMaxValue(List<? extends AbstractStatViewModel> statViewModels) {
		YAxis leftYAxis = binding.linechart.getAxisLeft();
		float axisMaximum = getYAxisMinMaxValue(statViewModels, true) + 10.0F;
		float axisMinimum = getYAxisMinMaxValue(statViewModels, false) - 10.0F;
		MyLineChart.setAxisMaximum(leftYAxis, axisMaximum);
		MyLineChart.setAxisMinimum(leftYAxis, axisMinimum);
	}

	private float getYAxisMinMaxValue(List<? extends AbstractStatViewModel> statViewModels, boolean isMax) {
		List<Float> floatList = new ArrayList<>();
		for (AbstractStatViewModel statViewModel : statViewModels) {
			float totalExpense = statViewModel.getTotalDeduct().floatValue();
			float totalSaving = statViewModel.getTotalDeposit().floatValue();
			// Zero totals are skipped so empty periods do not pull the minimum down to 0.
			if (totalExpense != 0) {
				floatList.add(totalExpense);
			}
			if (totalSaving != 0) {
				floatList.add(totalSaving);
			}
		}
		return CollectionUtils.isEmpty(floatList) ? 0 : (isMax ? Collections.max(floatList) : Collections.min(floatList));
	}

	/**
	 * Net saved is the sum of deposits minus the sum of deducts, kept in BigDecimal until the
	 * final conversion to double. Deposits 100 and 50 with a deduct of 30 give 120.
	 */
	private void computeTotalSaved(List<? extends AbstractStatViewModel> statViewModels) {
		BigDecimal totalSaving = new BigDecimal("0");
		BigDecimal totalExpense = new BigDecimal("0");
		for (AbstractStatViewModel statViewModel : statViewModels) {
			totalSaving = totalSaving.add(statViewModel.getTotalDeposit());
			totalExpense = totalExpense.add(statViewModel.getTotalDeduct());
		}
		setSavedTextView(((new BigDecimal(totalSaving.toString())
				.subtract(new BigDecimal(totalExpense.toString()))).doubleValue()));
	}

	private void getPaymentStatBetweenDates(Date startDate, Date endDate, ToggleType toggleType) {
		// The query runs on the IO scheduler and results are applied on the main thread, where
		// views may be touched. Errors are only logged, so the chart and total keep their previous
		// values.
		Disposable disposable = paymentRepository.getPaymentStatBetweenDates(goalViewModel.getId(), startDate, endDate, toggleType)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						paymentStatViewModels -> {
							setChartData(paymentStatViewModels);
							computeTotalSaved(paymentStatViewModels);
						},
						Timber::e);
		compositeDisposable.add(disposable);
	}

	private void getPaymentStatByYear(int year, ToggleType toggleType) {
		// Same flow as the range query, but keyed by calendar year number.
		Disposable disposable = paymentRepository.getPaymentStatByYear(goalViewModel.getId(), year, toggleType)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						paymentStatViewModels -> {
							setChartData(paymentStatViewModels);
							computeTotalSaved(paymentStatViewModels);
						},
						Timber::e);
		compositeDisposable.add(disposable);
	}

	private void onClickSeeCalendarButton() {
		Navigator.navigateToDetailCalendarActivity(
				requireContext(),
				new DetailCalendarActivity.Params(goalViewModel)
		);
	}

	/**
	 * Only the active granularity's cursor moves. Adding to WEEK_OF_MONTH shifts the date by whole
	 * weeks, here seven days back.
	 */
	private void onClickPreviousIcon() {
		switch (toggleType) {
			case WEEK:
				weekCalendar.add(Calendar.WEEK_OF_MONTH, -1);
				break;
			case MONTH:
				monthCalendar.add(Calendar.MONTH, -1);
				break;
			case YEAR:
				yearCalendar.add(Calendar.YEAR, -1);
				break;
		}
		initData(toggleType);
	}

	/**
	 * Mirror of onClickPreviousIcon, moving the active cursor one unit forward.
	 */
	private void onClickNextIcon() {
		switch (toggleType) {
			case WEEK:
				weekCalendar.add(Calendar.WEEK_OF_MONTH, 1);
				break;
			case MONTH:
				monthCalendar.add(Calendar.MONTH, 1);
				break;
			case YEAR:
				yearCalendar.add(Calendar.YEAR, 1);
				break;
		}
		initData(toggleType);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onSubscribeReloadEvent(ReloadEvent reloadEvent) {
		// Binding is null between onDestroyView and onDestroy while still registered, so reloads
		// are ignored then.
		if (binding == null) return;
		initData(toggleType);
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		// The host must implement the interface; attaching to any other context fails immediately.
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
	 * Releases what onCreateView and onViewCreated set up. clear is used rather than dispose, so
	 * the container stays usable for a recreated view.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		binding = null;
		realm.close();
		if (!compositeDisposable.isDisposed()) {
			compositeDisposable.clear();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Implemented by the host activity; the list's edit and delete actions end up here.
	 */
	public interface OnFragmentInteractionListener {
		void showEditPaymentDialog(PaymentViewModel paymentViewModel);

		void showDeletePaymentDialog(PaymentViewModel paymentViewModel);
	}
}
