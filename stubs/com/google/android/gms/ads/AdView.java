// Stand-in for the Google Mobile Ads SDK (play-services-ads): an ad service, not rebuilt (see README).
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A banner view that never shows an ad: it keeps what it is given and takes no room. */
public class AdView extends View {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    /** No ad is fetched. */
    public void loadAd(AdRequest adRequest) {
    }

    /** Nothing to release: no ad was fetched. */
    public void destroy() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // No ad content: empty unless the parent fixes the size.
        setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
    }
}
