/*
 * Builds the settings screen from the preferences XML and wires up each row. Plain action rows
 * pass their clicks to the host activity through OnFragmentInteractionListener, while the date
 * format, theme and biometric rows check or store their values through PreferencesHelper. The
 * listener is bound in onAttach and cleared in onDetach, so the click handlers assume the fragment
 * is attached. Row summaries come from stored values when the screen is created and are updated in
 * the change listeners so a new choice shows at once.
 */
package com.welvetia.isaving.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.biometric.BiometricManager;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.welvetia.isaving.R;
import com.welvetia.isaving.data.enums.ThemeType;
import com.welvetia.isaving.data.prefs.PreferencesHelper;
import com.welvetia.isaving.ui.base.AbstractBasePreferenceFragmentCompat;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

import timber.log.Timber;

public class SettingsFragment extends AbstractBasePreferenceFragmentCompat {

    private static final String TAG = "SettingsFragment";

    @Inject
    PreferencesHelper preferencesHelper;

    /**
     * The host activity, set in onAttach and null after onDetach.
     */
    private OnFragmentInteractionListener mListener;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.preferences);
        // Runs right after inflation so the currency row shows the stored name and symbol from the
        // start.
        setCurrencyLabel();


        Preference currency = findPreference("pref_currency");
        if (currency != null) {
            // Returning false leaves the click unconsumed; the picker itself is opened by the host
            // in showCurrencyDialog.
            currency.setOnPreferenceClickListener(preference -> {
                mListener.showCurrencyDialog();
                return false;
            });
        }

        ListPreference dateFormat = findPreference("pref_date_format");
        String currentDateFormat = preferencesHelper.getPrefDateFormat(getContext());
        if (dateFormat != null) {
            dateFormat.setSummary(currentDateFormat);

            // Each tap reads the stored format again, so the checked entry matches what is saved
            // at that moment.
            dateFormat.setOnPreferenceClickListener(preference -> {
                setDateFormatListPreferenceValue(dateFormat, preferencesHelper.getPrefDateFormat(requireContext()));
                return true;
            });

            // Returning true lets the preference keep newValue; the same value also goes to
            // setPrefDateFormat and becomes the row's summary.
            dateFormat.setOnPreferenceChangeListener((preference, newValue) -> {
                dateFormat.setSummary((CharSequence) newValue);
                preferencesHelper.setPrefDateFormat(requireContext(), String.valueOf(newValue));
                return true;
            });
        }

        Preference rateApp = findPreference("rate_us");
        if (rateApp != null) {
            rateApp.setOnPreferenceClickListener(preference -> {
                String marketUrl = "market://details?id=" + requireContext().getPackageName();
                // Tries the store app's market URI first; if startActivity throws, as with
                // ActivityNotFoundException when no app can handle it, it falls back to the
                // store's web page over HTTP.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl)));
                } catch (Exception e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + requireContext().getPackageName())));
                }
                return false;
            });
        }

        Preference privacyPolicy = findPreference("privacy_policy");
        if (privacyPolicy != null) {
            privacyPolicy.setOnPreferenceClickListener(preference -> {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/savings-tracker")));
                } catch (Exception e) {
                    // Failure to open the policy page is only logged, and the screen carries on.
                    Timber.e(e);
                }
                return false;
            });
        }

        Preference appVersion = findPreference("app_version");
        if (appVersion != null) {
            // The summary is a fixed string literal and is not read from the package information.
            appVersion.setSummary("1.86.0");
        }

        ListPreference theme = findPreference("pref_theme");
        // Read once when the screen is created; the click handler below reuses this captured
        // value.
        String currentTheme = preferencesHelper.getPrefThemeType(getContext());
        if (theme != null) {
            theme.setSummary(currentTheme);

            theme.setOnPreferenceClickListener(preference -> {
                // Selects the entry whose text equals the stored theme name in
                // R.array.array_themes.
                setThemeListPreferenceValue(theme, currentTheme);
                return true;
            });

            theme.setOnPreferenceChangeListener((preference, newValue) -> {
                theme.setSummary((CharSequence) newValue);
                // The chosen text is mapped back to a ThemeType, and requireNonNull throws if no
                // type matches; the host then schedules a process restart so the theme takes
                // effect.
                preferencesHelper.setPrefThemeType(requireContext(), Objects.requireNonNull(ThemeType.getThemeByText(String.valueOf(newValue))));
                mListener.onChangeTheme();
                return true;
            });
        }

        Preference backUp = findPreference("back_up");
        if (backUp != null) {
            backUp.setOnPreferenceClickListener(preference -> {
                mListener.onBackUp();
                return false;
            });
        }

        Preference restore = findPreference("restore");
        if (restore != null) {
            restore.setOnPreferenceClickListener(preference -> {
                mListener.onRestoreBackUp();
                return false;
            });
        }

        Preference removeAds = findPreference("remove_ads");
        if (removeAds != null) {
            removeAds.setOnPreferenceClickListener(preference -> {
                mListener.navigateToPurchase();
                return false;
            });
        }
        Preference biometric = findPreference("pref_biometric");
        if (biometric != null) {
            biometric.setOnPreferenceChangeListener((preference, newValue) -> {
                // Only enabling is checked; switching biometrics off is always accepted.
                if ((boolean) newValue) {
                    BiometricManager biometricManager = BiometricManager.from(requireContext());
                    // canAuthenticate with BIOMETRIC_WEAK reports whether a weak-class biometric
                    // can be used right now. Each failure case listed shows its own message, sets
                    // the stored flag to false and returns false so the switch stays off.
                    switch (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)) {
                        case BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED:
                        case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                        case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                            showBiometricErrorDialog(R.string.str_this_device_does_not_support_biometric);
                            preferencesHelper.setPrefBiometric(requireContext(), false);
                            return false;
                        case BiometricManager.BIOMETRIC_STATUS_UNKNOWN:
                            showBiometricErrorDialog(R.string.str_biometric_status_is_unknown);
                            preferencesHelper.setPrefBiometric(requireContext(), false);
                            return false;
                        case BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED:
                            showBiometricErrorDialog(R.string.str_biometric_need_update);
                            preferencesHelper.setPrefBiometric(requireContext(), false);
                            return false;
                        case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                            showBiometricErrorDialog(R.string.str_no_biometric_is_enrolled_in_this_device);
                            preferencesHelper.setPrefBiometric(requireContext(), false);
                            return false;
                    }

                    // Success, and any status not listed above, accepts the change.
                    return true;
                }
                return true;
            });
        }
    }

    /**
     * Error dialog with a single OK button that only dismisses it.
     */
    private void showBiometricErrorDialog(int messageRes) {
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.str_error)
                .setMessage(messageRes)
                .setPositiveButton(R.string.str_ok, (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    /**
     * Package-visible so SettingsActivity can refresh the row after a currency pick; the summary
     * reads "name, symbol", so a stored name "Swiss franc" and symbol "CHF" give "Swiss franc,
     * CHF".
     */
    void setCurrencyLabel() {
        Preference currency = findPreference("pref_currency");
        String summary = preferencesHelper.getPrefCurrencyName(getContext()) + ", " + preferencesHelper.getPrefCurrencySymbol(getContext());
        if (currency != null)
            currency.setSummary(summary);
    }

    /**
     * Maps a stored pattern to a list position, which has to match the order of the preference's
     * entry values; for example, "yyyy/M/d" selects index 2. An unknown pattern leaves the
     * selection as it was, and exceptions from setValueIndex are only logged.
     */
    private void setDateFormatListPreferenceValue(ListPreference listPreference, String currentDateFormat) {
        try {
            switch (currentDateFormat) {
                case "M/d/yyyy":
                    listPreference.setValueIndex(0);
                    break;
                case "d/M/yyyy":
                    listPreference.setValueIndex(1);
                    break;
                case "yyyy/M/d":
                    listPreference.setValueIndex(2);
                    break;
                case "MMM d, yyyy":
                    listPreference.setValueIndex(3);
                    break;
                case "EEE, MMM d yyyy":
                    listPreference.setValueIndex(4);
                    break;
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * The index is the text's position in R.array.array_themes; for example, the third entry gives
     * index 2.
     */
    private void setThemeListPreferenceValue(ListPreference listPreference, String currentSelectedById) {
        listPreference.setValueIndex(new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.array_themes)))
                .indexOf(currentSelectedById));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener; any other context fails at attach time with a
        // RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Actions the host carries out for this screen; SettingsActivity implements all five.
     */
    public interface OnFragmentInteractionListener {
        void onBackUp();
        void onRestoreBackUp();
        void navigateToPurchase();
        void onChangeTheme();
        void showCurrencyDialog();
    }
}
