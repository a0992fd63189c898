/*
 * Lists savings goals by name in a Realm-backed RecyclerView and narrows them with a text filter.
 * The filter from getFilter skips performFiltering. Its publishResults calls filterResults, which
 * queries goals by name in ascending order and swaps in the async result. Each bound row turns its
 * Goal into a GoalViewModel. The holder uses it for the click listener, the archive icon, and a
 * line showing the target and the end date.
 */
package com.welvetia.isaving.ui.search.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetia.isaving.R;
import com.welvetia.isaving.data.model.Goal;
import com.welvetia.isaving.data.model.viewmodel.GoalViewModel;
import com.welvetia.isaving.data.prefs.PreferencesHelper;
import com.welvetia.isaving.databinding.ItemTitleBinding;
import com.welvetia.isaving.utils.DateTimeUtil;
import com.welvetia.isaving.utils.NumberUtil;

import io.realm.Case;
import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmRecyclerViewAdapter;
import io.realm.Sort;

import java.util.Objects;

import timber.log.Timber;

public class TitleAdapter extends RealmRecyclerViewAdapter<Goal, RecyclerView.ViewHolder>
        implements Filterable {

    private final Context context;
    private final Realm realm;
    private final Listener listener;
    private final PreferencesHelper preferencesHelper;

    public interface Listener {
        void onClickItem(GoalViewModel viewModel);
    }

    public TitleAdapter(Context context,
                        PreferencesHelper preferencesHelper,
                        Realm realm,
                        @Nullable OrderedRealmCollection<Goal> data,
                        Listener listener) {
        // Auto-update is on, so the list redraws when the held collection changes, including after
        // filterResults swaps it.
        super(data, true);
        this.context = context;
        this.preferencesHelper = preferencesHelper;
        this.realm = realm;
        this.listener = listener;
    }

    @NonNull
    @Override
    public TitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTitleBinding binding =
                ItemTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TitleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Null data from the constructor fails here as a NullPointerException.
        Goal data = Objects.requireNonNull(getData()).get(position);
        TitleViewHolder titleHolder = (TitleViewHolder) holder;

        // The goal name must be non-empty, because its first character is shown as the initial.
        titleHolder.binding.textviewTitleinitial.setText(String.valueOf(data.getName().charAt(0)));
        titleHolder.binding.textviewTitle.setText(data.getName());

        // This is set before the init calls that read it, and the click listener uses the latest
        // value.
        titleHolder.viewModel = Goal.toViewModel(data);

        titleHolder.initArchiveImageIndicator();
        titleHolder.initTargetAndEndDate();
    }

    /**
     * A null or blank constraint lists every goal with a non-empty name. Otherwise the name must
     * contain the trimmed text, ignoring case. For example, " car" matches "New Car". Either way,
     * the results are sorted by name A to Z.
     */
    private void filterResults(String filterString) {
        String filter = null;
        if (filterString != null) {
            filter = filterString.toLowerCase().trim();
        }

        RealmQuery<Goal> query = realm.where(Goal.class);
        if (filter == null || filter.equals("")) {
            query.isNotEmpty("name")
                    .sort("name", Sort.ASCENDING);
        } else {
            query.contains("name", filter, Case.INSENSITIVE)
                    .isNotEmpty("name")
                    .sort("name", Sort.ASCENDING);
        }

        // The async results load later, and auto-update refreshes the list when they do.
        updateData(query.findAllAsync());
    }

    // The actual filtering is done by an async Realm query when results are published.
    private static class TitleFilter extends Filter {
        private final TitleAdapter adapter;

        private TitleFilter(TitleAdapter adapter) {
            super();
            this.adapter = adapter;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // The query cannot run on the worker thread that calls this, because the Realm
            // instance is bound to its own thread. It runs instead in publishResults, which Filter
            // posts to the thread that created it.
            return new FilterResults();
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            adapter.filterResults(constraint == null ? null : constraint.toString());
        }
    }

    @Override
    public Filter getFilter() {
        // Each call returns a new filter that holds only this adapter.
        return new TitleFilter(this);
    }

    class TitleViewHolder extends RecyclerView.ViewHolder {
        ItemTitleBinding binding;
        GoalViewModel viewModel;

        TitleViewHolder(ItemTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The view model is read at click time, so a recycled holder reports its current row.
            itemView.setOnClickListener(view -> listener.onClickItem(viewModel));
        }

        private void initArchiveImageIndicator() {
            try {
                // Failures such as a null drawable are logged, and the view keeps its previous
                // state.
                binding.imageviewArchive.setVisibility(viewModel.isArchive() ? View.VISIBLE : View.GONE);
                if (viewModel.isArchive()) {
                    // mutate keeps changes to this drawable from reaching other users of the
                    // resource.
                    Drawable drawable = Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.ic_interface_content_archive_24)).mutate();
                    binding.imageviewArchive.setImageDrawable(drawable);
                }
            } catch (Exception ex) {
                Timber.e(ex);
            }
        }

        /**
         * A non-zero target adds the str_target label and the amount. A non-null end date adds the
         * str_end_date label and the date in the user's preferred format. The bullet is added only
         * when both parts appear. For example, a target of 0 with an end date gives the end-date
         * part alone, with no leading bullet.
         */
        private void initTargetAndEndDate() {
            StringBuilder builder = new StringBuilder();
            if (viewModel.getTarget().doubleValue() != 0) {
                builder.append(context.getString(R.string.str_target))
                        .append(": ")
                        .append(NumberUtil.removeTrailingZeros(viewModel.getTarget().doubleValue(), true, 2));
            }

            if (viewModel.getUntil() != null) {
                if (builder.length() > 0) {
                    builder.append(" " + (char) 0x2022 + " ");
                }
                builder.append(context.getString(R.string.str_end_date))
                        .append(": ")
                        .append(DateTimeUtil.formatDate(
                                preferencesHelper.getPrefDateFormat(context),
                                viewModel.getUntil().getTime()));
            }

            // With no target and no end date the builder stays empty, so the line is hidden rather
            // than left blank. A recycled holder needs VISIBLE set again here.
            if (viewModel.getTarget().doubleValue() == 0 && viewModel.getUntil() == null) {
                binding.textviewTargetEnddate.setVisibility(View.GONE);
            } else {
                binding.textviewTargetEnddate.setVisibility(View.VISIBLE);
            }

            binding.textviewTargetEnddate.setText(builder);
        }
    }

}
