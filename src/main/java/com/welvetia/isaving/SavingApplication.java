/*
 * Application entry point that builds the Dagger injector from the generated component and, on
 * creation, plants a TimberCrashlyticsTree, sets the default Realm configuration and starts the
 * Mobile Ads SDK, in that order.
 */
package com.welvetia.isaving;

import android.content.Context;

import androidx.multidex.MultiDex;

import com.google.android.gms.ads.MobileAds;
import com.welvetia.isaving.data.migration.DatabaseMigration;
import com.welvetia.isaving.di.components.DaggerApplicationComponent;
import com.welvetia.isaving.timber.TimberCrashlyticsTree;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import timber.log.Timber;

public class SavingApplication extends DaggerApplication {
    /**
     * Realm compares this with the version stored in the database file and runs DatabaseMigration
     * when the stored one is lower.
     */
    private static final int SCHEMA_VERSION = 7;
    public static final String DB_NAME = "saving_tracker_db.realm";

    @Override
    public void onCreate() {
        super.onCreate();
        // Logging is set up first, so the Realm and ads setup that follow can already log through
        // Timber.
        setupTimber();
        initRealm();
        initializeMobileAds();
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return DaggerApplicationComponent.factory().create(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after the base context is attached, because MultiDex needs that context to load
        // secondary dex files before other code runs.
        MultiDex.install(this);
    }

    private void setupTimber() {
        // Any exception while planting is swallowed, so startup goes on without the tree.
        try {
            Timber.plant(new TimberCrashlyticsTree());
        } catch (Exception e) {
        }
    }

    private void initRealm() {
        Realm.init(this);
        // Later default Realm instances open this file with this schema version, and they may
        // query and write on the main thread.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .schemaVersion(SCHEMA_VERSION)
                .name(DB_NAME)
                .migration(new DatabaseMigration())
                .allowQueriesOnUiThread(true)
                .allowWritesOnUiThread(true)
                .build());
    }

    private void initializeMobileAds() {
        MobileAds.initialize(this, initializationStatus -> {
            // SDK initialized
        });
    }
}
