package com.welvetia.isaving.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;

import com.welvetia.isaving.AppTest;
import com.welvetia.isaving.data.prefs.PreferencesHelper;
import com.welvetia.isaving.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;

public class SplashScreenTest extends AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void turnAppLockOn() {
        new PreferencesHelper(context).setPrefBiometric(context, true);
    }

    @Test
    public void appLockAsksForBiometricsBeforeTheMainScreen() {
        SplashScreenActivity splash = start(SplashScreenActivity.class, null);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertEquals("Biometric login", ShadowBiometricPrompt.getCurrentPrompt().getTitle().toString());

        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        idle();
        assertTrue(follow(splash) instanceof MainActivity);
    }

    @Test
    public void cancelledUnlockClosesTheApp() {
        SplashScreenActivity splash = start(SplashScreenActivity.class, null);
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancel");
        idle();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).peekNextStartedActivity());
    }

    @Test
    public void appLockWithoutBiometricsOrScreenLockOpensTheMainScreen() {
        ShadowBiometricManager biometrics = Shadow.extract(context.getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(false);
        SplashScreenActivity splash = start(SplashScreenActivity.class, null);
        assertTrue(follow(splash) instanceof MainActivity);
    }
}
