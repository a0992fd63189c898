/*
 * View binding for the activity_calendar layout, holding a Toolbar and the included
 * content_calendar_layout wrapped in a ContentCalendarBinding. inflate builds the tree from the
 * layout resource and passes it to bind. bind checks the children in a fixed order and throws a
 * NullPointerException naming the first missing id.
 */
package com.welvetia.isaving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvetia.isaving.R;

public final class ActivityCalendarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentCalendarBinding contentCalendarLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCalendarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentCalendarBinding contentCalendarLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentCalendarLayout = contentCalendarLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets bind run on the new tree; attachToParent true requires a non-null
    // parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // A break leaves id set to the lookup that failed, which the code after the block turns into
    // the error message.
    missingId: {
      id = R.id.content_calendar_layout;
      View contentCalendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentCalendarLayout == null) {
        break missingId;
      }
      // The included layout is bound as soon as it is found, before the toolbar lookup, so a view
      // missing inside it is reported by ContentCalendarBinding.bind even if the toolbar is also
      // missing.
      ContentCalendarBinding binding_contentCalendarLayout = ContentCalendarBinding.bind(contentCalendarLayout);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a root that is not a CoordinatorLayout
      // throws ClassCastException here.
      return new ActivityCalendarBinding((CoordinatorLayout) rootView,
          binding_contentCalendarLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
