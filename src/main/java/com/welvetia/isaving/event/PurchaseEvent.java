/*
 * Message object with no payload; only its type carries meaning for the code that receives it.
 */
package com.welvetia.isaving.event;

public class PurchaseEvent {
    public PurchaseEvent() {

    }
}
