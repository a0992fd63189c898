/*
 * Marker message object with no fields; receivers react to its type alone.
 */
package com.welvetia.isaving.event;

public class ShowAdEvent {

    public ShowAdEvent() {
    }

}
