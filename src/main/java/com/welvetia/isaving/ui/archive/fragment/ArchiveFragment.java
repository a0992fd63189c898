/*
 * Loads archived goal containers from GoalRepository on a background thread and shows them in a
 * RecyclerView through ArchiveAdapter. The list is filtered by a priority type that starts as ALL.
 * The host activity changes the filter with setPriorityType followed by
 * filterRecyclerViewByPriority, and triggers reloads with notifyOnItemChanged; both query with the
 * current filter. Subscriptions are collected in one CompositeDisposable that is cleared when the
 * view is destroyed. Goal taps from the adapter are forwarded to the host through
 * OnFragmentInteractionListener, which onAttach requires.
 */
package com.welvetia.isaving.ui.archive.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvetia.isaving.data.enums.PriorityType;
import com.welvetia.isaving.data.model.viewmodel.GoalViewModel;
import com.welvetia.isaving.data.prefs.PreferencesHelper;
import com.welvetia.isaving.data.repository.GoalRepository;
import com.welvetia.isaving.databinding.FragmentArchiveBinding;
import com.welvetia.isaving.ui.archive.adapter.ArchiveAdapter;
import com.welvetia.isaving.ui.base.AbstractBaseFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class ArchiveFragment extends AbstractBaseFragment {
	/**
	 * These fields are filled by field injection before use, and they are package-visible so the
	 * members injector can assign them.
	 */
	@Inject
	GoalRepository goalRepository;
	@Inject
	PreferencesHelper preferencesHelper;

	private FragmentArchiveBinding binding;
	private ArchiveAdapter mAdapter;
	private OnFragmentInteractionListener mListener;
	private final CompositeDisposable compositeDisposable = new CompositeDisposable();
	/**
	 * Each query reads this value, and only setPriorityType changes it.
	 */
	private PriorityType priorityType = PriorityType.ALL;

	public ArchiveFragment() {
		// Required empty public constructor
	}

	public static ArchiveFragment newInstance() {
		ArchiveFragment fragment = new ArchiveFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = FragmentArchiveBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		setupRecyclerView();
	}

	public String getPrefCurrencySymbol() {
		return preferencesHelper.getPrefCurrencySymbol(requireContext());
	}

	private void setupRecyclerView() {
		// Each call builds a fresh adapter and layout manager. Results arrive on the main thread
		// so the binding can be touched there, and errors are logged through Timber.
		Disposable disposable = goalRepository.getGoalContainers(priorityType, true).subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(goalContainers -> {
					mAdapter = new ArchiveAdapter(this, goalContainers);
					binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity().getApplicationContext()));
					binding.recyclerView.setAdapter(mAdapter);
					binding.recyclerView.setHasFixedSize(true);
				}, Timber::e);
		compositeDisposable.add(disposable);
	}

	public void notifyOnItemChanged() {
		Disposable disposable = goalRepository.getGoalContainers(priorityType, true).subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(containers -> mAdapter.notifyOnItemsChanged(containers), Timber::e);
		compositeDisposable.add(disposable);
	}

	public void onClickedGoal(GoalViewModel goalViewModel) {
		mListener.onClickedGoal(goalViewModel);
	}

	public void setPriorityType(PriorityType priorityType) {
		this.priorityType = priorityType;
	}

	public void filterRecyclerViewByPriority() {
		// The new filter takes effect through the full reload below.
		binding.recyclerView.invalidate();
		setupRecyclerView();
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		// The host must implement the listener, so attachment fails at once instead of at the
		// first tap.
		if (context instanceof OnFragmentInteractionListener) {
			mListener = (OnFragmentInteractionListener) context;
		} else {
			throw new RuntimeException(context + " must implement OnFragmentInteractionListener");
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
		// clear cancels pending loads so their callbacks do not reach the binding nulled below,
		// and it leaves the container usable if a new view is created.
		if (!compositeDisposable.isDisposed())
			compositeDisposable.clear();
		binding = null;
	}

	public interface OnFragmentInteractionListener {
		void onClickedGoal(GoalViewModel goalViewModel);
	}
}
