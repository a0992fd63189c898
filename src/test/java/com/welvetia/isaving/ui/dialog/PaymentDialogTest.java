package com.welvetia.isaving.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.welvetia.isaving.AppTest;
import com.welvetia.isaving.R;
import com.welvetia.isaving.data.enums.PaymentType;
import com.welvetia.isaving.data.model.viewmodel.GoalViewModel;
import com.welvetia.isaving.data.model.viewmodel.PaymentViewModel;
import com.welvetia.isaving.data.repository.impl.PaymentRepositoryImpl;
import com.welvetia.isaving.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;
import java.util.List;

public class PaymentDialogTest extends AppTest {
    private MainActivity main;

    @Test
    public void depositFromGoalSheetIsSavedWithNotesAndReachingTargetCongratulates() {
        GoalViewModel car = saveGoal("Car", 100, "High", 1);
        savePayment(car, PaymentType.DEPOSIT, 40, null, new Date());
        main = startApp();

        pay(openPaymentDialog(R.id.deposit_saving), "60", "bonus");

        List<PaymentViewModel> payments = new PaymentRepositoryImpl().getPaymentsByGoalId(car.getId()).blockingGet();
        assertEquals(2, payments.size());
        PaymentViewModel deposit = payments.get(0).getAmount() == 60 ? payments.get(0) : payments.get(1);
        assertEquals("bonus", deposit.getNotes());
        assertEquals(PaymentType.DEPOSIT.toString(), deposit.getType());
        assertTrue(cardText(R.id.textview_saving).startsWith("100/100"));
        assertEquals("100%", cardText(R.id.textview_percent));
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(main.getString(R.string.str_target_achieved_message), message.getText().toString());
    }

    @Test
    public void emptyOrZeroAmountIsRefused() {
        GoalViewModel car = saveGoal("Car", 100, "High", 1);
        main = startApp();
        AlertDialog dialog = openPaymentDialog(R.id.deposit_saving);
        EditText amount = dialog.findViewById(R.id.payment_input);

        for (String input : new String[]{"", "0", "."}) {
            amount.setText(input);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            assertEquals(main.getString(R.string.str_invalid_amount), amount.getError().toString());
            assertTrue(dialog.isShowing());
        }
        assertTrue(new PaymentRepositoryImpl().getPaymentsByGoalId(car.getId()).blockingGet().isEmpty());
    }

    @Test
    public void deductLowersTheSavingWithoutCongratulations() {
        GoalViewModel car = saveGoal("Car", 100, "High", 1);
        savePayment(car, PaymentType.DEPOSIT, 150, null, new Date());
        main = startApp();

        AlertDialog dialog = openPaymentDialog(R.id.deduct_saving);
        pay(dialog, "30.5", "");

        assertTrue(cardText(R.id.textview_saving), cardText(R.id.textview_saving).startsWith("119.5/100"));
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void goalWithoutTargetNeverCongratulates() {
        saveGoal("Fund", 0, "Low", 1);
        main = startApp();

        AlertDialog dialog = openPaymentDialog(R.id.deposit_saving);
        pay(dialog, "500", "");

        assertEquals("500", cardText(R.id.textview_saving).split(" ")[0]);
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    private AlertDialog openPaymentDialog(int sheetButton) {
        card().findViewById(R.id.imageview_moreicon).performClick();
        idle();
        main.getSupportFragmentManager().findFragmentByTag("BottomModalSheet").requireView()
                .findViewById(sheetButton).performClick();
        idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void pay(AlertDialog dialog, String amount, String notes) {
        ((EditText) dialog.findViewById(R.id.payment_input)).setText(amount);
        ((EditText) dialog.findViewById(R.id.payment_notes)).setText(notes);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private android.view.View card() {
        return goalList(main).getChildAt(0);
    }

    private String cardText(int id) {
        return ((TextView) card().findViewById(id)).getText().toString();
    }
}
