package com.welvetia.isaving.ui.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.welvetia.isaving.AppTest;
import com.welvetia.isaving.R;
import com.welvetia.isaving.data.prefs.PreferencesHelper;
import com.welvetia.isaving.ui.purchase.activity.PurchaseActivity;
import com.welvetia.isaving.ui.settings.SettingsActivity;

import org.junit.Test;

public class PurchaseTest extends AppTest {

    @Test
    public void withoutAStoreThePurchaseScreenShowsItsErrorAndAdsStay() {
        SettingsActivity settings = start(SettingsActivity.class, null);
        ((androidx.preference.PreferenceFragmentCompat) settings.getSupportFragmentManager()
                .findFragmentByTag("SettingsFragment")).findPreference("remove_ads").performClick();
        PurchaseActivity purchase = (PurchaseActivity) follow(settings);
        idle();

        assertEquals(View.VISIBLE, purchase.findViewById(R.id.error_layout).getVisibility());
        assertEquals(View.GONE, purchase.findViewById(R.id.loading_layout).getVisibility());
        assertFalse(new PreferencesHelper(purchase).getPrefIsPremium());
        assertEquals(View.VISIBLE, ((android.view.ViewGroup) startApp().findViewById(R.id.ads_container)).getChildAt(0).getVisibility());
    }
}
