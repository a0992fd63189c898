package com.welvetia.isaving.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetia.isaving.AppTest;
import com.welvetia.isaving.R;
import com.welvetia.isaving.data.enums.PaymentType;
import com.welvetia.isaving.data.model.viewmodel.GoalViewModel;
import com.welvetia.isaving.ui.bottomsheet.SortSelectionBottomSheet;

import org.junit.Before;
import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class GoalOrderTest extends AppTest {

    @Before
    public void saveGoals() {
        // saving / target / deposit / deduct / priority / remaining
        GoalViewModel a = saveGoal("A", 100, "High", 3);      // 90 / 100 / 90 / 0 / High / 10
        GoalViewModel b = saveGoal("B", 500, "Low", 2);       // 50 / 500 / 100 / 50 / Low / 450
        GoalViewModel c = saveGoal("C", 300, "Medium", 1);    // 10 / 300 / 20 / 10 / Medium / 290
        savePayment(a, PaymentType.DEPOSIT, 90, null, new Date());
        savePayment(b, PaymentType.DEPOSIT, 100, null, new Date());
        savePayment(b, PaymentType.DEDUCT, 50, null, new Date());
        savePayment(c, PaymentType.DEPOSIT, 20, null, new Date());
        savePayment(c, PaymentType.DEDUCT, 10, null, new Date());
    }

    @Test
    public void sortSheetReordersTheList() {
        MainActivity main = startApp();
        sort(main, R.id.labeltoggle_sort_remaining, R.id.materialradiobutton_sort_lowtohigh, false);
        assertEquals(Arrays.asList("A", "C", "B"), names(main));
    }

    @Test
    public void eachSortKeyOrdersHighToLowByItsValue() {
        MainActivity main = startApp();
        int high = R.id.materialradiobutton_sort_hightolow;
        sort(main, R.id.labeltoggle_sort_saving, high, false);
        assertEquals(Arrays.asList("A", "B", "C"), names(main));
        sort(main, R.id.labeltoggle_sort_target, high, false);
        assertEquals(Arrays.asList("B", "C", "A"), names(main));
        sort(main, R.id.labeltoggle_sort_deposit, high, false);
        assertEquals(Arrays.asList("B", "A", "C"), names(main));
        sort(main, R.id.labeltoggle_sort_deduct, high, false);
        assertEquals(Arrays.asList("B", "C", "A"), names(main));
        sort(main, R.id.labeltoggle_sort_priority, high, false);
        assertEquals(Arrays.asList("A", "C", "B"), names(main));
        sort(main, R.id.labeltoggle_sort_remaining, high, false);
        assertEquals(Arrays.asList("B", "C", "A"), names(main));
    }

    @Test
    public void sortOrderIsKeptAfterRestartOnlyWhenSaved() {
        MainActivity main = startApp();
        sort(main, R.id.labeltoggle_sort_target, R.id.materialradiobutton_sort_hightolow, false);
        assertEquals(Arrays.asList("B", "C", "A"), names(main));
        main = restartApp();
        assertEquals(Arrays.asList("A", "B", "C"), names(main));

        sort(main, R.id.labeltoggle_sort_target, R.id.materialradiobutton_sort_hightolow, true);
        assertEquals(Arrays.asList("B", "C", "A"), names(restartApp()));
    }

    @Test
    public void draggedOrderSurvivesRestart() {
        MainActivity main = startApp();
        drag(goalList(main), 0, 1);
        assertEquals(Arrays.asList("B", "A", "C"), names(main));

        assertEquals(Arrays.asList("B", "A", "C"), names(restartApp()));
    }

    private static void sort(MainActivity main, int key, int direction, boolean saveOrder) {
        shadowOf(main).clickMenuItem(R.id.menu_sort);
        idle();
        View sheet = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SortSelectionBottomSheet) {
                sheet = fragment.requireView();
            }
        }
        sheet.findViewById(key).performClick();
        idle();
        sheet.findViewById(direction).performClick();
        if (saveOrder) {
            sheet.findViewById(R.id.materialcheckbox_sort_savesortorder).performClick();
        }
        sheet.findViewById(R.id.materialbutton_sort_proceed).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Long-presses the card at {@code from} and drags it just past the card at {@code to}. */
    private static void drag(RecyclerView list, int from, int to) {
        View card = list.getChildAt(from);
        float x = card.getWidth() / 2f;
        float y = card.getTop() + card.getHeight() / 2f;
        float dy = list.getChildAt(to).getBottom() - card.getBottom() + card.getHeight() / 4f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 50));
        for (int step = 1; step <= 4; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + dy * step / 4, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + dy, 0));
        idle();
    }

    private static List<String> names(MainActivity main) {
        RecyclerView list = goalList(main);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.goal_title)).getText().toString());
        }
        return names;
    }
}
