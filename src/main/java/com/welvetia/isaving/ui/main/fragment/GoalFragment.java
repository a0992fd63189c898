/*
 * Shows the user's goals in a reorderable RecyclerView and keeps that list in step with events
 * from the rest of the app. Goals are loaded from GoalRepository for the current priority type on
 * a background thread, handed to the adapter on the main thread, and a progress event is posted
 * around each load. EventBus events reload the list, change the priority filter and re-sort it.
 * Item clicks, more-icon clicks and the reordered goal list go to the host, which must implement
 * OnFragmentInteractionListener. Drags start through onStartDrag, which forwards to the
 * ItemTouchHelper attached in setupRecyclerView.
 */
package com.welvetia.isaving.ui.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetia.isaving.data.enums.PriorityType;
import com.welvetia.isaving.data.enums.SortObject;
import com.welvetia.isaving.data.enums.SortType;
import com.welvetia.isaving.data.model.viewmodel.GoalContainer;
import com.welvetia.isaving.data.model.viewmodel.GoalViewModel;
import com.welvetia.isaving.data.prefs.PreferencesHelper;
import com.welvetia.isaving.data.repository.GoalRepository;
import com.welvetia.isaving.databinding.FragmentGoalBinding;
import com.welvetia.isaving.event.HomeProgressbarVisibilityEvent;
import com.welvetia.isaving.event.PriorityChangedEvent;
import com.welvetia.isaving.event.ReloadEvent;
import com.welvetia.isaving.event.SortDataEvent;
import com.welvetia.isaving.helper.OnStartDragListener;
import com.welvetia.isaving.helper.SimpleItemTouchHelperCallback;
import com.welvetia.isaving.ui.base.AbstractBaseFragment;
import com.welvetia.isaving.ui.main.MainActivity;
import com.welvetia.isaving.ui.main.adapter.GoalAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class GoalFragment extends AbstractBaseFragment implements OnStartDragListener {

    private static final String TAG = "GoalFragment";

    @Inject
    GoalRepository goalRepository;

    @Inject
    PreferencesHelper preferencesHelper;

    /**
     * Holds the load subscriptions so that onDestroyView can cancel any load still in flight.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private FragmentGoalBinding binding;

    private GoalAdapter mAdapter;
    private ItemTouchHelper mItemTouchHelper;

    /**
     * The priority filter passed to every repository query; only PriorityChangedEvent changes it.
     */
    private PriorityType priorityType = MainActivity.DEFAULT_PRIORITY_TYPE;

    /**
     * Set in onAttach and cleared in onDetach; the adapter callbacks and updateSortIndex call it.
     */
    public OnFragmentInteractionListener mListener;

    public GoalFragment() {
        // Required empty public constructor
    }

    /**
     * No arguments are stored, so the Bundle stays empty.
     */
    public static GoalFragment newInstance() {
        GoalFragment fragment = new GoalFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here pairs with the unregister in onDestroy, so the fragment gets events for
        // its whole lifetime, not only while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentGoalBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter has to exist before the first load, because notifyOnItemChanged passes its
        // result to mAdapter.
        setupRecyclerView();
        notifyOnItemChanged();
    }

    private void setupRecyclerView() {
        // The fragment is passed in as the drag starter. The anonymous Listener forwards clicks to
        // the host and sends reorder notifications to updateSortIndex.
        mAdapter = new GoalAdapter(requireContext(), preferencesHelper, this, new ArrayList<>(), new GoalAdapter.Listener() {
            @Override
            public void onClickItem(GoalViewModel goalViewModel) {
                mListener.onClickedGoal(goalViewModel);
            }

            @Override
            public void onClickMoreIcon(GoalViewModel goalViewModel) {
                mListener.onClickMoreIcon(goalViewModel);
            }

            @Override
            public void onUpdateSortIndex() {
                updateSortIndex();
            }
        });

        binding.goalItemsRv.setLayoutManager(new LinearLayoutManager(requireActivity().getApplicationContext()));
        binding.goalItemsRv.setAdapter(mAdapter);
        binding.goalItemsRv.setHasFixedSize(true);

        // The touch callback wraps the adapter so that drag gestures reach it, and
        // mItemTouchHelper is kept so that onStartDrag can begin a drag on a given row.
        ItemTouchHelper.Callback callback =
                new SimpleItemTouchHelperCallback(mAdapter);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(binding.goalItemsRv);
    }

    private void setPriorityType(PriorityType priorityType) {
        this.priorityType = priorityType;
    }

    private void notifyOnItemChanged() {
        // The progress indicator is shown before the query and hidden on both the success path and
        // the error path.
        EventBus.getDefault().post(new HomeProgressbarVisibilityEvent(View.VISIBLE));
        // The query runs on a new thread and its result comes back on the main thread, where the
        // adapter can be updated.
        Disposable disposable = goalRepository.getGoalContainers(priorityType, false)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(goals -> {
            mAdapter.notifyOnItemsChanged(goals);
            EventBus.getDefault().post(new HomeProgressbarVisibilityEvent(View.GONE));
        }, throwable -> {
            Timber.e(throwable);
            EventBus.getDefault().post(new HomeProgressbarVisibilityEvent(View.GONE));
        });
        // Added to the container so that clearing it in onDestroyView cancels this load if it has
        // not finished.
        compositeDisposable.add(disposable);
    }

    private void sortAdapter(SortObject sortObject, SortType sortType, boolean saveSortOrder) {
        // The adapter runs this after sorting. The new order is saved only when saveSortOrder is
        // true, so a sort without saving changes only what is displayed.
        mAdapter.sort(sortObject, sortType, () -> {
            if (saveSortOrder)
                updateSortIndex();
        });
    }

    /**
     * Copies the goals out of the adapter's containers in display order, numbers them, and passes
     * the list to the host. If the adapter is missing or empty, the host gets an empty list.
     */
    public void updateSortIndex() {
        List<GoalViewModel> goals = new ArrayList<>();
        if (mAdapter != null) {
            List<GoalContainer> goalContainers = mAdapter.getGoals();
            if (!goalContainers.isEmpty()) {
                for (GoalContainer goalContainer : goalContainers) {
                    goals.add(goalContainer.getGoal());
                }

                // The loop runs from the end of the list to the start, and each goal gets size
                // minus its position. With [A, B, C]: C (i=2) gets 1, B gets 2, A gets 3. The top
                // row gets the largest index and the bottom row gets 1.
                for (int i = goals.size() - 1; i >= 0; i--) {
                    final GoalViewModel goalViewModel = goals.get(i);
                    // This changes the GoalViewModel objects returned by getGoal, not copies made
                    // here.
                    goalViewModel.setSortIndex(goals.size() - i);
                }
            }
        }
        mListener.onSwapItems(goals);
    }

    /**
     * ThreadMode.MAIN delivers these events on the main thread, because the handlers touch the
     * adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeReloadEvent(ReloadEvent event) {
        notifyOnItemChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribePriorityChangedEvent(PriorityChangedEvent event) {
        // The new priority is stored before reloading, so the query uses the new filter.
        setPriorityType(event.getPriorityType());
        notifyOnItemChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeSortDataEvent(SortDataEvent event) {
        // The event carries the field to sort by, the direction, and whether the new order should
        // be saved.
        sortAdapter(event.getSortObject(), event.getSortType(), event.isSaveSortOrder());
    }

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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;

        // clear() cancels the pending loads but leaves the container usable, so loads started
        // after the view is recreated can still be added. dispose() would refuse them.
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.clear();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Called by the adapter when a row's drag begins; it hands that row to the
        // ItemTouchHelper.
        mItemTouchHelper.startDrag(viewHolder);
    }

    public interface OnFragmentInteractionListener {
        void onClickedGoal(@Nullable GoalViewModel goalViewModel);
        void onClickMoreIcon(@Nullable GoalViewModel goalViewModel);
        /**
         * Gets the goals with their new sort indexes whenever the order is saved.
         */
        void onSwapItems(@NonNull List<GoalViewModel> goals);
    }

    /**
     * A single-method completion callback, so it can be supplied as a lambda.
     */
    public interface SortListener {
        void finished();
    }
}
