/*
 * Sort direction: descending or ascending order.
 */
package com.welvetia.isaving.data.enums;

public enum SortType {
    HIGH_TO_LOW,
    LOW_TO_HIGH
}
