/*
 * Wraps the layout_paymentholder layout, whose root LinearLayout is also exposed as
 * linearlayoutHolder; inflate creates the view and bind wraps it without searching for any child.
 */
package com.welvetia.isaving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvetia.isaving.R;

public final class LayoutPaymentholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearlayoutHolder;

  private LayoutPaymentholderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearlayoutHolder) {
    this.rootView = rootView;
    this.linearlayoutHolder = linearlayoutHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_paymentholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentholderBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, bind checks for a null root here, so a null argument
    // fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    LinearLayout linearlayoutHolder = (LinearLayout) rootView;

    return new LayoutPaymentholderBinding((LinearLayout) rootView, linearlayoutHolder);
  }
}
