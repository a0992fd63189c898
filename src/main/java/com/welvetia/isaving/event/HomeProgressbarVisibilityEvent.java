/*
 * Message object carrying a single int visibility value, set in the constructor and returned
 * unchanged.
 */
package com.welvetia.isaving.event;

public class HomeProgressbarVisibilityEvent {

    private int visibility;

    public HomeProgressbarVisibilityEvent(int visibility) {
        this.visibility = visibility;
    }

    public int getVisibility() {
        return visibility;
    }

}
