/*
 * Binds the activity_details layout, whose CoordinatorLayout root holds a toolbar, payment and
 * summary fragment containers, and a LinearLayout with deduct and deposit buttons. inflate builds
 * the view tree and passes its root to bind. bind resolves each child by ID and either returns a
 * complete binding or throws a NullPointerException naming the missing ID. The root is exposed
 * twice: as the private rootView returned by getRoot and as the public contentLayout field, which
 * is the same object.
 */
package com.welvetia.isaving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvetia.isaving.R;

public final class ActivityDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout contentLayout;

  @NonNull
  public final FragmentContainerView fragmentcontainerDetailsPayment;

  @NonNull
  public final FragmentContainerView fragmentcontainerDetailsSummary;

  @NonNull
  public final LinearLayout linearlayoutDetailsButton;

  @NonNull
  public final MaterialButton materialbuttonDetailDeduct;

  @NonNull
  public final MaterialButton materialbuttonDetailDeposit;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout contentLayout,
      @NonNull FragmentContainerView fragmentcontainerDetailsPayment,
      @NonNull FragmentContainerView fragmentcontainerDetailsSummary,
      @NonNull LinearLayout linearlayoutDetailsButton,
      @NonNull MaterialButton materialbuttonDetailDeduct,
      @NonNull MaterialButton materialbuttonDetailDeposit, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.fragmentcontainerDetailsPayment = fragmentcontainerDetailsPayment;
    this.fragmentcontainerDetailsSummary = fragmentcontainerDetailsSummary;
    this.linearlayoutDetailsButton = linearlayoutDetailsButton;
    this.materialbuttonDetailDeduct = materialbuttonDetailDeduct;
    this.materialbuttonDetailDeposit = materialbuttonDetailDeposit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens here so the root, not the parent, is what gets
    // bound, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it names the view that was missing.
    missingId: {
      // The root is cast rather than searched for, because the lookups below search beneath
      // rootView; a root of another type throws ClassCastException here, before any ID is checked.
      CoordinatorLayout contentLayout = (CoordinatorLayout) rootView;

      // Lookups run in a fixed order, so when several views are missing only the first in this
      // order is reported.
      id = R.id.fragmentcontainer_details_payment;
      FragmentContainerView fragmentcontainerDetailsPayment = ViewBindings.findChildViewById(rootView, id);
      if (fragmentcontainerDetailsPayment == null) {
        break missingId;
      }

      id = R.id.fragmentcontainer_details_summary;
      FragmentContainerView fragmentcontainerDetailsSummary = ViewBindings.findChildViewById(rootView, id);
      if (fragmentcontainerDetailsSummary == null) {
        break missingId;
      }

      id = R.id.linearlayout_details_button;
      LinearLayout linearlayoutDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutDetailsButton == null) {
        break missingId;
      }

      // The buttons are searched from rootView, not from linearlayoutDetailsButton, so finding
      // them does not depend on where they sit inside the tree.
      id = R.id.materialbutton_detail_deduct;
      MaterialButton materialbuttonDetailDeduct = ViewBindings.findChildViewById(rootView, id);
      if (materialbuttonDetailDeduct == null) {
        break missingId;
      }

      id = R.id.materialbutton_detail_deposit;
      MaterialButton materialbuttonDetailDeposit = ViewBindings.findChildViewById(rootView, id);
      if (materialbuttonDetailDeposit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityDetailsBinding((CoordinatorLayout) rootView, contentLayout,
          fragmentcontainerDetailsPayment, fragmentcontainerDetailsSummary,
          linearlayoutDetailsButton, materialbuttonDetailDeduct, materialbuttonDetailDeposit,
          toolbar);
    }
    // The message carries the full resource name, e.g. com.welvetia.isaving:id/toolbar when the
    // toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
