/*
 * longToDateString wraps the millisecond time in a Date and formats it through dateToString, which
 * builds a new formatter on each call, using the default locale and time zone.
 */
package com.veltevo.xuanxuexing.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Formats dates with a SimpleDateFormat pattern, e.g. "yyyy-MM-dd".
 */
public class DateUtil {

    public static String longToDateString(long time, String format) {
        return dateToString(new Date(time), format);
    }

    public static String dateToString(Date date, String format) {
        return new SimpleDateFormat(format).format(date);
    }
}
