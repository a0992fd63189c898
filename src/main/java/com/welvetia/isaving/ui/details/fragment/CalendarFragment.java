/*
 * Shows one goal's payments on a month calendar and marks each day that has payments with a
 * deposit, deduct or combined icon. The month's payments load off the main thread through
 * PaymentRepository in three cases: when the view is created, when the user pages to another
 * month, and when a ReloadEvent arrives. The results fill mEventDays, which the day-click handler
 * also reads. Tapping a marked day loads that day's payments and hands them with the date to the
 * host's OnFragmentInteractionListener. Tapping an unmarked day hands over nulls instead.
 */
package com.welvetia.isaving.ui.details.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.applandeo.materialcalendarview.EventDay;
import com.applandeo.materialcalendarview.exceptions.OutOfDateRangeException;
import com.applandeo.materialcalendarview.listeners.OnCalendarPageChangeListener;
import com.welvetia.isaving.R;
import com.welvetia.isaving.data.enums.PaymentType;
import com.welvetia.isaving.data.model.viewmodel.GoalViewModel;
import com.welvetia.isaving.data.model.viewmodel.PaymentViewModel;
import com.welvetia.isaving.data.repository.PaymentRepository;
import com.welvetia.isaving.databinding.FragmentCalendarBinding;
import com.welvetia.isaving.event.ReloadEvent;
import com.welvetia.isaving.ui.base.AbstractBaseFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class CalendarFragment extends AbstractBaseFragment implements OnCalendarPageChangeListener {
    /**
     * Bundle key under which newInstance stores the goal.
     */
    private static final String PARAM_GOAL_VIEW_MODEL = "com.welvetia.isaving.ui.details.fragment.CalendarFragment.PARAM_GOAL_VIEW_MODEL";

    private FragmentCalendarBinding binding;
    private OnFragmentInteractionListener mListener;

    private GoalViewModel goalViewModel;

    @Inject
    PaymentRepository paymentRepository;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Event markers for the displayed month, rebuilt on every month load and checked by the
     * day-click handler.
     */
    private final List<EventDay> mEventDays = new ArrayList<>();

    public CalendarFragment() {
        //  Required empty public constructor explicitly defined
    }

    /**
     * Use this factory rather than the constructor. It puts the goal in the arguments, onCreate
     * reads it back, and every load uses its id.
     */
    public static CalendarFragment newInstance(GoalViewModel goalViewModel) {
        CalendarFragment fragment = new CalendarFragment();
        Bundle args = new Bundle();
        args.putParcelable(PARAM_GOAL_VIEW_MODEL, goalViewModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration lasts from onCreate until the matching unregister in onDestroy.
        EventBus.getDefault().register(this);

        if (getArguments() != null) {
            goalViewModel = getArguments().getParcelable(PARAM_GOAL_VIEW_MODEL);
         }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
         binding = FragmentCalendarBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Paging in either direction calls this fragment's onChange, which reloads the page now
        // shown.
        binding.calendarView.setOnPreviousPageChangeListener(this);
        binding.calendarView.setOnForwardPageChangeListener(this);

        // Set date of today to calendar view and then get the payment of the current month
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        // The calendar is moved to today before the first load, so the shown page and the loaded
        // month agree; setDate errors are only logged.
        setCalendarViewDate(calendar);
        getPaymentsByGoalAndMonth(goalViewModel.getId(), calendar);

        //set click listener
        binding.calendarView.setOnDayClickListener(eventDay -> {
            // When the clicked date has no event marked, notify without payments
            if (!mEventDays.contains(eventDay)) {
                mListener.showPaymentsOnSelectedDay(null, null);
                return;
            }
            // Get payment of selected date
            final Calendar clickedDayCalendar = eventDay.getCalendar();
            getPaymentsByGoalAndDay(goalViewModel.getId(), clickedDayCalendar);
        });

    }

    private void getPaymentsByGoalAndMonth(String goalId, Calendar currentCal) {
        // The query runs on a new thread and its results arrive on the main thread, where views
        // may be updated. Errors are only logged. The subscription is kept in compositeDisposable
        // so onDestroyView can cancel it.
        Disposable disposable = paymentRepository.getPaymentsByGoalAndMonth(goalId, currentCal)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::addEventsInCalendarView, Timber::e);

        compositeDisposable.add(disposable);
    }

    private void getPaymentsByGoalAndDay(String goalId, Calendar currentCal) {
        // currentCal is passed through so the listener gets the clicked date together with its
        // payments.
        Disposable disposable = paymentRepository.getPaymentsByGoalAndDay(goalId, currentCal)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(payments -> {
                    // Show the payments of the selected date
                    mListener.showPaymentsOnSelectedDay(payments, currentCal);
                }, Timber::e);

        compositeDisposable.add(disposable);
    }

    private void addEventsInCalendarView(List<PaymentViewModel> paymentList) {
        try {
            // Clearing first makes each load replace the markers instead of adding to those of
            // another month.
            mEventDays.clear(); // clean event before add all events to calendar

            // Payments are split by type once. Each payment's day of month is then looked up in
            // both lists to learn whether its day has a deposit, a deduct or both.
            List<PaymentViewModel> deductList = getDeductList(paymentList);
            List<PaymentViewModel> depositList = getDepositList(paymentList);

            // One EventDay is added per payment, not per day. For example, a day with one deposit
            // and one deduct gets two entries, both using two_icon.
            for (PaymentViewModel paymentViewModel : paymentList) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(paymentViewModel.getTimestamp());

                boolean isDeductPayment = false;
                boolean isDepositPayment = false;

                for (PaymentViewModel deductViewModel : deductList) {
                    // Matching compares only the day of month.
                    if (deductViewModel.getDateOfMonth() == paymentViewModel.getDateOfMonth()) {
                        isDeductPayment = true;
                        break;
                    }
                }

                for (PaymentViewModel depositViewModel : depositList) {
                    if (depositViewModel.getDateOfMonth() == paymentViewModel.getDateOfMonth()) {
                        isDepositPayment = true;
                        break;
                    }
                }

                Drawable drawable = null;
                if (isDeductPayment && isDepositPayment) {
                    drawable = ContextCompat.getDrawable(requireContext(), R.drawable.two_icon);
                } else {
                    if (isDeductPayment) {
                        drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_remove_circle_outline_red_24dp);
                    }

                    if (isDepositPayment) {
                        drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_add_circle_outline_green_24dp);
                    }
                }

                mEventDays.add(new EventDay(calendar, drawable));
            }

            // The whole list goes to the calendar view at once. Any exception above, such as an
            // unknown type string in PaymentType.valueOf, skips this call and leaves the previous
            // markers on screen.
            binding.calendarView.setEvents(mEventDays);

        } catch (Exception e) {
            Timber.e(e);
        }
    }

    private List<PaymentViewModel> getDeductList(List<PaymentViewModel> payments) {
        List<PaymentViewModel> deductList = new ArrayList<>();

        for (PaymentViewModel payment : payments) {
            // valueOf throws IllegalArgumentException for a string that names no constant, and the
            // catch in addEventsInCalendarView logs it.
            if (PaymentType.valueOf(payment.getType()).equals(PaymentType.DEDUCT)) {
                deductList.add(payment);
            }
        }

        return deductList;
    }

    private List<PaymentViewModel> getDepositList(List<PaymentViewModel> payments) {
        List<PaymentViewModel> depositList = new ArrayList<>();

        for (PaymentViewModel payment : payments) {
            if (PaymentType.valueOf(payment.getType()).equals(PaymentType.DEPOSIT)) {
                depositList.add(payment);
            }
        }

        return depositList;
    }

    /**
     * An OutOfDateRangeException from the calendar view is logged, leaving the view on its
     * previous page.
     */
    private void setCalendarViewDate(Calendar calendar) {
        try {
            binding.calendarView.setDate(calendar);
        } catch (OutOfDateRangeException e) {
            Timber.e(e);
        }
    }

    /**
     * Reloads the month currently displayed, not necessarily today's, and runs on the main thread
     * because it reads the calendar view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeReloadEvent(ReloadEvent reloadEvent) {
        if (binding == null) return;
        // Get payments of the selected month
        getPaymentsByGoalAndMonth(goalViewModel.getId(), binding.calendarView.getCurrentPageDate());
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener fails at attach time instead of at the first
        // day tap.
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
        // Cleared on detach, so the host is not referenced after the fragment leaves it.
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
         // The binding is dropped so the old view hierarchy is not held after the view is
         // destroyed.
         binding = null;

        // Clearing stops pending loads from delivering results into a view that no longer exists.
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
     * Called by the calendar on forward and back paging; getCurrentPageDate gives the month now
     * shown.
     */
    @Override
    public void onChange() {
        // Get payments of the selected month
        getPaymentsByGoalAndMonth(goalViewModel.getId(), binding.calendarView.getCurrentPageDate());
    }

    /**
     * Implemented by the host activity. Both payments and the date are null when a day without a
     * marker is tapped.
     */
    public interface OnFragmentInteractionListener {
        void showPaymentsOnSelectedDay(List<PaymentViewModel> payments, Calendar clickedDateCal);
    }
}
