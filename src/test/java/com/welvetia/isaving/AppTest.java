package com.welvetia.isaving;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetia.isaving.data.enums.PaymentType;
import com.welvetia.isaving.data.enums.PriorityType;
import com.welvetia.isaving.data.model.viewmodel.GoalViewModel;
import com.welvetia.isaving.data.model.viewmodel.PaymentViewModel;
import com.welvetia.isaving.data.repository.impl.GoalRepositoryImpl;
import com.welvetia.isaving.data.repository.impl.PaymentRepositoryImpl;
import com.welvetia.isaving.ui.details.DetailsActivity;
import com.welvetia.isaving.ui.main.MainActivity;
import com.welvetia.isaving.ui.splash.SplashScreenActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import timber.log.Timber;

/**
 * Runs the app as a user starts it: Robolectric creates the real SavingApplication (Dagger component,
 * Realm stand-in) from the manifest; screens are started from the intents the app itself starts. Background
 * work (RxJava io/newThread) runs inline so that a test sees its result once the main looper is idle.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void runBackgroundWorkInline() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void endApp() {
        closeScreens();
        RxJavaPlugins.reset();
        Timber.uprootAll();
    }

    private void closeScreens() {
        Collections.reverse(screens);
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        screens.clear();
    }

    /** Starts the launcher activity and follows it to the main screen. */
    protected MainActivity startApp() {
        return (MainActivity) follow(start(SplashScreenActivity.class, null));
    }

    /** Closes the screens started so far, as when the app is ended, and starts it again. */
    protected MainActivity restartApp() {
        closeScreens();
        return startApp();
    }

    protected <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        idle();
        return controller.get();
    }

    /** Starts the screen that the given one asked for. */
    protected Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", next);
        try {
            return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lays the list out at phone size, so that its rows exist. */
    protected static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        return list;
    }

    /** The main screen's goal list, laid out. */
    protected static RecyclerView goalList(MainActivity main) {
        return laidOut(main.findViewById(R.id.goal_items_rv));
    }

    /** Taps the first goal on the main screen and follows it to its details. */
    protected DetailsActivity openFirstGoal(MainActivity main) {
        goalList(main).getChildAt(0).findViewById(R.id.card).performClick();
        return (DetailsActivity) follow(main);
    }

    /**
     * Destroys the view of the screen's fragment in container while the fragment stays (as on the back stack),
     * runs meanwhile, then lets the fragment make its view again.
     */
    protected static void recreateView(AppCompatActivity screen, int container, Runnable meanwhile) {
        FragmentManager manager = screen.getSupportFragmentManager();
        Fragment fragment = manager.findFragmentById(container);
        manager.beginTransaction().detach(fragment).commitNow();
        meanwhile.run();
        idle();
        manager.beginTransaction().attach(fragment).commitNow();
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static GoalViewModel saveGoal(String name, double target, String priority, int sortIndex) {
        GoalViewModel goal = GoalViewModel.builder()
                .id(UUID.randomUUID().toString())
                .name(name)
                .target(target)
                .priorityType(priority)
                .priorityOrder(PriorityType.fromString(priority).order)
                .timestamp(new Date())
                .sortIndex(sortIndex)
                .icon("ic_streamline_icon_money_wallet_1")
                .build();
        new GoalRepositoryImpl().addOrUpdateGoal(goal).blockingAwait();
        return goal;
    }

    protected static void savePayment(GoalViewModel goal, PaymentType type, double amount, String notes, Date when) {
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.setTime(when);
        new PaymentRepositoryImpl().createOrUpdatePayment(PaymentViewModel.builder()
                .id(UUID.randomUUID().toString())
                .month(day.get(java.util.Calendar.MONTH))
                .dateOfMonth(day.get(java.util.Calendar.DAY_OF_MONTH))
                .year(day.get(java.util.Calendar.YEAR))
                .goal(goal)
                .type(type.toString())
                .amount(amount)
                .notes(notes)
                .timestamp(when)
                .build()).blockingAwait();
    }
}
