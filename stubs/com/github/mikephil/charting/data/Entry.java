// Stand-in for MPAndroidChart: a chart renderer, not rebuilt; keeps what it is given, draws nothing (see README).
package com.github.mikephil.charting.data;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** One point: x, y and the object it was made from. */
@Getter
@AllArgsConstructor
public class Entry {
    private final float x;
    private final float y;
    private final Object data;
}
