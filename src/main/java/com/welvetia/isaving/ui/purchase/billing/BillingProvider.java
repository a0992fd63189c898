package com.welvetia.isaving.ui.purchase.billing;

/**
 * Implemented by the screen that owns the {@link BillingManager}, so its fragments can reach it.
 */
public interface BillingProvider {
    BillingManager getBillingManager();

    boolean isPremiumPurchased();
}
