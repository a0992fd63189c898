/*
 * Binds the payment_input_dialog_layout layout by looking up two TextInputEditText views,
 * payment_input and payment_notes, under a LinearLayout root. inflate creates the tree and passes
 * it to bind. bind checks payment_input first and payment_notes second and fails on the first one
 * missing, so a returned binding always holds both fields.
 */
package com.welvetia.isaving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.welvetia.isaving.R;

public final class PaymentInputDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText paymentInput;

  @NonNull
  public final TextInputEditText paymentNotes;

  private PaymentInputDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText paymentInput, @NonNull TextInputEditText paymentNotes) {
    this.rootView = rootView;
    this.paymentInput = paymentInput;
    this.paymentNotes = paymentNotes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentInputDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentInputDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false gives the root its layout params from
    // the parent without attaching it during inflation.
    View root = inflater.inflate(R.layout.payment_input_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentInputDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.payment_input;
      TextInputEditText paymentInput = ViewBindings.findChildViewById(rootView, id);
      if (paymentInput == null) {
        break missingId;
      }

      // Checked second, so when both views are missing the error names payment_input, not
      // payment_notes.
      id = R.id.payment_notes;
      TextInputEditText paymentNotes = ViewBindings.findChildViewById(rootView, id);
      if (paymentNotes == null) {
        break missingId;
      }

      return new PaymentInputDialogLayoutBinding((LinearLayout) rootView, paymentInput,
          paymentNotes);
    }
    // Reached only through a break; id then holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
