/*
 * Receives row reorders and dismissals as adapter positions; SimpleItemTouchHelperCallback ignores
 * the result of onItemMove.
 */
package com.welvetia.isaving.helper;

public interface ItemTouchHelperAdapter {

    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
