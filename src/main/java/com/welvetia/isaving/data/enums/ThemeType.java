/*
 * App themes, each with a display name that is also used to look the theme up.
 */
package com.welvetia.isaving.data.enums;

public enum ThemeType {
    DEFAULT("Default"),
    DARK("Dark"),
    MIDNIGHT_BLUE("Midnight Blue");

    public String theme;

    ThemeType(String theme) {
        this.theme = theme;
    }

    /**
     * Compares lowercased names, so "dark" returns DARK; returns null when nothing matches, and a
     * null text throws NullPointerException.
     */
    public static ThemeType getThemeByText(String text) {
        for (ThemeType value : ThemeType.values()) {
            if (value.theme.toLowerCase().equals(text.toLowerCase())) {
                return value;
            }
        }
        return null;
    }
}
