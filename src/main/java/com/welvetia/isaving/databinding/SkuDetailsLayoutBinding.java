/*
 * Binds the sku_details_layout layout: a MaterialCardView root with a MaterialButton and a
 * description TextView, both found by ID. inflate creates the tree and calls bind, which looks the
 * two views up in that order. bind either returns a binding with both fields set or throws a
 * NullPointerException naming the first ID not found.
 */
package com.welvetia.isaving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.welvetia.isaving.R;

public final class SkuDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton buyButton;

  @NonNull
  public final TextView description;

  private SkuDetailsLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton buyButton, @NonNull TextView description) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.description = description;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SkuDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkuDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sku_details_layout, parent, false);
    // Attaching here, after inflation, means the parent receives the card root itself, and bind
    // then works on that same root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkuDetailsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buy_button;
      MaterialButton buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.description;
      // Looked up only after buy_button was found. The generic return type makes the assignment
      // check the view class, so a view under this ID that is not a TextView throws
      // ClassCastException.
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      return new SkuDetailsLayoutBinding((MaterialCardView) rootView, buyButton, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
