/*
 * Gives typed access to the activity_export layout: a CoordinatorLayout root, an export toolbar
 * and button, and text fields for type, format, start date, end date and by-goal. inflate creates
 * the view tree and hands its root to bind, which looks each required view up by ID in a fixed
 * order. bind either returns an instance with every field set or throws a NullPointerException
 * naming the first ID it could not find. coordinatorlayoutExportContent and the private rootView
 * are the same object.
 */
package com.welvetia.isaving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welvetia.isaving.R;

public final class ActivityExportBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Assigned in bind by casting the root, so it is always identical to what getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinatorlayoutExportContent;

  @NonNull
  public final MaterialButton materialbuttonExportExport;

  @NonNull
  public final TextInputEditText textinputedittextExportBygoal;

  @NonNull
  public final TextInputEditText textinputedittextExportEnddate;

  @NonNull
  public final TextInputEditText textinputedittextExportFormat;

  @NonNull
  public final TextInputEditText textinputedittextExportStartdate;

  @NonNull
  public final TextInputEditText textinputedittextExportType;

  /**
   * Only the by-goal field has its TextInputLayout wrapper bound; the other fields expose just
   * their edit texts.
   */
  @NonNull
  public final TextInputLayout textinputlayoutExportBygoal;

  @NonNull
  public final Toolbar toolbarExport;

  private ActivityExportBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorlayoutExportContent,
      @NonNull MaterialButton materialbuttonExportExport,
      @NonNull TextInputEditText textinputedittextExportBygoal,
      @NonNull TextInputEditText textinputedittextExportEnddate,
      @NonNull TextInputEditText textinputedittextExportFormat,
      @NonNull TextInputEditText textinputedittextExportStartdate,
      @NonNull TextInputEditText textinputedittextExportType,
      @NonNull TextInputLayout textinputlayoutExportBygoal, @NonNull Toolbar toolbarExport) {
    this.rootView = rootView;
    this.coordinatorlayoutExportContent = coordinatorlayoutExportContent;
    this.materialbuttonExportExport = materialbuttonExportExport;
    this.textinputedittextExportBygoal = textinputedittextExportBygoal;
    this.textinputedittextExportEnddate = textinputedittextExportEnddate;
    this.textinputedittextExportFormat = textinputedittextExportFormat;
    this.textinputedittextExportStartdate = textinputedittextExportStartdate;
    this.textinputedittextExportType = textinputedittextExportType;
    this.textinputlayoutExportBygoal = textinputlayoutExportBygoal;
    this.toolbarExport = toolbarExport;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned unattached, and the caller is responsible for attaching
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done here instead of by the inflater, so the value passed to bind is always
    // the layout root; attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.activity_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id first, so a break lands below with the ID of the view that
    // was not found.
    missingId: {
      // The root is taken by cast, not lookup, since the lookups below search beneath rootView; a
      // non-CoordinatorLayout root throws ClassCastException before any view is checked.
      CoordinatorLayout coordinatorlayoutExportContent = (CoordinatorLayout) rootView;

      id = R.id.materialbutton_export_export;
      // The result type is inferred from the assignment, so a view with this ID but of another
      // class throws ClassCastException here rather than being reported as missing.
      MaterialButton materialbuttonExportExport = ViewBindings.findChildViewById(rootView, id);
      if (materialbuttonExportExport == null) {
        break missingId;
      }

      // The order of these checks decides which ID is reported when more than one is absent;
      // reordering them changes the error message, not the result.
      id = R.id.textinputedittext_export_bygoal;
      TextInputEditText textinputedittextExportBygoal = ViewBindings.findChildViewById(rootView, id);
      if (textinputedittextExportBygoal == null) {
        break missingId;
      }

      id = R.id.textinputedittext_export_enddate;
      TextInputEditText textinputedittextExportEnddate = ViewBindings.findChildViewById(rootView, id);
      if (textinputedittextExportEnddate == null) {
        break missingId;
      }

      id = R.id.textinputedittext_export_format;
      TextInputEditText textinputedittextExportFormat = ViewBindings.findChildViewById(rootView, id);
      if (textinputedittextExportFormat == null) {
        break missingId;
      }

      id = R.id.textinputedittext_export_startdate;
      TextInputEditText textinputedittextExportStartdate = ViewBindings.findChildViewById(rootView, id);
      if (textinputedittextExportStartdate == null) {
        break missingId;
      }

      id = R.id.textinputedittext_export_type;
      TextInputEditText textinputedittextExportType = ViewBindings.findChildViewById(rootView, id);
      if (textinputedittextExportType == null) {
        break missingId;
      }

      id = R.id.textinputlayout_export_bygoal;
      TextInputLayout textinputlayoutExportBygoal = ViewBindings.findChildViewById(rootView, id);
      if (textinputlayoutExportBygoal == null) {
        break missingId;
      }

      id = R.id.toolbar_export;
      Toolbar toolbarExport = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExport == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so no field of the new instance is null.
      return new ActivityExportBinding((CoordinatorLayout) rootView, coordinatorlayoutExportContent,
          materialbuttonExportExport, textinputedittextExportBygoal, textinputedittextExportEnddate,
          textinputedittextExportFormat, textinputedittextExportStartdate, textinputedittextExportType,
          textinputlayoutExportBygoal, toolbarExport);
    }
    // The name has the package:type/entry form, e.g. com.welvetia.isaving:id/toolbar_export if the
    // toolbar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
