/*
 * Binds the item_paymentdialog layout, a LinearLayout root with a notes text and a value text.
 * inflate builds the tree and calls bind, which looks up the two texts by id in order; it returns
 * a binding when both exist and otherwise throws a NullPointerException naming the first missing
 * id.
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
 * A view binding class for the layout 'item_paymentdialog'.
 */
public final class ItemPaymentdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView paymentNotes;

  @NonNull
  public final TextView paymentValue;

  private ItemPaymentdialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView paymentNotes, @NonNull TextView paymentValue) {
    this.rootView = rootView;
    this.paymentNotes = paymentNotes;
    this.paymentValue = paymentValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflated root is returned; attaching, if asked, happens on the
    // next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_paymentdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentdialogBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id kept for the error message.
    int id;
    // A break here skips the return and reaches the throw with id naming the failed lookup.
    missingId: {
      id = R.id.payment_notes;
      TextView paymentNotes = ViewBindings.findChildViewById(rootView, id);
      if (paymentNotes == null) {
        break missingId;
      }

      // Checked second, so it is reported only when payment_notes was found.
      id = R.id.payment_value;
      TextView paymentValue = ViewBindings.findChildViewById(rootView, id);
      if (paymentValue == null) {
        break missingId;
      }

      // Both views exist at this point; a root that is not a LinearLayout fails this cast with a
      // ClassCastException.
      return new ItemPaymentdialogBinding((LinearLayout) rootView, paymentNotes, paymentValue);
    }
    // The message ends with the full name, for example com.welvetia.isaving:id/payment_notes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
