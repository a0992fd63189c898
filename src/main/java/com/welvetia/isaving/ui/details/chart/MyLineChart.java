/*
 * Static helpers that style an MPAndroidChart LineChart for payment statistics, load deposit and
 * deduct series into it, build x-axis labels for a week, month or year range, and set y-axis
 * bounds. setLineChartData sorts the statistics in place and uses each item's list index as its x
 * value. The labels from setCustomXAxisLabel are looked up by that same index, one per position,
 * so their order must match the sorted statistics. initLineChart holds only styling and touch
 * settings, while setLineChartData replaces the chart data on every call.
 */
package com.welvetia.isaving.ui.details.chart;

import android.content.Context;
import android.util.Pair;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.welvetia.isaving.R;
import com.welvetia.isaving.data.enums.PaymentType;
import com.welvetia.isaving.data.enums.ToggleType;
import com.welvetia.isaving.data.model.viewmodel.AbstractStatViewModel;
import com.welvetia.isaving.data.model.viewmodel.DailyPaymentStatViewModel;
import com.welvetia.isaving.data.model.viewmodel.YearlyPaymentStatViewModel;
import com.welvetia.isaving.utils.ColorUtil;
import com.welvetia.isaving.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Not instantiable; every member is static.
 */
public class MyLineChart {

    private MyLineChart() {
        // private constructor
    }

    /**
     * Initialize the LineChart
     *
     * @param lineChart the lineCharts that is needed to init
     * @param context   the activity context
     */
    public static void initLineChart(LineChart lineChart, Context context) {

        lineChart.setDrawGridBackground(false);

        lineChart.getDescription().setEnabled(false);

        lineChart.setDrawBorders(false);
        // Only the left y axis shows values, and its granularity of 1 keeps its label steps at
        // least one unit apart.
        lineChart.getAxisRight().setEnabled(false);
        lineChart.getAxisRight().setDrawAxisLine(false);
        lineChart.getAxisRight().setDrawGridLines(false);

        lineChart.getAxisLeft().setGranularity(1f);
        lineChart.getAxisLeft().setGranularityEnabled(true);
        lineChart.getAxisLeft().setTextColor(ContextCompat.getColor(context, R.color.colorGray));
        lineChart.getXAxis().setDrawAxisLine(false);
        lineChart.getXAxis().setDrawGridLines(false);
        lineChart.getXAxis().setEnabled(true);
        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        lineChart.getXAxis().setTextColor(ContextCompat.getColor(context, R.color.colorGray));

        // enable touch gestures
        lineChart.setTouchEnabled(true);
        lineChart.setDragEnabled(true);
        // Dragging is allowed but scaling is off, so the user can pan without changing the zoom.
        lineChart.setScaleEnabled(false);

        // if disabled, scaling can be done on x- and y-axis separately
        lineChart.setPinchZoom(false);
        // Markers are turned off here and again at the start of setLineChartData.
        lineChart.setDrawMarkers(false);

        lineChart.getLegend().setEnabled(false);
    }


    /**
     * Set data the line chart lines with customize line color
     *
     * @param statistics  the list payment
     * @param paymentType the types payment deposit or deduct
     * @param lineChart   the line chart
     * @param context     the activity context
     */
    public static <T extends AbstractStatViewModel> void setLineChartData(List<? extends T> statistics, PaymentType[] paymentType, LineChart lineChart, Context context) {
        // reset the marker marked
        lineChart.setDrawMarkers(false);
        // resetTracking clears any gesture state left over from the previous data before it is
        // replaced.
        lineChart.resetTracking();

        // create a data object with the data sets
        List<ILineDataSet> dataSets = new ArrayList<>();

        //sort statistics
        Collections.sort(statistics, (o1, o2) -> {

            if (o1 instanceof YearlyPaymentStatViewModel && o2 instanceof YearlyPaymentStatViewModel) {
                return ((YearlyPaymentStatViewModel) o1).getMonth() - ((YearlyPaymentStatViewModel) o2).getMonth();
            } else if (o1 instanceof DailyPaymentStatViewModel && o2 instanceof DailyPaymentStatViewModel) {
                return ((DailyPaymentStatViewModel) o1).getLocalDate().compareTo(((DailyPaymentStatViewModel) o2).getLocalDate());
            }

            return 0;
        });

        for (PaymentType type : paymentType) {
            List<Entry> positiveValues = new ArrayList<>();
            List<Entry> nonPositiveValues = new ArrayList<>();

            // For each type, positive totals go into positiveValues and the rest into
            // nonPositiveValues, keyed by index i. For example, deposits [5, 0, 3] give a visible set
            // at x 0 and 2 and a separate set at x 1.
            for (int i = 0; i < statistics.size(); i++) {
                float total;

                // Only DEPOSIT and DEDUCT add entries; any other type leaves both lists empty and
                // adds no data set.
                switch (type) {
                    case DEPOSIT: {
                        total = statistics.get(i).getTotalDeposit().floatValue();

                        if (total > 0) {
                            positiveValues.add(new Entry(i, total, statistics.get(i)));
                        } else {
                            nonPositiveValues.add(new Entry(i, total, statistics.get(i)));
                        }

                        break;
                    }
                    case DEDUCT: {
                        total = statistics.get(i).getTotalDeduct().floatValue();

                        if (total > 0) {
                            positiveValues.add(new Entry(i, total, statistics.get(i)));
                        } else {
                            nonPositiveValues.add(new Entry(i, total, statistics.get(i)));
                        }

                        break;
                    }
                }
            }

            // Lines default to dark red, and only DEPOSIT switches to green.
            int lineColor = ContextCompat.getColor(context, R.color.colorDarkRed);
            if (type == PaymentType.DEPOSIT) {
                lineColor = ContextCompat.getColor(context, R.color.colorGreen);
            }

            //line
            if (!positiveValues.isEmpty()) {
                dataSets.add(createLineDataSet(positiveValues, context, lineColor));
            }

            // transparent line for values that are not positive
            int transparentColor = ContextCompat.getColor(context, android.R.color.transparent);
            if (!nonPositiveValues.isEmpty()) {
                dataSets.add(createLineDataSet(nonPositiveValues, context, transparentColor));
            }
        }

        // create a data object with the data sets
        LineData data = new LineData(dataSets);

        // set data
        lineChart.setData(data);
        lineChart.invalidate();
        // The chart is redrawn and then animated on both axes, 1000 ms each.
        lineChart.animateXY(1000, 1000);
    }


    /**
     * Set customize line color
     *
     * @param values    the list of Entry
     * @param context   the activity context
     * @param lineColor the line color
     * @return the line data set
     */
    private static LineDataSet createLineDataSet(List<Entry> values, Context context, int lineColor) {

        // The data set gets no label; the legend is disabled in initLineChart.
        LineDataSet lineDataSet = new LineDataSet(values, null);
        lineDataSet.setLineWidth(2.5f);
        lineDataSet.setCircleRadius(4f);
        lineDataSet.setDrawValues(false);

        lineDataSet.setColor(lineColor);
        lineDataSet.setCircleColor(lineColor);
        // The circle hole takes the themed card background color, so points look like rings on the
        // card.
        lineDataSet.setCircleColorHole(ColorUtil.getColorBaseOnTheme(context, R.attr.cardViewBackgroundColor));

        lineDataSet.setDrawHighlightIndicators(false);

        return lineDataSet;
    }

    /**
     * Set customized x axis label
     *
     * @param chart      the line chart that needed to set
     * @param toggleType the selected range type
     * @param datePair   the range date start and end date
     */
    public static void setCustomXAxisLabel(LineChart chart, ToggleType toggleType, Pair<Date, Date> datePair) {
        XAxis xAxis = chart.getXAxis();
        // IndexAxisValueFormatter shows labels[i] at x index i. Granularity 1 keeps one label per
        // whole index, matching the indices given to entries in setLineChartData.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(createXAxisLabels(toggleType, datePair)));
        xAxis.setGranularity(1);
    }

    /**
     * Create customize x axis label
     *
     * @param toggleType the selected range type
     * @param dateRange  the range date start and end date
     * @return A list of x axis label
     */
    private static List<String> createXAxisLabels(ToggleType toggleType, Pair<Date, Date> dateRange) {
        // The dates between the two range bounds come from DateTimeUtil; only WEEK and MONTH use
        // them, and every other toggle type ignores them.
        List<Date> allDays = DateTimeUtil.getDatesBetween(dateRange.first, dateRange.second);

        List<String> labels = new ArrayList<>();

        // WEEK gives short weekday names ("E") and MONTH gives day-of-month numbers ("d"), one per
        // sorted date, so a 7-date range yields 7 labels.
        if (toggleType.equals(ToggleType.WEEK) || toggleType.equals(ToggleType.MONTH)) {
            Collections.sort(allDays, Date::compareTo);

            for (Date day : allDays) {
                switch (toggleType) {
                    case WEEK: {
                        labels.add(DateTimeUtil.formatDate("E", day.getTime()));
                        break;
                    }
                    case MONTH: {
                        labels.add(DateTimeUtil.formatDate("d", day.getTime()));
                        break;
                    }
                    default:
                        break;
                }

            }
        } else {
            // Any other toggle type gets twelve abbreviated month names in calendar order
            // regardless of the range, matching yearly statistics sorted by month.
            int[] months = {Calendar.JANUARY, Calendar.FEBRUARY, Calendar.MARCH, Calendar.APRIL, Calendar.MAY,
                    Calendar.JUNE, Calendar.JULY, Calendar.AUGUST, Calendar.SEPTEMBER, Calendar.OCTOBER,
                    Calendar.NOVEMBER, Calendar.DECEMBER};

            int len = months.length;
            for (int i = 0; i < len; i++) {
                int month = months[i];

                Calendar cal = Calendar.getInstance();
                // Day 1 is set before the month on a Calendar holding the current moment, so the
                // month doesn't roll over, and the label uses just the month part of the result.
                cal.set(Calendar.DAY_OF_MONTH, 1);
                cal.set(Calendar.MONTH, month);

                labels.add(DateTimeUtil.formatDate("MMM", cal.getTimeInMillis()));
            }
        }
        return labels;
    }


    /**
     * Set y axis max value
     *
     * @param yAxis    the y axis
     * @param maxValue the max value
     */
    public static void setAxisMaximum(YAxis yAxis, float maxValue) {
        // A thin wrapper; a fixed maximum stops MPAndroidChart from computing the axis top from
        // the data.
        yAxis.setAxisMaximum(maxValue);
    }

    /**
     * Set y axis min value
     *
     * @param yAxis    the y axis
     * @param minValue the min value
     */
    public static void setAxisMinimum(YAxis yAxis, float minValue) {
        // A thin wrapper; a fixed minimum stops MPAndroidChart from computing the axis bottom from
        // the data.
        yAxis.setAxisMinimum(minValue);
    }
}
