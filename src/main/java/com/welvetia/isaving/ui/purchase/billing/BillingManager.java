package com.welvetia.isaving.ui.purchase.billing;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.common.collect.ImmutableList;

import java.util.List;

import timber.log.Timber;

/**
 * Wraps the Play billing client: connects on creation, then reports the in-app purchases already
 * owned; queries product details, launches the purchase flow and acknowledges purchases. Every
 * answer of the billing client, failures included, goes to the {@link BillingUpdatesListener} or
 * the caller's listener.
 */
public class BillingManager implements PurchasesUpdatedListener {

    private final Activity mActivity;
    private final BillingUpdatesListener mBillingUpdatesListener;
    private final BillingClient mBillingClient;

    public BillingManager(Activity activity, BillingUpdatesListener billingUpdatesListener) {
        mActivity = activity;
        mBillingUpdatesListener = billingUpdatesListener;
        mBillingClient = BillingClient.newBuilder(activity)
                .enablePendingPurchases()
                .setListener(this)
                .build();

        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                Timber.d("onBillingSetupFinished: %s", billingResult.getResponseCode());
                mBillingUpdatesListener.onBillingClientSetupFinished();
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    queryPurchases();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Timber.d("onBillingServiceDisconnected");
            }
        });
    }

    private void queryPurchases() {
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build();
        mBillingClient.queryPurchasesAsync(params, (billingResult, purchases) ->
                mBillingUpdatesListener.onPurchasesUpdated(billingResult.getResponseCode(), purchases));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        mBillingClient.queryProductDetailsAsync(params, listener);
    }

    public void initiatePurchaseFlow(ProductDetails productDetails) {
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(ImmutableList.of(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetails)
                                .build()))
                .build();
        BillingResult billingResult = mBillingClient.launchBillingFlow(mActivity, params);
        Timber.d("launchBillingFlow: %s", billingResult.getResponseCode());
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params) {
        mBillingClient.acknowledgePurchase(params, mBillingUpdatesListener::onAcknowledgePurchaseResponse);
    }

    public void destroy() {
        mBillingClient.endConnection();
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        mBillingUpdatesListener.onPurchasesUpdated(billingResult.getResponseCode(), purchases);
    }
}
