package com.welvetia.isaving.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import com.google.android.gms.ads.AdView;
import com.welvetia.isaving.AppTest;
import com.welvetia.isaving.R;
import com.welvetia.isaving.data.prefs.PreferencesHelper;
import com.welvetia.isaving.event.PurchaseEvent;
import com.welvetia.isaving.event.ShowAdEvent;
import com.welvetia.isaving.utils.UnitUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;

public class AdsTest extends AppTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final PreferencesHelper preferences = new PreferencesHelper(context);

    @Test
    public void bannersShowUntilAdsAreRemoved() {
        MainActivity main = startApp();
        AdView banner = banner(main, R.id.ads_container);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(UnitUtil.getBannerAdUnitId(), banner.getAdUnitId());
        AdView calendarBanner = banner(openCalendar(main), R.id.framelayout_calendar_adscontainer);
        assertEquals(UnitUtil.getBannerAdUnitId(), calendarBanner.getAdUnitId());

        preferences.setPrefIsPremium(true);
        EventBus.getDefault().post(new PurchaseEvent());
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void premiumLoadsNoBannerAndCountsNoAdTriggers() {
        preferences.setPrefIsPremium(true);
        MainActivity main = startApp();
        AdView banner = banner(main, R.id.ads_container);
        assertEquals(View.GONE, banner.getVisibility());
        assertNull(banner.getAdUnitId());
        assertEquals(0, main.findViewById(R.id.ads_container).getLayoutParams().height);
        assertEquals(View.GONE, openCalendar(main).findViewById(R.id.framelayout_calendar_adscontainer).getVisibility());

        triggerAd();
        assertEquals(0, preferences.getPrefShowAdTriggerCount());
    }

    @Test
    public void interstitialIsDueOnEveryTenthTrigger() {
        startApp();
        for (int i = 1; i <= 9; i++) {
            triggerAd();
        }
        assertEquals(9, preferences.getPrefShowAdTriggerCount());
        triggerAd();
        assertEquals(0, preferences.getPrefShowAdTriggerCount());
        triggerAd();
        assertEquals(1, preferences.getPrefShowAdTriggerCount());
    }

    private static void triggerAd() {
        EventBus.getDefault().post(new ShowAdEvent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static AdView banner(Activity screen, int containerId) {
        return (AdView) ((ViewGroup) screen.findViewById(containerId)).getChildAt(0);
    }

    private Activity openCalendar(MainActivity main) {
        shadowOf(main).clickMenuItem(R.id.menu_more);
        PopupMenu more = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(more).getOnMenuItemClickListener().onMenuItemClick(more.getMenu().findItem(R.id.menu_calendar));
        return follow(main);
    }
}
