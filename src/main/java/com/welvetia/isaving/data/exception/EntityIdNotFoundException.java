/*
 * Unchecked BaseException subtype carrying an optional message, so callers can catch it apart from
 * other data errors.
 */
package com.welvetia.isaving.data.exception;

import com.welvetia.isaving.data.exception.base.BaseException;

public class EntityIdNotFoundException extends BaseException {
    public EntityIdNotFoundException() {
    }

    public EntityIdNotFoundException(String message) {
        super(message);
    }
}
