/*
 * Message object grouping the three values of one sort request: a SortObject, a SortType and a
 * boolean flag. All three are set together in the constructor and are only read afterwards through
 * getters, without validation or null checks.
 */
package com.welvetia.isaving.event;

import com.welvetia.isaving.data.enums.SortObject;
import com.welvetia.isaving.data.enums.SortType;

public class SortDataEvent {

    private SortObject sortObject;
    private SortType sortType;
    private boolean saveSortOrder;

    public SortDataEvent(SortObject sortObject, SortType sortType, boolean saveSortOrder) {
        this.sortObject = sortObject;
        this.sortType = sortType;
        this.saveSortOrder = saveSortOrder;
    }

    public SortObject getSortObject() {
        return sortObject;
    }

    public SortType getSortType() {
        return sortType;
    }

    public boolean isSaveSortOrder() {
        return saveSortOrder;
    }
}
