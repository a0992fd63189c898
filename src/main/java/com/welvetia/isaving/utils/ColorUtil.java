package com.welvetia.isaving.utils;

import android.content.Context;
import android.util.TypedValue;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

public final class ColorUtil {

    private ColorUtil() {
    }

    /**
     * Resolves a colour attribute in the context's theme, which AbstractBaseActivity sets from the
     * theme preference (AppTheme_Default, AppTheme_Dark or AppTheme_MidnightBlue).
     *
     * @param context a themed context (the activity)
     * @param attr    a colour attribute, e.g. R.attr.cardViewBackgroundColor
     */
    @ColorInt
    public static int getColorBaseOnTheme(Context context, @AttrRes int attr) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attr, typedValue, true);
        if (typedValue.resourceId != 0) {
            return ContextCompat.getColor(context, typedValue.resourceId);
        }
        return typedValue.data;
    }
}
