package com.welvetia.isaving.utils;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.Pair;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class DateTimeUtil {

    private DateTimeUtil() {
    }

    /**
     * @param pattern a SimpleDateFormat pattern (e.g. the date-format preference)
     * @param millis  the time to format
     */
    public static String formatDate(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * @return hour and minute in the device's 12/24-hour setting
     */
    public static CharSequence formatHourMin(Context context, Calendar calendar) {
        return DateFormat.format(DateFormat.is24HourFormat(context) ? "HH:mm" : "h:mm a", calendar);
    }

    /**
     * @return the start of every day from the day of start to the day of end, both included
     */
    public static List<Date> getDatesBetween(Date start, Date end) {
        List<Date> dates = new ArrayList<>();
        Calendar calendar = setStartTime(start);
        while (!calendar.getTime().after(end)) {
            dates.add(calendar.getTime());
            calendar.add(Calendar.DATE, 1);
        }
        return dates;
    }

    /**
     * @return a calendar at 00:00:00.000 of the day of date
     */
    public static Calendar setStartTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * @return a calendar at 23:59:59.999 of the day of date
     */
    public static Calendar setEndTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar;
    }

    /**
     * @return January 1 00:00 and December 31 23:59:59.999 of the year of calendar
     */
    public static Pair<Date, Date> getYearStartDateAndEndDate(Calendar calendar) {
        Calendar start = setStartTime(calendar.getTime());
        start.set(Calendar.DAY_OF_YEAR, 1);
        Calendar end = setEndTime(calendar.getTime());
        end.set(Calendar.DAY_OF_YEAR, end.getActualMaximum(Calendar.DAY_OF_YEAR));
        return new Pair<>(start.getTime(), end.getTime());
    }

    /**
     * @return the first day 00:00 and the last day 23:59:59.999 of the month of calendar
     */
    public static Pair<Date, Date> getMonthStartDateAndEndDate(Calendar calendar) {
        Calendar start = setStartTime(calendar.getTime());
        start.set(Calendar.DAY_OF_MONTH, 1);
        Calendar end = setEndTime(calendar.getTime());
        end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH));
        return new Pair<>(start.getTime(), end.getTime());
    }

    /**
     * @return Monday 00:00 and Sunday 23:59:59.999 of the week of calendar (the weeks PaymentsFragment shows)
     */
    public static Pair<Date, Date> getWeekStartDateAndEndDate(Calendar calendar) {
        // days since Monday: MONDAY (2) gives 0, SUNDAY (1) gives 6
        int daysSinceMonday = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        Calendar start = setStartTime(calendar.getTime());
        start.add(Calendar.DATE, -daysSinceMonday);
        Calendar end = setEndTime(start.getTime());
        end.add(Calendar.DATE, 6);
        return new Pair<>(start.getTime(), end.getTime());
    }

    /**
     * @return calendar days from the day of start to the day of end (0 on the same day, negative when end is past)
     */
    public static long getNoOfDay(Calendar start, Calendar end) {
        return ChronoUnit.DAYS.between(toLocalDate(start), toLocalDate(end));
    }

    /**
     * @return whole weeks from the day of start to the day of end
     */
    public static long getNoOfWeek(Calendar start, Calendar end) {
        return ChronoUnit.WEEKS.between(toLocalDate(start), toLocalDate(end));
    }

    /**
     * @return whole months from the day of start to the day of end
     */
    public static long getNoOfMonth(Calendar start, Calendar end) {
        return ChronoUnit.MONTHS.between(toLocalDate(start), toLocalDate(end));
    }

    private static LocalDate toLocalDate(Calendar calendar) {
        return LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }
}
