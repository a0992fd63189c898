package com.welvetia.isaving.ui.purchase.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProductDetails;
import com.welvetia.isaving.databinding.SkuDetailsLayoutBinding;
import com.welvetia.isaving.ui.purchase.fragment.PurchaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the products the store offers, each with its description and a buy button showing its
 * price; the button is disabled once premium is purchased.
 */
public class PurchaseAdapter extends RecyclerView.Adapter<PurchaseAdapter.PurchaseViewHolder> {
    private final PurchaseFragment fragment;
    private final List<ProductDetails> productDetailsList = new ArrayList<>();

    public PurchaseAdapter(PurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public PurchaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SkuDetailsLayoutBinding binding =
                SkuDetailsLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PurchaseViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PurchaseViewHolder holder, int position) {
        ProductDetails productDetails = productDetailsList.get(position);
        holder.productDetails = productDetails;
        holder.binding.description.setText(productDetails.getDescription());
        holder.binding.buyButton.setText(productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice());
        holder.binding.buyButton.setEnabled(!fragment.isPremiumPurchased());
    }

    public void addAll(List<ProductDetails> productDetailsList) {
        this.productDetailsList.addAll(productDetailsList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return productDetailsList.size();
    }

    class PurchaseViewHolder extends RecyclerView.ViewHolder {
        ProductDetails productDetails;
        SkuDetailsLayoutBinding binding;

        public PurchaseViewHolder(@NonNull SkuDetailsLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.buyButton.setOnClickListener(v -> fragment.onPurchaseRemoveAds(productDetails));
        }
    }
}
