package com.welvetia.isaving.ui.purchase.billing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Receives what {@link BillingManager} hears from the billing client.
 */
public interface BillingUpdatesListener {
    /**
     * The connection attempt has ended, successfully or not; on failure, later requests are answered
     * by the billing client with an error code.
     */
    void onBillingClientSetupFinished();

    void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult);

    /**
     * The in-app purchases owned, queried once setup succeeds, or the outcome of a purchase flow;
     * resultCode is the billing client's response code, and purchases may be null when it is not OK.
     */
    void onPurchasesUpdated(int resultCode, @Nullable List<Purchase> purchases);
}
