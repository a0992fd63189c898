/*
 * Lists goals with a non-empty name in ascending name order, narrows the list by text from filter
 * events and opens a goal's details on tap. The lifecycle matches the note list: the EventBus
 * registration spans onCreate to onDestroy, a Realm instance lives from onCreateView to
 * onDestroyView, and a null binding means no view is present. PreferencesHelper is set by the
 * Dagger members injector and passed to the adapter.
 */
package com.welvetia.isaving.ui.search.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvetia.isaving.data.model.Goal;
import com.welvetia.isaving.data.prefs.PreferencesHelper;
import com.welvetia.isaving.databinding.FragmentTitleBinding;
import com.welvetia.isaving.event.FilterTitleNoteEvent;
import com.welvetia.isaving.navigation.Navigator;
import com.welvetia.isaving.ui.base.AbstractBaseFragment;
import com.welvetia.isaving.ui.details.DetailsActivity;
import com.welvetia.isaving.ui.search.adapter.TitleAdapter;

import io.realm.Realm;
import io.realm.Sort;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TitleFragment extends AbstractBaseFragment {

    private Realm realm;

    /**
     * Set by TitleFragment_MembersInjector, which writes the field directly, so it is
     * package-visible rather than private; it stays null until injection runs.
     */
    @Inject
    PreferencesHelper preferencesHelper;

    private FragmentTitleBinding binding;
    private TitleAdapter titleAdapter;

    public static TitleFragment newInstance() {
        TitleFragment fragment = new TitleFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTitleBinding.inflate(inflater, container, false);
        // Opened per view and closed in onDestroyView; the adapter's results come from this
        // instance.
        realm = Realm.getDefaultInstance();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The asynchronous query skips goals with an empty name and sorts A to Z by name. The
        // click handler passes the goal itself, not a payment, to the details screen.
        titleAdapter = new TitleAdapter(requireContext(), preferencesHelper, realm, realm.where(Goal.class).isNotEmpty("name").findAllAsync().sort("name", Sort.ASCENDING), model -> {
            Navigator.navigateToDetailsActivity(requireContext(), new DetailsActivity.Params("MainActivity", model));
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(titleAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeFilterTitleNoteEvent(FilterTitleNoteEvent event) {
        // Drops filter text that arrives while no view exists, because the adapter's Realm is
        // closed by then.
        if (binding == null) return;
        titleAdapter.getFilter().filter(event.getTextToFilter());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulled before the Realm is closed so later events take the early return.
        binding = null;
        realm.close();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
