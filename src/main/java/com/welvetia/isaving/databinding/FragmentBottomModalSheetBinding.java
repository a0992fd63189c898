package com.welvetia.isaving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvetia.isaving.R;

public final class FragmentBottomModalSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton cancelButton;

  @NonNull
  public final TextView deductSaving;

  @NonNull
  public final TextView depositSaving;

  private FragmentBottomModalSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton cancelButton,
      @NonNull TextView deductSaving,
      @NonNull TextView depositSaving) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.deductSaving = deductSaving;
    this.depositSaving = depositSaving;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomModalSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomModalSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bottom_modal_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomModalSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_button;
      ImageButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.deduct_saving;
      TextView deductSaving = ViewBindings.findChildViewById(rootView, id);
      if (deductSaving == null) {
        break missingId;
      }

      id = R.id.deposit_saving;
      TextView depositSaving = ViewBindings.findChildViewById(rootView, id);
      if (depositSaving == null) {
        break missingId;
      }

      return new FragmentBottomModalSheetBinding((LinearLayout) rootView, cancelButton,
          deductSaving, depositSaving);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
