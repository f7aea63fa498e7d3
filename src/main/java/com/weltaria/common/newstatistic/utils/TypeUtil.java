/*
 * Formats a Date as yyyy-MM-dd HH:mm:ss in the default time zone, building a new formatter on each
 * call.
 */
package com.weltaria.common.newstatistic.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TypeUtil {

    public static class DateTimeConverter {

        public static String DateTimeToStr(Date date) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date);
        }
    }
}
