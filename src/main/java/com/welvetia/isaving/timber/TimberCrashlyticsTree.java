/*
 * Forwards Timber log calls to Firebase Crashlytics. Calls below WARN priority are dropped. Every
 * other call stamps its priority, tag and message as Crashlytics custom keys, then records a
 * non-fatal exception: the given throwable, or one built from the message.
 */
package com.welvetia.isaving.timber;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

public class TimberCrashlyticsTree extends Timber.Tree {
    private static final String CRASHLYTICS_KEY_PRIORITY = "priority";
    private static final String CRASHLYTICS_KEY_TAG = "tag";
    private static final String CRASHLYTICS_KEY_MESSAGE = "message";

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        // VERBOSE, DEBUG and INFO stop here, so only WARN, ERROR, ASSERT or other priority values
        // reach Crashlytics.
        if (priority == Log.VERBOSE || priority == Log.DEBUG || priority == Log.INFO) {
            return;
        }
        // The keys are set before recordException so the report carries them, and each call
        // overwrites the values left by the previous one.
        FirebaseCrashlytics.getInstance().setCustomKey(CRASHLYTICS_KEY_PRIORITY, priority);
        FirebaseCrashlytics.getInstance().setCustomKey(CRASHLYTICS_KEY_TAG, tag);
        FirebaseCrashlytics.getInstance().setCustomKey(CRASHLYTICS_KEY_MESSAGE, message);

        // If an exception is provided, log that. Otherwise create a new one.
        if (t == null) {
            FirebaseCrashlytics.getInstance().recordException(new Exception(message));
        } else {
            FirebaseCrashlytics.getInstance().recordException(t);
        }
    }
}
