/*
 * Immutable message object holding one string, fixed at construction and read back through its
 * getter.
 */
package com.welvetia.isaving.event;

public class FilterTitleNoteEvent {

    private final String textToFilter;

    public FilterTitleNoteEvent(String textToFilter) {
        this.textToFilter = textToFilter;
    }

    public String getTextToFilter() {
        return textToFilter;
    }

}
