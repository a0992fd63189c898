// Stand-in for Realm (android-adapters): an adapter over live Realm results (see README).
package io.realm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter over an OrderedRealmCollection. With autoUpdate, while attached to a RecyclerView it
 * calls notifyDataSetChanged on the main looper after each commit of the data's store.
 */
public abstract class RealmRecyclerViewAdapter<T, S extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<S> {
    private final boolean autoUpdate;
    private final Runnable listener = this::notifyDataSetChanged;
    private OrderedRealmCollection<T> adapterData;
    private int attachedViews;

    public RealmRecyclerViewAdapter(@Nullable OrderedRealmCollection<T> data, boolean autoUpdate) {
        this.adapterData = data;
        this.autoUpdate = autoUpdate;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (attachedViews++ == 0) {
            listen(adapterData, true);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (--attachedViews == 0) {
            listen(adapterData, false);
        }
    }

    @Override
    public int getItemCount() {
        return adapterData == null ? 0 : adapterData.size();
    }

    @Nullable
    public T getItem(int index) {
        return adapterData == null ? null : adapterData.get(index);
    }

    @Nullable
    public OrderedRealmCollection<T> getData() {
        return adapterData;
    }

    public void updateData(@Nullable OrderedRealmCollection<T> data) {
        if (attachedViews > 0) {
            listen(adapterData, false);
            listen(data, true);
        }
        adapterData = data;
        notifyDataSetChanged();
    }

    private void listen(OrderedRealmCollection<T> data, boolean add) {
        if (autoUpdate && data instanceof RealmResults) {
            if (add) {
                ((RealmResults<T>) data).addChangeListener(listener);
            } else {
                ((RealmResults<T>) data).removeChangeListener(listener);
            }
        }
    }
}
