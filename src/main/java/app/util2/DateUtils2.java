/*
 * Static helpers that read time text and epoch values into Dates or milliseconds, and format them
 * as fixed patterns, durations, month bounds or Chinese relative labels. toDate is the tolerant
 * entry point for server text. It accepts 10 to 13 digit epoch numbers and three dash patterns.
 * The formatTime, formatDateTime and formatStartTime family pass through it to formatDisplayTime,
 * which picks a label from the distance to System.currentTimeMillis and from isYesterday. Methods
 * build a fresh SimpleDateFormat or Calendar on each call, so only the pattern constants are
 * shared. Results follow the device clock, the default time zone and the default locale, except
 * where toDate fixes Locale.CHINA.
 */
package app.util2;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateUtils2 {

    /**
     * Patterns for SimpleDateFormat: MM is the month and mm the minute, HH is the 24-hour clock,
     * and the 年, 月 and 日 characters are printed as they stand.
     */
    public static final String FORMAT_DATE = "yyyy-MM-dd";
    public static final String FORMAT_DATE_TIME = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_DATE_TIME_SECONDS = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_M_D = "M.d";
    public static final String FORMAT_MONTH_DAY_TIME = "MM-dd HH:mm";
    public static final String FORMAT_TIME = "HH:mm";
    public static final String FORMAT_TIME_SECONDS = "HH:mm:ss";
    public static final String FORMAT_DOTTED_DATE = "yyyy.MM.dd";
    public static final String FORMAT_YEAR = "yyyy";
    public static final String FORMAT_MONTH_DAY = "MM-dd";
    public static final String FORMAT_YEAR_MONTH = "yyyy-MM";
    public static final String FORMAT_MONTH = "MM";
    public static final String FORMAT_DAY = "dd";
    public static final String FORMAT_CHINESE_MONTH_DAY = "MM月dd日";
    public static final String FORMAT_CHINESE_DATE = "yyyy年MM月dd日";
    public static final String FORMAT_CHINESE_DATE_TIME = "yyyy年MM月dd日 HH:mm:ss";

    /**
     * Seconds since the epoch, truncated by integer division, so 1500 ms gives "1"; a null date
     * yields "0".
     */
    public static String toTimestampString(Date date) {
        if (date == null) {
            return "0";
        }
        return String.valueOf(date.getTime() / 1000);
    }

    /**
     * Two-digit text for clock fields: 7 gives "07" and 12 gives "12", while 0 and any negative
     * value give "00"; values of 100 or more keep all their digits.
     */
    public static String padTwoDigits(int value) {
        return value > 0 ? value < 10 ? "0" + value : "" + value : "00";
    }

    /**
     * Reads today's weekday from a fresh default Calendar and maps the SUNDAY to SATURDAY
     * constants to Chinese names; any other value yields an empty string.
     */
    public static String getChineseWeekday() {
        switch (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                return "星期日";
            case Calendar.MONDAY:
                return "星期一";
            case Calendar.TUESDAY:
                return "星期二";
            case Calendar.WEDNESDAY:
                return "星期三";
            case Calendar.THURSDAY:
                return "星期四";
            case Calendar.FRIDAY:
                return "星期五";
            case Calendar.SATURDAY:
                return "星期六";
            default:
                return "";
        }
    }

    /**
     * Collects seven Dates from the week that contains weekStart, with Monday set as the first
     * day; each entry keeps weekStart's time of day.
     */
    public static List<Date> getWeekDates(Date weekStart) {
        List<Date> weekDates = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(weekStart);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        for (int i = 0; i < 7; ++i) {
            // The same calendar is moved on each pass and getTime returns a new Date each time, so
            // each list entry is a separate object.
            calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek() + i);
            weekDates.add(calendar.getTime());
        }
        return weekDates;
    }

    /**
     * Epoch milliseconds as yyyy-MM-dd HH:mm:ss in the default time zone.
     */
    public static String formatTimestamp(long timestamp) {
        SimpleDateFormat formatter = new SimpleDateFormat(FORMAT_DATE_TIME_SECONDS);
        return formatter.format(new Date(timestamp));
    }

    /**
     * Falls back to yyyy-MM-dd HH:mm:ss when pattern is null or empty. Null or empty text,
     * unparseable text and a pattern SimpleDateFormat rejects all give null after logging. The
     * formatter is lenient, unlike toDate, so out-of-range fields roll over: month 13 becomes
     * January of the next year.
     */
    public static Date parseDate(String dateStr, String pattern) {
        Date parsedDate = null;
        if (dateStr != null && dateStr.length() != 0) {
            if (pattern == null || pattern.length() == 0) {
                pattern = FORMAT_DATE_TIME_SECONDS;
            }
            try {
                SimpleDateFormat formatter = new SimpleDateFormat(pattern);
                parsedDate = formatter.parse(dateStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return parsedDate;
    }

    /**
     * Round-trips the timestamp through yyyy-MM-dd (format, parse, format again), which yields the
     * local calendar date of that moment; any exception gives null.
     */
    public static String normalizeDate(long timestamp) {
        SimpleDateFormat isoFormatter = new SimpleDateFormat(FORMAT_DATE);
        try {
            String dateOnly = isoFormatter.format(isoFormatter.parse(isoFormatter.format(timestamp)));
            return dateOnly;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Milliseconds of yyyy-MM-dd HH:mm:ss text; null or empty input and text that fails to parse
     * both return 0.
     */
    public static long parseDateTimeToMillis(String dateTimeStr) {
        long millis = 0L;
        if (TextUtils.isEmpty(dateTimeStr)) {
            return millis;
        }
        DateFormat formatter = new SimpleDateFormat(FORMAT_DATE_TIME_SECONDS);
        Date date = null;
        try {
            date = formatter.parse(dateTimeStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            millis = date.getTime();
        }
        return millis;
    }

    /**
     * Counts calendar-day boundaries from start to end through DAY_OF_YEAR. For each year from
     * startYear up to, but not including, endYear it adds that year's full length. Example: day
     * 365 of a non-leap year to day 1 of the next gives 365 + (1 − 365) = 1. The loop only runs
     * when endYear is later, otherwise only the DAY_OF_YEAR difference is returned.
     */
    public static int getDaysBetween(Date startDate, Date endDate) {
        Calendar startCal = Calendar.getInstance();
        startCal.setTime(startDate);
        Calendar endCal = Calendar.getInstance();
        endCal.setTime(endDate);
        int startDay = startCal.get(Calendar.DAY_OF_YEAR);
        int endDay = endCal.get(Calendar.DAY_OF_YEAR);
        int startYear = startCal.get(Calendar.YEAR);
        int endYear = endCal.get(Calendar.YEAR);
        if (startYear != endYear) {
            int totalDays = 0;
            for (int year = startYear; year < endYear; ++year) {
                // Gregorian leap rule: a year divisible by 4 but not by 100 counts 366 days, as
                // does one divisible by 400; a year divisible by 100 but not by 400 counts 365.
                if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                    totalDays += 366;
                } else {
                    totalDays += 365;
                }
            }
            return totalDays + (endDay - startDay);
        }
        return endDay - startDay;
    }

    /**
     * Reformats server time text: toDate reads it (epoch value or dash pattern) and the Date is
     * printed in pattern. When toDate gives null or the pattern is rejected, the thrown exception
     * is caught and the original text comes back. A null argument gives "".
     */
    public static String formatDateString(String dateString, String pattern) {
        if (dateString != null && pattern != null) {
            try {
                SimpleDateFormat formatter = new SimpleDateFormat(pattern);
                dateString = formatter.format(toDate(dateString));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return dateString;
        }
        return "";
    }

    /**
     * A null date or pattern, or a pattern SimpleDateFormat rejects, gives an empty string.
     */
    public static String formatDate(Date date, String pattern) {
        if (date != null && pattern != null) {
            try {
                SimpleDateFormat formatter = new SimpleDateFormat(pattern);
                return formatter.format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Zero milliseconds counts as no value and gives "", as does a null or rejected pattern.
     */
    public static String formatMillis(long millis, String pattern) {
        if (millis != 0L && pattern != null) {
            try {
                SimpleDateFormat formatter = new SimpleDateFormat(pattern);
                Date date = new Date(millis);
                return formatter.format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Lenient parse; only ParseException is caught and turned into null. DateFormat.parse(String)
     * may stop before the end of the text, so trailing characters after a match are ignored.
     */
    public static Date parseWithPattern(String dateStr, String pattern) {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(pattern);
            return formatter.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Human duration from milliseconds. Under a minute it is whole seconds with "s" (45000 gives
     * "45s"). Under an hour it is mm:ss (125000 gives 2 minutes and 5 seconds, "02:05"). Otherwise
     * it is hh:mm:ss (3725000 gives "01:02:05"). Leftover milliseconds are dropped, and a negative
     * input lands in the first branch.
     */
    public static String formatDuration(int durationMs) {
        if (durationMs < 60000) {
            return durationMs % 60000 / 1000 + "s";
        } else if (durationMs >= 60000 && durationMs < 3600000) {
            int minutes = durationMs % 3600000 / 60000;
            int seconds = durationMs % 60000 / 1000;
            return padTwoDigits(minutes) + ":" + padTwoDigits(seconds);
        } else {
            int hours = durationMs / 3600000;
            int minutes = durationMs % 3600000 / 60000;
            int seconds = durationMs % 60000 / 1000;
            return padTwoDigits(hours) + ":" + padTwoDigits(minutes) + ":" + padTwoDigits(seconds);
        }
    }

    /**
     * Clock text in the same three ranges as formatDuration, except that the sub-minute case also
     * reads as 00:ss: 7000 gives "00:0" + 7 = "00:07", and 42000 gives "00:42".
     */
    public static String formatDurationClock(int durationMs) {
        if (durationMs < 60000) {
            int seconds = durationMs % 60000 / 1000;
            String formatted = "00:";
            if (seconds < 10) {
                formatted = "00:0";
            }
            // For non-negative input under a minute, durationMs / 1000 equals the seconds computed
            // above.
            return formatted + durationMs / 1000;
        } else if (durationMs < 3600000) {
            int minutes = durationMs % 3600000 / 60000;
            int seconds = durationMs % 60000 / 1000;
            return padTwoDigits(minutes) + ":" + padTwoDigits(seconds);
        } else {
            int hours = durationMs / 3600000;
            int minutes = durationMs % 3600000 / 60000;
            int seconds = durationMs % 60000 / 1000;
            return padTwoDigits(hours) + ":" + padTwoDigits(minutes) + ":" + padTwoDigits(seconds);
        }
    }

    /**
     * Minutes are not wrapped at the hour: 3725000 ms gives 62 minutes and 5 seconds, "62:05".
     */
    public static String formatMinutesSeconds(long durationMs) {
        int minutes = (int) (durationMs / 60000L);
        int seconds = (int) ((durationMs / 1000L) % 60L);
        String minutesStr = String.format(Locale.getDefault(), "%02d", minutes);
        String secondsStr = String.format(Locale.getDefault(), "%02d", seconds);
        return "mm:ss".replace("mm", minutesStr).replace("ss", secondsStr);
    }

    /**
     * Text in yyyy-MM-dd HH:mm (parse leaves a trailing :ss unread) becomes "今天 HH:mm" on today's
     * date and "昨天 HH:mm" when getDaysBetween counts one day to now. Anything else becomes MM-dd
     * HH:mm. The date-only parse drops the clock time, so both checks compare whole days.
     */
    public static String formatRelativeTime(String dateTime) {
        SimpleDateFormat dateOnlyFormat = new SimpleDateFormat(FORMAT_DATE);
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat(FORMAT_DATE_TIME);
        try {
            String normalizedDate = formatDate(dateOnlyFormat.parse(dateTime), FORMAT_DATE);
            String todayDate = formatIsoDate(new Date());
            SimpleDateFormat timeOnlyFormat = new SimpleDateFormat(FORMAT_TIME);
            if (TextUtils.equals(normalizedDate, todayDate)) {
                return "今天" + " " + timeOnlyFormat.format(dateTimeFormat.parse(dateTime));
            }
            int daysBetween = getDaysBetween(dateOnlyFormat.parse(dateTime), new Date());
            if (daysBetween == 1) {
                return "昨天" + " " + timeOnlyFormat.format(dateTimeFormat.parse(dateTime));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A parse failure in the relative branches falls through to this plain MM-dd HH:mm
        // attempt; if this also fails the result is empty.
        try {
            return formatDate(dateTimeFormat.parse(dateTime), FORMAT_MONTH_DAY_TIME);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Splits end minus start into days, hours and minutes, each taken from the total and reduced
     * by the larger units, and appends only non-zero parts. Example: 93780000 ms gives 1 day, then
     * 26 − 24 = 2 hours, then 1563 − 1440 − 120 = 3 minutes, for "1天2小时3分钟". Both texts are parsed
     * before anything is appended, so equal times or unparseable input give "".
     */
    public static String formatTimeDifference(String startTime, String endTime) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(FORMAT_DATE_TIME);
        StringBuilder resultBuilder = new StringBuilder();
        try {
            Date startDate = dateFormat.parse(startTime);
            Date endDate = dateFormat.parse(endTime);
            long diffMillis = endDate.getTime() - startDate.getTime();
            long diffDays = diffMillis / 86400000L;
            if (diffDays != 0L) {
                resultBuilder.append(diffDays).append("天");
            }
            long diffHours = diffMillis / 3600000L - diffDays * 24L;
            if (diffHours != 0L) {
                resultBuilder.append(diffHours).append("小时");
            }
            long diffMinutes = diffMillis / 60000L - diffDays * 24L * 60L - diffHours * 60L;
            if (diffMinutes != 0L) {
                resultBuilder.append(diffMinutes).append("分钟");
            }
            long diffSeconds = diffMillis / 1000L;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return resultBuilder.toString();
    }

    public static int getDayOfMonth() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Today at 23:59:59 in the default zone; set(year, month, day, hour, minute, second) leaves
     * MILLISECOND alone, so the current instant's millisecond count stays in the result.
     */
    public static long getEndOfDayMillis() {
        Calendar endOfDay = Calendar.getInstance();
        endOfDay.set(
                endOfDay.get(Calendar.YEAR),
                endOfDay.get(Calendar.MONTH),
                endOfDay.get(Calendar.DAY_OF_MONTH),
                23,
                59,
                59
        );
        return endOfDay.getTime().getTime();
    }

    /**
     * month is 1-based and is shifted to Calendar's 0-based MONTH. For a Gregorian calendar
     * getMinimum(DAY_OF_MONTH) is 1, so this prints the first day of that month as yyyy-MM-dd.
     */
    public static String getFirstDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        int minDay = calendar.getMinimum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, minDay);
        SimpleDateFormat formatter = new SimpleDateFormat(FORMAT_DATE);
        return formatter.format(calendar.getTime());
    }

    /**
     * Today shifted by daysOffset days, printed as MM-dd. The lenient calendar carries overflow
     * into neighbouring months, so day 30 plus 5 in a 30-day month gives the 5th of the next
     * month; a negative offset moves back.
     */
    public static String getOffsetDateMonthDay(int daysOffset) {
        Date now = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + daysOffset);
        SimpleDateFormat formatter = new SimpleDateFormat(FORMAT_MONTH_DAY);
        return formatter.format(calendar.getTime());
    }

    /**
     * Same day shift as getOffsetDateMonthDay, printed as yyyy-MM-dd.
     */
    public static String getOffsetDate(int daysOffset) {
        Date now = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + daysOffset);
        SimpleDateFormat formatter = new SimpleDateFormat(FORMAT_DATE);
        return formatter.format(calendar.getTime());
    }

    /**
     * Same day shift, keeping the current clock time and printing it with seconds.
     */
    public static String getOffsetDateTime(int daysOffset) {
        Date now = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + daysOffset);
        SimpleDateFormat formatter = new SimpleDateFormat(FORMAT_DATE_TIME_SECONDS);
        return formatter.format(calendar.getTime());
    }

    /**
     * M.d without zero padding, so the 5th of March prints "3.5".
     */
    public static String formatMonthDay(Date date) {
        return new SimpleDateFormat(FORMAT_M_D).format(date);
    }

    public static String formatYearMonth(Date date) {
        return new SimpleDateFormat(FORMAT_YEAR_MONTH).format(date);
    }

    public static String formatIsoDate(Date date) {
        return new SimpleDateFormat(FORMAT_DATE).format(date);
    }

    /**
     * month is 1-based; returns the month's last day as yyyy-MM-dd, for example day 29 for month 2
     * of a leap year.
     */
    public static String getLastDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // Day 1 is set before YEAR and MONTH so that today's day number cannot push the target
        // month into the next one when getActualMaximum recomputes the fields, as would happen
        // with today being the 31st and month 2.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, maxDay);
        SimpleDateFormat formatter = new SimpleDateFormat(FORMAT_DATE);
        return formatter.format(calendar.getTime());
    }

    /**
     * Now, with seconds floored to a multiple of five and milliseconds cleared: 37 s becomes 30 +
     * 5 = 35, 43 s becomes 40 + 0 = 40, and 45 s is kept as it is.
     */
    public static long getRoundedTimeMillis() {
        Calendar calendar = Calendar.getInstance();
        int originalSeconds = calendar.get(Calendar.SECOND);
        if (originalSeconds % 5 != 0) {
            int roundedTens = originalSeconds / 10 * 10;
            int roundedUnits = originalSeconds % 10 < 5 ? 0 : 5;
            calendar.set(Calendar.SECOND, roundedTens + roundedUnits);
        }
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Compares DAY_OF_YEAR only, so 0, 1 and 2 mean the same, the next and the second-next
     * day-of-year number. Any other difference prints yyyy-MM-dd HH:mm. Input that doesn't match
     * yyyy-MM-dd HH:mm:ss comes back unchanged.
     */
    public static String formatRelativeDateTime(String dateTimeStr) {
        if (TextUtils.isEmpty(dateTimeStr)) {
            return "";
        }
        Calendar targetCal = Calendar.getInstance();
        // Lenient parse, so out-of-range fields roll over instead of failing; only text that fails
        // outright is returned unchanged.
        Date targetDate = parseWithPattern(dateTimeStr, FORMAT_DATE_TIME_SECONDS);
        if (targetDate == null) {
            return dateTimeStr;
        }
        targetCal.setTime(targetDate);
        Calendar todayCal = Calendar.getInstance();
        int dayDiff = targetCal.get(Calendar.DAY_OF_YEAR) - todayCal.get(Calendar.DAY_OF_YEAR);
        switch (dayDiff) {
            case 0:
                return "今天 " + formatDate(targetDate, FORMAT_TIME);
            case 1:
                return "明天 " + formatDate(targetDate, FORMAT_TIME);
            case 2:
                return "后天 " + formatDate(targetDate, FORMAT_TIME);
            default:
                return formatDate(targetCal.getTime(), FORMAT_DATE_TIME);
        }
    }

    /**
     * Same labels as formatRelativeDateTime (今天, 明天 and 后天 for a day-of-year difference of 0, 1
     * and 2, otherwise yyyy-MM-dd HH:mm), but it parses yyyy-MM-dd HH:mm. Text with seconds still
     * parses because the trailing :ss is left unread.
     */
    public static String formatRelativeDateTimeNoSeconds(String dateTimeStr) {
        if (TextUtils.isEmpty(dateTimeStr)) {
            return "";
        }
        Calendar targetCal = Calendar.getInstance();
        Date targetDate = parseWithPattern(dateTimeStr, FORMAT_DATE_TIME);
        if (targetDate == null) {
            return dateTimeStr;
        }
        targetCal.setTime(targetDate);
        Calendar todayCal = Calendar.getInstance();
        int dayDiff = targetCal.get(Calendar.DAY_OF_YEAR) - todayCal.get(Calendar.DAY_OF_YEAR);
        switch (dayDiff) {
            case 0:
                return "今天 " + formatDate(targetDate, FORMAT_TIME);
            case 1:
                return "明天 " + formatDate(targetDate, FORMAT_TIME);
            case 2:
                return "后天 " + formatDate(targetDate, FORMAT_TIME);
            default:
                return formatDate(targetCal.getTime(), FORMAT_DATE_TIME);
        }
    }

    /**
     * First day of the current month as yyyy-MM-dd, using the current month's actual minimum.
     */
    public static String getMonthStartDate() {
        SimpleDateFormat formatter = new SimpleDateFormat(FORMAT_DATE);
        Calendar calendar = Calendar.getInstance();
        int minDay = calendar.getActualMinimum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, minDay);
        return formatter.format(calendar.getTime());
    }

    /**
     * Last day of the current month as yyyy-MM-dd; getActualMaximum gives 28 to 31 depending on
     * the month and year.
     */
    public static String getMonthEndDate() {
        SimpleDateFormat formatter = new SimpleDateFormat(FORMAT_DATE);
        Calendar calendar = Calendar.getInstance();
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, maxDay);
        return formatter.format(calendar.getTime());
    }

    // ------------------------------------------------------------------ display times of lists

    /**
     * A list's time from the server text (yyyy-MM-dd HH:mm[:ss], or epoch milliseconds):
     * "刚刚" within a minute, "N分钟前" within the hour, "N小时前" within the day, then "昨天",
     * "MM-dd" this year and "yyyy-MM-dd" before it; withTime adds " HH:mm" to the last three.
     * Text that is no time is shown as it is.
     */
    public static String formatTime(String time, boolean withTime) {
        Date date = toDate(time);
        return date == null ? (time == null ? "" : time) : formatDisplayTime(date, withTime);
    }

    /**
     * Same labels without the clock time.
     */
    public static String formatTime(String time) {
        return formatTime(time, false);
    }

    /** The server time in the given pattern, or the text as it is when it is no time. */
    public static String formatTime(String time, String pattern) {
        Date date = toDate(time);
        return date == null ? (time == null ? "" : time) : formatDate(date, pattern);
    }

    /** The date of a server time, yyyy-MM-dd; text that is no time is shown as it is. */
    public static String formatDate(String time) {
        return formatTime(time, FORMAT_DATE);
    }

    /** Like formatTime; withYear shows the year on every date older than yesterday. */
    public static String formatDateTime(String time, boolean withTime, boolean withYear) {
        Date date = toDate(time);
        if (date == null) {
            return time == null ? "" : time;
        }
        // The full date with year is used when the time is at least 48 hours back and not on
        // yesterday's date. Future times and times within the last 48 hours keep
        // formatDisplayTime's labels, so a time 36 hours ago that falls two days back still shows
        // MM-dd.
        if (withYear && System.currentTimeMillis() - date.getTime() >= 2 * DAY && !isYesterday(date.getTime())) {
            return formatDate(date, withTime ? FORMAT_DATE_TIME : FORMAT_DATE);
        }
        return formatDisplayTime(date, withTime);
    }

    /**
     * Publish, live and create times share the list formats: formatPublishTime is formatDateTime,
     * formatLiveTime is formatTime, and formatCreateTime always appends HH:mm.
     */
    public static String formatPublishTime(String time, boolean withTime, boolean withYear) {
        return formatDateTime(time, withTime, withYear);
    }

    public static String formatLiveTime(String time, boolean withTime) {
        return formatTime(time, withTime);
    }

    public static String formatCreateTime(String time) {
        return formatTime(time, true);
    }

    /** A start time as "MM-dd HH:mm" (with the year when it is not this year). */
    public static String formatStartTime(String time) {
        Date date = toDate(time);
        if (date == null) {
            return time == null ? "" : time;
        }
        // isCurrentYear parses the text again through toDate, so both reads agree on the date used
        // here.
        return formatDate(date, isCurrentYear(time) ? FORMAT_MONTH_DAY_TIME : FORMAT_DATE_TIME);
    }

    /**
     * formatDisplayTime, formatDisplay and format are the same call without the clock time.
     */
    public static String formatDisplayTime(Date date) {
        return formatDisplayTime(date, false);
    }

    public static String formatDisplay(Date date) {
        return formatDisplayTime(date, false);
    }

    public static String format(Date date) {
        return formatDisplayTime(date, false);
    }

    /**
     * Millisecond spans for the relative labels: 60000, 3600000 and 86400000.
     */
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * Takes the first label that fits, checked in this order: under a minute, under an hour, under
     * a day but not on yesterday's date, yesterday's date, then the plain date. Example: 90 s ago
     * gives 90000 / 60000 = 1, "1分钟前". A time 5 hours ago on the previous calendar day gives "昨天"
     * rather than "5小时前". withTime only extends the 昨天 and date forms.
     */
    private static String formatDisplayTime(Date date, boolean withTime) {
        if (date == null) {
            return "";
        }
        long ago = System.currentTimeMillis() - date.getTime();
        String time = withTime ? " " + formatDate(date, FORMAT_TIME) : "";
        // A time ahead of the clock is shown as its date, never as "ago".
        if (ago >= 0 && ago < MINUTE) {
            return "刚刚";
        } else if (ago >= 0 && ago < HOUR) {
            return ago / MINUTE + "分钟前";
        } else if (ago >= 0 && ago < DAY && !isYesterday(date.getTime())) {
            return ago / HOUR + "小时前";
        } else if (isYesterday(date.getTime())) {
            return "昨天" + time;
        }
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        // A time from an earlier year drops to yyyy-MM-dd; the year comes from the default
        // calendar.
        boolean thisYear = then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR);
        return formatDate(date, thisYear ? FORMAT_MONTH_DAY : FORMAT_DATE) + time;
    }

    // ------------------------------------------------------------------ parsing and ranges

    /** The server's time text (with or without seconds, or epoch milliseconds), or null. */
    public static Date toDate(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        String t = time.trim();
        // Digit-only text of 10 to 13 characters is an epoch value: exactly 10 digits is seconds
        // and is scaled by 1000, while 11 to 13 digits are taken as milliseconds. Longer digit
        // strings fall through to the patterns and fail.
        if (t.matches("\\d{10,13}")) {
            long value = Long.parseLong(t);
            return new Date(t.length() == 10 ? value * 1000 : value);
        }
        // Longest pattern first, because parse may leave trailing text unread: trying yyyy-MM-dd
        // first would accept a full timestamp and drop its clock time. setLenient(false) makes
        // out-of-range fields such as month 13 fail, so the next pattern is tried instead of
        // rolling over.
        for (String pattern : new String[]{FORMAT_DATE_TIME_SECONDS, FORMAT_DATE_TIME, FORMAT_DATE}) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
                format.setLenient(false);
                return format.parse(t);
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        return null;
    }

    /**
     * Delegates to parseDate, so it is lenient and defaults to yyyy-MM-dd HH:mm:ss when pattern is
     * empty; parse is the same call.
     */
    public static Date toDate(String time, String pattern) {
        return parseDate(time, pattern);
    }

    public static Date parse(String time, String pattern) {
        return parseDate(time, pattern);
    }

    /** Milliseconds of a server time, or 0 when it is no time. */
    public static long parseTimeMillis(String time) {
        Date date = toDate(time);
        return date == null ? 0 : date.getTime();
    }

    public static long parseDateMillis(String time) {
        return parseTimeMillis(time);
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /** Seconds from now until the time (negative once it has passed). */
    public static long secondsUntil(String time) {
        // Text that is no time counts as 0 ms, which gives minus the seconds elapsed since the
        // epoch. Integer division truncates toward zero, so 1999 ms ahead counts as 1 second.
        return (parseTimeMillis(time) - System.currentTimeMillis()) / 1000;
    }

    /** Whether now lies between the two times; a missing bound leaves that side open. */
    public static boolean isInRange(String start, String end) {
        long now = System.currentTimeMillis();
        Date from = toDate(start);
        Date to = toDate(end);
        // Both bounds are inclusive, and text that toDate cannot read counts as an open bound
        // rather than a failure.
        return (from == null || now >= from.getTime()) && (to == null || now <= to.getTime());
    }

    public static boolean isInDateRange(String start, String end) {
        return isInRange(start, end);
    }

    /**
     * False for text that is no time; otherwise the YEAR field is compared with the current one in
     * the default calendar.
     */
    public static boolean isCurrentYear(String time) {
        Date date = toDate(time);
        if (date == null) {
            return false;
        }
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        return then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR);
    }

    /** Whether the moment falls on the calendar day before today. */
    public static boolean isYesterday(long millis) {
        // Calendar.add crosses month and year ends, so on the first day of a year this matches the
        // last day of the previous year. Comparing YEAR as well stops the same day number in
        // another year from matching.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        return then.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR);
    }
}
