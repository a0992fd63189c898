/*
 * Base activity that applies the user's saved theme when it is created and offers helpers to swap
 * fragments into a container. Dagger fills preferencesHelper inside super.onCreate, so the theme
 * lookup right after it can use the field. Subclasses should inflate their views only after this
 * onCreate returns, so the chosen theme applies to them.
 */
package com.welvetia.isaving.ui.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.welvetia.isaving.R;
import com.welvetia.isaving.data.enums.ThemeType;
import com.welvetia.isaving.data.prefs.PreferencesHelper;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.Objects;

import javax.inject.Inject;

public abstract class AbstractBaseActivity extends DaggerAppCompatActivity {
    private static final String TAG = "AbstractBaseActivity";

    @Inject PreferencesHelper preferencesHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must follow super.onCreate, because the injected preferencesHelper is still null
        // before that call.
        setAppTheme(preferencesHelper.getPrefThemeType(this));
    }

    private void setAppTheme(String themeType){
        // Objects.equals tolerates a null stored value. A value matching none of the three
        // branches sets no theme, so the activity keeps its manifest theme.
        if (Objects.equals(themeType, ThemeType.DEFAULT.theme))
            setTheme(R.style.AppTheme_Default);
        else if (Objects.equals(themeType, ThemeType.DARK.theme))
            setTheme(R.style.AppTheme_Dark);
        else if (Objects.equals(themeType, ThemeType.MIDNIGHT_BLUE.theme))
            setTheme(R.style.AppTheme_MidnightBlue);
    }

    /**
     * Add fragment in the container
     */
    protected void addFragment(int whichContainerId, Fragment fragment, String tag, boolean isAddedInBackStack){
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Uses replace rather than add, so any fragments already in the container are removed
        // first.
        transaction.replace(whichContainerId, fragment, tag);
        // The back stack entry is named by the tag, so pressing back undoes this replace.
        if (isAddedInBackStack)
            transaction.addToBackStack(tag);
        transaction.commit();
    }

    protected Fragment getCurrentFragmentByTag(String tag){
        // Returns null when no fragment with that tag is attached.
        return getSupportFragmentManager().findFragmentByTag(tag);
    }
}
