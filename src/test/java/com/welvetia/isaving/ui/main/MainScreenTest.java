package com.welvetia.isaving.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvetia.isaving.AppTest;
import com.welvetia.isaving.R;
import com.welvetia.isaving.data.enums.PaymentType;
import com.welvetia.isaving.data.model.viewmodel.GoalViewModel;
import com.welvetia.isaving.data.repository.impl.GoalRepositoryImpl;

import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.Date;

public class MainScreenTest extends AppTest {

    @Test
    public void mainScreenListsActiveGoalsWithTheirSavings() {
        GoalViewModel car = saveGoal("Car", 1000, "High", 1);
        savePayment(car, PaymentType.DEPOSIT, 300, "first", new Date());
        savePayment(car, PaymentType.DEDUCT, 50, null, new Date());
        saveGoal("Bike", 10, "Low", 2);
        GoalViewModel old = saveGoal("Old", 10, "Low", 3);
        old.setArchive(true);
        new GoalRepositoryImpl().addOrUpdateGoal(old).blockingAwait();

        MainActivity main = startApp();

        RecyclerView list = goalList(main);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView title = list.getChildAt(0).findViewById(R.id.goal_title);
        assertEquals("Bike", title.getText().toString());
        TextView saving = list.getChildAt(1).findViewById(R.id.textview_saving);
        assertTrue(saving.getText().toString(), saving.getText().toString().startsWith("250/1000"));
        assertEquals("25%", ((TextView) list.getChildAt(1).findViewById(R.id.textview_percent)).getText().toString());
    }

    @Test
    public void goalListLoadsAgainWhenItsViewIsMadeAgain() {
        saveGoal("Car", 1000, "High", 1);
        MainActivity main = startApp();
        recreateView(main, R.id.fragment_container, () -> saveGoal("Bike", 100, "Low", 2));
        assertEquals(2, goalList(main).getAdapter().getItemCount());
    }

    @Test
    public void moreMenuSwitchesBetweenSimpleAndDetailedCards() {
        saveGoal("Car", 1000, "High", 1);
        MainActivity main = startApp();
        assertEquals(View.VISIBLE, detailsOfFirstCard(main).getVisibility());

        PopupMenu more = openMoreMenu(main);
        assertFalse(more.getMenu().findItem(R.id.menu_detailed_card).isVisible());
        click(more, more.getMenu().findItem(R.id.menu_simple_card));
        assertEquals(View.GONE, detailsOfFirstCard(main).getVisibility());

        more = openMoreMenu(main);
        assertFalse(more.getMenu().findItem(R.id.menu_simple_card).isVisible());
        click(more, more.getMenu().findItem(R.id.menu_detailed_card));
        assertEquals(View.VISIBLE, detailsOfFirstCard(main).getVisibility());
    }

    @Test
    public void toolbarTitleFiltersGoalsByPriority() {
        saveGoal("Car", 1000, "High", 1);
        saveGoal("Trip", 500, "Medium", 2);
        saveGoal("Bike", 10, "Low", 3);
        MainActivity main = startApp();
        TextView letter = main.findViewById(R.id.toolbarInitial);
        TextView title = main.findViewById(R.id.toolbarTitle);
        assertEquals("All", title.getText().toString());

        choosePriority(main, "Medium");
        assertEquals("M", letter.getText().toString());
        assertEquals("Medium", title.getText().toString());
        RecyclerView list = goalList(main);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Trip", ((TextView) list.getChildAt(0).findViewById(R.id.goal_title)).getText().toString());

        choosePriority(main, "All");
        assertEquals("A", letter.getText().toString());
        assertEquals(3, goalList(main).getAdapter().getItemCount());
    }

    private static View detailsOfFirstCard(MainActivity main) {
        return goalList(main).getChildAt(0).findViewById(R.id.materialcardview_goal_additionaldetails);
    }

    private static PopupMenu openMoreMenu(MainActivity main) {
        shadowOf(main).clickMenuItem(R.id.menu_more);
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    private static void choosePriority(MainActivity main, String priority) {
        main.findViewById(R.id.toolbarTitle).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < popup.getMenu().size(); i++) {
            if (popup.getMenu().getItem(i).getTitle().toString().equals(priority)) {
                click(popup, popup.getMenu().getItem(i));
                return;
            }
        }
        throw new AssertionError("no menu item " + priority);
    }

    private static void click(PopupMenu popup, MenuItem item) {
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
        idle();
    }
}
