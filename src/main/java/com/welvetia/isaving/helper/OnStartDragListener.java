/*
 * Single callback that receives the RecyclerView view holder that a drag should start for.
 */
package com.welvetia.isaving.helper;

import androidx.recyclerview.widget.RecyclerView;

public interface OnStartDragListener {

    void onStartDrag(RecyclerView.ViewHolder viewHolder);

}
