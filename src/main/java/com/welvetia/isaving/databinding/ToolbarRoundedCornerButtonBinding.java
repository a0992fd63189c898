/*
 * Wraps the toolbar_rounded_corner_button layout, whose only view is a MaterialButton that is both
 * the root and the queryPriority field. inflate creates it, and bind wraps it without any child
 * lookup.
 */
package com.welvetia.isaving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.welvetia.isaving.R;

public final class ToolbarRoundedCornerButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton queryPriority;

  private ToolbarRoundedCornerButtonBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton queryPriority) {
    this.rootView = rootView;
    this.queryPriority = queryPriority;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarRoundedCornerButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarRoundedCornerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_rounded_corner_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarRoundedCornerButtonBinding bind(@NonNull View rootView) {
    // With no lookup that could fail, this null check is the only failure path, giving a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a MaterialButton; the same object fills both
    // fields.
    MaterialButton queryPriority = (MaterialButton) rootView;

    return new ToolbarRoundedCornerButtonBinding((MaterialButton) rootView, queryPriority);
  }
}
