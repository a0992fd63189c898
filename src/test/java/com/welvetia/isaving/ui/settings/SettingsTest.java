package com.welvetia.isaving.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.hardware.biometrics.BiometricManager;
import android.content.Intent;
import android.net.Uri;
import android.util.TypedValue;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreferenceCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.processphoenix.ProcessPhoenix;
import com.welvetia.isaving.AppTest;
import com.welvetia.isaving.R;
import com.welvetia.isaving.data.prefs.PreferencesHelper;
import com.welvetia.isaving.ui.main.MainActivity;
import com.welvetia.isaving.ui.purchase.activity.PurchaseActivity;
import com.welvetia.isaving.ui.splash.SplashScreenActivity;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SettingsTest extends AppTest {

    @Test
    public void settingsChangeCurrencyAndDateFormatAndLeadToRemoveAds() {
        SettingsActivity settings = openSettings();
        assertEquals("1.86.0", pref(settings, "app_version").getSummary().toString());

        pref(settings, "pref_currency").performClick();
        idle();
        ListView countries = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        int japan = 0;
        while (!countries.getAdapter().getItem(japan).toString().startsWith("Japan ")) {
            japan++;
        }
        countries.performItemClick(null, japan, japan);
        idle();
        assertEquals("Japan, JPY", pref(settings, "pref_currency").getSummary().toString());

        choose(settings, "pref_date_format", 1);
        assertEquals("d/M/yyyy", pref(settings, "pref_date_format").getSummary().toString());
        assertEquals("d/M/yyyy", PreferenceManager.getDefaultSharedPreferences(settings).getString("pref_date_format", null));

        pref(settings, "remove_ads").performClick();
        assertEquals(PurchaseActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newThemeRestartsTheAppInIt() {
        SettingsActivity settings = openSettings();

        choose(settings, "pref_theme", 1);
        assertEquals("Dark", pref(settings, "pref_theme").getSummary().toString());
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertRestartRequested(settings);

        MainActivity main = startApp();
        assertEquals(color(main.getTheme()), color(themed(main, R.style.AppTheme_Dark)));
    }

    @Test
    public void appLockTurnsOnOnlyWhereTheDeviceHasBiometrics() {
        SettingsActivity settings = openSettings();
        SwitchPreferenceCompat lock = (SwitchPreferenceCompat) pref(settings, "pref_biometric");
        ShadowBiometricManager biometrics = Shadow.extract(settings.getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(false);

        lock.performClick();
        idle();
        assertFalse(lock.isChecked());
        assertEquals(settings.getString(R.string.str_this_device_does_not_support_biometric),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        biometrics.setCanAuthenticate(true);
        lock.performClick();
        idle();
        assertTrue(new PreferencesHelper(settings).getPrefBiometric(settings));
    }

    @Test
    public void backUpThenRestoreBringsTheSavedDataBack() throws Exception {
        saveGoal("Car", 1000, "High", 1);
        SettingsActivity settings = openSettings();

        pref(settings, "back_up").performClick();
        Intent create = documentRequest(settings, Intent.ACTION_CREATE_DOCUMENT);
        Uri backupUri = Uri.parse("content://documents/backup");
        ByteArrayOutputStream backup = new ByteArrayOutputStream();
        shadowOf(settings.getContentResolver()).registerOutputStream(backupUri, backup);
        shadowOf(settings).receiveResult(create, Activity.RESULT_OK, new Intent().setData(backupUri));
        idle();
        assertEquals(settings.getString(R.string.str_back_up_successfully_created), ShadowToast.getTextOfLatestToast());

        saveGoal("Bike", 100, "Low", 2);
        pref(settings, "restore").performClick();
        Intent open = documentRequest(settings, Intent.ACTION_OPEN_DOCUMENT);
        shadowOf(settings.getContentResolver()).registerInputStream(backupUri, new ByteArrayInputStream(backup.toByteArray()));
        shadowOf(settings).receiveResult(open, Activity.RESULT_OK, new Intent().setData(backupUri));
        idle();
        AlertDialog restored = (AlertDialog) ShadowDialog.getLatestDialog();
        restored.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertRestartRequested(settings);

        RecyclerView goals = goalList(startApp());
        assertEquals(1, goals.getAdapter().getItemCount());
        assertEquals("Car", ((TextView) goals.getChildAt(0).findViewById(R.id.goal_title)).getText().toString());
    }

    private SettingsActivity openSettings() {
        MainActivity main = startApp();
        shadowOf(main).clickMenuItem(R.id.menu_more);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.menu_settings));
        return (SettingsActivity) follow(main);
    }

    private static Preference pref(SettingsActivity settings, String key) {
        PreferenceFragmentCompat fragment =
                (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentByTag("SettingsFragment");
        return fragment.findPreference(key);
    }

    /** Opens a list preference and taps its entry at index. */
    private static void choose(SettingsActivity settings, String key, int index) {
        pref(settings, key).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, index, index);
        idle();
    }

    private static void assertRestartRequested(Activity screen) {
        Intent phoenix = shadowOf(screen).getNextStartedActivity();
        assertNotNull("no restart", phoenix);
        assertEquals(ProcessPhoenix.class.getName(), phoenix.getComponent().getClassName());
        List<Intent> next = phoenix.getParcelableArrayListExtra("phoenix_restart_intents");
        assertEquals(SplashScreenActivity.class.getName(), next.get(0).getComponent().getClassName());
    }

    private static Intent documentRequest(Activity screen, String action) {
        ShadowActivity.IntentForResult next = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("no document asked for", next);
        assertEquals(action, next.intent.getAction());
        return next.intent;
    }

    private static android.content.res.Resources.Theme themed(Activity screen, int style) {
        android.content.res.Resources.Theme theme = screen.getResources().newTheme();
        theme.applyStyle(style, true);
        return theme;
    }

    private static int color(android.content.res.Resources.Theme theme) {
        TypedValue value = new TypedValue();
        theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true);
        return value.data;
    }

    private static <T> T find(android.view.View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
