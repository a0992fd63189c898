/*
 * Shows a chart marker for a highlighted entry: a date label chosen by the type of the entry's
 * attached data, above the entry's value. The chart calls refreshContent to fill the one text
 * view, then getOffset to place it.
 */
package com.welvetia.isaving.ui.config;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.welvetia.isaving.R;
import com.welvetia.isaving.data.model.viewmodel.DailyPaymentStatViewModel;
import com.welvetia.isaving.data.model.viewmodel.YearlyPaymentStatViewModel;
import com.welvetia.isaving.utils.DateTimeUtil;
import com.welvetia.isaving.utils.NumberUtil;

import java.math.BigDecimal;
import java.util.Calendar;

public class MyMarkerView extends MarkerView {

    /**
     * Looked up once in the constructor, so layoutResource must contain a TextView with id
     * textview_marker.
     */
    private TextView markerTextView;
    private MPPointF mOffset;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);

        markerTextView = (TextView) findViewById(R.id.textview_marker);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        Object data = e.getData();

        StringBuilder builder = new StringBuilder();

        // Week entries show the weekday name and month entries show month and day; any other
        // toggle type adds no date text.
        if (data instanceof DailyPaymentStatViewModel) {
            DailyPaymentStatViewModel dailyPaymentStatViewModel = (DailyPaymentStatViewModel) data;
            switch (dailyPaymentStatViewModel.getToggleType()) {
                case WEEK:
                    builder.append(DateTimeUtil.formatDate("E", dailyPaymentStatViewModel.getLocalDate().toDate().getTime()));
                    break;
                case MONTH:

                    builder.append(DateTimeUtil.formatDate("MMM d", dailyPaymentStatViewModel.getLocalDate().toDate().getTime()));
                    break;
            }
        }

        // This check is separate from the daily one, so data of neither type leaves an empty first
        // line above the value.
        if (data instanceof YearlyPaymentStatViewModel) {
            YearlyPaymentStatViewModel yearlyPaymentStatViewModel = (YearlyPaymentStatViewModel) data;

            Calendar calendar = Calendar.getInstance();
            // first day of the month, so shorter months do not roll over into the next one
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            // getMonth is taken as a zero-based Calendar month, so 0 shows January.
            calendar.set(Calendar.MONTH, yearlyPaymentStatViewModel.getMonth());
            builder.append(DateTimeUtil.formatDate("MMM", calendar.getTimeInMillis()));
        }

        // The float goes through its string form so the double matches what the float prints, e.g.
        // 0.1f stays 0.1 rather than 0.10000000149.
        builder.append(System.lineSeparator()).append(NumberUtil.removeTrailingZeros(new BigDecimal(String.valueOf(e.getY())).doubleValue(), true, 2));
        markerTextView.setText(builder);

        // The base class then measures and lays out the view for the new text.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        if (mOffset == null) {
            // center the marker horizontally and place it above the point
            mOffset = new MPPointF(-(getWidth() / 2), -getHeight());
        }

        return mOffset;
    }
}
