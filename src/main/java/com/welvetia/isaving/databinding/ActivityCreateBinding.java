/*
 * View binding for the activity_create layout: a ScrollView holding text inputs, three
 * CircularToggle buttons in a SingleSelectToggleGroup, a floating action button and three
 * MaterialButtons. inflate builds the view tree, and bind resolves fourteen children by id into
 * final fields of a holder that cannot change, so callers reach views through fields instead of
 * findViewById. bind checks the children in a fixed order and stops at the first missing one,
 * throwing a NullPointerException that names its resource id.
 */
package com.welvetia.isaving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welvetia.isaving.R;
import com.nex3z.togglebuttongroup.SingleSelectToggleGroup;
import com.nex3z.togglebuttongroup.button.CircularToggle;

public final class ActivityCreateBinding implements ViewBinding {
  /**
   * Private and returned through getRoot typed as ScrollView, the layout's top-level view.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton changeIconButton;

  /**
   * The toggles are separate fields from singleselecttogglegroupCreatePriority, so code can reach
   * a single toggle directly or the group as a whole.
   */
  @NonNull
  public final CircularToggle circulartoggleCreateHigh;

  @NonNull
  public final CircularToggle circulartoggleCreateLow;

  @NonNull
  public final CircularToggle circulartoggleCreateMedium;

  @NonNull
  public final FloatingActionButton fabIcon;

  @NonNull
  public final TextInputEditText goalTitle;

  @NonNull
  public final LinearLayout priorityLayout;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final SingleSelectToggleGroup singleselecttogglegroupCreatePriority;

  @NonNull
  public final TextInputEditText targetAmount;

  @NonNull
  public final TextInputLayout textInputLayoutStartDate;

  @NonNull
  public final TextInputLayout textinputlayoutCreateUntildate;

  @NonNull
  public final TextInputEditText untilDate;

  private ActivityCreateBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton cancelButton, @NonNull MaterialButton changeIconButton,
      @NonNull CircularToggle circulartoggleCreateHigh,
      @NonNull CircularToggle circulartoggleCreateLow,
      @NonNull CircularToggle circulartoggleCreateMedium, @NonNull FloatingActionButton fabIcon,
      @NonNull TextInputEditText goalTitle, @NonNull LinearLayout priorityLayout,
      @NonNull MaterialButton saveButton,
      @NonNull SingleSelectToggleGroup singleselecttogglegroupCreatePriority,
      @NonNull TextInputEditText targetAmount,
      @NonNull TextInputLayout textInputLayoutStartDate,
      @NonNull TextInputLayout textinputlayoutCreateUntildate,
      @NonNull TextInputEditText untilDate) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.changeIconButton = changeIconButton;
    this.circulartoggleCreateHigh = circulartoggleCreateHigh;
    this.circulartoggleCreateLow = circulartoggleCreateLow;
    this.circulartoggleCreateMedium = circulartoggleCreateMedium;
    this.fabIcon = fabIcon;
    this.goalTitle = goalTitle;
    this.priorityLayout = priorityLayout;
    this.saveButton = saveButton;
    this.singleselecttogglegroupCreatePriority = singleselecttogglegroupCreatePriority;
    this.targetAmount = targetAmount;
    this.textInputLayoutStartDate = textInputLayoutStartDate;
    this.textinputlayoutCreateUntildate = textinputlayoutCreateUntildate;
    this.untilDate = untilDate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is ignored at inflation and applied below, so bind always runs on the freshly
    // inflated tree.
    View root = inflater.inflate(R.layout.activity_create, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Worked case: if goal_title is missing, the first six lookups succeed, id is set to
    // R.id.goal_title, and the break skips the remaining seven lookups and the constructor, so the
    // message reports goal_title.
    missingId: {
      id = R.id.cancelButton;
      // findChildViewById searches the root's descendants, and its generic result is cast to the
      // declared type on assignment, so a view of another class under this id fails with
      // ClassCastException.
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.changeIconButton;
      MaterialButton changeIconButton = ViewBindings.findChildViewById(rootView, id);
      if (changeIconButton == null) {
        break missingId;
      }

      id = R.id.circulartoggle_create_high;
      CircularToggle circulartoggleCreateHigh = ViewBindings.findChildViewById(rootView, id);
      if (circulartoggleCreateHigh == null) {
        break missingId;
      }

      id = R.id.circulartoggle_create_low;
      CircularToggle circulartoggleCreateLow = ViewBindings.findChildViewById(rootView, id);
      if (circulartoggleCreateLow == null) {
        break missingId;
      }

      id = R.id.circulartoggle_create_medium;
      CircularToggle circulartoggleCreateMedium = ViewBindings.findChildViewById(rootView, id);
      if (circulartoggleCreateMedium == null) {
        break missingId;
      }

      id = R.id.fabIcon;
      FloatingActionButton fabIcon = ViewBindings.findChildViewById(rootView, id);
      if (fabIcon == null) {
        break missingId;
      }

      id = R.id.goal_title;
      TextInputEditText goalTitle = ViewBindings.findChildViewById(rootView, id);
      if (goalTitle == null) {
        break missingId;
      }

      id = R.id.priorityLayout;
      LinearLayout priorityLayout = ViewBindings.findChildViewById(rootView, id);
      if (priorityLayout == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.singleselecttogglegroup_create_priority;
      // The group is found by id like any other view; its selection state is neither read nor set
      // here.
      SingleSelectToggleGroup singleselecttogglegroupCreatePriority = ViewBindings.findChildViewById(rootView, id);
      if (singleselecttogglegroupCreatePriority == null) {
        break missingId;
      }

      id = R.id.target_amount;
      TextInputEditText targetAmount = ViewBindings.findChildViewById(rootView, id);
      if (targetAmount == null) {
        break missingId;
      }

      id = R.id.textInputLayoutStartDate;
      TextInputLayout textInputLayoutStartDate = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutStartDate == null) {
        break missingId;
      }

      // The two text input layouts are looked up in the same way as the edit texts, so both the
      // wrapper and the field must be present in the layout.
      id = R.id.textinputlayout_create_untildate;
      TextInputLayout textinputlayoutCreateUntildate = ViewBindings.findChildViewById(rootView, id);
      if (textinputlayoutCreateUntildate == null) {
        break missingId;
      }

      id = R.id.until_date;
      TextInputEditText untilDate = ViewBindings.findChildViewById(rootView, id);
      if (untilDate == null) {
        break missingId;
      }

      // Several arguments share a type, e.g. three CircularToggle and three MaterialButton values,
      // so swapping any of them would still compile but bind the wrong view to a field; the order
      // must match the constructor.
      return new ActivityCreateBinding((ScrollView) rootView, cancelButton, changeIconButton,
          circulartoggleCreateHigh, circulartoggleCreateLow, circulartoggleCreateMedium, fabIcon,
          goalTitle, priorityLayout, saveButton, singleselecttogglegroupCreatePriority,
          targetAmount, textInputLayoutStartDate, textinputlayoutCreateUntildate, untilDate);
    }
    // getResourceName gives the full name in package:id/name form, e.g. a missing untilDate
    // reports a name ending in id/until_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers need no throws clause; renaming or
    // removing an id in the layout makes bind fail at runtime, not at compile time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
