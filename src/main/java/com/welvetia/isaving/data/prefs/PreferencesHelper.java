/*
 * Reads and writes the app's user settings through two separate SharedPreferences stores.
 * Currency, date format, theme and biometric settings go to the default store that
 * PreferenceManager returns for the Context passed to each call. Premium status, counters, display
 * toggles, the exact-alarm dialog flag and the consent time go to a private store named PREFS,
 * which the constructor opens once. A value is only seen by accessors that use the same store, so
 * moving a setting from one group to the other would hide values already saved. Every write uses
 * apply(), which updates memory at once and saves to disk in the background.
 */
package com.welvetia.isaving.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.welvetia.isaving.data.enums.ThemeType;

import javax.inject.Inject;

public class PreferencesHelper {

    public static final String PREF_CURRENCY = "pref_currency";

    /**
     * Name of the private store opened in the constructor; it is separate from the default store
     * used by the methods that take a Context.
     */
    public static final String PREF_NAME = "PREFS";
    public static final String PREF_CURRENCY_NAME = "pref_currency_name";
    public static final String PREF_CURRENCY_CODE = "pref_currency_code";
    public static final String PREF_CURRENCY_SYMBOL = "pref_currency_symbol";
    public static final String PREF_DATE_FORMAT = "pref_date_format";
    public static final String PREF_THEME = "pref_theme";
    private static final String PREF_IS_PREMIUM = "pref_is_premium";
    private static final String PREF_SHOW_AD_TRIGGER_COUNT = "pref_show_ad_trigger_count";
    private static final String PREF_BIOMETRIC = "pref_biometric";
    private static final String PREF_FILTER_PAYMENT_HISTORY = "pref_filter_payment_history";
    private static final String PREF_SIMPLE_HOME_CARD_DISPLAY = "pref_simple_home_card_display";
    private static final String PREF_SHOW_PAYMENTS_HISTORY = "pref_show_payments_history";
    private static final String PREF_APP_REVIEW_COUNTER = "pref_app_review_counter";
    private static final String PREF_SHOW_SCHEDULE_EXACT_ALARM_DIALOG = "pref_show_schedule_exact_alarm_dialog";
    private static final String PREF_CONSENT_DATE_GRANTED_MILLIS = "pref_consent_date_granted_millis";

    /**
     * Private PREFS store, opened once and used by every accessor here that takes no Context.
     */
    private final SharedPreferences sharedPreferences;

    @Inject
    public PreferencesHelper(Context context) {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getPrefCurrencyName(Context context) {
        // Falls back to "United States Dollar" when no currency name has been saved through
        // setCurrency.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_CURRENCY_NAME, "United States Dollar");
    }

    public String getPrefCurrencySymbol(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_CURRENCY_SYMBOL, "USD");
    }

    public void setPrefDateFormat(Context context, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(PREF_DATE_FORMAT, value).apply();
    }

    public String getPrefDateFormat(Context context) {
        // The default is a date pattern string; a value stored by setPrefDateFormat replaces it as
        // given, with no check that it is a valid pattern.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_DATE_FORMAT, "MMM d, yyyy");
    }

    public void setCurrency(Context context, String currencyName, String currencyCode, String currencySymbol) {
        // Three separate edits, each applied on its own, so the name, code and symbol are not
        // saved as one atomic change.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(PREF_CURRENCY_NAME, currencyName).apply();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(PREF_CURRENCY_CODE, currencyCode).apply();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(PREF_CURRENCY_SYMBOL, currencySymbol).apply();
    }

    // Theme
    public void setPrefThemeType(Context context, ThemeType themeType) {
        // Stores the enum's theme string rather than the enum, so the getter returns that string
        // and falls back to ThemeType.DEFAULT's string.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(PREF_THEME, themeType.theme).apply();
    }

    public String getPrefThemeType(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_THEME, ThemeType.DEFAULT.theme);
    }

    // is premium
    public void setPrefIsPremium(boolean value) {
        sharedPreferences.edit().putBoolean(PREF_IS_PREMIUM, value).apply();
    }

    public boolean getPrefIsPremium() {
        return sharedPreferences.getBoolean(PREF_IS_PREMIUM, false);
    }

    /**
     * Stores whatever count the caller passes; nothing here increments it, so a caller must read,
     * change and write the value back.
     */
    public void setPrefShowAdTriggerCount(int value) {
        sharedPreferences.edit().putInt(PREF_SHOW_AD_TRIGGER_COUNT, value).apply();
    }

    public int getPrefShowAdTriggerCount() {
        return sharedPreferences.getInt(PREF_SHOW_AD_TRIGGER_COUNT, 0);
    }

    public void setPrefBiometric(Context context, boolean isActive) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(PREF_BIOMETRIC, isActive).apply();
    }

    public boolean getPrefBiometric(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).
                getBoolean(PREF_BIOMETRIC, false);
    }

    public void setPrefFilterPaymentHistory(boolean isActive) {
        sharedPreferences.edit().putBoolean(PREF_FILTER_PAYMENT_HISTORY, isActive).apply();
    }

    public boolean getPrefFilterPaymentHistory() {
        return sharedPreferences.getBoolean(PREF_FILTER_PAYMENT_HISTORY, false);
    }

    public void setPrefSimpleHomeCardDisplay(boolean isActive) {
        sharedPreferences.edit().putBoolean(PREF_SIMPLE_HOME_CARD_DISPLAY, isActive).apply();
    }

    public boolean getPrefSimpleHomeCardDisplay() {
        return sharedPreferences.getBoolean(PREF_SIMPLE_HOME_CARD_DISPLAY, false);
    }

    public void setPrefShowPaymentsHistory(boolean isActive) {
        sharedPreferences.edit().putBoolean(PREF_SHOW_PAYMENTS_HISTORY, isActive).apply();
    }

    public boolean getPrefShowPaymentsHistory() {
        // Unlike the other boolean toggles in the private store, this one defaults to true, so it
        // reads as on until false is stored.
        return sharedPreferences.getBoolean(PREF_SHOW_PAYMENTS_HISTORY, true);
    }

    public void setPrefAppReviewCounter(int value) {
        sharedPreferences.edit().putInt(PREF_APP_REVIEW_COUNTER, value).apply();
    }

    public int getPrefAppReviewCounter() {
        return sharedPreferences.getInt(PREF_APP_REVIEW_COUNTER, 0);
    }

    public void setShowScheduleExactAlarmDialog(boolean isActive) {
        sharedPreferences.edit().putBoolean(PREF_SHOW_SCHEDULE_EXACT_ALARM_DIALOG, isActive).apply();
    }

    public boolean getShowScheduleExactAlarmDialog() {
        // Defaults to true, so it reads as on until a caller stores false.
        return sharedPreferences.getBoolean(PREF_SHOW_SCHEDULE_EXACT_ALARM_DIALOG, true);
    }

    public void setPrefConsentDateGrantedMillis(long millis) {
        sharedPreferences.edit().putLong(PREF_CONSENT_DATE_GRANTED_MILLIS, millis).apply();
    }

    public long getPrefConsentDateGrantedMillis() {
        // Returns 0 when no consent time has been stored, so callers cannot tell an unset value
        // from a stored 0.
        return sharedPreferences.getLong(PREF_CONSENT_DATE_GRANTED_MILLIS, 0);
    }
}
