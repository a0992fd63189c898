package com.welvetia.isaving.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class DrawableUtil {

    private DrawableUtil() {
    }

    /**
     * @return the drawable resource of that name, or null when there is none
     */
    public static Drawable getDrawableByName(String name, Context context) {
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return id == 0 ? null : ContextCompat.getDrawable(context, id);
    }
}
