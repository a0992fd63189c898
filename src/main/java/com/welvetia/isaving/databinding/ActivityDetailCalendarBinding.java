/*
 * Holds typed references to the views of the activity_detail_calendar layout: its
 * CoordinatorLayout root, a toolbar and a fragment container. Either inflate overload builds the
 * view tree and passes its root to bind, or a caller can call bind directly on a view that is
 * already inflated. bind either returns a fully populated object or throws, so every field is
 * non-null once an instance exists.
 */
package com.welvetia.isaving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvetia.isaving.R;

public final class ActivityDetailCalendarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentcontainerDetailsCalendar;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDetailCalendarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView fragmentcontainerDetailsCalendar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fragmentcontainerDetailsCalendar = fragmentcontainerDetailsCalendar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done below instead, so the
    // returned view is the layout root rather than the parent; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_detail_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the latest lookup, so breaking out of this block reports the first
    // view, in lookup order, that was not found.
    missingId: {
      id = R.id.fragmentcontainer_details_calendar;
      FragmentContainerView fragmentcontainerDetailsCalendar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentcontainerDetailsCalendar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityDetailCalendarBinding((CoordinatorLayout) rootView,
          fragmentcontainerDetailsCalendar, toolbar);
    }
    // getResourceName gives the full package:type/entry name, e.g. com.welvetia.isaving:id/toolbar
    // when the toolbar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
