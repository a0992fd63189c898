// Stand-in for Firebase Crashlytics: it needs the maker's Firebase project; this one writes to the Android log (see README).
package com.google.firebase.crashlytics;

import android.util.Log;

/** Writes what it is given to the Android log; never throws. */
public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCustomKey(String key, int value) {
        Log.i(TAG, "key " + key + " = " + value);
    }

    public void setCustomKey(String key, String value) {
        Log.i(TAG, "key " + key + " = " + value);
    }

    public void recordException(Throwable throwable) {
        Log.e(TAG, "recorded exception", throwable);
    }
}
