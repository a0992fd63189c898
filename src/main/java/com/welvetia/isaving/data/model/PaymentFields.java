/*
 * Gathers string constants that name Payment's persisted fields, so queries can refer to fields
 * without typing raw names. Each top-level value matches a field declared in Payment; the nested
 * GOAL class names the goal link and, with a "goal." prefix, the linked object's fields as dotted
 * paths.
 */
package com.welvetia.isaving.data.model;

public final class PaymentFields {
    /**
     * These strings are not tied to the field names by the compiler, so renaming a Payment field
     * means changing the matching constant by hand.
     */
    public static final String ID = "id";
    public static final String AMOUNT = "amount";
    public static final String NOTES = "notes";
    public static final String TYPE = "type";
    public static final String MONTH = "month";
    public static final String DATE_OF_MONTH = "dateOfMonth";
    public static final String WEEK_OF_MONTH = "weekOfMonth";
    public static final String YEAR = "year";
    public static final String TIMESTAMP = "timestamp";

    /**
     * $ is the bare link field name, and the other constants prefix "goal." so a query can filter
     * payments by fields of their linked goal.
     */
    public static final class GOAL {
        public static final String $ = "goal";

        public static final String ARCHIVE = "goal.archive";
        public static final String DATE_OF_MONTH = "goal.dateOfMonth";
        public static final String ICON = "goal.icon";
        public static final String ID = "goal.id";
        public static final String MONTH = "goal.month";
        public static final String NAME = "goal.name";
        public static final String PRIORITY_ORDER = "goal.priorityOrder";
        public static final String PRIORITY_TYPE = "goal.priorityType";
        public static final String SORT_INDEX = "goal.sortIndex";
        public static final String TARGET = "goal.target";
        public static final String TIMESTAMP = "goal.timestamp";
        public static final String UNTIL = "goal.until";
        public static final String WEEK_OF_MONTH = "goal.weekOfMonth";
        public static final String YEAR = "goal.year";
    }
}
