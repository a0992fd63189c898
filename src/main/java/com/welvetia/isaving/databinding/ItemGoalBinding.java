/*
 * Binds the item_goal layout, whose root is itself a MaterialCardView, alongside thirteen required
 * child views. The root is exposed twice, once through getRoot and once as the card field. The
 * inflate methods inflate the layout and then call bind. bind casts the root first, then looks up
 * each child by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. When all the views are found, it builds one holder whose final fields point into
 * that single inflated tree.
 */
package com.welvetia.isaving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welvetia.isaving.R;

public final class ItemGoalBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as the root returned by getRoot. The card is the root view itself rather than
   * a child found by id.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView deductValue;

  @NonNull
  public final TextView depositValue;

  @NonNull
  public final TextView goalTitle;

  @NonNull
  public final ImageView imageviewDotblue;

  @NonNull
  public final ImageView imageviewDotgreen;

  @NonNull
  public final ImageView imageviewDotred;

  @NonNull
  public final ImageView imageviewGoalIcon;

  @NonNull
  public final ImageView imageviewMoreicon;

  /**
   * A second MaterialCardView nested inside the root, separate from card and found by its own id.
   */
  @NonNull
  public final MaterialCardView materialcardviewGoalAdditionaldetails;

  @NonNull
  public final RelativeLayout remainingLayout;

  @NonNull
  public final TextView remainingValue;

  @NonNull
  public final TextView textviewPercent;

  @NonNull
  public final TextView textviewSaving;

  private ItemGoalBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView card,
      @NonNull TextView deductValue, @NonNull TextView depositValue, @NonNull TextView goalTitle,
      @NonNull ImageView imageviewDotblue, @NonNull ImageView imageviewDotgreen,
      @NonNull ImageView imageviewDotred, @NonNull ImageView imageviewGoalIcon,
      @NonNull ImageView imageviewMoreicon,
      @NonNull MaterialCardView materialcardviewGoalAdditionaldetails,
      @NonNull RelativeLayout remainingLayout, @NonNull TextView remainingValue,
      @NonNull TextView textviewPercent, @NonNull TextView textviewSaving) {
    this.rootView = rootView;
    this.card = card;
    this.deductValue = deductValue;
    this.depositValue = depositValue;
    this.goalTitle = goalTitle;
    this.imageviewDotblue = imageviewDotblue;
    this.imageviewDotgreen = imageviewDotgreen;
    this.imageviewDotred = imageviewDotred;
    this.imageviewGoalIcon = imageviewGoalIcon;
    this.imageviewMoreicon = imageviewMoreicon;
    this.materialcardviewGoalAdditionaldetails = materialcardviewGoalAdditionaldetails;
    this.remainingLayout = remainingLayout;
    this.remainingValue = remainingValue;
    this.textviewPercent = textviewPercent;
    this.textviewSaving = textviewSaving;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, matching a call of inflate(inflater, null,
    // false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching is left to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card comes from the root by cast rather than by lookup, because
      // ViewBindings.findChildViewById searches only the root's children and would not match the
      // root's own id. The cast runs before any id is assigned, so a root of another type fails
      // with ClassCastException and never reaches the missing-id throw below.
      MaterialCardView card = (MaterialCardView) rootView;

      // From here on, id is set before each lookup so that a break leaves it naming the view that
      // was not found. Only the first absent id in this order is reported.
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

      id = R.id.imageview_dotblue;
      ImageView imageviewDotblue = ViewBindings.findChildViewById(rootView, id);
      if (imageviewDotblue == null) {
        break missingId;
      }

      id = R.id.imageview_dotgreen;
      ImageView imageviewDotgreen = ViewBindings.findChildViewById(rootView, id);
      if (imageviewDotgreen == null) {
        break missingId;
      }

      id = R.id.imageview_dotred;
      ImageView imageviewDotred = ViewBindings.findChildViewById(rootView, id);
      if (imageviewDotred == null) {
        break missingId;
      }

      id = R.id.imageview_goal_icon;
      ImageView imageviewGoalIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewGoalIcon == null) {
        break missingId;
      }

      id = R.id.imageview_moreicon;
      ImageView imageviewMoreicon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewMoreicon == null) {
        break missingId;
      }

      id = R.id.materialcardview_goal_additionaldetails;
      // Searched among the root's children like the others, so this nested card must sit below the
      // root card, not be the root.
      MaterialCardView materialcardviewGoalAdditionaldetails = ViewBindings.findChildViewById(rootView, id);
      if (materialcardviewGoalAdditionaldetails == null) {
        break missingId;
      }

      id = R.id.remaining_layout;
      RelativeLayout remainingLayout = ViewBindings.findChildViewById(rootView, id);
      if (remainingLayout == null) {
        break missingId;
      }

      id = R.id.remaining_value;
      TextView remainingValue = ViewBindings.findChildViewById(rootView, id);
      if (remainingValue == null) {
        break missingId;
      }

      id = R.id.textview_percent;
      TextView textviewPercent = ViewBindings.findChildViewById(rootView, id);
      if (textviewPercent == null) {
        break missingId;
      }

      id = R.id.textview_saving;
      TextView textviewSaving = ViewBindings.findChildViewById(rootView, id);
      if (textviewSaving == null) {
        break missingId;
      }

      // The root is cast again for the constructor's first parameter, so the root and card fields
      // refer to one instance. Arguments are positional and several share a type, so their order
      // must match the constructor.
      return new ItemGoalBinding((MaterialCardView) rootView, card, deductValue, depositValue,
          goalTitle, imageviewDotblue, imageviewDotgreen, imageviewDotred, imageviewGoalIcon,
          imageviewMoreicon, materialcardviewGoalAdditionaldetails, remainingLayout, remainingValue,
          textviewPercent, textviewSaving);
    }
    // Only reached through a break. For example, if textview_percent is absent, id still holds
    // R.id.textview_percent, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
