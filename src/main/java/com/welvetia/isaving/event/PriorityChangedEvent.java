/*
 * Message object wrapping one PriorityType value supplied at construction. It has no setter, so
 * receivers read the value as given, including null.
 */
package com.welvetia.isaving.event;

import com.welvetia.isaving.data.enums.PriorityType;

public class PriorityChangedEvent {

    private PriorityType priorityType;

    public PriorityChangedEvent(PriorityType priorityType) {
        this.priorityType = priorityType;
    }

    public PriorityType getPriorityType() {
        return priorityType;
    }

}
