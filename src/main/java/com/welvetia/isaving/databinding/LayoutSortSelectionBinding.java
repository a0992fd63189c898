/*
 * Binds the sort-selection layout: inflate builds the tree from layout_sort_selection, and bind
 * fetches thirteen child views (toggles, radio buttons, their groups, a checkbox and buttons) from
 * under a LinearLayout root. The lookups run in a fixed order inside one labelled block, and the
 * first one that returns null ends the block, so no binding is ever built with a null field.
 * Callers read the public final fields. The object holds no other state, and each bind call looks
 * the views up again.
 */
package com.welvetia.isaving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.welvetia.isaving.R;
import com.nex3z.togglebuttongroup.SingleSelectToggleGroup;
import com.nex3z.togglebuttongroup.button.LabelToggle;

public final class LayoutSortSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton cancelButton;

  @NonNull
  public final LabelToggle labeltoggleSortDeduct;

  @NonNull
  public final LabelToggle labeltoggleSortDeposit;

  @NonNull
  public final LabelToggle labeltoggleSortPriority;

  @NonNull
  public final LabelToggle labeltoggleSortRemaining;

  @NonNull
  public final LabelToggle labeltoggleSortSaving;

  @NonNull
  public final LabelToggle labeltoggleSortTarget;

  @NonNull
  public final MaterialButton materialbuttonSortProceed;

  @NonNull
  public final MaterialCheckBox materialcheckboxSortSavesortorder;

  @NonNull
  public final MaterialRadioButton materialradiobuttonSortHightolow;

  @NonNull
  public final MaterialRadioButton materialradiobuttonSortLowtohigh;

  @NonNull
  public final RadioGroup radiogroupSortGroup;

  @NonNull
  public final SingleSelectToggleGroup singleselecttogglegroupSortGroup;

  /**
   * Private, so instances come only from bind, which has already found every argument; the
   * arguments are stored without further checks.
   */
  private LayoutSortSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton cancelButton, @NonNull LabelToggle labeltoggleSortDeduct,
      @NonNull LabelToggle labeltoggleSortDeposit, @NonNull LabelToggle labeltoggleSortPriority,
      @NonNull LabelToggle labeltoggleSortRemaining, @NonNull LabelToggle labeltoggleSortSaving,
      @NonNull LabelToggle labeltoggleSortTarget, @NonNull MaterialButton materialbuttonSortProceed,
      @NonNull MaterialCheckBox materialcheckboxSortSavesortorder,
      @NonNull MaterialRadioButton materialradiobuttonSortHightolow,
      @NonNull MaterialRadioButton materialradiobuttonSortLowtohigh,
      @NonNull RadioGroup radiogroupSortGroup,
      @NonNull SingleSelectToggleGroup singleselecttogglegroupSortGroup) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.labeltoggleSortDeduct = labeltoggleSortDeduct;
    this.labeltoggleSortDeposit = labeltoggleSortDeposit;
    this.labeltoggleSortPriority = labeltoggleSortPriority;
    this.labeltoggleSortRemaining = labeltoggleSortRemaining;
    this.labeltoggleSortSaving = labeltoggleSortSaving;
    this.labeltoggleSortTarget = labeltoggleSortTarget;
    this.materialbuttonSortProceed = materialbuttonSortProceed;
    this.materialcheckboxSortSavesortorder = materialcheckboxSortSavesortorder;
    this.materialradiobuttonSortHightolow = materialradiobuttonSortHightolow;
    this.materialradiobuttonSortLowtohigh = materialradiobuttonSortLowtohigh;
    this.radiogroupSortGroup = radiogroupSortGroup;
    this.singleselecttogglegroupSortGroup = singleselecttogglegroupSortGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSortSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no layout params from a parent and
    // is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSortSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. The parent only builds layout
    // params, and addView below does the attaching, so the returned root is always the inflated
    // layout rather than the parent.
    View root = inflater.inflate(R.layout.layout_sort_selection, parent, false);
    if (attachToParent) {
      // Runs after inflation and before bind; bind gets the same root either way.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSortSelectionBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the single exit for every failed lookup. The code after the block runs
    // only on a break, because the success path returns inside it.
    missingId: {
      // id is reassigned before each lookup. For example, if cancelButton is found but
      // labeltoggle_sort_deduct is not, the break leaves id at R.id.labeltoggle_sort_deduct and
      // the message names that ID.
      id = R.id.cancelButton;
      // findChildViewById searches the views under rootView and returns a type inferred from the
      // assignment, so a view of another class under this ID fails with a ClassCastException
      // rather than returning null.
      ImageButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.labeltoggle_sort_deduct;
      LabelToggle labeltoggleSortDeduct = ViewBindings.findChildViewById(rootView, id);
      if (labeltoggleSortDeduct == null) {
        break missingId;
      }

      id = R.id.labeltoggle_sort_deposit;
      LabelToggle labeltoggleSortDeposit = ViewBindings.findChildViewById(rootView, id);
      if (labeltoggleSortDeposit == null) {
        break missingId;
      }

      id = R.id.labeltoggle_sort_priority;
      LabelToggle labeltoggleSortPriority = ViewBindings.findChildViewById(rootView, id);
      if (labeltoggleSortPriority == null) {
        break missingId;
      }

      id = R.id.labeltoggle_sort_remaining;
      LabelToggle labeltoggleSortRemaining = ViewBindings.findChildViewById(rootView, id);
      if (labeltoggleSortRemaining == null) {
        break missingId;
      }

      id = R.id.labeltoggle_sort_saving;
      LabelToggle labeltoggleSortSaving = ViewBindings.findChildViewById(rootView, id);
      if (labeltoggleSortSaving == null) {
        break missingId;
      }

      id = R.id.labeltoggle_sort_target;
      LabelToggle labeltoggleSortTarget = ViewBindings.findChildViewById(rootView, id);
      if (labeltoggleSortTarget == null) {
        break missingId;
      }

      id = R.id.materialbutton_sort_proceed;
      MaterialButton materialbuttonSortProceed = ViewBindings.findChildViewById(rootView, id);
      if (materialbuttonSortProceed == null) {
        break missingId;
      }

      id = R.id.materialcheckbox_sort_savesortorder;
      MaterialCheckBox materialcheckboxSortSavesortorder = ViewBindings.findChildViewById(rootView, id);
      if (materialcheckboxSortSavesortorder == null) {
        break missingId;
      }

      id = R.id.materialradiobutton_sort_hightolow;
      MaterialRadioButton materialradiobuttonSortHightolow = ViewBindings.findChildViewById(rootView, id);
      if (materialradiobuttonSortHightolow == null) {
        break missingId;
      }

      id = R.id.materialradiobutton_sort_lowtohigh;
      MaterialRadioButton materialradiobuttonSortLowtohigh = ViewBindings.findChildViewById(rootView, id);
      if (materialradiobuttonSortLowtohigh == null) {
        break missingId;
      }

      id = R.id.radiogroup_sort_group;
      RadioGroup radiogroupSortGroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupSortGroup == null) {
        break missingId;
      }

      id = R.id.singleselecttogglegroup_sort_group;
      SingleSelectToggleGroup singleselecttogglegroupSortGroup = ViewBindings.findChildViewById(rootView, id);
      if (singleselecttogglegroupSortGroup == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root cast assumes a LinearLayout root
      // and throws ClassCastException otherwise.
      return new LayoutSortSelectionBinding((LinearLayout) rootView, cancelButton,
          labeltoggleSortDeduct, labeltoggleSortDeposit, labeltoggleSortPriority,
          labeltoggleSortRemaining, labeltoggleSortSaving, labeltoggleSortTarget,
          materialbuttonSortProceed, materialcheckboxSortSavesortorder,
          materialradiobuttonSortHightolow, materialradiobuttonSortLowtohigh, radiogroupSortGroup,
          singleselecttogglegroupSortGroup);
    }
    // getResourceName turns the numeric ID into its resource name for the message, and it throws
    // Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of bind never receive
    // a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
