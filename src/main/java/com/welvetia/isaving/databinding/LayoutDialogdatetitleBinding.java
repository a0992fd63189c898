/*
 * Binds the layout_dialogdatetitle layout, a LinearLayout root with date, title and year texts.
 * inflate builds the tree and passes it to bind, which looks up the three texts by id in order.
 * bind returns a binding holding all three, or throws a NullPointerException naming the first id
 * not found.
 */
package com.welvetia.isaving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvetia.isaving.R;

/**
 * A view binding class for the layout 'layout_dialogdatetitle'.
 */
public final class LayoutDialogdatetitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textviewDialogDate;

  @NonNull
  public final TextView textviewDialogTitle;

  @NonNull
  public final TextView textviewDialogYear;

  private LayoutDialogdatetitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textviewDialogDate, @NonNull TextView textviewDialogTitle,
      @NonNull TextView textviewDialogYear) {
    this.rootView = rootView;
    this.textviewDialogDate = textviewDialogDate;
    this.textviewDialogTitle = textviewDialogTitle;
    this.textviewDialogYear = textviewDialogYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogdatetitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogdatetitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root; the parent only sets layout params,
    // and attaching below needs it non-null.
    View root = inflater.inflate(R.layout.layout_dialogdatetitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogdatetitleBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id kept for the error message.
    int id;
    // Breaking out of this block skips the return; id keeps the last tried lookup for the message.
    missingId: {
      // Lookup order matters only for reporting: if date and year are both missing,
      // textview_dialog_date is named.
      id = R.id.textview_dialog_date;
      TextView textviewDialogDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewDialogDate == null) {
        break missingId;
      }

      id = R.id.textview_dialog_title;
      TextView textviewDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewDialogTitle == null) {
        break missingId;
      }

      id = R.id.textview_dialog_year;
      TextView textviewDialogYear = ViewBindings.findChildViewById(rootView, id);
      if (textviewDialogYear == null) {
        break missingId;
      }

      // All three views exist here; the root must be a LinearLayout, or this cast throws a
      // ClassCastException.
      return new LayoutDialogdatetitleBinding((LinearLayout) rootView, textviewDialogDate,
          textviewDialogTitle, textviewDialogYear);
    }
    // The message shows the full resource name, e.g. com.welvetia.isaving:id/textview_dialog_year
    // when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
