package com.welvetia.isaving.utils;

import com.welvetia.isaving.config.MobileAdsUnit;

/**
 * The ad unit ids the app loads, as held in {@link MobileAdsUnit}.
 */
public final class UnitUtil {

    private UnitUtil() {
    }

    public static String getBannerAdUnitId() {
        return MobileAdsUnit.BannerAdUnitId.BANNER_AD_UNIT_ID;
    }

    public static String getInterstitialAdUnitId() {
        return MobileAdsUnit.InterstitialAdUnitId.INTERSTITIAL_AD_UNIT_ID;
    }
}
