/*
 * Lists payments that have notes in a Realm-backed RecyclerView and narrows them with a text
 * filter. The filter from getFilter does nothing in performFiltering. Its publishResults passes
 * the constraint to filterResults, which builds a Realm query on the notes field, newest first,
 * and swaps the adapter's data for the async result. Each bound row turns its Payment into a
 * PaymentViewModel. The holder keeps that view model for its click listener and uses it to format
 * the date, the archive icon, and the coloured amount with the note.
 */
package com.welvetia.isaving.ui.search.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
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
import com.welvetia.isaving.data.enums.PaymentType;
import com.welvetia.isaving.data.model.Payment;
import com.welvetia.isaving.data.model.viewmodel.PaymentViewModel;
import com.welvetia.isaving.databinding.ItemNoteBinding;
import com.welvetia.isaving.utils.DateTimeUtil;
import com.welvetia.isaving.utils.NumberUtil;

import io.realm.Case;
import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmRecyclerViewAdapter;
import io.realm.Sort;

import java.util.Objects;

import java.util.Calendar;

import org.apache.commons.lang3.time.DateUtils;

import timber.log.Timber;

public class NoteAdapter extends RealmRecyclerViewAdapter<Payment, RecyclerView.ViewHolder>
        implements Filterable {

    private final Context context;
    private final Realm realm;
    private final NoteAdapter.Listener listener;

    public interface Listener {
        void onClickItem(PaymentViewModel viewModel);
    }

    public NoteAdapter(Context context,
                       Realm realm,
                       @Nullable OrderedRealmCollection<Payment> data,
                       Listener listener) {
        // Passing true turns on auto-update, so the adapter redraws itself when the Realm
        // collection it holds changes, including results swapped in by filterResults.
        super(data, true);
        this.context = context;
        this.realm = realm;
        this.listener = listener;
    }

    @NonNull
    @Override
    public NoteAdapter.NoteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemNoteBinding binding =
                ItemNoteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new NoteAdapter.NoteViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The constructor accepts null data, and requireNonNull turns that into an immediate
        // NullPointerException at this point.
        Payment data = Objects.requireNonNull(getData()).get(position);
        NoteViewHolder noteHolder = (NoteAdapter.NoteViewHolder) holder;

        // This needs a non-empty goal name, because its first character becomes the row's initial.
        noteHolder.binding.textviewTitleinitial.setText(String.valueOf(data.getGoal().getName().charAt(0)));
        noteHolder.binding.textviewTitle.setText(data.getGoal().getName());

        // The view model must be set before the three init calls, which all read it. The click
        // listener also reads whichever view model was bound last.
        noteHolder.viewModel = Payment.toViewModel(data);

        noteHolder.initDateTimeView();
        noteHolder.initArchiveImageIndicator();
        noteHolder.initNoteAndAmount();

    }

    /**
     * A null, empty or whitespace-only constraint lists every payment with non-empty notes.
     * Otherwise the notes must contain the trimmed text, ignoring case. For example, "  Rent "
     * becomes "rent" and matches "Monthly RENT".
     */
    private void filterResults(String filterString) {
        String filter = null;
        if (filterString != null) {
            filter = filterString.toLowerCase().trim();
        }

        RealmQuery<Payment> query = realm.where(Payment.class);
        if (filter == null || filter.equals("")) {
            query.isNotEmpty("notes")
                    .isNotNull("notes")
                    .sort("timestamp", Sort.DESCENDING);
        } else {
            query.contains("notes", filter, Case.INSENSITIVE)
                    .isNotNull("notes")
                    .isNotEmpty("notes")
                    .sort("timestamp", Sort.DESCENDING);
        }

        // findAllAsync returns results that load later. The auto-update set in the constructor
        // redraws the list once they arrive.
        updateData(query.findAllAsync());
    }

    // The actual filtering is done by an async Realm query when results are published.
    private static class NoteFilter extends Filter {
        private final NoteAdapter adapter;

        private NoteFilter(NoteAdapter adapter) {
            super();
            this.adapter = adapter;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Filter runs performFiltering on a worker thread, while a Realm instance is bound to
            // its own thread. The query therefore waits until publishResults, which Filter posts
            // back to the thread that created it.
            return new FilterResults();
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            adapter.filterResults(constraint == null ? null : constraint.toString());
        }
    }

    @Override
    public Filter getFilter() {
        // A new filter is made on each call; it holds only the adapter, so nothing carries over
        // between filters.
        return new NoteAdapter.NoteFilter(this);
    }

    class NoteViewHolder extends RecyclerView.ViewHolder {
        ItemNoteBinding binding;
        PaymentViewModel viewModel;

        public NoteViewHolder(ItemNoteBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The lambda reads viewModel when the click happens, so a recycled holder reports the
            // row it currently shows.
            itemView.setOnClickListener(view -> listener.onClickItem(viewModel));
        }

        /**
         * A note from today shows the hour and minute. A note from another year shows
         * month/day/year. Any other note shows the short month name and the day.
         */
        private void initDateTimeView() {
            Calendar now = Calendar.getInstance();
            now.setTimeInMillis(System.currentTimeMillis());
            Calendar noteDate = Calendar.getInstance();
            noteDate.setTime(viewModel.getTimestamp());

            if (DateUtils.isSameDay(now, noteDate)) {
                CharSequence cs = DateTimeUtil.formatHourMin(context, noteDate);
                binding.textviewTime.setText(String.valueOf(cs));
            } else if (now.get(Calendar.YEAR) != noteDate.get(Calendar.YEAR)) {
                binding.textviewTime.setText(DateTimeUtil.formatDate("M/d/yyyy", noteDate.getTimeInMillis()));
            } else {
                binding.textviewTime.setText(DateTimeUtil.formatDate("MMM d", noteDate.getTimeInMillis()));
            }
        }

        private void initArchiveImageIndicator() {
            try {
                // The catch logs any failure, such as a missing goal or a null drawable, and
                // leaves the view unchanged.
                binding.imageviewArchive.setVisibility(viewModel.getGoal().isArchive() ? View.VISIBLE : View.GONE);
                if (viewModel.getGoal().isArchive()) {
                    // mutate gives this drawable its own state, so later changes to it do not
                    // reach other users of the same resource.
                    Drawable drawable = Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.ic_interface_content_archive_24)).mutate();
                    binding.imageviewArchive.setImageDrawable(drawable);
                }
            } catch (Exception ex) {
                Timber.e(ex);
            }
        }

        private void initNoteAndAmount() {
            // The type string must match a PaymentType constant name, or valueOf throws. Deposits
            // are green and every other type is dark red.
            int currentColor = PaymentType.valueOf(viewModel.getType()).equals(PaymentType.DEPOSIT)
                    ? ContextCompat.getColor(context, R.color.colorGreen)
                    : ContextCompat.getColor(context, R.color.colorDarkRed);

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            SpannableString amt = new SpannableString(
                    NumberUtil.removeTrailingZeros(viewModel.getAmount().doubleValue(), true, 2));
            // The colour span covers only the amount characters, so the note text keeps the view's
            // default colour.
            amt.setSpan(
                    new ForegroundColorSpan(currentColor),
                    0, amt.length(), 0);

            // The result reads "amount • note", with a bullet character between spaces.
            spannableStringBuilder.append(amt)
                    .append(" " + (char) 0x2022 + " ")
                    .append(viewModel.getNotes());

            binding.textviewAmountNote.setText(spannableStringBuilder);
        }
    }

}
