/*
 * Supplies the three repository interfaces, each backed by a newly constructed implementation;
 * @AppScope makes a component with that scope build each repository once and share it with every
 * consumer.
 */
package com.welvetia.isaving.di.modules;

import com.welvetia.isaving.data.repository.GoalRepository;
import com.welvetia.isaving.data.repository.PaymentRepository;
import com.welvetia.isaving.data.repository.ReminderRepository;
import com.welvetia.isaving.data.repository.impl.GoalRepositoryImpl;
import com.welvetia.isaving.data.repository.impl.PaymentRepositoryImpl;
import com.welvetia.isaving.data.repository.impl.ReminderRepositoryImpl;
import com.welvetia.isaving.di.scopes.AppScope;

import dagger.Module;
import dagger.Provides;

@Module
public class DataModule {

    /**
     * These providers take no parameters, so the implementations receive no Context or other graph
     * objects.
     */
    @Provides
    @AppScope
    GoalRepository provideGoalRepository(){
        return new GoalRepositoryImpl();
    }

    @Provides
    @AppScope
    PaymentRepository providePaymentRepository(){
        return new PaymentRepositoryImpl();
    }

    @Provides
    @AppScope
    ReminderRepository provideReminderRepository(){
        return new ReminderRepositoryImpl();
    }
}
