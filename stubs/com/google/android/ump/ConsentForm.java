// Stand-in for the Google User Messaging Platform (consent SDK): a consent service, not rebuilt (see README).
package com.google.android.ump;

import android.app.Activity;

/** Never handed out by this stand-in (no form is available). */
public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener dismissedListener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
