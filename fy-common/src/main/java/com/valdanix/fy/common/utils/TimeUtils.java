package com.valdanix.fy.common.utils;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;

/**
 * Conversions between LocalDateTime and epoch millis, in the JVM's zone.
 */
public class TimeUtils {

    public enum TimeEnum {
        DAY
    }

    public static Long getTimestampOfDateTime(LocalDateTime dateTime) {
        return dateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    public static LocalDateTime getTimestampOfDateTime(Long millis) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault());
    }

    /**
     * First millisecond of the day that holds millis.
     */
    public static Long getStartTime(Long millis, TimeEnum timeEnum) {
        LocalDate day = getTimestampOfDateTime(millis).toLocalDate();
        return getTimestampOfDateTime(day.atStartOfDay());
    }

    /**
     * Last millisecond of the day that holds millis.
     */
    public static Long getEndTime(Long millis, TimeEnum timeEnum) {
        LocalDate day = getTimestampOfDateTime(millis).toLocalDate();
        return getTimestampOfDateTime(day.atTime(LocalTime.MAX));
    }

    /**
     * A duration in millis as text, e.g. 1天2小时3分4秒; leading zero units are left out.
     */
    public static String getTimeStrByLong(Long millis) {
        long seconds = millis / 1000;
        long days = seconds / 86400;
        long hours = seconds % 86400 / 3600;
        long minutes = seconds % 3600 / 60;
        StringBuilder text = new StringBuilder();
        if (days > 0) {
            text.append(days).append("天");
        }
        if (text.length() > 0 || hours > 0) {
            text.append(hours).append("小时");
        }
        if (text.length() > 0 || minutes > 0) {
            text.append(minutes).append("分");
        }
        return text.append(seconds % 60).append("秒").toString();
    }
}
