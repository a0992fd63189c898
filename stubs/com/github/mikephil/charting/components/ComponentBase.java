// Stand-in for MPAndroidChart: a chart renderer, not rebuilt; keeps what it is given, draws nothing (see README).
package com.github.mikephil.charting.components;

import lombok.Getter;

@Getter
public abstract class ComponentBase {
    private boolean enabled = true;
    private int textColor;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
