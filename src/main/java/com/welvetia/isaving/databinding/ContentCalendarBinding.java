package com.welvetia.isaving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applandeo.materialcalendarview.CalendarView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.welvetia.isaving.R;

public final class ContentCalendarBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final FrameLayout framelayoutCalendarAdscontainer;

  @NonNull
  public final LinearLayout savingsLayout;

  @NonNull
  public final MaterialButton showAllHistory;

  @NonNull
  public final SwitchMaterial switchmaterialCalendarShowpaymentshistory;

  private ContentCalendarBinding(@NonNull NestedScrollView rootView,
      @NonNull CalendarView calendarView,
      @NonNull FrameLayout framelayoutCalendarAdscontainer,
      @NonNull LinearLayout savingsLayout,
      @NonNull MaterialButton showAllHistory,
      @NonNull SwitchMaterial switchmaterialCalendarShowpaymentshistory) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.framelayoutCalendarAdscontainer = framelayoutCalendarAdscontainer;
    this.savingsLayout = savingsLayout;
    this.showAllHistory = showAllHistory;
    this.switchmaterialCalendarShowpaymentshistory = switchmaterialCalendarShowpaymentshistory;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calendar_view;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.framelayout_calendar_adscontainer;
      FrameLayout framelayoutCalendarAdscontainer = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutCalendarAdscontainer == null) {
        break missingId;
      }

      id = R.id.savings_layout;
      LinearLayout savingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (savingsLayout == null) {
        break missingId;
      }

      id = R.id.show_all_history;
      MaterialButton showAllHistory = ViewBindings.findChildViewById(rootView, id);
      if (showAllHistory == null) {
        break missingId;
      }

      id = R.id.switchmaterial_calendar_showpaymentshistory;
      SwitchMaterial switchmaterialCalendarShowpaymentshistory = ViewBindings.findChildViewById(rootView, id);
      if (switchmaterialCalendarShowpaymentshistory == null) {
        break missingId;
      }

      return new ContentCalendarBinding((NestedScrollView) rootView, calendarView,
          framelayoutCalendarAdscontainer, savingsLayout, showAllHistory,
          switchmaterialCalendarShowpaymentshistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
