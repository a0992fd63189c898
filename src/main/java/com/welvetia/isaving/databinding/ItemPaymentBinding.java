/*
 * Binds the item_payment layout: a LinearLayout root with a remove image and two text views.
 * inflate builds the tree and hands it to bind, which looks up the three children by id in order
 * and constructs the binding once all are found. A missing child stops the lookups and raises a
 * NullPointerException that names its id.
 */
package com.welvetia.isaving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvetia.isaving.R;

/**
 * A view binding class for the layout 'item_payment'.
 */
public final class ItemPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageviewItemRemove;

  @NonNull
  public final TextView paymentValue;

  @NonNull
  public final TextView textviewPaymentDateandnotes;

  private ItemPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageviewItemRemove, @NonNull TextView paymentValue,
      @NonNull TextView textviewPaymentDateandnotes) {
    this.rootView = rootView;
    this.imageviewItemRemove = imageviewItemRemove;
    this.paymentValue = paymentValue;
    this.textviewPaymentDateandnotes = textviewPaymentDateandnotes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the call returns the inflated root, not the parent; the
    // parent still sets layout params.
    View root = inflater.inflate(R.layout.item_payment, parent, false);
    // When asked to attach, the root is added manually, which requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id kept for the error message.
    int id;
    // Each failed lookup breaks out of this block with id still set, so the code after the block
    // can name the missing view.
    missingId: {
      // The order of these lookups decides which id is reported when more than one view is absent.
      id = R.id.imageview_item_remove;
      ImageView imageviewItemRemove = ViewBindings.findChildViewById(rootView, id);
      if (imageviewItemRemove == null) {
        break missingId;
      }

      id = R.id.payment_value;
      TextView paymentValue = ViewBindings.findChildViewById(rootView, id);
      if (paymentValue == null) {
        break missingId;
      }

      id = R.id.textview_payment_dateandnotes;
      TextView textviewPaymentDateandnotes = ViewBindings.findChildViewById(rootView, id);
      if (textviewPaymentDateandnotes == null) {
        break missingId;
      }

      // Runs only if all three views were found; a root that is not a LinearLayout throws a
      // ClassCastException here.
      return new ItemPaymentBinding((LinearLayout) rootView, imageviewItemRemove, paymentValue,
          textviewPaymentDateandnotes);
    }
    // For example, a layout without the payment_value id yields a message ending in
    // com.welvetia.isaving:id/payment_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
