/*
 * Fields a list can be sorted by, such as saving or priority.
 */
package com.welvetia.isaving.data.enums;

public enum SortObject {
    SAVING,
    TARGET,
    DEPOSIT,
    DEDUCT,
    PRIORITY,
    REMAINING


}
