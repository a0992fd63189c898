/*
 * Displays a goal's payments in a calendar screen and, when a day is tapped, lists that day's
 * payments in a dialog. A caller builds the launch intent with the static getIntent, which wraps a
 * Params holding the goal inside a Bundle. onCreate then inflates the binding, sets up the
 * toolbar, unpacks that Params, adds a CalendarFragment for the goal and titles the screen with
 * the goal's name, in that order because each later step reads what an earlier one set. The
 * fragment reports day taps through showPaymentsOnSelectedDay, which shows either a short "no
 * payments" message or the detailed dialog.
 */
package com.welvetia.isaving.ui.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.util.CollectionUtils;
import com.welvetia.isaving.R;
import com.welvetia.isaving.data.enums.PaymentType;
import com.welvetia.isaving.data.model.viewmodel.GoalViewModel;
import com.welvetia.isaving.data.model.viewmodel.PaymentViewModel;
import com.welvetia.isaving.databinding.ActivityDetailCalendarBinding;
import com.welvetia.isaving.ui.base.AbstractBaseActivity;
import com.welvetia.isaving.ui.details.fragment.CalendarFragment;
import com.welvetia.isaving.utils.DateTimeUtil;
import com.welvetia.isaving.utils.NumberUtil;

import java.util.Objects;

import java.util.Calendar;
import java.util.List;

import timber.log.Timber;

/**
 * Shows the payments of a goal in a calendar.
 * Use the {@link DetailCalendarActivity#getIntent(Context, Params)} factory method to
 * create the intent that starts this activity.
 */

public class DetailCalendarActivity extends AbstractBaseActivity implements CalendarFragment.OnFragmentInteractionListener {

    /**
     * Key for the Params inside the nested bundle. getIntent writes it and getIntentParams reads
     * it, so both must use this same key.
     */
    public static final String DETAILS_PARAMS = "com.welvetia.isaving.ui.details.DetailCalendarActivity.DETAILS_PARAMS";

    public static final String DETAILS_BUNDLE = "com.welvetia.isaving.ui.details.DetailCalendarActivity.DETAILS_BUNDLE";

    /**
     * Starts as an empty Params and is replaced only when the launch intent carries the bundle.
     */
    private Params params = new Params();

    private ActivityDetailCalendarBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be set before setToolbar, which reads the toolbar from this binding.
        binding = ActivityDetailCalendarBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        setToolbar();

        // Must run before initFragment and setTitle, because both read the goal from params.
        getIntentParams();

        initFragment();

        setTitle(params.getGoalViewModel().getName());
    }

    private void setToolbar() {

        setSupportActionBar(binding.toolbar);

        // requireNonNull throws if no action bar is installed. The setSupportActionBar call just
        // above installs one from the binding's toolbar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        Objects.requireNonNull(getSupportActionBar()).setHomeAsUpIndicator(R.drawable.ic_interface_arrows_button_left_18);
    }

    private void getIntentParams() {

        Bundle bundle = getIntent().getBundleExtra(DETAILS_BUNDLE);

        if (bundle != null) {
            // The Params sits one level down, inside a Bundle extra, rather than directly as an
            // intent extra.
            params = bundle.getParcelable(DETAILS_PARAMS);
        }
    }

    private void initFragment() {

        // The fragment receives only the goal. It reports taps back through
        // OnFragmentInteractionListener, which this activity implements.
        addFragment(R.id.fragmentcontainer_details_calendar,
                CalendarFragment.newInstance(params.getGoalViewModel()),
                "CalendarFragment",
                false);
    }

    /**
     * Builds a dialog whose custom title shows the day and year, with one row per payment added to
     * the holder layout. Any exception during building is logged with Timber, and then no dialog
     * appears. An example is a type string that names no PaymentType constant.
     */
    private void showPaymentDetailsInDialog(List<PaymentViewModel> payments, Calendar calendar) {

        try {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            View customTitle = getLayoutInflater().inflate(R.layout.layout_dialogdatetitle, null);

            View holder = getLayoutInflater().inflate(R.layout.layout_paymentholder, null);

            builder.setCustomTitle(customTitle);

            builder.setView(holder);

            TextView tvDialogTitle = customTitle.findViewById(R.id.textview_dialog_title);

            TextView tvDialogDate = customTitle.findViewById(R.id.textview_dialog_date);

            TextView tvDialogYear = customTitle.findViewById(R.id.textview_dialog_year);

            LinearLayout linearLayoutHolder = holder.findViewById(R.id.linearlayout_holder);

            tvDialogTitle.setText(getString(R.string.str_details));

            tvDialogYear.setText(String.valueOf(calendar.get(Calendar.YEAR)));

            // The pattern yields the abbreviated weekday, the abbreviated month and the day of
            // month. The year is shown separately in tvDialogYear.
            tvDialogDate.setText(DateTimeUtil.formatDate("EEE, MMM d", calendar.getTimeInMillis()));

            for (PaymentViewModel paymentViewModel : payments) {

                // Passing the holder as parent supplies its layout params. attachToRoot is false,
                // so the addView call at the end of the loop attaches each row exactly once.
                View paymentDialogView = LayoutInflater.from(this).inflate(R.layout.item_paymentdialog, linearLayoutHolder, false);

                TextView tvNotes = paymentDialogView.findViewById(R.id.payment_notes);

                TextView tvValue = paymentDialogView.findViewById(R.id.payment_value);

                // TextUtils.isEmpty is true for null as well as "", so rows without notes hide the
                // notes view and take no space for it.
                if (TextUtils.isEmpty(paymentViewModel.getNotes())) {
                    tvNotes.setVisibility(View.GONE);
                } else {
                    tvNotes.setVisibility(View.VISIBLE);
                    tvNotes.setText(paymentViewModel.getNotes());
                }

                String valueText;

                int textColor;

                // valueOf throws IllegalArgumentException for an unknown type string, and the
                // catch below handles it. Deposits are coloured green and every other type dark
                // red. The amount is formatted the same way in both branches.
                if (PaymentType.valueOf(paymentViewModel.getType()).equals(PaymentType.DEPOSIT)) {
                    valueText = NumberUtil.removeTrailingZeros(paymentViewModel.getAmount(), true, 2);

                    textColor = ContextCompat.getColor(this, R.color.colorGreen);

                } else {
                    valueText = NumberUtil.removeTrailingZeros(paymentViewModel.getAmount(), true, 2);

                    textColor = ContextCompat.getColor(this, R.color.colorDarkRed);

                }

                tvValue.setText(valueText);

                tvValue.setTextColor(textColor);

                linearLayoutHolder.addView(paymentDialogView);
            }

            builder.setPositiveButton(R.string.str_close, (dialog, which) -> dialog.dismiss());

            builder.create().show();


        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Builds the launch intent in the two-level layout that getIntentParams expects: params under
     * DETAILS_PARAMS in a new Bundle, and that Bundle under DETAILS_BUNDLE. Being static and
     * taking arguments, it does not replace Activity.getIntent().
     */
    public static Intent getIntent(Context context, Params params) {
        Bundle bundle = new Bundle();

        bundle.putParcelable(DETAILS_PARAMS, params);

        Intent intent = new Intent(context, DetailCalendarActivity.class);

        intent.putExtra(DETAILS_BUNDLE, bundle);

        return intent;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and simply finishes this activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Callback from CalendarFragment. CollectionUtils.isEmpty treats a null list and an empty list
     * alike, so both show the plain message dialog. Otherwise the detailed dialog is built.
     */
    @Override
    public void showPaymentsOnSelectedDay(List<PaymentViewModel> paymentViewModels, Calendar clickedDay) {

        if (CollectionUtils.isEmpty(paymentViewModels)) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setMessage(R.string.str_no_payments_made_on_this_day)
                    .setPositiveButton(R.string.str_ok, (dialog, which) -> dialog.dismiss())
                    .show();
        } else {

            showPaymentDetailsInDialog(paymentViewModels, clickedDay);

        }

    }

    /**
     * Carries the goal into the activity. Lombok generates the builder, accessors, equals/hashCode
     * and the no-arg and all-arg constructors. The hand-written Parcel constructor and CREATOR let
     * Android rebuild the object from the intent.
     */
    @lombok.Builder
    @lombok.Data
    @lombok.NoArgsConstructor
    @lombok.AllArgsConstructor
    public static final class Params implements Parcelable {
        @lombok.Setter
        private GoalViewModel goalViewModel;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes only the goal. The Parcel constructor must read fields in the same order they
            // are written.
            dest.writeParcelable(this.goalViewModel, flags);
        }

        Params(Parcel in) {
            // Passes GoalViewModel's class loader so the nested parcelable's class can be resolved
            // while unparcelling.
            this.goalViewModel = in.readParcelable(GoalViewModel.class.getClassLoader());
        }

        public static final Parcelable.Creator<Params> CREATOR = new Parcelable.Creator<Params>() {
            @Override
            public Params createFromParcel(Parcel source) {
                return new Params(source);
            }

            @Override
            public Params[] newArray(int size) {
                return new Params[size];
            }
        };
    }
}
