/*
 * Gives typed access to the views of the item_goal_without_button_deposit_deduct layout, whose
 * root is a CardView. Either inflate overload builds the view tree and passes it to bind, which
 * looks up eleven child views by id in a fixed order and stores them, with the root, in final
 * fields. If any lookup fails, bind throws a NullPointerException naming the first missing id, so
 * a constructed instance never holds a null view. Callers then read the public fields, or call
 * getRoot, to fill and show the card.
 */
package com.welvetia.isaving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.google.android.material.button.MaterialButton;
import com.welvetia.isaving.R;

/**
 * A view binding class for the layout 'item_goal_without_button_deposit_deduct'.
 */
public final class ItemGoalWithoutButtonDepositDeductBinding implements ViewBinding {
  /**
   * The inflated root view, returned by getRoot; bind stores the same object in card as well.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than looking up a child, so this
   * field can never be reported missing.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView deductValue;

  @NonNull
  public final TextView depositValue;

  @NonNull
  public final TextView goalTitle;

  /**
   * Typed as MaterialButton, so the view with id priority must be that class, or the assignment in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final MaterialButton priority;

  @NonNull
  public final LinearLayout progressBarLayout;

  @NonNull
  public final NumberProgressBar progressLine;

  @NonNull
  public final LinearLayout remainingLayout;

  @NonNull
  public final TextView remainingValue;

  @NonNull
  public final TextView savingCurrency;

  @NonNull
  public final TextView totalSavingsStr;

  @NonNull
  public final LinearLayout totalSavingsStrLayout;

  /**
   * Only bind calls this private constructor, and only after every lookup has returned a view, so
   * every argument is non-null.
   */
  private ItemGoalWithoutButtonDepositDeductBinding(@NonNull CardView rootView,
      @NonNull CardView card, @NonNull TextView deductValue, @NonNull TextView depositValue,
      @NonNull TextView goalTitle, @NonNull MaterialButton priority,
      @NonNull LinearLayout progressBarLayout, @NonNull NumberProgressBar progressLine,
      @NonNull LinearLayout remainingLayout, @NonNull TextView remainingValue,
      @NonNull TextView savingCurrency, @NonNull TextView totalSavingsStr,
      @NonNull LinearLayout totalSavingsStrLayout) {
    this.rootView = rootView;
    this.card = card;
    this.deductValue = deductValue;
    this.depositValue = depositValue;
    this.goalTitle = goalTitle;
    this.priority = priority;
    this.progressBarLayout = progressBarLayout;
    this.progressLine = progressLine;
    this.remainingLayout = remainingLayout;
    this.remainingValue = remainingValue;
    this.savingCurrency = savingCurrency;
    this.totalSavingsStr = totalSavingsStr;
    this.totalSavingsStrLayout = totalSavingsStrLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoalWithoutButtonDepositDeductBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoalWithoutButtonDepositDeductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but attach is
    // always false: an attached inflate returns the parent, not the layout root that bind needs.
    View root = inflater.inflate(R.layout.item_goal_without_button_deposit_deduct, parent, false);
    // Attaching is done here by hand; a true flag needs a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoalWithoutButtonDepositDeductBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id kept for the error message.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed.
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView fails here with a
      // ClassCastException rather than a missing-view error.
      CardView card = (CardView) rootView;

      // Lookups run in field order and stop at the first null, so when several views are missing
      // only the first one in this order is reported.
      id = R.id.deduct_value;
      TextView deductValue = ViewBindings.findChildViewById(rootView, id);
      if (deductValue == null) {
        break missingId;
      }

      id = R.id.deposit_value;
      TextView depositValue = ViewBindings.findChildViewById(rootView, id);
      if (depositValue == null) {
        break missingId;
      }

      id = R.id.goal_title;
      TextView goalTitle = ViewBindings.findChildViewById(rootView, id);
      if (goalTitle == null) {
        break missingId;
      }

      id = R.id.priority;
      MaterialButton priority = ViewBindings.findChildViewById(rootView, id);
      if (priority == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout;
      LinearLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.progress_line;
      NumberProgressBar progressLine = ViewBindings.findChildViewById(rootView, id);
      if (progressLine == null) {
        break missingId;
      }

      id = R.id.remaining_layout;
      LinearLayout remainingLayout = ViewBindings.findChildViewById(rootView, id);
      if (remainingLayout == null) {
        break missingId;
      }

      id = R.id.remaining_value;
      TextView remainingValue = ViewBindings.findChildViewById(rootView, id);
      if (remainingValue == null) {
        break missingId;
      }

      id = R.id.saving_currency;
      TextView savingCurrency = ViewBindings.findChildViewById(rootView, id);
      if (savingCurrency == null) {
        break missingId;
      }

      id = R.id.total_savings_str;
      TextView totalSavingsStr = ViewBindings.findChildViewById(rootView, id);
      if (totalSavingsStr == null) {
        break missingId;
      }

      id = R.id.total_savings_str_layout;
      LinearLayout totalSavingsStrLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalSavingsStrLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the root is cast a second time for the
      // rootView field.
      return new ItemGoalWithoutButtonDepositDeductBinding((CardView) rootView, card, deductValue,
          depositValue, goalTitle, priority, progressBarLayout, progressLine, remainingLayout,
          remainingValue, savingCurrency, totalSavingsStr, totalSavingsStrLayout);
    }
    // Turns the failed id into its full resource name, for example
    // com.welvetia.isaving:id/deduct_value when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
