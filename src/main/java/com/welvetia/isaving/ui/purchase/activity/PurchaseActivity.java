package com.welvetia.isaving.ui.purchase.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.welvetia.isaving.R;
import com.welvetia.isaving.data.prefs.PreferencesHelper;
import com.welvetia.isaving.databinding.ActivityPurchaseBinding;
import com.welvetia.isaving.event.PurchaseEvent;
import com.welvetia.isaving.ui.base.AbstractBaseActivity;
import com.welvetia.isaving.ui.purchase.billing.BillingManager;
import com.welvetia.isaving.ui.purchase.billing.BillingProvider;
import com.welvetia.isaving.ui.purchase.billing.BillingUpdatesListener;
import com.welvetia.isaving.ui.purchase.fragment.PurchaseFragment;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * The remove-ads purchase screen. Once the billing client has tried to connect, PurchaseFragment
 * queries the product; when the billing client answers with an error (no store, disconnected) or
 * no product, the fragment hides the loading indicator and shows the error message. Premium is set
 * only for a purchased remove-ads product reported by the billing client.
 */
public class PurchaseActivity extends AbstractBaseActivity implements PurchaseFragment.OnFragmentInteractionListener,
        BillingProvider {

    private static final String PRODUCT_ID_REMOVE_ADS = "com.welvetia.isaving_remove_ads";

    @Inject
    PreferencesHelper preferencesHelper;

    private ActivityPurchaseBinding binding;
    private PurchaseFragment purchaseFragment;
    private BillingManager mBillingManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPurchaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setToolbar();
        addFragment();
        setUpBillingManager();
    }

    private void setToolbar() {
        setSupportActionBar(binding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setHomeAsUpIndicator(R.drawable.ic_interface_arrows_button_left_18);
    }

    private void addFragment() {
        purchaseFragment = PurchaseFragment.newInstance();
        addFragment(R.id.fragment_container, purchaseFragment, "PurchaseFragment", false);
    }

    private void setUpBillingManager() {
        BillingUpdatesListener billingUpdatesListener = new BillingUpdatesListener() {
            @Override
            public void onBillingClientSetupFinished() {
                Timber.d("onBillingClientSetupFinished");
                // A failed setup is reported from inside the BillingManager constructor; the root view
                // runs this once it is attached, when the fragment has its view and the manager is set.
                binding.getRoot().post(() -> purchaseFragment.prepareUI(PurchaseActivity.this));
            }

            @Override
            public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                Timber.d("onAcknowledgePurchaseResponse: %s", billingResult.getResponseCode());
            }

            @Override
            public void onPurchasesUpdated(int resultCode, @Nullable List<Purchase> purchases) {
                Timber.d("onPurchasesUpdated: %s %s", resultCode, purchases);
                if (resultCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                    handlePurchases(purchases);
                }
            }
        };
        mBillingManager = new BillingManager(this, billingUpdatesListener);
    }

    private void handlePurchases(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) continue;

            if (!purchase.isAcknowledged()) {
                mBillingManager.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build());
            }

            if (purchase.getProducts().contains(PRODUCT_ID_REMOVE_ADS)) {
                preferencesHelper.setPrefIsPremium(true);
                EventBus.getDefault().post(new PurchaseEvent());
                purchaseFragment.refreshUI();
            }
        }
    }

    public static Intent getIntent(Context context) {
        return new Intent(context, PurchaseActivity.class);
    }

    @Override
    public BillingManager getBillingManager() {
        return mBillingManager;
    }

    @Override
    public boolean isPremiumPurchased() {
        return preferencesHelper.getPrefIsPremium();
    }

    @Override
    public void onPurchaseRemoveAds(ProductDetails skuDetails) {
        mBillingManager.initiatePurchaseFlow(skuDetails);
    }

    @Override
    public void showLoadingBar(boolean isVisible) {
        binding.loadingLayout.getRoot().setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showErrorMessage(boolean isVisible) {
        binding.errorLayout.getRoot().setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBillingManager.destroy();
    }
}
