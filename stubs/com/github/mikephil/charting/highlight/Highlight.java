// Stand-in for MPAndroidChart: a chart renderer, not rebuilt; keeps what it is given, draws nothing (see README).
package com.github.mikephil.charting.highlight;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** The selected value: its x, y and the index of its data set. */
@Getter
@AllArgsConstructor
public class Highlight {
    private final float x;
    private final float y;
    private final int dataSetIndex;
}
