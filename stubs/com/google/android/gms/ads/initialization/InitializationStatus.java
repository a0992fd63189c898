// Stand-in for the Google Mobile Ads SDK (play-services-ads): an ad service, not rebuilt (see README).
package com.google.android.gms.ads.initialization;

/** Carries nothing: no ad adapters are started. */
public final class InitializationStatus {
}
