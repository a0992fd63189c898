/*
 * Gates app launch behind an optional biometric or screen-lock check. onCreate reads the biometric
 * preference; when it is off, it goes straight to the main screen. When it is on, it tries weak
 * biometrics first, then biometrics or the device credential, and otherwise skips the check. The
 * shared prompt callback moves on to the main screen only on success and closes the splash on any
 * error, so the user cannot reach the main screen by dismissing the prompt.
 */
package com.welvetia.isaving.ui.splash;

import android.os.Bundle;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import com.welvetia.isaving.data.prefs.PreferencesHelper;
import com.welvetia.isaving.navigation.Navigator;
import com.welvetia.isaving.ui.base.AbstractBaseActivity;

import java.util.concurrent.Executor;

import javax.inject.Inject;

public class SplashScreenActivity extends AbstractBaseActivity {

    private static final String TAG = "SplashScreenActivity";

    @Inject
    PreferencesHelper preferencesHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final BiometricPrompt biometricPrompt = createBiometricPrompt();
        final BiometricPrompt.PromptInfo promptInfo = createPromptInfo();

        // preferencesHelper is filled by SplashScreenActivity_MembersInjector and must already be
        // set when this read runs.
        if (preferencesHelper.getPrefBiometric(this)) {

            BiometricManager biometricManager = BiometricManager.from(this);

            // This prompt info sets a "Cancel" negative button, which androidx requires when the
            // device credential is not an allowed authenticator.
            if (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
                    == BiometricManager.BIOMETRIC_SUCCESS) {
                biometricPrompt.authenticate(promptInfo);
            } else if (biometricManager.canAuthenticate(
                    BiometricManager.Authenticators.BIOMETRIC_WEAK
                            | BiometricManager.Authenticators.DEVICE_CREDENTIAL)
                    == BiometricManager.BIOMETRIC_SUCCESS) {
                // No usable biometrics, ask for the device screen lock instead.
                biometricPrompt.authenticate(createDeviceCredentialPromptInfo());
            } else {
                // No usable biometrics or screen lock, skip the prompt.
                redirectToMainActivity();
            }

        } else {
            redirectToMainActivity();
        }
    }

    private BiometricPrompt createBiometricPrompt() {

        Executor executor = ContextCompat.getMainExecutor(this);
        // The prompt is shared by both branches, so this one callback decides the outcome for the
        // biometric prompt and the screen-lock prompt alike.
        BiometricPrompt.AuthenticationCallback callback = new BiometricPrompt.AuthenticationCallback() {

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                // Errors include the user pressing Cancel or dismissing the prompt. The activity
                // closes without navigating.
                finish();
            }

            @Override
            public void onAuthenticationSucceeded(
                    BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                redirectToMainActivity();
            }

            // A rejected biometric only calls super, so the prompt stays open for another try.
            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
            }
        };

        // The callbacks run on the main-thread executor, so navigating and finish() happen on the
        // UI thread.
        return new BiometricPrompt(this, executor, callback);
    }

    private BiometricPrompt.PromptInfo createPromptInfo() {

        return new BiometricPrompt.PromptInfo.Builder()
                .setTitle("Biometric login")
                .setSubtitle("Log in using your biometric credential")
                .setNegativeButtonText("Cancel")
                .setConfirmationRequired(false)
                .build();
    }

    /**
     * No negative button is set, because androidx rejects one when DEVICE_CREDENTIAL is allowed.
     * The system supplies the fallback to PIN, pattern or password.
     */
    private BiometricPrompt.PromptInfo createDeviceCredentialPromptInfo() {

        return new BiometricPrompt.PromptInfo.Builder()
                .setTitle("Biometric login")
                .setSubtitle("Log in using your biometric credential")
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK
                        | BiometricManager.Authenticators.DEVICE_CREDENTIAL)
                .setConfirmationRequired(false)
                .build();
    }

    /**
     * finish() after navigating removes the splash from the back stack, so Back from the main
     * screen does not return here.
     */
    private void redirectToMainActivity() {
        Navigator.navigateToMainActivity(this);
        finish();
    }
}
