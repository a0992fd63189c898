// Stand-in for the Google User Messaging Platform (consent SDK): a consent service, not rebuilt (see README).
package com.google.android.ump;

import android.content.Context;

public class UserMessagingPlatform {
    /** Error code of a form asked for when none is available. */
    private static final int ERROR_CODE_INVALID_OPERATION = 3;

    private static final ConsentInformation CONSENT_INFORMATION = new ConsentInformation();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return CONSENT_INFORMATION;
    }

    /** No consent form exists here, so loading one always fails. */
    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener successListener,
                                       OnConsentFormLoadFailureListener failureListener) {
        failureListener.onConsentFormLoadFailure(new FormError(ERROR_CODE_INVALID_OPERATION, "No consent form available (stand-in consent service)"));
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }
}
