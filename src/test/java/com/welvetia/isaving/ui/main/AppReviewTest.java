package com.welvetia.isaving.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.play.core.review.ReviewException;
import com.welvetia.isaving.AppTest;
import com.welvetia.isaving.data.prefs.PreferencesHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

public class AppReviewTest extends AppTest {

    @Test
    public void reviewIsRequestedFromTheSixtiethStartAndItsFailureLogged() {
        PreferencesHelper preferences = new PreferencesHelper(RuntimeEnvironment.getApplication());
        preferences.setPrefAppReviewCounter(58);
        startApp();
        assertEquals(59, preferences.getPrefAppReviewCounter());
        assertFalse(reviewFailureLogged());

        MainActivity main = restartApp();
        assertTrue(reviewFailureLogged());
        assertFalse(main.isFinishing());
    }

    private static boolean reviewFailureLogged() {
        return ShadowLog.getLogs().stream().anyMatch(log -> log.throwable instanceof ReviewException);
    }
}
