/*
 * Wraps the layout_all_customcheckedtextview layout, whose root is one CheckedTextView. bind
 * checks the root for null and exposes it twice, as rootView and as text1, without any child
 * lookups.
 */
package com.welvetia.isaving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvetia.isaving.R;

/**
 * A view binding class for the layout 'layout_all_customcheckedtextview'.
 */
public final class LayoutAllCustomcheckedtextviewBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  /**
   * The same object as the root, cast directly in bind rather than found by id.
   */
  @NonNull
  public final CheckedTextView text1;

  private LayoutAllCustomcheckedtextviewBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllCustomcheckedtextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllCustomcheckedtextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_all_customcheckedtextview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllCustomcheckedtextviewBinding bind(@NonNull View rootView) {
    // Turns a null root, passed despite the non-null mark, into a NullPointerException with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the root is not a CheckedTextView; no lookup can fail here.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new LayoutAllCustomcheckedtextviewBinding((CheckedTextView) rootView, text1);
  }
}
