/*
 * Wraps an inflated reminder-screen view tree and exposes its 26 required child views, plus the
 * root CoordinatorLayout, as typed final fields. Both inflate overloads build the tree from
 * R.layout.activity_reminder and pass it to bind, which is also the entry point when a tree
 * already exists. bind looks up each id under the root in a fixed order and either builds the
 * binding through the private constructor or throws for the first id it cannot find. Once built,
 * an instance never changes, and getRoot hands back the view a caller attaches.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvetia.isaving.R;
import com.nex3z.togglebuttongroup.MultiSelectToggleGroup;
import com.nex3z.togglebuttongroup.SingleSelectToggleGroup;
import com.nex3z.togglebuttongroup.button.CircularToggle;
import com.nex3z.togglebuttongroup.button.LabelToggle;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The class is final
 * and its constructor private, so bind is the only way to get an instance, and every field it sets
 * has been checked non-null.
 */
public final class ActivityReminderBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the passed view to that type. The cast runs only
   * after every child lookup succeeds, so a root of another type fails there with
   * ClassCastException rather than with the missing-view error.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The seven weekday toggles are declared in alphabetical order of name rather than week order,
   * and bind looks them up in that same order. If several are missing, the error names Friday's id
   * before Monday's.
   */
  @NonNull
  public final CircularToggle circulartoggleReminderFriday;

  @NonNull
  public final CircularToggle circulartoggleReminderMonday;

  @NonNull
  public final CircularToggle circulartoggleReminderSaturday;

  @NonNull
  public final CircularToggle circulartoggleReminderSunday;

  @NonNull
  public final CircularToggle circulartoggleReminderThursday;

  @NonNull
  public final CircularToggle circulartoggleReminderTuesday;

  @NonNull
  public final CircularToggle circulartoggleReminderWednesday;

  /**
   * Like every public field here, the six LabelToggle fields are final and assigned once in the
   * constructor, so a binding never points at a different view later.
   */
  @NonNull
  public final LabelToggle labeltoggleReminderDaily;

  @NonNull
  public final LabelToggle labeltoggleReminderDisable;

  @NonNull
  public final LabelToggle labeltoggleReminderMonthly;

  @NonNull
  public final LabelToggle labeltoggleReminderNever;

  @NonNull
  public final LabelToggle labeltoggleReminderSpecificdate;

  @NonNull
  public final LabelToggle labeltoggleReminderWeekly;

  /**
   * bind only checks that a view with each id exists under the root. findChildViewById returns a
   * generic type, so a view of another class carrying one of these ids fails with
   * ClassCastException at the assignment, not with the missing-view error.
   */
  @NonNull
  public final LinearLayout linearlayoutReminderDaily;

  @NonNull
  public final LinearLayout linearlayoutReminderHolder;

  @NonNull
  public final LinearLayout linearlayoutReminderMonthly;

  @NonNull
  public final LinearLayout linearlayoutReminderWeekly;

  @NonNull
  public final MaterialButton materialbuttonReminderDaily;

  @NonNull
  public final MaterialButton materialbuttonReminderEnddate;

  @NonNull
  public final MaterialButton materialbuttonReminderMonthlydate;

  @NonNull
  public final MaterialButton materialbuttonReminderMonthlytime;

  @NonNull
  public final MaterialButton materialbuttonReminderWeekly;

  @NonNull
  public final MultiSelectToggleGroup multiselecttogglegroupReminderWeekdays;

  @NonNull
  public final SingleSelectToggleGroup singleselecttogglegroupReminderEnd;

  @NonNull
  public final SingleSelectToggleGroup singleselecttogglegroupReminderGroup;

  /**
   * Looked up through R.id.toolbar, the same id constant the search and settings bindings use.
   * Each lookup is scoped to its own root, so sharing the id across layouts does not mix up views.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes the root plus 26 views in field order and stores them as given, with no null checks of
   * its own; it relies on bind having rejected missing views first. Adding a view means adding a
   * field, a parameter, an assignment and a lookup in bind, all kept in the same order.
   */
  private ActivityReminderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CircularToggle circulartoggleReminderFriday,
      @NonNull CircularToggle circulartoggleReminderMonday,
      @NonNull CircularToggle circulartoggleReminderSaturday,
      @NonNull CircularToggle circulartoggleReminderSunday,
      @NonNull CircularToggle circulartoggleReminderThursday,
      @NonNull CircularToggle circulartoggleReminderTuesday,
      @NonNull CircularToggle circulartoggleReminderWednesday,
      @NonNull LabelToggle labeltoggleReminderDaily, @NonNull LabelToggle labeltoggleReminderDisable,
      @NonNull LabelToggle labeltoggleReminderMonthly,
      @NonNull LabelToggle labeltoggleReminderNever,
      @NonNull LabelToggle labeltoggleReminderSpecificdate,
      @NonNull LabelToggle labeltoggleReminderWeekly,
      @NonNull LinearLayout linearlayoutReminderDaily,
      @NonNull LinearLayout linearlayoutReminderHolder,
      @NonNull LinearLayout linearlayoutReminderMonthly,
      @NonNull LinearLayout linearlayoutReminderWeekly,
      @NonNull MaterialButton materialbuttonReminderDaily,
      @NonNull MaterialButton materialbuttonReminderEnddate,
      @NonNull MaterialButton materialbuttonReminderMonthlydate,
      @NonNull MaterialButton materialbuttonReminderMonthlytime,
      @NonNull MaterialButton materialbuttonReminderWeekly,
      @NonNull MultiSelectToggleGroup multiselecttogglegroupReminderWeekdays,
      @NonNull SingleSelectToggleGroup singleselecttogglegroupReminderEnd,
      @NonNull SingleSelectToggleGroup singleselecttogglegroupReminderGroup,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.circulartoggleReminderFriday = circulartoggleReminderFriday;
    this.circulartoggleReminderMonday = circulartoggleReminderMonday;
    this.circulartoggleReminderSaturday = circulartoggleReminderSaturday;
    this.circulartoggleReminderSunday = circulartoggleReminderSunday;
    this.circulartoggleReminderThursday = circulartoggleReminderThursday;
    this.circulartoggleReminderTuesday = circulartoggleReminderTuesday;
    this.circulartoggleReminderWednesday = circulartoggleReminderWednesday;
    this.labeltoggleReminderDaily = labeltoggleReminderDaily;
    this.labeltoggleReminderDisable = labeltoggleReminderDisable;
    this.labeltoggleReminderMonthly = labeltoggleReminderMonthly;
    this.labeltoggleReminderNever = labeltoggleReminderNever;
    this.labeltoggleReminderSpecificdate = labeltoggleReminderSpecificdate;
    this.labeltoggleReminderWeekly = labeltoggleReminderWeekly;
    this.linearlayoutReminderDaily = linearlayoutReminderDaily;
    this.linearlayoutReminderHolder = linearlayoutReminderHolder;
    this.linearlayoutReminderMonthly = linearlayoutReminderMonthly;
    this.linearlayoutReminderWeekly = linearlayoutReminderWeekly;
    this.materialbuttonReminderDaily = materialbuttonReminderDaily;
    this.materialbuttonReminderEnddate = materialbuttonReminderEnddate;
    this.materialbuttonReminderMonthlydate = materialbuttonReminderMonthlydate;
    this.materialbuttonReminderMonthlytime = materialbuttonReminderMonthlytime;
    this.materialbuttonReminderWeekly = materialbuttonReminderWeekly;
    this.multiselecttogglegroupReminderWeekdays = multiselecttogglegroupReminderWeekdays;
    this.singleselecttogglegroupReminderEnd = singleselecttogglegroupReminderEnd;
    this.singleselecttogglegroupReminderGroup = singleselecttogglegroupReminderGroup;
    this.toolbar = toolbar;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and nothing is attached. The caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout parameters suited to that container. Attaching
    // is always false here because with true LayoutInflater would return the parent rather than
    // the new root.
    View root = inflater.inflate(R.layout.activity_reminder, parent, false);
    // The view is attached by hand instead. This requires a non-null parent whenever
    // attachToParent is true, or this branch throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, not only one made by inflate. Each lookup searches
   * the children of rootView, not rootView itself.
   */
  @NonNull
  public static ActivityReminderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // A break skips the return, so control reaches the throw below only when some lookup returned
    // null. id is reassigned before each lookup, so it names the view just tried.
    missingId: {
      id = R.id.circulartoggle_reminder_friday;
      CircularToggle circulartoggleReminderFriday = ViewBindings.findChildViewById(rootView, id);
      if (circulartoggleReminderFriday == null) {
        break missingId;
      }

      id = R.id.circulartoggle_reminder_monday;
      CircularToggle circulartoggleReminderMonday = ViewBindings.findChildViewById(rootView, id);
      if (circulartoggleReminderMonday == null) {
        break missingId;
      }

      id = R.id.circulartoggle_reminder_saturday;
      CircularToggle circulartoggleReminderSaturday = ViewBindings.findChildViewById(rootView, id);
      if (circulartoggleReminderSaturday == null) {
        break missingId;
      }

      // Example: if this view were absent, the Friday, Monday and Saturday lookups succeed and
      // this one returns null. id still holds R.id.circulartoggle_reminder_sunday, the exception
      // names that resource, and the later views are never searched.
      id = R.id.circulartoggle_reminder_sunday;
      CircularToggle circulartoggleReminderSunday = ViewBindings.findChildViewById(rootView, id);
      if (circulartoggleReminderSunday == null) {
        break missingId;
      }

      id = R.id.circulartoggle_reminder_thursday;
      CircularToggle circulartoggleReminderThursday = ViewBindings.findChildViewById(rootView, id);
      if (circulartoggleReminderThursday == null) {
        break missingId;
      }

      id = R.id.circulartoggle_reminder_tuesday;
      CircularToggle circulartoggleReminderTuesday = ViewBindings.findChildViewById(rootView, id);
      if (circulartoggleReminderTuesday == null) {
        break missingId;
      }

      id = R.id.circulartoggle_reminder_wednesday;
      CircularToggle circulartoggleReminderWednesday = ViewBindings.findChildViewById(rootView, id);
      if (circulartoggleReminderWednesday == null) {
        break missingId;
      }

      id = R.id.labeltoggle_reminder_daily;
      LabelToggle labeltoggleReminderDaily = ViewBindings.findChildViewById(rootView, id);
      if (labeltoggleReminderDaily == null) {
        break missingId;
      }

      id = R.id.labeltoggle_reminder_disable;
      LabelToggle labeltoggleReminderDisable = ViewBindings.findChildViewById(rootView, id);
      if (labeltoggleReminderDisable == null) {
        break missingId;
      }

      id = R.id.labeltoggle_reminder_monthly;
      LabelToggle labeltoggleReminderMonthly = ViewBindings.findChildViewById(rootView, id);
      if (labeltoggleReminderMonthly == null) {
        break missingId;
      }

      id = R.id.labeltoggle_reminder_never;
      LabelToggle labeltoggleReminderNever = ViewBindings.findChildViewById(rootView, id);
      if (labeltoggleReminderNever == null) {
        break missingId;
      }

      id = R.id.labeltoggle_reminder_specificdate;
      LabelToggle labeltoggleReminderSpecificdate = ViewBindings.findChildViewById(rootView, id);
      if (labeltoggleReminderSpecificdate == null) {
        break missingId;
      }

      id = R.id.labeltoggle_reminder_weekly;
      LabelToggle labeltoggleReminderWeekly = ViewBindings.findChildViewById(rootView, id);
      if (labeltoggleReminderWeekly == null) {
        break missingId;
      }

      id = R.id.linearlayout_reminder_daily;
      LinearLayout linearlayoutReminderDaily = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutReminderDaily == null) {
        break missingId;
      }

      id = R.id.linearlayout_reminder_holder;
      LinearLayout linearlayoutReminderHolder = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutReminderHolder == null) {
        break missingId;
      }

      id = R.id.linearlayout_reminder_monthly;
      LinearLayout linearlayoutReminderMonthly = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutReminderMonthly == null) {
        break missingId;
      }

      id = R.id.linearlayout_reminder_weekly;
      LinearLayout linearlayoutReminderWeekly = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutReminderWeekly == null) {
        break missingId;
      }

      id = R.id.materialbutton_reminder_daily;
      MaterialButton materialbuttonReminderDaily = ViewBindings.findChildViewById(rootView, id);
      if (materialbuttonReminderDaily == null) {
        break missingId;
      }

      id = R.id.materialbutton_reminder_enddate;
      MaterialButton materialbuttonReminderEnddate = ViewBindings.findChildViewById(rootView, id);
      if (materialbuttonReminderEnddate == null) {
        break missingId;
      }

      id = R.id.materialbutton_reminder_monthlydate;
      MaterialButton materialbuttonReminderMonthlydate = ViewBindings.findChildViewById(rootView, id);
      if (materialbuttonReminderMonthlydate == null) {
        break missingId;
      }

      id = R.id.materialbutton_reminder_monthlytime;
      MaterialButton materialbuttonReminderMonthlytime = ViewBindings.findChildViewById(rootView, id);
      if (materialbuttonReminderMonthlytime == null) {
        break missingId;
      }

      id = R.id.materialbutton_reminder_weekly;
      MaterialButton materialbuttonReminderWeekly = ViewBindings.findChildViewById(rootView, id);
      if (materialbuttonReminderWeekly == null) {
        break missingId;
      }

      id = R.id.multiselecttogglegroup_reminder_weekdays;
      MultiSelectToggleGroup multiselecttogglegroupReminderWeekdays = ViewBindings.findChildViewById(rootView, id);
      if (multiselecttogglegroupReminderWeekdays == null) {
        break missingId;
      }

      id = R.id.singleselecttogglegroup_reminder_end;
      SingleSelectToggleGroup singleselecttogglegroupReminderEnd = ViewBindings.findChildViewById(rootView, id);
      if (singleselecttogglegroupReminderEnd == null) {
        break missingId;
      }

      id = R.id.singleselecttogglegroup_reminder_group;
      SingleSelectToggleGroup singleselecttogglegroupReminderGroup = ViewBindings.findChildViewById(rootView, id);
      if (singleselecttogglegroupReminderGroup == null) {
        break missingId;
      }

      // The toolbar is checked last; reaching the return below means all 26 lookups succeeded.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Most of them share a type with a
      // neighbour, so swapping two would still compile and would bind the wrong views.
      return new ActivityReminderBinding((CoordinatorLayout) rootView,
          circulartoggleReminderFriday, circulartoggleReminderMonday, circulartoggleReminderSaturday,
          circulartoggleReminderSunday, circulartoggleReminderThursday, circulartoggleReminderTuesday,
          circulartoggleReminderWednesday, labeltoggleReminderDaily, labeltoggleReminderDisable,
          labeltoggleReminderMonthly, labeltoggleReminderNever, labeltoggleReminderSpecificdate,
          labeltoggleReminderWeekly, linearlayoutReminderDaily, linearlayoutReminderHolder,
          linearlayoutReminderMonthly, linearlayoutReminderWeekly, materialbuttonReminderDaily,
          materialbuttonReminderEnddate, materialbuttonReminderMonthlydate,
          materialbuttonReminderMonthlytime, materialbuttonReminderWeekly,
          multiselecttogglegroupReminderWeekdays, singleselecttogglegroupReminderEnd,
          singleselecttogglegroupReminderGroup, toolbar);
    }
    // getResourceName turns the int id back into its full name, in the form package:id/entry, so
    // the message identifies the view. It can itself throw Resources.NotFoundException if the id
    // is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is returned: callers of bind and of both inflate overloads get this
    // exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
