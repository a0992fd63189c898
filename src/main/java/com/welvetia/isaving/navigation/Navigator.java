/*
 * Static entry points that open each screen from any Context. Each method builds its Intent
 * through the target activity's own getIntent factory and starts it immediately. Screens that need
 * input receive a Params object, which is passed straight through. The class holds no state, and
 * the private constructor stops it from being instantiated.
 */
package com.welvetia.isaving.navigation;

import android.content.Context;

import com.welvetia.isaving.ui.archive.ArchiveActivity;
import com.welvetia.isaving.ui.calendar.CalendarActivity;
import com.welvetia.isaving.ui.create.CreateActivity;
import com.welvetia.isaving.ui.details.DetailCalendarActivity;
import com.welvetia.isaving.ui.details.DetailsActivity;
import com.welvetia.isaving.ui.export.ExportActivity;
import com.welvetia.isaving.ui.main.MainActivity;
import com.welvetia.isaving.ui.purchase.activity.PurchaseActivity;
import com.welvetia.isaving.ui.reminder.ReminderActivity;
import com.welvetia.isaving.ui.search.SearchActivity;
import com.welvetia.isaving.ui.settings.SettingsActivity;

public final class Navigator {

    /**
     * Private so the class serves only as a holder of static methods.
     */
    private Navigator() {
    }

    /**
     * The caller's Context is used as is, so callers outside an Activity depend on the Intent
     * carrying FLAG_ACTIVITY_NEW_TASK.
     */
    public static void navigateToMainActivity(Context context) {
        context.startActivity(MainActivity.getIntent(context));
    }

    /**
     * Params carries the screen's input and goes to the target's factory without any checks here.
     */
    public static void navigateToDetailsActivity(Context context, DetailsActivity.Params params) {
        context.startActivity(DetailsActivity.getIntent(context, params));
    }

    public static void navigateToDetailCalendarActivity(Context context, DetailCalendarActivity.Params params) {
        context.startActivity(DetailCalendarActivity.getIntent(context, params));
    }

    public static void navigateToReminderActivity(Context context, ReminderActivity.Params params) {
        context.startActivity(ReminderActivity.getIntent(context, params));
    }

    public static void navigateToSettingsActivity(Context context) {
        context.startActivity(SettingsActivity.getIntent(context));
    }

    public static void navigateToCalendarActivity(Context context) {
        context.startActivity(CalendarActivity.getIntent(context));
    }

    public static void navigateToCreateActivity(Context context, CreateActivity.Params params) {
        context.startActivity(CreateActivity.getIntent(context, params));
    }

    public static void navigateToArchiveActivity(Context context) {
        context.startActivity(ArchiveActivity.getIntent(context));
    }

    public static void navigateToPurchaseActivity(Context context) {
        context.startActivity(PurchaseActivity.getIntent(context));
    }

    public static void navigateToExportActivity(Context context) {
        context.startActivity(ExportActivity.getIntent(context));
    }

    public static void navigateToSearchActivity(Context context) {
        context.startActivity(SearchActivity.getIntent(context));
    }

}
