package com.welvetia.isaving.ui.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvetia.isaving.AppTest;
import com.welvetia.isaving.R;
import com.welvetia.isaving.data.enums.PriorityType;
import com.welvetia.isaving.data.model.viewmodel.GoalViewModel;
import com.welvetia.isaving.data.repository.impl.GoalRepositoryImpl;
import com.welvetia.isaving.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

public class CreateGoalTest extends AppTest {

    @Test
    public void fabCreatesGoalWithItsFieldsAndListsIt() {
        saveGoal("Bike", 10, "Low", 4);
        MainActivity main = startApp();
        main.findViewById(R.id.fab_add_goal).performClick();
        CreateActivity create = (CreateActivity) follow(main);

        ((EditText) create.findViewById(R.id.goal_title)).setText("Car");
        ((EditText) create.findViewById(R.id.target_amount)).setText("1500.5");
        create.findViewById(R.id.circulartoggle_create_high).performClick();
        idle();
        create.findViewById(R.id.textinputlayout_create_untildate)
                .findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2031, Calendar.MARCH, 9);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        create.findViewById(R.id.changeIconButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.flexbox)
                .findViewWithTag("ic_streamline_icon_transportation_car").performClick();
        create.findViewById(R.id.saveButton).performClick();
        idle();

        assertTrue(create.isFinishing());
        GoalViewModel car = new GoalRepositoryImpl().getGoals(PriorityType.ALL).blockingGet().get(0);
        assertEquals("Car", car.getName());
        assertEquals(1500.5, car.getTarget(), 0);
        assertEquals("High", car.getPriorityType());
        assertEquals(PriorityType.HIGH.order, car.getPriorityOrder());
        Calendar until = Calendar.getInstance();
        until.setTime(car.getUntil());
        assertEquals(2031, until.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, until.get(Calendar.MONTH));
        assertEquals(9, until.get(Calendar.DAY_OF_MONTH));
        assertEquals("ic_streamline_icon_transportation_car", car.getIcon());
        assertEquals(5, car.getSortIndex());

        RecyclerView list = goalList(main);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Car", ((TextView) list.getChildAt(0).findViewById(R.id.goal_title)).getText().toString());
    }

    @Test
    public void emptyNameIsRefusedAndBlankFieldsSaveDefaults() {
        CreateActivity create = start(CreateActivity.class,
                CreateActivity.getIntent(RuntimeEnvironment.getApplication(), new CreateActivity.Params("MainActivity", null)));
        EditText title = create.findViewById(R.id.goal_title);

        create.findViewById(R.id.saveButton).performClick();
        idle();
        assertEquals(create.getString(R.string.str_set_goal_name), title.getError().toString());
        assertTrue(new GoalRepositoryImpl().getGoals(PriorityType.ALL).blockingGet().isEmpty());

        title.setText("Trip");
        EditText target = create.findViewById(R.id.target_amount);
        target.setText(".");
        create.findViewById(R.id.saveButton).performClick();
        idle();
        assertEquals(create.getString(R.string.str_invalid_amount), target.getError().toString());
        assertTrue(new GoalRepositoryImpl().getGoals(PriorityType.ALL).blockingGet().isEmpty());

        target.setText("");
        create.findViewById(R.id.saveButton).performClick();
        idle();
        List<GoalViewModel> goals = new GoalRepositoryImpl().getGoals(PriorityType.ALL).blockingGet();
        assertEquals(1, goals.size());
        assertEquals(0, goals.get(0).getTarget(), 0);
        assertEquals("Medium", goals.get(0).getPriorityType());
        assertNull(goals.get(0).getUntil());
        assertEquals("ic_streamline_icon_money_wallet_1", goals.get(0).getIcon());
        assertEquals(1, goals.get(0).getSortIndex());
    }
}
