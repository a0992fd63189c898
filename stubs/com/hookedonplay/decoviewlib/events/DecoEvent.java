// Stand-in for DecoView: an arc chart renderer, not rebuilt; keeps its series and events, draws nothing (see README).
package com.hookedonplay.decoviewlib.events;

import lombok.Getter;

/** A move of one series to a position, or a show/hide of the series. */
@Getter
public class DecoEvent {
    private final EventType eventType;
    private final float endPosition;
    private final boolean show;
    private final int index;
    private final long delay;
    private final long duration;

    private DecoEvent(Builder builder) {
        eventType = builder.eventType;
        endPosition = builder.endPosition;
        show = builder.show;
        index = builder.index;
        delay = builder.delay;
        duration = builder.duration;
    }

    public enum EventType {
        EVENT_MOVE, EVENT_SHOW
    }

    public static class Builder {
        private final EventType eventType;
        private float endPosition;
        private boolean show;
        /** -1: every series. */
        private int index = -1;
        private long delay;
        private long duration;

        /** Moves the series at setIndex(...) to endPosition. */
        public Builder(float endPosition) {
            this.eventType = EventType.EVENT_MOVE;
            this.endPosition = endPosition;
        }

        public Builder(EventType eventType, boolean show) {
            this.eventType = eventType;
            this.show = show;
        }

        public Builder setIndex(int index) {
            this.index = index;
            return this;
        }

        public Builder setDelay(long delay) {
            this.delay = delay;
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public DecoEvent build() {
            return new DecoEvent(this);
        }
    }
}
