/*
 * Shows an alert dialog where the user enters a payment amount, notes and date, then passes a
 * created or updated PaymentViewModel to a callback. Subclasses supply the context, callback,
 * starting time, texts and persistence type through abstract methods, and may override hooks that
 * default to null or 0.0. show() inflates a custom title that can edit the date and a body with
 * amount and notes fields. One Calendar is shared by the date picker and the save handler. On
 * confirm, a CREATE builds a new model and an UPDATE changes the given one in place.
 */
package com.welvetia.isaving.ui.dialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.welvetia.isaving.R;
import com.welvetia.isaving.data.enums.PaymentType;
import com.welvetia.isaving.data.enums.PersistentType;
import com.welvetia.isaving.data.model.viewmodel.GoalViewModel;
import com.welvetia.isaving.data.model.viewmodel.PaymentViewModel;
import com.welvetia.isaving.utils.DateTimeUtil;
import com.welvetia.isaving.utils.NumberUtil;

import java.util.Objects;

import java.util.Calendar;
import java.util.UUID;

public abstract class AbstractPaymentDialog {
    /**
     * Must be an Activity, because show() casts it to get a layout inflater.
     */
    abstract Context getContext();

    abstract PaymentCallback getPaymentCallback();

    /**
     * Starting value of the shared Calendar; the date picker replaces only year, month and day, so
     * the time of day from this value stays in the saved timestamp.
     */
    abstract long getTimeInMillis();

    abstract int getTitle();

    abstract PersistentType getPersistentType();

    /**
     * Read only in the CREATE branch, which calls toString() on it, so CREATE subclasses must
     * override it.
     */
    PaymentType getPaymentType() {
        return null;
    }

    String getNotes() {
        return null;
    }

    /**
     * 0.0 means no prefilled amount: show() leaves the amount field empty for it.
     */
    Double getAmount() {
        return 0.0;
    }

    /**
     * Read only in the UPDATE branch, which changes the returned object in place.
     */
    PaymentViewModel getPaymentViewModel() {
        return null;
    }

    GoalViewModel getGoalViewModel() {
        return null;
    }

    /**
     * Each call draws a new random UUID, so every confirmed CREATE yields a distinct id. The
     * helper fields are read from the same calendar; MONTH is zero-based, so a March date stores
     * month 2.
     */
    private PaymentViewModel composePaymentViewModel(Double paymentAmount, String notes, PaymentType paymentType, GoalViewModel goalViewModel, Calendar calendar) {
        return PaymentViewModel.builder()
                .id(UUID.randomUUID().toString())
                .amount(paymentAmount)
                .notes(notes)
                .type(paymentType.toString())
                .goal(goalViewModel)
                /*populate additional helper fields*/
                .month(calendar.get(Calendar.MONTH))
                .dateOfMonth(calendar.get(Calendar.DAY_OF_MONTH))
                .weekOfMonth(calendar.get(Calendar.WEEK_OF_MONTH))
                .year(calendar.get(Calendar.YEAR))
                .timestamp(calendar.getTime())
                .build();
    }

    abstract int getNegativeButtonText();

    abstract int getPositiveButtonText();

    /**
     * Changes the passed object in place; its id, type and goal are left as they were.
     */
    private void updatePaymentViewModel(PaymentViewModel paymentViewModel, Double paymentAmount, String notes, Calendar calendar) {
        paymentViewModel.setAmount(paymentAmount);
        paymentViewModel.setNotes(notes);
        /*populate additional helper fields*/
        paymentViewModel.setMonth(calendar.get(Calendar.MONTH));
        paymentViewModel.setDateOfMonth(calendar.get(Calendar.DAY_OF_MONTH));
        paymentViewModel.setWeekOfMonth(calendar.get(Calendar.WEEK_OF_MONTH));
        paymentViewModel.setYear(calendar.get(Calendar.YEAR));
        paymentViewModel.setTimestamp(calendar.getTime());
    }

    public void show() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
        View layout = ((Activity) getContext()).getLayoutInflater().inflate(R.layout.layout_dialogeditabledatetitle, null);
        View paymentInputLayout = ((Activity) getContext()).getLayoutInflater().inflate(R.layout.payment_input_dialog_layout, null);

        dialogBuilder.setCustomTitle(layout);
        dialogBuilder.setView(paymentInputLayout);

        // The date picker writes into this calendar and the positive-button handler reads it only
        // at click time, so the last picked date is the one saved.
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getTimeInMillis());

        TextView titleTextView = layout.findViewById(R.id.textview_dialog_title);
        TextView dateTextView = layout.findViewById(R.id.textview_dialog_date);
        TextView yearTextView = layout.findViewById(R.id.textview_dialog_year);
        ImageView editDateImageView = layout.findViewById(R.id.imageview_dialog_editdate);
        EditText paymentInputEditText = paymentInputLayout.findViewById(R.id.payment_input);
        TextInputEditText paymentNotesEditText = paymentInputLayout.findViewById(R.id.payment_notes);

        titleTextView.setText(getTitle());
        yearTextView.setText(String.valueOf(calendar.get(Calendar.YEAR)));
        dateTextView.setText(DateTimeUtil.formatDate("EEE, MMM d", calendar.getTimeInMillis()));
        editDateImageView.setOnClickListener(v -> {
            // The picker opens on the calendar's current date; its month is zero-based like
            // Calendar.MONTH, so it is stored as is.
            new DatePickerDialog(getContext(), (view, year, month, dayOfMonth) -> {
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                yearTextView.setText(String.valueOf(calendar.get(Calendar.YEAR)));
                dateTextView.setText(DateTimeUtil.formatDate("EEE, MMM d", calendar.getTimeInMillis()));
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        });
        // Tapping the field clears any error left by an earlier refused amount.
        paymentInputEditText.setOnClickListener(v -> {
            paymentInputEditText.setError(null);
        });
        // An amount of exactly 0 shows an empty field, so a new payment starts blank.
        paymentInputEditText.setText(getAmount() == 0 ? "" : NumberUtil.removeTrailingZeros(getAmount(), true, 2));
        paymentNotesEditText.setText(getNotes());

        // The listener is null here and set in the show listener instead, because the button
        // exists only once the dialog is shown; replacing its click keeps the dialog open when the
        // amount is refused.
        dialogBuilder.setPositiveButton(getPositiveButtonText(), null);
        dialogBuilder.setNegativeButton(getNegativeButtonText(), (dialog, buttonType) -> dialog.dismiss());

        final AlertDialog dialog = dialogBuilder.create();
        dialog.setOnShowListener((DialogInterface dialogInterface) -> {
            final Button positiveButton = ((AlertDialog) dialogInterface).getButton(AlertDialog.BUTTON_POSITIVE);
            positiveButton.setOnClickListener(view -> {
                // An empty field becomes null, which the parse below turns into 0.
                String savingsAmount = paymentInputEditText.length() == 0 ? null : paymentInputEditText.getText().toString();
                // Throws if the notes field returns null text; otherwise an empty notes field
                // saves as an empty string.
                String notes = Objects.requireNonNull(paymentNotesEditText.getText()).toString();
                // Text that is no number (such as ".") counts as 0, which is refused
                double amount;
                try {
                    amount = TextUtils.isEmpty(savingsAmount) ? 0 : Double.parseDouble(savingsAmount);
                } catch (NumberFormatException exception) {
                    amount = 0;
                }
                // Any nonzero value passes, negatives included: "-5" parses to -5.0 and is saved.
                if (amount != 0) {
                    PaymentViewModel paymentViewModel;
                    switch (getPersistentType()) {
                        case CREATE:
                            paymentViewModel = composePaymentViewModel(amount, notes, getPaymentType(), getGoalViewModel(), calendar);
                            break;
                        case UPDATE:
                            paymentViewModel = getPaymentViewModel();
                            updatePaymentViewModel(paymentViewModel, amount, notes, calendar);
                            break;
                        // Any other persistent type throws from inside the click handler, and no
                        // callback is made.
                        default:
                            throw new IllegalArgumentException("Persistent type not defined");
                    }
                    // The callback gets the model before the dialog closes; for UPDATE it is the
                    // same object the subclass holds.
                    getPaymentCallback().onSuccess(paymentViewModel);
                    dialog.dismiss();
                } else {
                    // The dialog stays open, showing the error on the amount field.
                    paymentInputEditText.setError(getContext().getString(R.string.str_invalid_amount));
                    paymentInputEditText.requestFocus();
                }
            });
        });
        dialog.show();
    }
}
