/*
 * Hooks a row can implement to react when a drag or swipe starts and ends.
 */
package com.welvetia.isaving.helper;

public interface ItemTouchHelperViewHolder {

    void onItemSelected();

    void onItemClear();
}
