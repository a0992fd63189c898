package com.welvetia.isaving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welvetia.isaving.R;

public final class BottomPrioritySelectionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout allPriorityLayout;

  @NonNull
  public final FloatingActionButton fabAllPriority;

  @NonNull
  public final FloatingActionButton fabHighPriority;

  @NonNull
  public final FloatingActionButton fabLowPriority;

  @NonNull
  public final FloatingActionButton fabMediumPriority;

  @NonNull
  public final FrameLayout highPriorityLayout;

  @NonNull
  public final FrameLayout lowPriorityLayout;

  @NonNull
  public final FrameLayout mediumPriorityLayout;

  private BottomPrioritySelectionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout allPriorityLayout, @NonNull FloatingActionButton fabAllPriority,
      @NonNull FloatingActionButton fabHighPriority,
      @NonNull FloatingActionButton fabLowPriority,
      @NonNull FloatingActionButton fabMediumPriority,
      @NonNull FrameLayout highPriorityLayout, @NonNull FrameLayout lowPriorityLayout,
      @NonNull FrameLayout mediumPriorityLayout) {
    this.rootView = rootView;
    this.allPriorityLayout = allPriorityLayout;
    this.fabAllPriority = fabAllPriority;
    this.fabHighPriority = fabHighPriority;
    this.fabLowPriority = fabLowPriority;
    this.fabMediumPriority = fabMediumPriority;
    this.highPriorityLayout = highPriorityLayout;
    this.lowPriorityLayout = lowPriorityLayout;
    this.mediumPriorityLayout = mediumPriorityLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout params from the XML are not applied.
   */
  @NonNull
  public static BottomPrioritySelectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPrioritySelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the parent only supplies layout params; attaching
    // happens below when requested.
    View root = inflater.inflate(R.layout.bottom_priority_selection_layout, parent, false);
    // A null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPrioritySelectionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup break to one shared error path, with id still
    // holding the resource that was missing.
    missingId: {
      id = R.id.all_priority_layout;
      FrameLayout allPriorityLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (allPriorityLayout == null) {
        break missingId;
      }

      id = R.id.fab_all_priority;
      FloatingActionButton fabAllPriority = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabAllPriority == null) {
        break missingId;
      }

      id = R.id.fab_high_priority;
      FloatingActionButton fabHighPriority = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabHighPriority == null) {
        break missingId;
      }

      id = R.id.fab_low_priority;
      FloatingActionButton fabLowPriority = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabLowPriority == null) {
        break missingId;
      }

      id = R.id.fab_medium_priority;
      FloatingActionButton fabMediumPriority = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabMediumPriority == null) {
        break missingId;
      }

      id = R.id.high_priority_layout;
      FrameLayout highPriorityLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (highPriorityLayout == null) {
        break missingId;
      }

      id = R.id.low_priority_layout;
      FrameLayout lowPriorityLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lowPriorityLayout == null) {
        break missingId;
      }

      id = R.id.medium_priority_layout;
      FrameLayout mediumPriorityLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mediumPriorityLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top-level view must be one or this
      // throws ClassCastException.
      return new BottomPrioritySelectionLayoutBinding((LinearLayout) rootView, allPriorityLayout,
          fabAllPriority, fabHighPriority, fabLowPriority, fabMediumPriority, highPriorityLayout,
          lowPriorityLayout, mediumPriorityLayout);
    }
    // Only reached through a break; the message names the missing resource, for example an id
    // whose resource name ends in fab_low_priority.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
