/*
 * Binds the fragment_summary layout: its LinearLayout root and sixteen required children, one of
 * which, the included graph layout, is exposed as a nested binding. inflate creates the view tree
 * and calls bind, which finds each child by id in a fixed sequence. bind stops at the first
 * missing child and throws a NullPointerException carrying that id's resource name; otherwise it
 * passes all the views to the private constructor. Every field is final and set once, so the
 * object reflects a single inflated tree, and each new view tree needs its own inflate or bind
 * call.
 */
package com.welvetia.isaving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvetia.isaving.R;

public final class FragmentSummaryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fixes its type by casting the root to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currencyCode;

  @NonNull
  public final TextView daysDiff;

  /**
   * Nested binding for the included graph layout, built in bind from the view found under
   * R.id.graph_layout.
   */
  @NonNull
  public final LayoutGraphBinding graphLayout;

  /**
   * Typed as RelativeLayout, as is linearlayoutWeekly below, because that is the class the lookups
   * in bind declare, whatever the field name says.
   */
  @NonNull
  public final RelativeLayout linearlayoutMonthly;

  @NonNull
  public final RelativeLayout linearlayoutWeekly;

  @NonNull
  public final TextView monthDiff;

  @NonNull
  public final LinearLayout overviewLayout;

  @NonNull
  public final TextView remaining;

  @NonNull
  public final LinearLayout remainingLayout;

  @NonNull
  public final TextView textviewSummaryRepeatreminder;

  @NonNull
  public final TextView totalDeducted;

  @NonNull
  public final TextView totalDeposited;

  @NonNull
  public final TextView totalSavings;

  @NonNull
  public final TextView untilDate;

  @NonNull
  public final RelativeLayout untilDateLayout;

  @NonNull
  public final TextView weekDiff;

  private FragmentSummaryBinding(@NonNull LinearLayout rootView, @NonNull TextView currencyCode,
      @NonNull TextView daysDiff, @NonNull LayoutGraphBinding graphLayout,
      @NonNull RelativeLayout linearlayoutMonthly, @NonNull RelativeLayout linearlayoutWeekly,
      @NonNull TextView monthDiff, @NonNull LinearLayout overviewLayout,
      @NonNull TextView remaining, @NonNull LinearLayout remainingLayout,
      @NonNull TextView textviewSummaryRepeatreminder, @NonNull TextView totalDeducted,
      @NonNull TextView totalDeposited, @NonNull TextView totalSavings,
      @NonNull TextView untilDate, @NonNull RelativeLayout untilDateLayout,
      @NonNull TextView weekDiff) {
    this.rootView = rootView;
    this.currencyCode = currencyCode;
    this.daysDiff = daysDiff;
    this.graphLayout = graphLayout;
    this.linearlayoutMonthly = linearlayoutMonthly;
    this.linearlayoutWeekly = linearlayoutWeekly;
    this.monthDiff = monthDiff;
    this.overviewLayout = overviewLayout;
    this.remaining = remaining;
    this.remainingLayout = remainingLayout;
    this.textviewSummaryRepeatreminder = textviewSummaryRepeatreminder;
    this.totalDeducted = totalDeducted;
    this.totalDeposited = totalDeposited;
    this.totalSavings = totalSavings;
    this.untilDate = untilDate;
    this.untilDateLayout = untilDateLayout;
    this.weekDiff = weekDiff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which is the same as passing null and false
    // to the overload below.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only borrows the parent's layout params; attaching
    // is done by addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so when a lookup returns null and breaks
    // out of the block, the code after it can report exactly which view was missing. Children are
    // checked in the order listed, and the first gap ends the search.
    missingId: {
      id = R.id.currency_code;
      TextView currencyCode = ViewBindings.findChildViewById(rootView, id);
      if (currencyCode == null) {
        break missingId;
      }

      id = R.id.days_diff;
      TextView daysDiff = ViewBindings.findChildViewById(rootView, id);
      if (daysDiff == null) {
        break missingId;
      }

      id = R.id.graph_layout;
      // Found as a plain View and wrapped in its own binding here, ahead of the monthly and weekly
      // lookups that follow.
      View graphLayout = ViewBindings.findChildViewById(rootView, id);
      if (graphLayout == null) {
        break missingId;
      }
      LayoutGraphBinding binding_graphLayout = LayoutGraphBinding.bind(graphLayout);

      id = R.id.linearlayout_monthly;
      RelativeLayout linearlayoutMonthly = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutMonthly == null) {
        break missingId;
      }

      id = R.id.linearlayout_weekly;
      RelativeLayout linearlayoutWeekly = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutWeekly == null) {
        break missingId;
      }

      id = R.id.month_diff;
      TextView monthDiff = ViewBindings.findChildViewById(rootView, id);
      if (monthDiff == null) {
        break missingId;
      }

      id = R.id.overview_layout;
      LinearLayout overviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (overviewLayout == null) {
        break missingId;
      }

      id = R.id.remaining;
      TextView remaining = ViewBindings.findChildViewById(rootView, id);
      if (remaining == null) {
        break missingId;
      }

      id = R.id.remaining_layout;
      LinearLayout remainingLayout = ViewBindings.findChildViewById(rootView, id);
      if (remainingLayout == null) {
        break missingId;
      }

      id = R.id.textview_summary_repeatreminder;
      TextView textviewSummaryRepeatreminder = ViewBindings.findChildViewById(rootView, id);
      if (textviewSummaryRepeatreminder == null) {
        break missingId;
      }

      id = R.id.total_deducted;
      TextView totalDeducted = ViewBindings.findChildViewById(rootView, id);
      if (totalDeducted == null) {
        break missingId;
      }

      id = R.id.total_deposited;
      TextView totalDeposited = ViewBindings.findChildViewById(rootView, id);
      if (totalDeposited == null) {
        break missingId;
      }

      id = R.id.total_savings;
      TextView totalSavings = ViewBindings.findChildViewById(rootView, id);
      if (totalSavings == null) {
        break missingId;
      }

      id = R.id.until_date;
      TextView untilDate = ViewBindings.findChildViewById(rootView, id);
      if (untilDate == null) {
        break missingId;
      }

      id = R.id.until_date_layout;
      RelativeLayout untilDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (untilDateLayout == null) {
        break missingId;
      }

      id = R.id.week_diff;
      TextView weekDiff = ViewBindings.findChildViewById(rootView, id);
      if (weekDiff == null) {
        break missingId;
      }

      // Arguments are positional and many share the TextView type, so swapping two of them would
      // still compile but wire the wrong views to the fields. The root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new FragmentSummaryBinding((LinearLayout) rootView, currencyCode, daysDiff,
          binding_graphLayout, linearlayoutMonthly, linearlayoutWeekly, monthDiff, overviewLayout,
          remaining, remainingLayout, textviewSummaryRepeatreminder, totalDeducted, totalDeposited,
          totalSavings, untilDate, untilDateLayout, weekDiff);
    }
    // Only reached after a break. For example, if total_savings is absent, id still holds
    // R.id.total_savings, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
