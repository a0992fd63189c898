/*
 * Binds a card layout, R.layout.calendar_cardview, whose root is a MaterialCardView. bind finds a
 * title TextView, three ImageViews, a LinearLayout and two more TextViews below the root and
 * stores them in final fields. The root appears twice: as the private rootView returned by getRoot
 * and as the public card field, and both refer to the same object. inflate creates the tree, with
 * an optional parent, and then goes through bind, so a missing child ends in a
 * NullPointerException naming the first absent id.
 */
package com.welvetia.isaving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welvetia.isaving.R;

public final class CalendarCardviewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView, offered as a public field alongside getRoot.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView goalTitle;

  /**
   * Two indicator images and an icon are required. None of them is shown, hidden or changed here,
   * so their starting state is whatever the layout declares.
   */
  @NonNull
  public final ImageView imageviewDotgreen;

  @NonNull
  public final ImageView imageviewDotred;

  @NonNull
  public final ImageView imageviewGoalIcon;

  @NonNull
  public final LinearLayout paymentsList;

  @NonNull
  public final TextView totalDeducted;

  @NonNull
  public final TextView totalDeposited;

  private CalendarCardviewBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card, @NonNull TextView goalTitle,
      @NonNull ImageView imageviewDotgreen, @NonNull ImageView imageviewDotred,
      @NonNull ImageView imageviewGoalIcon, @NonNull LinearLayout paymentsList,
      @NonNull TextView totalDeducted, @NonNull TextView totalDeposited) {
    this.rootView = rootView;
    this.card = card;
    this.goalTitle = goalTitle;
    this.imageviewDotgreen = imageviewDotgreen;
    this.imageviewDotred = imageviewDotred;
    this.imageviewGoalIcon = imageviewGoalIcon;
    this.paymentsList = paymentsList;
    this.totalDeducted = totalDeducted;
    this.totalDeposited = totalDeposited;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarCardviewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The card is the root itself, so it is cast rather than looked up: findChildViewById
      // searches only the root's children and would not return the root. The cast comes before any
      // lookup, so a root that is not a card throws ClassCastException before a missing child
      // could be reported.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.goal_title;
      TextView goalTitle = ViewBindings.findChildViewById(rootView, id);
      if (goalTitle == null) {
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

      id = R.id.payments_list;
      LinearLayout paymentsList = ViewBindings.findChildViewById(rootView, id);
      if (paymentsList == null) {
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

      // rootView is cast again for the first argument, so the root and card fields end up as the
      // same view.
      return new CalendarCardviewBinding((MaterialCardView) rootView, card, goalTitle,
          imageviewDotgreen, imageviewDotred, imageviewGoalIcon, paymentsList, totalDeducted,
          totalDeposited);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
