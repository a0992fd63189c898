/*
 * Shows the in-app product for removing ads in a list, using product details fetched from the Play
 * Billing library. The host must implement OnFragmentInteractionListener, which is checked in
 * onAttach. Once the view exists, the fragment shows the loading bar and creates the adapter. Then
 * the host calls prepareUI with a BillingProvider, which starts an asynchronous product query. The
 * callback switches to the UI thread, where updateUI either fills the adapter or hides the loader
 * and shows an error. The public onPurchaseRemoveAds and isPremiumPurchased forward to the host
 * and the provider.
 */
package com.welvetia.isaving.ui.purchase.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.common.collect.ImmutableList;
import com.welvetia.isaving.databinding.FragmentPurchaseBinding;
import com.welvetia.isaving.ui.base.AbstractBaseFragment;
import com.welvetia.isaving.ui.purchase.adapter.PurchaseAdapter;
import com.welvetia.isaving.ui.purchase.billing.BillingProvider;

import java.util.List;

import timber.log.Timber;

/**
 * A simple {@link AbstractBaseFragment} subclass.
 * Use the {@link PurchaseFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PurchaseFragment extends AbstractBaseFragment {

    /**
     * Valid only between onCreateView and onDestroyView, which sets it back to null.
     */
    private FragmentPurchaseBinding binding;

    /**
     * Set only by prepareUI, so isPremiumPurchased and queryProductDetails fail with a
     * NullPointerException if called before it.
     */
    private BillingProvider billingProvider;
    private PurchaseAdapter purchaseAdapter;

    /**
     * Set in onAttach and cleared in onDetach, so each listener call assumes the fragment is still
     * attached.
     */
    private OnFragmentInteractionListener mListener;

    public PurchaseFragment() { }

    public static PurchaseFragment newInstance() {
        PurchaseFragment fragment = new PurchaseFragment();
        Bundle args = new Bundle();
        // The arguments Bundle is empty because the fragment needs no parameters.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentPurchaseBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The loading bar stays visible until updateUI either fills the list or reports the error.
        mListener.showLoadingBar(true);
        setUpAdapter();
    }

    private void setUpAdapter() {
        // The adapter receives this fragment, so it can reach the public callbacks below.
        this.purchaseAdapter = new PurchaseAdapter(this);
        binding.recyclerView.setAdapter(purchaseAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
    }

    /**
     * The adapter should already exist when the query returns, because updateAdapter writes into
     * it without a null check.
     */
    public void prepareUI(BillingProvider billingProvider) {
        this.billingProvider = billingProvider;
        mListener.showErrorMessage(false);
        queryProductDetails();
    }

    private void queryProductDetails() {

        // Queries one one-time (INAPP) product by its store ID.
        ImmutableList<QueryProductDetailsParams.Product> productList = ImmutableList.of(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("com.welvetia.isaving_remove_ads")
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build());

        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build();

        billingProvider.getBillingManager().queryProductDetailsAsync(params, (billingResult, productDetailsList) -> {
            Timber.d("onSkuDetailsResponse: " + billingResult.getResponseCode() + " - " +String.valueOf(productDetailsList));
            // The billing callback may not run on the main thread, so the views are updated
            // through runOnUiThread. requireActivity throws IllegalStateException if the fragment
            // has been detached by then.
            requireActivity().runOnUiThread(() -> updateUI(billingResult, productDetailsList));
        });
    }

    /**
     * There are three outcomes: an OK response with products fills the list, while an OK response
     * with a null or empty list and any non-OK code both show the error.
     */
    private void updateUI(BillingResult billingResult, List<ProductDetails> skuDetailsList) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if (skuDetailsList == null || skuDetailsList.isEmpty()) {
                notifyCannotDisplaySkuDetails();
                return;
            }

            updateAdapter(skuDetailsList);
            // The loader is hidden only after the adapter has received the products.
            mListener.showLoadingBar(false);

        } else {
            notifyCannotDisplaySkuDetails();
        }
    }

    private void notifyCannotDisplaySkuDetails() {
        mListener.showLoadingBar(false);
        mListener.showErrorMessage(true);
    }

    private void updateAdapter(List<ProductDetails> skuDetailsList) {
        purchaseAdapter.addAll(skuDetailsList);
    }

    public void refreshUI() {
        // Guards calls that arrive before onViewCreated has created the adapter.
        if (purchaseAdapter != null) {
            purchaseAdapter.notifyDataSetChanged();
        }
    }

     public boolean isPremiumPurchased() {
        return billingProvider.isPremiumPurchased();
    }

    public void onPurchaseRemoveAds(ProductDetails skuDetails) {
        mListener.onPurchaseRemoveAds(skuDetails);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            // Fails fast at attach time, so every later mListener call can assume the cast
            // succeeded.
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;

    }

    public interface OnFragmentInteractionListener {
        void onPurchaseRemoveAds(ProductDetails skuDetails);
        void showLoadingBar(boolean isVisible);
        void showErrorMessage(boolean isVisible);
    }
}
