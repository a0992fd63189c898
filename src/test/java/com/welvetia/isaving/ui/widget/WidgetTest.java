package com.welvetia.isaving.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.welvetia.isaving.AppTest;
import com.welvetia.isaving.R;
import com.welvetia.isaving.data.enums.PaymentType;
import com.welvetia.isaving.data.model.viewmodel.GoalViewModel;
import com.welvetia.isaving.data.repository.impl.GoalRepositoryImpl;
import com.welvetia.isaving.ui.create.CreateActivity;
import com.welvetia.isaving.ui.main.MainActivity;
import com.welvetia.isaving.ui.widget.config.CollectionWidgetService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;
import java.util.List;

public class WidgetTest extends AppTest {

    @Test
    public void widgetListsGoalsWithProgressAndRefreshesWhenAGoalIsCreated() {
        GoalViewModel car = saveGoal("Car", 1000, "High", 1);
        savePayment(car, PaymentType.DEPOSIT, 300, null, new Date());
        savePayment(car, PaymentType.DEDUCT, 50, null, new Date());
        MainActivity main = startApp();
        RemoteViewsService.RemoteViewsFactory items = widgetItems();
        items.onDataSetChanged();
        assertEquals(1, items.getCount());
        assertEquals("Car", text(items, 0, R.id.goal_title));
        assertEquals("250/1000 USD", text(items, 0, R.id.goal_amount));

        shadowOf(main.getApplication()).clearBroadcastIntents();
        main.findViewById(R.id.fab_add_goal).performClick();
        CreateActivity create = (CreateActivity) follow(main);
        ((EditText) create.findViewById(R.id.goal_title)).setText("Bike");
        ((EditText) create.findViewById(R.id.target_amount)).setText("80");
        create.findViewById(R.id.saveButton).performClick();
        idle();

        List<Intent> sent = shadowOf(main.getApplication()).getBroadcastIntents();
        Intent refresh = sent.get(sent.size() - 1);
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_UPDATE, refresh.getAction());
        assertEquals(CollectionAppWidget.class.getName(), refresh.getComponent().getClassName());
        items.onDataSetChanged();
        assertEquals(2, items.getCount());
        assertEquals("Bike", text(items, 0, R.id.goal_title));
        assertEquals("0/80 USD", text(items, 0, R.id.goal_amount));
    }

    @Test
    public void widgetShowsPriorityAndPlainSavingsAndLeavesArchivedGoalsOut() {
        GoalViewModel jar = saveGoal("Jar", 0, "Medium", 1);
        savePayment(jar, PaymentType.DEPOSIT, 12.5, null, new Date());
        GoalViewModel old = saveGoal("Old", 10, "Low", 2);
        old.setArchive(true);
        new GoalRepositoryImpl().addOrUpdateGoal(old).blockingAwait();
        Context context = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("pref_theme", "Dark").commit();

        AppWidgetManager widgets = AppWidgetManager.getInstance(context);
        int id = shadowOf(widgets).createWidget(CollectionAppWidget.class, R.layout.collection_app_widget);
        ColorDrawable header = (ColorDrawable) shadowOf(widgets).getViewFor(id)
                .findViewById(R.id.collection_layout_header).getBackground();
        assertEquals(ContextCompat.getColor(context, R.color.darkColorPrimary), header.getColor());

        RemoteViewsService.RemoteViewsFactory items = widgetItems();
        items.onDataSetChanged();
        assertEquals(1, items.getCount());
        assertEquals("12.5 USD", text(items, 0, R.id.goal_amount));
        ImageView priority = row(items, 0).findViewById(R.id.priority);
        assertEquals(R.drawable.ic_dot_orange_24dp, shadowOf(priority.getDrawable()).getCreatedFromResId());
    }

    private static RemoteViewsService.RemoteViewsFactory widgetItems() {
        return Robolectric.setupService(CollectionWidgetService.class).onGetViewFactory(new Intent());
    }

    private static View row(RemoteViewsService.RemoteViewsFactory items, int position) {
        return items.getViewAt(position).apply(RuntimeEnvironment.getApplication(), null);
    }

    private static String text(RemoteViewsService.RemoteViewsFactory items, int position, int id) {
        return ((TextView) row(items, position).findViewById(id)).getText().toString();
    }
}
