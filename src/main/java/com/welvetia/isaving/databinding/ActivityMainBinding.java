/*
 * Binds the activity_main layout: a CoordinatorLayout root with an ads container, an add-goal
 * floating action button, a fragment container, a progress bar, and a toolbar with initial and
 * title text views. inflate produces the view tree and sends its root to bind. bind finds each
 * child by ID, stopping at the first missing one with a NullPointerException naming it.
 * contentLayout and the private rootView refer to the same object.
 */
package com.welvetia.isaving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welvetia.isaving.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final CoordinatorLayout contentLayout;

  @NonNull
  public final FloatingActionButton fabAddGoal;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarInitial;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout adsContainer, @NonNull CoordinatorLayout contentLayout,
      @NonNull FloatingActionButton fabAddGoal,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarInitial, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.contentLayout = contentLayout;
    this.fabAddGoal = fabAddGoal;
    this.fragmentContainer = fragmentContainer;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.toolbarInitial = toolbarInitial;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; doing it here keeps the bound view the layout root, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so after a break it identifies the missing view.
    missingId: {
      // The ads container is checked before the root is cast, so a missing ads_container is
      // reported even when the root has the wrong type.
      id = R.id.ads_container;
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      // The root is used directly rather than searched for, because the lookups search beneath
      // rootView; a root of another type throws ClassCastException here.
      CoordinatorLayout contentLayout = (CoordinatorLayout) rootView;

      id = R.id.fab_add_goal;
      FloatingActionButton fabAddGoal = ViewBindings.findChildViewById(rootView, id);
      if (fabAddGoal == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The toolbar text views are searched from rootView, not from the toolbar, so their lookup
      // does not depend on their position in the tree.
      id = R.id.toolbarInitial;
      TextView toolbarInitial = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInitial == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivityMainBinding((CoordinatorLayout) rootView, adsContainer, contentLayout,
          fabAddGoal, fragmentContainer, progressBar, toolbar, toolbarInitial, toolbarTitle);
    }
    // Yields the full resource name, e.g. com.welvetia.isaving:id/progressBar when the progress bar
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
