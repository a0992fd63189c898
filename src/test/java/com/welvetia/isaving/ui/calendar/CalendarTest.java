package com.welvetia.isaving.ui.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.applandeo.materialcalendarview.CalendarView;
import com.welvetia.isaving.AppTest;
import com.welvetia.isaving.R;
import com.welvetia.isaving.data.enums.PaymentType;
import com.welvetia.isaving.data.model.viewmodel.GoalViewModel;
import com.welvetia.isaving.data.repository.impl.GoalRepositoryImpl;
import com.welvetia.isaving.ui.details.DetailsActivity;
import com.welvetia.isaving.utils.DateTimeUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarTest extends AppTest {

    /** The cell of the given day on the month page of the calendar view (laid out first). */
    public static View dayCell(CalendarView calendarView, Calendar day) {
        calendarView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), 0);
        calendarView.layout(0, 0, 720, 1000);
        List<GridView> pages = new ArrayList<>();
        collectPages(calendarView, pages);
        for (GridView page : pages) {
            // the middle cell of a page always belongs to the page's month
            if (at(page, 15).get(Calendar.MONTH) != day.get(Calendar.MONTH)) {
                continue;
            }
            for (int i = 0; i < page.getCount(); i++) {
                Calendar date = at(page, i);
                if (date.get(Calendar.MONTH) == day.get(Calendar.MONTH) && date.get(Calendar.DATE) == day.get(Calendar.DATE)) {
                    return page.getChildAt(i);
                }
            }
        }
        throw new AssertionError("day not shown");
    }

    public static Drawable dayIcon(CalendarView calendarView, Calendar day) {
        return ((ImageView) dayCell(calendarView, day).findViewById(com.applandeo.materialcalendarview.R.id.dayIcon)).getDrawable();
    }

    public static void tapDay(CalendarView calendarView, Calendar day) {
        View cell = dayCell(calendarView, day);
        GridView page = (GridView) cell.getParent();
        int position = page.indexOfChild(cell);
        page.performItemClick(cell, position, position);
        idle();
    }

    private static Calendar at(GridView page, int position) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime((Date) page.getItemAtPosition(position));
        return calendar;
    }

    private static void collectPages(View view, List<GridView> pages) {
        if (view instanceof GridView) {
            pages.add((GridView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectPages(((ViewGroup) view).getChildAt(i), pages);
            }
        }
    }

    private static Calendar day(int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, dayOfMonth);
        return calendar;
    }

    /** Each goal card as "name +deposited -deducted rows", rows "-" when the payment list is hidden. */
    private static List<String> cards(Activity calendar) {
        LinearLayout savings = calendar.findViewById(R.id.savings_layout);
        List<String> cards = new ArrayList<>();
        for (int i = 0; i < savings.getChildCount(); i++) {
            View card = savings.getChildAt(i);
            LinearLayout rows = card.findViewById(R.id.payments_list);
            cards.add(((TextView) card.findViewById(R.id.goal_title)).getText()
                    + " +" + ((TextView) card.findViewById(R.id.total_deposited)).getText()
                    + " -" + ((TextView) card.findViewById(R.id.total_deducted)).getText()
                    + " " + (rows.getVisibility() == View.VISIBLE ? String.valueOf(rows.getChildCount()) : "-"));
        }
        return cards;
    }

    private Activity openCalendar() {
        Activity main = startApp();
        shadowOf(main).clickMenuItem(R.id.menu_more);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.menu_calendar));
        return follow(main);
    }

    @Test
    public void calendarMarksPaymentDaysAndListsPaymentsByGoal() {
        GoalViewModel car = saveGoal("Car", 1000, "High", 1);
        GoalViewModel bike = saveGoal("Bike", 100, "Low", 2);
        savePayment(car, PaymentType.DEPOSIT, 300, "first", day(5).getTime());
        savePayment(car, PaymentType.DEDUCT, 50, null, day(12).getTime());
        savePayment(bike, PaymentType.DEPOSIT, 20, "bell", day(12).getTime());

        Activity calendar = openCalendar();
        CalendarView calendarView = calendar.findViewById(R.id.calendar_view);

        assertNotNull(dayIcon(calendarView, day(5)));
        assertNotNull(dayIcon(calendarView, day(12)));
        assertNull(dayIcon(calendarView, day(20)));
        assertEquals(List.of("Bike +20 -0 1", "Car +300 -50 2"), cards(calendar));

        tapDay(calendarView, day(12));
        assertEquals(List.of("Bike +20 -0 1", "Car +0 -50 1"), cards(calendar));
        TextView showAll = calendar.findViewById(R.id.show_all_history);
        assertEquals(View.VISIBLE, showAll.getVisibility());
        assertEquals(DateTimeUtil.formatDate("MMM d, yyyy", day(12).getTimeInMillis()), showAll.getText().toString());

        calendar.findViewById(R.id.switchmaterial_calendar_showpaymentshistory).performClick();
        assertEquals(List.of("Bike +20 -0 -", "Car +0 -50 -"), cards(calendar));

        showAll.performClick();
        idle();
        assertEquals(List.of("Bike +20 -0 -", "Car +300 -50 -"), cards(calendar));
        assertEquals(View.GONE, showAll.getVisibility());

        ((LinearLayout) calendar.findViewById(R.id.savings_layout)).getChildAt(1).findViewById(R.id.card).performClick();
        assertEquals("Car", ((DetailsActivity) follow(calendar)).getTitle().toString());
    }

    @Test
    public void calendarLeavesOutArchivedGoalsAndPagesByMonth() {
        GoalViewModel bike = saveGoal("Bike", 100, "Low", 2);
        GoalViewModel old = saveGoal("Old", 100, "Low", 3);
        old.setArchive(true);
        new GoalRepositoryImpl().addOrUpdateGoal(old).blockingAwait();
        Calendar lastMonth = day(1);
        lastMonth.add(Calendar.MONTH, -1);
        savePayment(bike, PaymentType.DEPOSIT, 7, null, lastMonth.getTime());
        savePayment(old, PaymentType.DEPOSIT, 9, null, day(12).getTime());

        Activity calendar = openCalendar();
        CalendarView calendarView = calendar.findViewById(R.id.calendar_view);

        assertEquals(List.of(), cards(calendar));
        assertNull(dayIcon(calendarView, day(12)));
        tapDay(calendarView, day(12));
        assertEquals("No payments were made on this day.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        calendarView.findViewById(com.applandeo.materialcalendarview.R.id.previousButton).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(List.of("Bike +7 -0 1"), cards(calendar));
        assertNotNull(dayIcon(calendarView, lastMonth));

        calendarView.findViewById(com.applandeo.materialcalendarview.R.id.forwardButton).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        calendar.findViewById(R.id.switchmaterial_calendar_showpaymentshistory).performClick();
        assertEquals(List.of(), cards(calendar));
    }
}
