/*
 * Binds the item_paymentcalendar layout, a LinearLayout root with an amount text and a
 * date-and-notes text. inflate creates the views and passes the root to bind, which looks up both
 * texts by id and either returns a binding holding them or throws a NullPointerException naming
 * the first id that was not found.
 */
package com.welvetia.isaving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvetia.isaving.R;

/**
 * A view binding class for the layout 'item_paymentcalendar'.
 */
public final class ItemPaymentcalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textviewItemAmount;

  @NonNull
  public final TextView textviewPaymentDateandnotes;

  private ItemPaymentcalendarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textviewItemAmount, @NonNull TextView textviewPaymentDateandnotes) {
    this.rootView = rootView;
    this.textviewItemAmount = textviewItemAmount;
    this.textviewPaymentDateandnotes = textviewPaymentDateandnotes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentcalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentcalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the item root; the parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.item_paymentcalendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentcalendarBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id kept for the error message.
    int id;
    // A break from this labeled block carries the last tried id to the error message below.
    missingId: {
      id = R.id.textview_item_amount;
      TextView textviewItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (textviewItemAmount == null) {
        break missingId;
      }

      // Reached only if the amount view was found; if both are missing, only textview_item_amount
      // is reported.
      id = R.id.textview_payment_dateandnotes;
      TextView textviewPaymentDateandnotes = ViewBindings.findChildViewById(rootView, id);
      if (textviewPaymentDateandnotes == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a LinearLayout, or this cast throws a
      // ClassCastException.
      return new ItemPaymentcalendarBinding((LinearLayout) rootView, textviewItemAmount,
          textviewPaymentDateandnotes);
    }
    // The id is shown by resource name, such as
    // com.welvetia.isaving:id/textview_payment_dateandnotes, rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
