package com.welvetia.isaving.ui.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetia.isaving.AppTest;
import com.welvetia.isaving.R;
import com.welvetia.isaving.data.enums.PaymentType;
import com.welvetia.isaving.data.model.viewmodel.GoalViewModel;
import com.welvetia.isaving.data.repository.impl.GoalRepositoryImpl;
import com.welvetia.isaving.ui.details.DetailsActivity;
import com.welvetia.isaving.ui.main.MainActivity;
import com.welvetia.isaving.ui.search.fragment.NoteFragment;
import com.welvetia.isaving.ui.search.fragment.TitleFragment;

import org.junit.Test;

import java.util.Date;
import java.util.function.BooleanSupplier;

public class SearchTest extends AppTest {

    @Test
    public void typingFiltersTitlesAndNotesAndTappingOpensTheGoal() throws Exception {
        GoalViewModel car = saveGoal("Car", 1000, "High", 1);
        GoalViewModel bike = saveGoal("Bike", 100, "Low", 2);
        savePayment(car, PaymentType.DEPOSIT, 30, "birthday gift", new Date());
        savePayment(bike, PaymentType.DEPOSIT, 20, "salary", new Date());
        MainActivity main = startApp();
        shadowOf(main).clickMenuItem(R.id.menu_search);
        SearchActivity search = (SearchActivity) follow(main);

        type(search, "CA");
        await(() -> list(search, TitleFragment.class).getAdapter().getItemCount() == 1);
        RecyclerView titles = list(search, TitleFragment.class);
        assertEquals(1, titles.getAdapter().getItemCount());
        assertEquals("Car", text(titles, 0, R.id.textview_title));

        type(search, "gift");
        search.<androidx.viewpager.widget.ViewPager>findViewById(R.id.viewpager).setCurrentItem(1);
        await(() -> list(search, NoteFragment.class).getAdapter().getItemCount() == 1);
        RecyclerView notes = list(search, NoteFragment.class);
        assertEquals(1, notes.getAdapter().getItemCount());
        assertEquals("Car", text(notes, 0, R.id.textview_title));

        notes.getChildAt(0).performClick();
        Activity details = follow(search);
        assertEquals(DetailsActivity.class, details.getClass());
        assertEquals("Car", details.getTitle().toString());
    }

    @Test
    public void clearedSearchListsEveryGoalArchivedOnesMarkedAndOnlyPaymentsWithNotes() throws Exception {
        GoalViewModel car = saveGoal("Car", 1000, "High", 1);
        GoalViewModel old = saveGoal("Old", 10, "Low", 2);
        old.setArchive(true);
        new GoalRepositoryImpl().addOrUpdateGoal(old).blockingAwait();
        savePayment(car, PaymentType.DEPOSIT, 30, "gift", new Date());
        savePayment(car, PaymentType.DEPOSIT, 20, "", new Date());
        savePayment(old, PaymentType.DEDUCT, 5, null, new Date());
        MainActivity main = startApp();
        shadowOf(main).clickMenuItem(R.id.menu_search);
        SearchActivity search = (SearchActivity) follow(main);

        type(search, "zzz");
        await(() -> list(search, TitleFragment.class).getAdapter().getItemCount() == 0);
        type(search, "");
        await(() -> list(search, TitleFragment.class).getAdapter().getItemCount() == 2);

        RecyclerView titles = list(search, TitleFragment.class);
        assertEquals(2, titles.getAdapter().getItemCount());
        assertEquals("Old", text(titles, 1, R.id.textview_title));
        assertEquals(View.VISIBLE, titles.getChildAt(1).findViewById(R.id.imageview_archive).getVisibility());
        assertEquals(View.GONE, titles.getChildAt(0).findViewById(R.id.imageview_archive).getVisibility());
        assertEquals(1, list(search, NoteFragment.class).getAdapter().getItemCount());
    }

    private static void type(SearchActivity search, String text) {
        findSearchView(search.findViewById(R.id.toolbar)).setQuery(text, false);
    }

    /** The adapters' Filter hands the text on from its own thread: waits (at most 5 s) for the list to change. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
    }

    private static SearchView findSearchView(android.view.ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof SearchView) {
                return (SearchView) group.getChildAt(i);
            }
        }
        throw new AssertionError("no search field");
    }

    private static RecyclerView list(SearchActivity search, Class<? extends Fragment> tab) {
        for (Fragment fragment : search.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                return laidOut(fragment.requireView().findViewById(R.id.recycler_view));
            }
        }
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }
}
