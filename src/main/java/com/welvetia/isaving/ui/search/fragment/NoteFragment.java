/*
 * Shows every payment that has a note, newest first, in a list that filter events can narrow by
 * text; tapping a row opens the details screen of the payment's goal. A Realm instance opened in
 * onCreateView backs the adapter's live query and is closed in onDestroyView. The EventBus
 * subscription runs from onCreate to onDestroy, so filter events can arrive while no view exists.
 * The binding field tells whether a view, and so a usable adapter, is present.
 */
package com.welvetia.isaving.ui.search.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvetia.isaving.data.model.Payment;
import com.welvetia.isaving.databinding.FragmentNoteBinding;
import com.welvetia.isaving.event.FilterTitleNoteEvent;
import com.welvetia.isaving.navigation.Navigator;
import com.welvetia.isaving.ui.base.AbstractBaseFragment;
import com.welvetia.isaving.ui.details.DetailsActivity;
import com.welvetia.isaving.ui.search.adapter.NoteAdapter;

import io.realm.Realm;
import io.realm.Sort;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoteFragment extends AbstractBaseFragment {

    private Realm realm;
    private FragmentNoteBinding binding;
    private NoteAdapter noteAdapter;

    public static NoteFragment newInstance() {
        NoteFragment fragment = new NoteFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts for the whole fragment lifetime, not just while a view exists, and is
        // undone in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNoteBinding.inflate(inflater, container, false);
        // Realm is opened once per view and paired with the close in onDestroyView; the adapter
        // reads from this instance, so it must not be used after the view is gone.
        realm = Realm.getDefaultInstance();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The query keeps payments whose notes are neither empty nor null, loads them
        // asynchronously and sorts them by timestamp descending, so the latest note comes first. A
        // tap opens details for the goal that owns the tapped payment.
        noteAdapter = new NoteAdapter(requireContext(), realm, realm.where(Payment.class).isNotEmpty("notes").isNotNull("notes").findAllAsync().sort("timestamp", Sort.DESCENDING), model -> {
            Navigator.navigateToDetailsActivity(requireContext(), new DetailsActivity.Params("MainActivity", model.getGoal()));
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(noteAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeFilterTitleNoteEvent(FilterTitleNoteEvent event) {
        // Events can arrive between onDestroyView and the next onCreateView, when the adapter's
        // Realm is already closed; such events are dropped.
        if (binding == null) return;
        noteAdapter.getFilter().filter(event.getTextToFilter());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared before Realm is closed so the event handler stops reaching the adapter.
        binding = null;
        realm.close();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
