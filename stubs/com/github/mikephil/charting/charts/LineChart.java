// Stand-in for MPAndroidChart: a chart renderer, not rebuilt; keeps what it is given, draws nothing (see README).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Keeps its data, axes, marker and listener; draws nothing. Touch, drag, scale, border and
 * background settings are accepted and have no effect. highlightValue selects a value as a tap would.
 */
public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private LineData data;
    private MarkerView marker;
    private boolean drawMarkers = true;
    private OnChartValueSelectedListener onChartValueSelectedListener;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setData(LineData data) {
        this.data = data;
    }

    public LineData getData() {
        return data;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setDrawMarkers(boolean drawMarkers) {
        this.drawMarkers = drawMarkers;
    }

    public boolean isDrawMarkersEnabled() {
        return drawMarkers;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.onChartValueSelectedListener = listener;
    }

    /**
     * Selects the entry at x in the data set at dataSetIndex: the listener is told, then the
     * marker (if markers are drawn) is refreshed with it. No such entry: nothing is selected.
     */
    public void highlightValue(float x, int dataSetIndex) {
        Entry entry = null;
        if (data != null && dataSetIndex >= 0 && dataSetIndex < data.getDataSetCount()) {
            ILineDataSet dataSet = data.getDataSetByIndex(dataSetIndex);
            for (int i = 0; i < dataSet.getEntryCount() && entry == null; i++) {
                if (dataSet.getEntryForIndex(i).getX() == x) {
                    entry = dataSet.getEntryForIndex(i);
                }
            }
        }

        if (entry == null) {
            if (onChartValueSelectedListener != null) {
                onChartValueSelectedListener.onNothingSelected();
            }
            return;
        }

        Highlight highlight = new Highlight(entry.getX(), entry.getY(), dataSetIndex);
        if (onChartValueSelectedListener != null) {
            onChartValueSelectedListener.onValueSelected(entry, highlight);
        }
        if (drawMarkers && marker != null) {
            marker.refreshContent(entry, highlight);
        }
        invalidate();
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setDrawBorders(boolean enabled) {
    }

    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    /** No gesture is tracked. */
    public void resetTracking() {
    }

    /** Nothing is drawn, so nothing is animated. */
    public void animateXY(int durationMillisX, int durationMillisY) {
    }
}
