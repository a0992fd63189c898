/*
 * Binds the markerview_chart layout: a LinearLayout root holding one TextView, which bind finds by
 * ID and stores in textviewMarker. inflate builds the tree first and then delegates to bind.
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

public final class MarkerviewChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textviewMarker;

  private MarkerviewChartBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textviewMarker) {
    this.rootView = rootView;
    this.textviewMarker = textviewMarker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerviewChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerviewChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.markerview_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerviewChartBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at R.id.textview_marker, so the thrown message names that view.
    missingId: {
      id = R.id.textview_marker;
      // Searches below rootView, so a root without such a child yields null and ends the block.
      TextView textviewMarker = ViewBindings.findChildViewById(rootView, id);
      if (textviewMarker == null) {
        break missingId;
      }

      // Reached only when the TextView was found; casting the root throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new MarkerviewChartBinding((LinearLayout) rootView, textviewMarker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
