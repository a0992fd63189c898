// Stand-in for DecoView: an arc chart renderer, not rebuilt; keeps its series and events, draws nothing (see README).
package com.hookedonplay.decoviewlib.charts;

import lombok.Getter;

/** One arc: colour, range min..max, initial value and line settings. */
@Getter
public class SeriesItem {
    private final int color;
    private final float minValue;
    private final float maxValue;
    private final float initialValue;
    private final float lineWidth;
    private final boolean initialVisibility;
    private final boolean capRounded;

    private SeriesItem(Builder builder) {
        color = builder.color;
        minValue = builder.minValue;
        maxValue = builder.maxValue;
        initialValue = builder.initialValue;
        lineWidth = builder.lineWidth;
        initialVisibility = builder.initialVisibility;
        capRounded = builder.capRounded;
    }

    public static class Builder {
        private final int color;
        private float minValue;
        private float maxValue = 100f;
        private float initialValue;
        private float lineWidth;
        private boolean initialVisibility = true;
        private boolean capRounded = true;

        public Builder(int color) {
            this.color = color;
        }

        public Builder setRange(float minValue, float maxValue, float initialValue) {
            this.minValue = minValue;
            this.maxValue = maxValue;
            this.initialValue = initialValue;
            return this;
        }

        public Builder setLineWidth(float lineWidth) {
            this.lineWidth = lineWidth;
            return this;
        }

        public Builder setInitialVisibility(boolean initialVisibility) {
            this.initialVisibility = initialVisibility;
            return this;
        }

        public Builder setCapRounded(boolean capRounded) {
            this.capRounded = capRounded;
            return this;
        }

        public SeriesItem build() {
            return new SeriesItem(this);
        }
    }
}
