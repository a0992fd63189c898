/*
 * Common unchecked parent for the data exceptions above; the message is optional.
 */
package com.welvetia.isaving.data.exception.base;

public class BaseException extends RuntimeException {
    public BaseException() {
    }

    public BaseException(String message) {
        super(message);
    }
}
