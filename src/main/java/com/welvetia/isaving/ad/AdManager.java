package com.welvetia.isaving.ad;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.preference.PreferenceManager;

import com.google.android.gms.ads.AdSize;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Banner sizing and the consent rules for ads.
 */
public final class AdManager {
    /** IAB TCF key a consent platform writes to the default SharedPreferences: 1 when GDPR applies. */
    private static final String IABTCF_GDPR_APPLIES = "IABTCF_gdprApplies";

    private AdManager() {
    }

    /**
     * Anchored adaptive banner size for the container's width (the screen width before the
     * container is laid out), converted to dp by the display density.
     */
    public static AdSize getAdSize(Context context, View container) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float adWidthPixels = container.getWidth();
        if (adWidthPixels == 0f) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / displayMetrics.density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    /** Whether consent rules (GDPR) apply to this user. */
    public static boolean isGDPR(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(IABTCF_GDPR_APPLIES, 0) == 1;
    }

    /** Ads may be shown when consent rules don't apply or the consent information allows requesting ads. */
    public static boolean canShowAds(Context context) {
        return !isGDPR(context) || UserMessagingPlatform.getConsentInformation(context).canRequestAds();
    }
}
