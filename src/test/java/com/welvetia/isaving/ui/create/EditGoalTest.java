package com.welvetia.isaving.ui.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.welvetia.isaving.AppTest;
import com.welvetia.isaving.R;
import com.welvetia.isaving.data.model.viewmodel.GoalViewModel;
import com.welvetia.isaving.data.repository.impl.GoalRepositoryImpl;
import com.welvetia.isaving.ui.details.DetailsActivity;
import com.welvetia.isaving.ui.main.MainActivity;

import org.junit.Test;

import java.util.Date;

public class EditGoalTest extends AppTest {

    @Test
    public void editFromDetailsSavesChangesAndKeepsTimestampAndSortIndex() {
        GoalViewModel car = saveGoal("Car", 1000, "High", 7);
        car.setTimestamp(new Date(1_600_000_000_000L));
        car.setUntil(new Date(1_900_000_000_000L));
        new GoalRepositoryImpl().addOrUpdateGoal(car).blockingAwait();
        MainActivity main = startApp();
        DetailsActivity details = openFirstGoal(main);

        shadowOf(details).clickMenuItem(R.id.menu_edit);
        CreateActivity edit = (CreateActivity) follow(details);
        EditText title = edit.findViewById(R.id.goal_title);
        EditText target = edit.findViewById(R.id.target_amount);
        assertEquals("Car", title.getText().toString());
        assertEquals("1000", target.getText().toString());
        title.setText("Red car");
        target.setText("1200");
        assertFalse(((EditText) edit.findViewById(R.id.until_date)).getText().toString().isEmpty());
        edit.findViewById(R.id.textinputlayout_create_untildate)
                .findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        edit.findViewById(R.id.circulartoggle_create_low).performClick();
        idle();
        edit.findViewById(R.id.saveButton).performClick();
        idle();

        GoalViewModel saved = new GoalRepositoryImpl().getGoalById(car.getId()).blockingGet();
        assertEquals("Red car", saved.getName());
        assertEquals(1200, saved.getTarget(), 0);
        assertEquals("Low", saved.getPriorityType());
        assertEquals(car.getTimestamp(), saved.getTimestamp());
        assertNull(saved.getUntil());
        assertEquals(7, saved.getSortIndex());
        assertEquals(car.getIcon(), saved.getIcon());
        assertEquals("Red car", details.getTitle().toString());
    }
}
