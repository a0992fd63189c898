/*
 * Time span choices: a week, a month or a year.
 */
package com.welvetia.isaving.data.enums;

public enum ToggleType {
    WEEK,
    MONTH,
    YEAR;
}
