/*
 * Binds the activity_purchase layout: a CoordinatorLayout root with a toolbar, a FrameLayout
 * container and two nested bindings for error and loading views. inflate builds the tree and
 * passes its root to bind. bind locates each required view by ID and wraps the error and loading
 * views in their own binding objects before constructing this one. A missing ID ends in a
 * NullPointerException that names it.
 */
package com.welvetia.isaving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvetia.isaving.R;

public final class ActivityPurchaseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding rather than a view; its views are reached through its own fields.
   */
  @NonNull
  public final ErrorTextviewLayoutBinding errorLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LoadingIndicatorLayoutBinding loadingLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPurchaseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ErrorTextviewLayoutBinding errorLayout,
      @NonNull FrameLayout fragmentContainer,
      @NonNull LoadingIndicatorLayoutBinding loadingLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.fragmentContainer = fragmentContainer;
    this.loadingLayout = loadingLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here, not by the inflater, so bind always gets the layout root;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.error_layout;
      // Fetched as a plain View because it only serves as the root handed to the nested binding.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates directly and does not go through the
      // missing-ID report below.
      ErrorTextviewLayoutBinding binding_errorLayout = ErrorTextviewLayoutBinding.bind(errorLayout);

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Built only after fragment_container was found, so a missing container is reported before
      // anything inside the loading view is checked.
      LoadingIndicatorLayoutBinding binding_loadingLayout = LoadingIndicatorLayoutBinding.bind(loadingLayout);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPurchaseBinding((CoordinatorLayout) rootView, binding_errorLayout,
          fragmentContainer, binding_loadingLayout, toolbar);
    }
    // Reports the full resource name, e.g. com.welvetia.isaving:id/toolbar when the toolbar is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
