/*
 * Listener that receives success and error messages plus a completion signal from an operation.
 */
package com.welvetia.isaving.data.export;

public interface Callback {
    void success(String message);

    void complete();

    void error(String message);
}
