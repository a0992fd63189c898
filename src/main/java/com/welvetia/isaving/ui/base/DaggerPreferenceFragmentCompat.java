package com.welvetia.isaving.ui.base;

import android.content.Context;
import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * A PreferenceFragmentCompat injected through dagger-android, like dagger.android.support.DaggerFragment.
 */
public abstract class DaggerPreferenceFragmentCompat extends PreferenceFragmentCompat implements HasAndroidInjector {

    @Inject
    DispatchingAndroidInjector<Object> androidInjector;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    /**
     * Adds no preferences: subclasses that show some override this (AbstractBasePreferenceFragmentCompat is a
     * concrete class and so needs a body here).
     */
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
