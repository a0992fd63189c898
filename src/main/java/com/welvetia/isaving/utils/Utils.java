package com.welvetia.isaving.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

public final class Utils {

    private Utils() {
    }

    /**
     * @param text  the whole text
     * @param words the words of text to show at another size (every occurrence)
     * @param size  their text size in dp
     */
    public static SpannableStringBuilder createSpannableString(CharSequence text, String[] words, int size) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        String string = text.toString();
        for (String word : words) {
            if (TextUtils.isEmpty(word)) {
                continue;
            }
            int start = string.indexOf(word);
            while (start >= 0) {
                builder.setSpan(new AbsoluteSizeSpan(size, true), start, start + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = string.indexOf(word, start + word.length());
            }
        }
        return builder;
    }
}
