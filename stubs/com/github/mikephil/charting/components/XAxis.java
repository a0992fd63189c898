// Stand-in for MPAndroidChart: a chart renderer, not rebuilt; keeps what it is given, draws nothing (see README).
package com.github.mikephil.charting.components;

import lombok.Getter;

@Getter
public class XAxis extends AxisBase {
    private XAxisPosition position = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public enum XAxisPosition {
        TOP, BOTTOM
    }
}
