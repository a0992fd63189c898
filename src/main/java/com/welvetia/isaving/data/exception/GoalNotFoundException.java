/*
 * Unchecked BaseException subtype with an optional message, kept distinct from
 * EntityIdNotFoundException so each can be caught separately.
 */
package com.welvetia.isaving.data.exception;

import com.welvetia.isaving.data.exception.base.BaseException;

public class GoalNotFoundException extends BaseException {
    public GoalNotFoundException() {
    }

    public GoalNotFoundException(String message) {
        super(message);
    }
}
