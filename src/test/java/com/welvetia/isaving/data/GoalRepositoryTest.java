package com.welvetia.isaving.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welvetia.isaving.AppTest;
import com.welvetia.isaving.data.enums.PaymentType;
import com.welvetia.isaving.data.model.viewmodel.GoalViewModel;
import com.welvetia.isaving.data.model.viewmodel.ReminderViewModel;
import com.welvetia.isaving.data.repository.impl.GoalRepositoryImpl;
import com.welvetia.isaving.data.repository.impl.PaymentRepositoryImpl;
import com.welvetia.isaving.data.repository.impl.ReminderRepositoryImpl;

import org.junit.Test;

import java.util.Date;
import java.util.UUID;

public class GoalRepositoryTest extends AppTest {

    @Test
    public void deletingAGoalRemovesItsPaymentsAndReminderOnly() {
        GoalViewModel car = saveGoal("Car", 1000, "High", 1);
        GoalViewModel bike = saveGoal("Bike", 100, "Low", 2);
        savePayment(car, PaymentType.DEPOSIT, 30, null, new Date());
        savePayment(bike, PaymentType.DEPOSIT, 20, null, new Date());
        ReminderRepositoryImpl reminders = new ReminderRepositoryImpl();
        reminders.insertOrUpdate(reminder(car)).blockingAwait();
        reminders.insertOrUpdate(reminder(bike)).blockingAwait();
        PaymentRepositoryImpl payments = new PaymentRepositoryImpl();

        new GoalRepositoryImpl().deleteGoalById(car.getId()).blockingAwait();

        assertEquals(0, payments.getPaymentsByGoalId(car.getId()).blockingGet().size());
        assertFalse(reminders.getByGoalID(car.getId()).blockingGet().isPresent());
        assertEquals(1, payments.getPaymentsByGoalId(bike.getId()).blockingGet().size());
        assertTrue(reminders.getByGoalID(bike.getId()).blockingGet().isPresent());
        assertEquals(1, reminders.findAll().blockingGet().size());
    }

    private static ReminderViewModel reminder(GoalViewModel goal) {
        return ReminderViewModel.builder()
                .id(UUID.randomUUID().toString())
                .goalViewModel(goal)
                .reminderType("DAILY")
                .reminderEndType("NEVER")
                .endDate(new Date())
                .dayOfMonth(1).hourOfDay(9).minute(0)
                .sunday(1).monday(1).tuesday(1).wednesday(1).thursday(1).friday(1).saturday(1)
                .uniqueNumber(goal.getSortIndex())
                .build();
    }
}
