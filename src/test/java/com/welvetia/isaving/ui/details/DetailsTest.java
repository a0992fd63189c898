package com.welvetia.isaving.ui.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.applandeo.materialcalendarview.CalendarView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.hookedonplay.decoviewlib.DecoView;
import com.welvetia.isaving.AppTest;
import com.welvetia.isaving.R;
import com.welvetia.isaving.data.enums.PaymentType;
import com.welvetia.isaving.data.model.viewmodel.GoalViewModel;
import com.welvetia.isaving.data.repository.impl.GoalRepositoryImpl;
import com.welvetia.isaving.event.ReloadEvent;
import com.welvetia.isaving.event.ReminderEvent;
import com.welvetia.isaving.ui.calendar.CalendarTest;
import com.welvetia.isaving.ui.main.MainActivity;
import com.welvetia.isaving.utils.DateTimeUtil;

import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DetailsTest extends AppTest {

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static GoalViewModel saveGoalUntil(String name, double target, Calendar until) {
        GoalViewModel goal = saveGoal(name, target, "High", 1);
        goal.setUntil(until == null ? null : until.getTime());
        new GoalRepositoryImpl().addOrUpdateGoal(goal).blockingAwait();
        return goal;
    }

    private static Calendar inDays(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, days);
        return calendar;
    }

    private Activity openDetails(GoalViewModel goal) {
        return start(DetailsActivity.class, DetailsActivity.getIntent(RuntimeEnvironment.getApplication(),
                new DetailsActivity.Params("MainActivity", goal)));
    }

    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The chart's points with a positive value, as "x:y". */
    private static List<String> points(LineChart chart) {
        List<String> points = new ArrayList<>();
        for (ILineDataSet dataSet : chart.getData().getDataSets()) {
            for (int i = 0; i < dataSet.getEntryCount(); i++) {
                Entry entry = dataSet.getEntryForIndex(i);
                if (entry.getY() > 0) {
                    points.add((int) entry.getX() + ":" + (int) entry.getY());
                }
            }
        }
        return points;
    }

    private static String[] xLabels(LineChart chart) {
        return ((IndexAxisValueFormatter) chart.getXAxis().getValueFormatter()).getValues();
    }

    @Test
    public void detailsShowSummaryAndPaymentsWhichCanBeEditedAndDeleted() {
        GoalViewModel car = saveGoalUntil("Car", 1000, inDays(70));
        savePayment(car, PaymentType.DEPOSIT, 300, "first", new Date());
        savePayment(car, PaymentType.DEDUCT, 50, null, new Date(System.currentTimeMillis() - 1000));

        Activity details = openFirstGoal(startApp());

        assertEquals("Car", details.getTitle().toString());
        assertEquals("250/1000", text(details, R.id.total_savings));
        assertEquals("300", text(details, R.id.total_deposited));
        assertEquals("50", text(details, R.id.total_deducted));
        assertEquals("750", text(details, R.id.remaining));
        assertEquals("25%", text(details, R.id.textview_percent));
        assertEquals(25, ((DecoView) details.findViewById(R.id.decoview)).getPosition(1), 0);
        assertEquals("Disabled", text(details, R.id.textview_summary_repeatreminder));
        assertEquals("10.71/day (70 days)", text(details, R.id.days_diff));
        assertEquals("75/week (10 weeks)", text(details, R.id.week_diff));
        assertEquals("375/month (2 months)", text(details, R.id.month_diff));
        assertEquals("250 USD", text(details, R.id.textview_payment_saved));

        RecyclerView payments = laidOut(details.findViewById(R.id.payment_items_rv));
        assertEquals(2, payments.getAdapter().getItemCount());
        String firstRow = ((TextView) payments.getChildAt(0).findViewById(R.id.textview_payment_dateandnotes)).getText().toString();
        assertTrue(firstRow, firstRow.endsWith(" • first"));

        payments.getChildAt(1).performClick();
        idle();
        EditText amount = latestDialog().findViewById(R.id.payment_input);
        assertEquals("50", amount.getText().toString());
        amount.setText("80");
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("80", text(details, R.id.total_deducted));
        assertEquals("220/1000", text(details, R.id.total_savings));
        assertEquals("220 USD", text(details, R.id.textview_payment_saved));

        laidOut(details.findViewById(R.id.payment_items_rv)).getChildAt(0).findViewById(R.id.imageview_item_remove).performClick();
        assertEquals("Delete this payment?", ((TextView) latestDialog().findViewById(android.R.id.message)).getText().toString());
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, payments.getAdapter().getItemCount());
        assertEquals("0", text(details, R.id.total_deposited));
        assertEquals("-80/1000", text(details, R.id.total_savings));
    }

    @Test
    public void summaryWithoutTargetOverTargetAtDeadlineOrWithoutEndDate() {
        GoalViewModel free = saveGoalUntil("Free", 0, inDays(-3));
        savePayment(free, PaymentType.DEPOSIT, 40, null, new Date());
        Activity details = openDetails(free);
        assertEquals("40", text(details, R.id.total_savings));
        assertEquals("--", text(details, R.id.textview_percent));
        assertEquals(View.GONE, details.findViewById(R.id.remaining_layout).getVisibility());
        assertEquals("3 days overdue", text(details, R.id.days_diff));
        assertEquals(View.GONE, details.findViewById(R.id.linearlayout_weekly).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.linearlayout_monthly).getVisibility());

        GoalViewModel done = saveGoalUntil("Done", 100, inDays(0));
        savePayment(done, PaymentType.DEPOSIT, 120, null, new Date());
        details = openDetails(done);
        assertEquals("120%", text(details, R.id.textview_percent));
        assertEquals(100, ((DecoView) details.findViewById(R.id.decoview)).getPosition(1), 0);
        assertEquals("0", text(details, R.id.remaining));
        assertEquals("Today is the deadline", text(details, R.id.days_diff));

        details = openDetails(saveGoalUntil("Open", 100, null));
        assertEquals(View.GONE, details.findViewById(R.id.overview_layout).getVisibility());
    }

    @Test
    public void paymentHistoryByWeekMonthAndYearWithChart() {
        GoalViewModel car = saveGoalUntil("Car", 1000, null);
        Calendar now = Calendar.getInstance();
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        Calendar twoYearsAgo = Calendar.getInstance();
        twoYearsAgo.add(Calendar.YEAR, -2);
        savePayment(car, PaymentType.DEPOSIT, 100, null, now.getTime());
        savePayment(car, PaymentType.DEDUCT, 30, null, now.getTime());
        savePayment(car, PaymentType.DEPOSIT, 40, null, lastMonth.getTime());
        savePayment(car, PaymentType.DEPOSIT, 5, null, twoYearsAgo.getTime());
        Activity details = openDetails(car);
        LineChart chart = details.findViewById(R.id.linechart);
        TabLayout tabs = details.findViewById(R.id.weekMonthYearTablayout);

        int weekday = (now.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        assertEquals("70 USD", text(details, R.id.textview_payment_saved));
        assertEquals(List.of(weekday + ":100", weekday + ":30"), points(chart));
        assertEquals(7, xLabels(chart).length);
        chart.highlightValue(weekday, 0);
        assertEquals(DateTimeUtil.formatDate("E", now.getTimeInMillis()) + System.lineSeparator() + "100",
                ((TextView) chart.getMarker().findViewById(R.id.textview_marker)).getText().toString());

        tabs.getTabAt(1).select();
        idle();
        assertEquals("70 USD", text(details, R.id.textview_payment_saved));
        details.findViewById(R.id.imageview_payment_previous).performClick();
        idle();
        assertEquals(DateTimeUtil.formatDate("MMM yyyy", lastMonth.getTimeInMillis()), text(details, R.id.textview_payment_date));
        assertEquals("40 USD", text(details, R.id.textview_payment_saved));
        assertEquals(List.of((lastMonth.get(Calendar.DATE) - 1) + ":40"), points(chart));

        tabs.getTabAt(2).select();
        idle();
        assertTrue(points(chart).contains(now.get(Calendar.MONTH) + ":100"));
        assertEquals(Arrays.asList(new DateFormatSymbols().getShortMonths()).subList(0, 12), Arrays.asList(xLabels(chart)));
        details.findViewById(R.id.imageview_payment_previous).performClick();
        details.findViewById(R.id.imageview_payment_previous).performClick();
        idle();
        assertEquals("5 USD", text(details, R.id.textview_payment_saved));

        RecyclerView payments = details.findViewById(R.id.payment_items_rv);
        assertEquals(4, payments.getAdapter().getItemCount());
        details.findViewById(R.id.switchmaterial_payment_filterpaymenthistory).performClick();
        assertEquals(1, payments.getAdapter().getItemCount());
    }

    @Test
    public void goalCalendarMarksDepositAndDeductDaysAndListsADay() {
        GoalViewModel car = saveGoalUntil("Car", 1000, null);
        Calendar gift = Calendar.getInstance();
        gift.set(Calendar.DATE, 5);
        Calendar repair = Calendar.getInstance();
        repair.set(Calendar.DATE, 12);
        Calendar both = Calendar.getInstance();
        both.set(Calendar.DATE, 20);
        savePayment(car, PaymentType.DEPOSIT, 10, "gift", gift.getTime());
        savePayment(car, PaymentType.DEDUCT, 4, null, repair.getTime());
        savePayment(car, PaymentType.DEPOSIT, 7, null, both.getTime());
        savePayment(car, PaymentType.DEDUCT, 2, null, both.getTime());
        Activity details = openDetails(car);

        details.findViewById(R.id.materialbutton_payment_viewcalendar).performClick();
        Activity calendar = follow(details);
        CalendarView calendarView = calendar.findViewById(R.id.calendar_view);

        assertEquals(R.drawable.ic_add_circle_outline_green_24dp, iconOf(calendarView, gift));
        assertEquals(R.drawable.ic_remove_circle_outline_red_24dp, iconOf(calendarView, repair));
        assertEquals(R.drawable.two_icon, iconOf(calendarView, both));
        Calendar none = Calendar.getInstance();
        none.set(Calendar.DATE, 25);
        assertNull(CalendarTest.dayIcon(calendarView, none));

        CalendarTest.tapDay(calendarView, gift);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("gift", ((TextView) dialog.findViewById(R.id.payment_notes)).getText().toString());
        assertEquals("10", ((TextView) dialog.findViewById(R.id.payment_value)).getText().toString());

        CalendarTest.tapDay(calendarView, none);
        assertEquals("No payments were made on this day.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void summaryPaymentsAndCalendarLoadAgainWhenTheirViewsAreMadeAgain() {
        GoalViewModel car = saveGoalUntil("Car", 1000, inDays(10));
        savePayment(car, PaymentType.DEPOSIT, 300, null, new Date());
        AppCompatActivity details = (AppCompatActivity) openDetails(car);
        recreateView(details, R.id.fragmentcontainer_details_summary, () -> {
            EventBus.getDefault().post(new ReloadEvent());
            EventBus.getDefault().post(new ReminderEvent(null));
        });
        recreateView(details, R.id.fragmentcontainer_details_payment, () -> EventBus.getDefault().post(new ReloadEvent()));
        assertEquals("300/1000", text(details, R.id.total_savings));
        assertEquals("Disabled", text(details, R.id.textview_summary_repeatreminder));
        assertEquals("300 USD", text(details, R.id.textview_payment_saved));

        details.findViewById(R.id.materialbutton_payment_viewcalendar).performClick();
        AppCompatActivity calendar = (AppCompatActivity) follow(details);
        recreateView(calendar, R.id.fragmentcontainer_details_calendar, () -> EventBus.getDefault().post(new ReloadEvent()));
        assertEquals(R.drawable.ic_add_circle_outline_green_24dp, iconOf(calendar.findViewById(R.id.calendar_view), Calendar.getInstance()));
    }

    private static int iconOf(CalendarView calendarView, Calendar day) {
        return shadowOf(CalendarTest.dayIcon(calendarView, day)).getCreatedFromResId();
    }
}
