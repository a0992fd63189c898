/*
 * Empty message object whose class alone signals the request to whoever receives it.
 */
package com.welvetia.isaving.event;

public class ReloadEvent {

    public ReloadEvent() {

    }
}
