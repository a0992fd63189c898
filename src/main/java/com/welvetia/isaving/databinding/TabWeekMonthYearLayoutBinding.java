/*
 * Binds the tab_week_month_year_layout layout: a MaterialCardView root holding a TabLayout, which
 * bind finds by ID and keeps in weekMonthYearTablayout. inflate builds the tree, optionally adds
 * it to a parent, and hands it to bind. bind returns a binding only when the TabLayout is present
 * and throws otherwise.
 */
package com.welvetia.isaving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.welvetia.isaving.R;

public final class TabWeekMonthYearLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TabLayout weekMonthYearTablayout;

  private TabWeekMonthYearLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull TabLayout weekMonthYearTablayout) {
    this.rootView = rootView;
    this.weekMonthYearTablayout = weekMonthYearTablayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabWeekMonthYearLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabWeekMonthYearLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_week_month_year_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabWeekMonthYearLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a break always leaves id at R.id.weekMonthYearTablayout, which the
      // error message then names.
      id = R.id.weekMonthYearTablayout;
      TabLayout weekMonthYearTablayout = ViewBindings.findChildViewById(rootView, id);
      if (weekMonthYearTablayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a MaterialCardView.
      return new TabWeekMonthYearLayoutBinding((MaterialCardView) rootView, weekMonthYearTablayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
