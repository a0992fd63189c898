package com.welvetia.isaving.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.welvetia.isaving.R;
import com.welvetia.isaving.databinding.ActivitySearchBinding;
import com.welvetia.isaving.event.FilterTitleNoteEvent;
import com.welvetia.isaving.ui.base.AbstractBaseActivity;
import com.welvetia.isaving.ui.search.fragment.NoteFragment;
import com.welvetia.isaving.ui.search.fragment.TitleFragment;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * Searches goals by title and payments by note: a search field in the toolbar and one tab for each.
 * Every change of the search text is posted as a FilterTitleNoteEvent, which both tabs filter on.
 */
public class SearchActivity extends AbstractBaseActivity {

    private ActivitySearchBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setToolbar();
        setUpSearchView();
        setUpViewPager();
    }

    private void setToolbar() {
        setSupportActionBar(binding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setHomeAsUpIndicator(R.drawable.ic_interface_arrows_button_left_18);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
    }

    private void setUpSearchView() {
        SearchView searchView = new SearchView(binding.toolbar.getContext());
        searchView.setIconifiedByDefault(false);
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                EventBus.getDefault().post(new FilterTitleNoteEvent(newText));
                return true;
            }
        });
        binding.toolbar.addView(searchView,
                new Toolbar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void setUpViewPager() {
        binding.viewpager.setAdapter(new SearchPagerAdapter(getSupportFragmentManager()));
        binding.tablayout.setupWithViewPager(binding.viewpager);
    }

    public static Intent getIntent(Context context) {
        return new Intent(context, SearchActivity.class);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private class SearchPagerAdapter extends FragmentPagerAdapter {
        private final int[] tabTitles = {R.string.str_title, R.string.str_notes};

        SearchPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return position == 0 ? TitleFragment.newInstance() : NoteFragment.newInstance();
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(tabTitles[position]);
        }
    }
}
