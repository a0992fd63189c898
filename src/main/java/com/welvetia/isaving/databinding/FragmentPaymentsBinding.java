/*
 * Holds direct references to the views of the fragment_payments layout so callers can reach them
 * without repeated id lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up each required child by id in a fixed order and throws on the first one that is absent, using
 * that id's resource name in the message. Otherwise it hands every view to the private
 * constructor, whose final fields then point into that one view tree for the life of the object.
 * The included week/month/year tab layout is exposed as its own binding object rather than as a
 * bare view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.welvetia.isaving.R;

public final class FragmentPaymentsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, private and reachable only through getRoot; it is typed
   * LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageviewPaymentNext;

  @NonNull
  public final ImageView imageviewPaymentPrevious;

  @NonNull
  public final LineChart linechart;

  @NonNull
  public final MaterialButton materialbuttonPaymentViewcalendar;

  @NonNull
  public final RecyclerView paymentItemsRv;

  @NonNull
  public final SwitchMaterial switchmaterialPaymentFilterpaymenthistory;

  /**
   * Nested binding for the included tab layout, built in bind from the included view rather than
   * stored as a plain View.
   */
  @NonNull
  public final TabWeekMonthYearLayoutBinding tabWeekMonthYearLayout;

  @NonNull
  public final TextView textviewPaymentDate;

  @NonNull
  public final TextView textviewPaymentSaved;

  private FragmentPaymentsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageviewPaymentNext, @NonNull ImageView imageviewPaymentPrevious,
      @NonNull LineChart linechart, @NonNull MaterialButton materialbuttonPaymentViewcalendar,
      @NonNull RecyclerView paymentItemsRv,
      @NonNull SwitchMaterial switchmaterialPaymentFilterpaymenthistory,
      @NonNull TabWeekMonthYearLayoutBinding tabWeekMonthYearLayout,
      @NonNull TextView textviewPaymentDate, @NonNull TextView textviewPaymentSaved) {
    this.rootView = rootView;
    this.imageviewPaymentNext = imageviewPaymentNext;
    this.imageviewPaymentPrevious = imageviewPaymentPrevious;
    this.linechart = linechart;
    this.materialbuttonPaymentViewcalendar = materialbuttonPaymentViewcalendar;
    this.paymentItemsRv = paymentItemsRv;
    this.switchmaterialPaymentFilterpaymenthistory = switchmaterialPaymentFilterpaymenthistory;
    this.tabWeekMonthYearLayout = tabWeekMonthYearLayout;
    this.textviewPaymentDate = textviewPaymentDate;
    this.textviewPaymentSaved = textviewPaymentSaved;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached; it behaves the same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent's layout params for
    // the root, while attaching is left to the explicit addView below. parent must be non-null
    // when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the throw below. id is assigned before
    // each lookup, so after a break it still names the view that was not found. Because lookups
    // run in a fixed order, only the first absent id is reported.
    missingId: {
      id = R.id.imageview_payment_next;
      ImageView imageviewPaymentNext = ViewBindings.findChildViewById(rootView, id);
      if (imageviewPaymentNext == null) {
        break missingId;
      }

      id = R.id.imageview_payment_previous;
      ImageView imageviewPaymentPrevious = ViewBindings.findChildViewById(rootView, id);
      if (imageviewPaymentPrevious == null) {
        break missingId;
      }

      id = R.id.linechart;
      LineChart linechart = ViewBindings.findChildViewById(rootView, id);
      if (linechart == null) {
        break missingId;
      }

      id = R.id.materialbutton_payment_viewcalendar;
      MaterialButton materialbuttonPaymentViewcalendar = ViewBindings.findChildViewById(rootView, id);
      if (materialbuttonPaymentViewcalendar == null) {
        break missingId;
      }

      id = R.id.payment_items_rv;
      RecyclerView paymentItemsRv = ViewBindings.findChildViewById(rootView, id);
      if (paymentItemsRv == null) {
        break missingId;
      }

      id = R.id.switchmaterial_payment_filterpaymenthistory;
      SwitchMaterial switchmaterialPaymentFilterpaymenthistory = ViewBindings.findChildViewById(rootView, id);
      if (switchmaterialPaymentFilterpaymenthistory == null) {
        break missingId;
      }

      id = R.id.tabWeekMonthYearLayout;
      // The include is found as a plain View and wrapped in its own binding here, before the date
      // and saved text views are checked.
      View tabWeekMonthYearLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabWeekMonthYearLayout == null) {
        break missingId;
      }
      TabWeekMonthYearLayoutBinding binding_tabWeekMonthYearLayout = TabWeekMonthYearLayoutBinding.bind(tabWeekMonthYearLayout);

      id = R.id.textview_payment_date;
      TextView textviewPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewPaymentDate == null) {
        break missingId;
      }

      id = R.id.textview_payment_saved;
      TextView textviewPaymentSaved = ViewBindings.findChildViewById(rootView, id);
      if (textviewPaymentSaved == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all the
      // children have already been found.
      return new FragmentPaymentsBinding((LinearLayout) rootView, imageviewPaymentNext,
          imageviewPaymentPrevious, linechart, materialbuttonPaymentViewcalendar, paymentItemsRv,
          switchmaterialPaymentFilterpaymenthistory, binding_tabWeekMonthYearLayout,
          textviewPaymentDate, textviewPaymentSaved);
    }
    // Reached only through a break. getResourceName turns the numeric id into its name for the
    // message, so a missing line chart reports the name of R.id.linechart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
