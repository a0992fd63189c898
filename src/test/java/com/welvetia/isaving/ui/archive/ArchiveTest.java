package com.welvetia.isaving.ui.archive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvetia.isaving.AppTest;
import com.welvetia.isaving.R;
import com.welvetia.isaving.data.model.viewmodel.GoalViewModel;
import com.welvetia.isaving.data.repository.impl.GoalRepositoryImpl;
import com.welvetia.isaving.ui.details.DetailsActivity;
import com.welvetia.isaving.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

public class ArchiveTest extends AppTest {

    @Test
    public void archivedGoalMovesToArchiveScreenAndUnarchiveBringsItBack() {
        saveGoal("Bike", 10, "Low", 1);
        saveGoal("Car", 1000, "High", 2);
        MainActivity main = startApp();
        RecyclerView goals = main.findViewById(R.id.goal_items_rv);

        open(goals, 0);
        DetailsActivity details = (DetailsActivity) follow(main);
        clickPopupItem(details, R.id.menu_more, R.id.menu_archive);
        assertTrue(details.isFinishing());
        assertEquals(1, goals.getAdapter().getItemCount());

        clickPopupItem(main, R.id.menu_more, R.id.menu_archive);
        ArchiveActivity archive = (ArchiveActivity) follow(main);
        RecyclerView archived = archive.findViewById(R.id.recycler_view);
        assertEquals("Car", ((TextView) open(archived, 0).findViewById(R.id.goal_title)).getText().toString());
        details = (DetailsActivity) follow(archive);
        PopupMenu popup = clickPopupItem(details, R.id.menu_more, R.id.menu_unarchive);
        assertFalse(popup.getMenu().findItem(R.id.menu_archive).isVisible());

        assertTrue(details.isFinishing());
        assertEquals(0, archived.getAdapter().getItemCount());
        assertEquals(2, goals.getAdapter().getItemCount());
    }

    @Test
    public void archiveListLoadsAgainWhenItsViewIsMadeAgain() {
        GoalViewModel old = saveGoal("Old", 10, "Low", 1);
        old.setArchive(true);
        new GoalRepositoryImpl().addOrUpdateGoal(old).blockingAwait();
        ArchiveActivity archive = start(ArchiveActivity.class, ArchiveActivity.getIntent(RuntimeEnvironment.getApplication()));
        recreateView(archive, R.id.fragment_container, () -> { });
        assertEquals(1, ((RecyclerView) archive.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    /** Lays the list out and taps the card at the given position; returns the card. */
    private static android.view.View open(RecyclerView list, int position) {
        android.view.View card = laidOut(list).getChildAt(position);
        card.findViewById(R.id.card).performClick();
        return card;
    }

    private static PopupMenu clickPopupItem(Activity screen, int menuId, int itemId) {
        shadowOf(screen).clickMenuItem(menuId);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        idle();
        return popup;
    }
}
