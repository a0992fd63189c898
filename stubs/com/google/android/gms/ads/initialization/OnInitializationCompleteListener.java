// Stand-in for the Google Mobile Ads SDK (play-services-ads): an ad service, not rebuilt (see README).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
