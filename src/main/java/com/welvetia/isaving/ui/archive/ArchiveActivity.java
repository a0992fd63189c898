/*
 * Hosts the list of archived goals. onCreate inflates the layout, sets up the toolbar and adds an
 * ArchiveFragment, which it keeps in a field. It then registers on EventBus so that a ReloadEvent
 * makes that fragment query again. The toolbar priority button opens a popup whose choice is
 * pushed into the fragment as a filter. Goal taps come back through the fragment's listener
 * interface and open DetailsActivity. Registration in onCreate is paired with unregistering in
 * onDestroy.
 */
package com.welvetia.isaving.ui.archive;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.welvetia.isaving.R;
import com.welvetia.isaving.data.enums.PriorityType;
import com.welvetia.isaving.data.model.viewmodel.GoalViewModel;
import com.welvetia.isaving.databinding.ActivityArchiveBinding;
import com.welvetia.isaving.event.ReloadEvent;
import com.welvetia.isaving.navigation.Navigator;
import com.welvetia.isaving.ui.archive.fragment.ArchiveFragment;
import com.welvetia.isaving.ui.base.AbstractBaseActivity;
import com.welvetia.isaving.ui.details.DetailsActivity;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ArchiveActivity extends AbstractBaseActivity implements ArchiveFragment.OnFragmentInteractionListener {
	private ActivityArchiveBinding binding;
	private ArchiveFragment archiveFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityArchiveBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		setToolbar();

		// The fragment must be created before EventBus registration, because the subscriber
		// dereferences archiveFragment.
		addFragment();

		EventBus.getDefault().register(this);

		binding.toolbarButtonLayout.queryPriority.setOnClickListener(this::onClickQueryPriority);
	}

	private void setToolbar() {
		setSupportActionBar(binding.toolbar);
		// requireNonNull throws NullPointerException if setSupportActionBar left no action bar.
		Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
		Objects.requireNonNull(getSupportActionBar()).setHomeAsUpIndicator(R.drawable.ic_interface_arrows_button_left_18);
	}

	private void addFragment() {
		archiveFragment = new ArchiveFragment();
		addFragment(R.id.fragment_container, archiveFragment, "ArchiveFragment", false);
	}

	public static Intent getIntent(Context context) {
		return new Intent(context, ArchiveActivity.class);
	}

	/**
	 * Events are delivered on the main thread, so the fragment may touch its views, and it reloads
	 * with its current priority filter.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onSubscribeReloadEvent(ReloadEvent event) {
		archiveFragment.notifyOnItemChanged();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			// The toolbar's up arrow closes this screen instead of navigating to a parent.
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	private void onClickQueryPriority(View view) {
		PopupMenu popup = new PopupMenu(this, view);
		MenuInflater inflater = popup.getMenuInflater();
		inflater.inflate(R.menu.menu_query_priority, popup.getMenu());
		popup.setOnMenuItemClickListener(menuItem -> {
			// The menu item's title text is matched to a PriorityType. When fromString returns
			// null the stored filter stays unchanged, but the list is still reloaded with it.
			PriorityType priority = PriorityType.fromString(String.valueOf(menuItem.getTitle()));
			if (priority != null) {
				binding.toolbarButtonLayout.queryPriority.setText(priority.name);
				archiveFragment.setPriorityType(priority);
			}
			archiveFragment.filterRecyclerViewByPriority();
			return true;
		});
		popup.show();
	}

	@Override
	public void onClickedGoal(GoalViewModel goalViewModel) {
		// The string is the source label carried in the params alongside the tapped goal.
		Navigator.navigateToDetailsActivity(this, new DetailsActivity.Params("ArchiveActivity", goalViewModel));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregistering stops the bus from holding this destroyed activity and from delivering
		// events to it.
		EventBus.getDefault().unregister(this);
	}
}
