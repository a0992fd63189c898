// Stand-in for DecoView: an arc chart renderer, not rebuilt; keeps its series and events, draws nothing (see README).
package com.hookedonplay.decoviewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps its series, the events it is given and each series' position; draws nothing. A move event
 * takes effect at once (no delay, no animation).
 */
public class DecoView extends View {
    private final List<SeriesItem> series = new ArrayList<>();
    private final List<Float> positions = new ArrayList<>();
    private final List<DecoEvent> events = new ArrayList<>();
    private int totalAngle = 360;
    private int rotateAngle;

    public DecoView(Context context) {
        super(context);
    }

    public DecoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** @return the index of the added series, for DecoEvent.Builder.setIndex */
    public int addSeries(SeriesItem seriesItem) {
        series.add(seriesItem);
        positions.add(seriesItem.getInitialValue());
        return series.size() - 1;
    }

    public void addEvent(DecoEvent event) {
        events.add(event);
        if (event.getEventType() == DecoEvent.EventType.EVENT_MOVE
                && event.getIndex() >= 0 && event.getIndex() < positions.size()) {
            positions.set(event.getIndex(), event.getEndPosition());
        }
    }

    public void deleteAll() {
        series.clear();
        positions.clear();
        events.clear();
    }

    public void configureAngles(int totalAngle, int rotateAngle) {
        this.totalAngle = totalAngle;
        this.rotateAngle = rotateAngle;
    }

    public List<SeriesItem> getSeries() {
        return series;
    }

    public List<DecoEvent> getEvents() {
        return events;
    }

    /** The current position of the series at index: its initial value or the last move's end. */
    public float getPosition(int index) {
        return positions.get(index);
    }

    public int getTotalAngle() {
        return totalAngle;
    }

    public int getRotateAngle() {
        return rotateAngle;
    }
}
