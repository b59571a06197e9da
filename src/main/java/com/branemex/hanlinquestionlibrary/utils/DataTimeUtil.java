/*
 * Static helpers that turn second or millisecond counts into clock-style text and count days
 * between dates or until fixed yearly dates. Each method builds its own SimpleDateFormat, Calendar
 * or Formatter, so no state is shared between calls.
 */
package com.branemex.hanlinquestionlibrary.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Formatter;
import java.util.Locale;

public class DataTimeUtil {
    /**
     * Splits a seconds count into zero-padded hours, minutes and seconds, so 3725 gives
     * "01:02:05"; hours above 99 print in full.
     */
    public static String durationFormat(int duration) {
        int hour = duration / 3600;
        int minute = (duration % 3600) / 60;
        int second = duration % 3600 % 60;

        return (hour < 10 ? "0" + hour : hour) + ":" + (minute < 10 ? "0" + minute : minute) + ":" + (second < 10 ? "0" + second : second);
    }

    public static String mdurationFormat(int duration) {
        int hour = duration / 3600;
        // This is total minutes, not the remainder after whole hours, so 3725 gives "62 : 05" with
        // spaced colons.
        int minute = duration / 60;
        int second = duration % 3600 % 60;
        return (minute < 10 ? "0" + minute : minute) + " : " + (second < 10 ? "0" + second : second);
    }

    /**
     * Dates must be yyyy-MM-dd or a ParseException is thrown; the result is negative when bdate
     * comes first and is rounded to whole days, so one day later gives 1, across a summer-time
     * change too.
     */
    public static int daysBetween(String smdate, String bdate) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        cal.setTime(sdf.parse(smdate));
        long time1 = cal.getTimeInMillis();
        cal.setTime(sdf.parse(bdate));
        long time2 = cal.getTimeInMillis();
        long between_days = Math.round((time2 - time1) / (1000.0 * 3600 * 24));
        // Converting through the string form makes a value outside the int range throw
        // NumberFormatException instead of wrapping.
        return Integer.parseInt(String.valueOf(between_days));

    }

    public static int gkAndzkDay() throws ParseException {
        Calendar cal = Calendar.getInstance();
        long now = cal.getTimeInMillis();
        int year = cal.get(Calendar.YEAR);
        // Calendar months count from zero, so 5 means June. set keeps the current time of day, so
        // the gap to June 7 is a whole number of days, and rounding only absorbs summer-time
        // shifts.
        cal.set(year, 5, 7);
        long examTime = cal.getTimeInMillis();

        long between_days;
        // On June 7 itself examTime equals now, so the count moves to next year and returns 365 or
        // 366; on June 5 it returns 2.
        if (now < examTime) {
            between_days = Math.round((examTime - now) / (1000.0 * 3600 * 24));
        } else {
            cal.set(year + 1, 5, 7);
            examTime = cal.getTimeInMillis();
            between_days = Math.round((examTime - now) / (1000.0 * 3600 * 24));
        }
        return Integer.parseInt(String.valueOf(between_days));
    }

    public static int zkAndDay() throws ParseException {
        Calendar cal = Calendar.getInstance();
        long now = cal.getTimeInMillis();
        int year = cal.get(Calendar.YEAR);
        // Works the same way as gkAndzkDay with June 24 as the target, so June 20 gives 4.
        cal.set(year, 5, 24);
        long examTime = cal.getTimeInMillis();

        long between_days;
        if (now < examTime) {
            between_days = Math.round((examTime - now) / (1000.0 * 3600 * 24));
        } else {
            cal.set(year + 1, 5, 24);
            examTime = cal.getTimeInMillis();
            between_days = Math.round((examTime - now) / (1000.0 * 3600 * 24));
        }
        return Integer.parseInt(String.valueOf(between_days));
    }

    public static String stringForTime(int timeMs) {
        StringBuilder mFormatBuilder;
        Formatter mFormatter;
        mFormatBuilder = new StringBuilder();
        mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
        // Integer division drops leftover milliseconds, and hours appear only when non-zero:
        // 3,725,000 gives "1:02:05" and 65,000 gives "01:05".
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        mFormatBuilder.setLength(0);
        if (hours > 0) {
            return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return mFormatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }
}
