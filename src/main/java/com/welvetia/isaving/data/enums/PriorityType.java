/*
 * Goal priority levels with display names and a sort order in which HIGH comes first and ALL last.
 */
package com.welvetia.isaving.data.enums;

public enum PriorityType {
    ALL("All",4), HIGH("High",1),
    MEDIUM("Medium",2), LOW("Low",3);

    public String name;
    public int order;

    PriorityType(String name, int order) {
        this.name = name;
        this.order = order;
    }

    /**
     * Matches the display name ignoring case, so "medium" gives MEDIUM; unmatched input, including
     * null, falls back to ALL.
     */
    public static PriorityType fromString(String input) {
        for (PriorityType priorityType : PriorityType.values()) {
            if (priorityType.name.equalsIgnoreCase(input)) {
                return priorityType;
            }
        }
        return ALL;
    }
}
