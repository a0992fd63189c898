/*
 * Home-screen widget provider that shows the list of savings goals. updateAppWidget builds each
 * widget's RemoteViews: a header colour taken from the theme preference, click targets for the
 * title, the add button and the list rows, and a list bound to CollectionWidgetService, whose
 * factory supplies the rows. onUpdate applies this to every widget id it receives.
 * sendRefreshBroadcast sends an update action to this provider only, and onReceive turns that
 * action into a list data-change notice for all of this provider's widgets.
 */
package com.welvetia.isaving.ui.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.welvetia.isaving.R;
import com.welvetia.isaving.data.enums.ThemeType;
import com.welvetia.isaving.ui.create.CreateActivity;
import com.welvetia.isaving.ui.main.MainActivity;
import com.welvetia.isaving.ui.widget.config.CollectionWidgetService;

import java.util.Objects;

public class CollectionAppWidget extends AppWidgetProvider {

    private static final String TAG = "CollectionAppWidget";

    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                int appWidgetId) {
        // Construct the RemoteViews object.
        RemoteViews views = new RemoteViews(
                context.getPackageName(),
                R.layout.collection_app_widget);

        // Setup header background.
        SharedPreferences sharedPrefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        // An unset preference falls back to the default theme, so a fresh install gets
        // colorPrimary.
        String theme = sharedPrefs
                .getString("pref_theme", ThemeType.DEFAULT.theme);
        // A theme value matching none of the three branches sets no colour, and the header keeps
        // the background from its layout.
        if (Objects.equals(theme, ThemeType.DEFAULT.theme)) {
            views.setInt(
                    R.id.collection_layout_header, "setBackgroundColor",
                    ContextCompat.getColor(context, R.color.colorPrimary));
        } else if (Objects.equals(theme, ThemeType.DARK.theme)) {
            views.setInt(
                    R.id.collection_layout_header, "setBackgroundColor",
                    ContextCompat.getColor(context, R.color.darkColorPrimary));
        } else if (Objects.equals(theme, ThemeType.MIDNIGHT_BLUE.theme)) {
            views.setInt(
                    R.id.collection_layout_header, "setBackgroundColor",
                    ContextCompat.getColor(context, R.color.midnightBlueColorPrimary));
        }

        // Create an Intent to launch MainActivity.
        Intent i = new Intent(context, MainActivity.class);
        // FLAG_IMMUTABLE exists from API 23 (M), so older devices build the PendingIntent with
        // FLAG_UPDATE_CURRENT only.
        PendingIntent pi;

        // Open the Main activity when the widget title is clicked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            pi = PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        else
            pi = PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.widget_container_title, pi);

        // Open the Create activity when the "Add" button is clicked.
        Intent createIntent = new Intent(context, CreateActivity.class);
        PendingIntent createGoalPendingIntent;
        // This uses the same request code 0 as the title intent. It still gets its own
        // PendingIntent because the Intent targets a different component.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            createGoalPendingIntent = PendingIntent.getActivity(context, 0, createIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        else
            createGoalPendingIntent = PendingIntent.getActivity(context, 0, createIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.new_goal_btn, createGoalPendingIntent);

        // Set up the click template for the collection items
        Intent intent = new Intent(context, MainActivity.class);
        PendingIntent clickPendingIntentTemplate;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            clickPendingIntentTemplate = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        else
            clickPendingIntentTemplate = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Rows do not get their own PendingIntents. Each row supplies a fill-in intent, set in
        // CollectionWidgetDataProvider.getViewAt, that is merged into this template.
        views.setPendingIntentTemplate(R.id.list_view, clickPendingIntentTemplate);

        // Set up the collection
        Intent svcIntent = new Intent(context, CollectionWidgetService.class);
        // The list's rows come from the RemoteViewsFactory that CollectionWidgetService creates,
        // not from this method.
        views.setRemoteAdapter(R.id.list_view, svcIntent);

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            // Each widget instance is rebuilt in full with identical views, since the layout
            // depends on no per-widget setting.
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    @Override
    public void onEnabled(Context context) {
        // Enter relevant functionality for when the first widget is created
    }

    @Override
    public void onDisabled(Context context) {
        // Enter relevant functionality for when the last widget is disabled
    }

    /**
     * The intent names this class explicitly, so only this provider receives the update action.
     * Other parts of the app call this to refresh the widget list after data changes.
     */
    public static void sendRefreshBroadcast(Context context) {
        Intent intent = new Intent(context, CollectionAppWidget.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        context.sendBroadcast(intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        if (Objects.equals(intent.getAction(), AppWidgetManager.ACTION_APPWIDGET_UPDATE)) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName thisWidget = new ComponentName(context, CollectionAppWidget.class);
            // Every placed instance of this widget is collected, so one refresh reaches all
            // home-screen copies.
            int appWidgetIds[] = appWidgetManager.getAppWidgetIds(thisWidget);
            // This makes the framework call onDataSetChanged on each list's factory, which reloads
            // goals and payments from Realm.
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.list_view);
        }
        // super still dispatches the standard widget lifecycle actions, including this one, to
        // onUpdate, onEnabled and the others.
        super.onReceive(context, intent);
    }
}
