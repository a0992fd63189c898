package com.welvetia.isaving.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvetia.isaving.AppTest;
import com.welvetia.isaving.R;
import com.welvetia.isaving.data.enums.PaymentType;
import com.welvetia.isaving.data.model.viewmodel.GoalViewModel;
import com.welvetia.isaving.data.repository.impl.GoalRepositoryImpl;

import org.junit.Test;

import java.util.Date;

public class MainScreenTest extends AppTest {

    @Test
    public void mainScreenListsActiveGoalsWithTheirSavings() {
        GoalViewModel car = saveGoal("Car", 1000, "High", 1);
        savePayment(car, PaymentType.DEPOSIT, 300, "first", new Date());
        savePayment(car, PaymentType.DEDUCT, 50, null, new Date());
        saveGoal("Bike", 10, "Low", 2);
        GoalViewModel old = saveGoal("Old", 10, "Low", 3);
        old.setArchive(true);
        new GoalRepositoryImpl().addOrUpdateGoal(old).blockingAwait();

        MainActivity main = startApp();

        RecyclerView list = main.findViewById(R.id.goal_items_rv);
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView title = list.getChildAt(0).findViewById(R.id.goal_title);
        assertEquals("Bike", title.getText().toString());
        TextView saving = list.getChildAt(1).findViewById(R.id.textview_saving);
        assertTrue(saving.getText().toString(), saving.getText().toString().startsWith("250/1000"));
        assertEquals("25%", ((TextView) list.getChildAt(1).findViewById(R.id.textview_percent)).getText().toString());
    }
}
