/*
 * Export scope, either all data or one goal, with a display label.
 */
package com.welvetia.isaving.data.enums;

public enum  ExportType {
    ALL("All"), BY_GOAL("By Goal");

    public String text;

    ExportType(String text) {
        this.text = text;
    }

}
