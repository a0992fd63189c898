package com.welvetia.isaving.ui.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetia.isaving.AppTest;
import com.welvetia.isaving.R;
import com.welvetia.isaving.data.enums.PaymentType;
import com.welvetia.isaving.data.enums.PriorityType;
import com.welvetia.isaving.data.model.viewmodel.GoalViewModel;
import com.welvetia.isaving.data.model.viewmodel.ReminderViewModel;
import com.welvetia.isaving.data.repository.impl.GoalRepositoryImpl;
import com.welvetia.isaving.data.repository.impl.PaymentRepositoryImpl;
import com.welvetia.isaving.data.repository.impl.ReminderRepositoryImpl;
import com.welvetia.isaving.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.Date;
import java.util.UUID;

public class GoalMenuTest extends AppTest {

    @Test
    public void deleteAfterConfirmRemovesGoalPaymentsAndReminder() {
        saveGoal("Bike", 10, "Low", 1);
        GoalViewModel car = saveGoal("Car", 1000, "High", 2);
        savePayment(car, PaymentType.DEPOSIT, 300, "first", new Date());
        savePayment(car, PaymentType.DEDUCT, 50, null, new Date());
        new ReminderRepositoryImpl().insertOrUpdate(ReminderViewModel.builder()
                .id(UUID.randomUUID().toString()).goalViewModel(car)
                .reminderType("DISABLE").uniqueNumber(7).build()).blockingAwait();
        MainActivity main = startApp();
        DetailsActivity details = openFirstGoal(main);

        answerDelete(details, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(details.isFinishing());
        assertEquals(2, new GoalRepositoryImpl().getGoals(PriorityType.ALL).blockingGet().size());

        answerDelete(details, DialogInterface.BUTTON_POSITIVE);
        assertTrue(details.isFinishing());
        assertEquals("Bike", new GoalRepositoryImpl().getGoals(PriorityType.ALL).blockingGet().get(0).getName());
        assertEquals(1, new GoalRepositoryImpl().getGoals(PriorityType.ALL).blockingGet().size());
        assertTrue(new PaymentRepositoryImpl().getPaymentsByGoalId(car.getId()).blockingGet().isEmpty());
        assertFalse(new ReminderRepositoryImpl().getByGoalID(car.getId()).blockingGet().isPresent());
        RecyclerView list = goalList(main);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Bike", ((TextView) list.getChildAt(0).findViewById(R.id.goal_title)).getText().toString());
    }

    private static void answerDelete(DetailsActivity details, int button) {
        shadowOf(details).clickMenuItem(R.id.menu_more);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.menu_delete));
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(details.getString(R.string.str_are_you_sure_to_delete_this_goal),
                ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) confirm).getButton(button).performClick();
        idle();
    }
}
