/*
 * Holds the AdMob ad unit id strings for banner and interstitial ads, each in its own nested
 * interface.
 */
package com.welvetia.isaving.config;

public interface MobileAdsUnit {
    interface BannerAdUnitId {
        String BANNER_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    }

    interface InterstitialAdUnitId {
        String INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-0000000000000000/1111111111";
    }
}
