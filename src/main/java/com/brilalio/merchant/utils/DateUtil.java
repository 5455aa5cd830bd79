/*
 * Static helpers for a merchant app that turn dates, millisecond timestamps and fixed-layout date
 * strings into display text, Date values and picker option lists, and back again. Most methods
 * format through the shared SimpleDateFormat fields declared at the top, or parse with them, while
 * a few build a formatter per call from a caller-given pattern. Duration text is built from the
 * nd/nh/nm/ns millisecond constants by repeated modulo and division. The dateDiffDay,
 * dateDiffHour, dateDiffMinuter and dateDiffSecond methods measure against the static currentTime,
 * so callers set it first. The init methods and getDayOfWeek fill public static lists and
 * current_week, which picker code reads after calling them.
 */
package com.brilalio.merchant.utils;

import com.brilalio.merchant.base.APPLogger;
import com.brilalio.zdkworklib.utils.ObjectUtils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {
    /**
     * Filled by initMonthDay with one "yyyy-MM-dd  weekday" entry per day of the current year;
     * cleared first on each call so repeated calls do not duplicate entries.
     */
    public static ArrayList<String> month_day_weeks = new ArrayList<>();
    /**
     * Filled by initHours with the 24 two-digit hour labels "00" to "23".
     */
    public static ArrayList<String> hours = new ArrayList<>();
    /**
     * Filled by initMinutes with the two minute options "0" and "30", without zero padding.
     */
    public static ArrayList<String> minutes = new ArrayList<>();
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so index 0 is Sunday to match Calendar's
     * numbering where Sunday is 1.
     */
    static final String weekNames[] = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六",};
    static SimpleDateFormat weekformat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Output slot of getDayOfWeek: that method returns nothing and writes the weekday name here,
     * so readers must call it first and read this right after.
     */
    public static String current_week = "";
    /**
     * Two-digit pattern used by initHours, so 7 formats as "07".
     */
    public static DecimalFormat d = new DecimalFormat("00");
    public static SimpleDateFormat Log_sdfs = new SimpleDateFormat("yyyyMMddHHmmss");
    public static SimpleDateFormat sdfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static SimpleDateFormat sdfm = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public static SimpleDateFormat sdfm1 = new SimpleDateFormat("yyyy/MM/dd HH:mm");
    public static SimpleDateFormat sdfmh = new SimpleDateFormat("MM-dd HH:mm");
    public static SimpleDateFormat mh = new SimpleDateFormat("HH:mm");
    public static SimpleDateFormat sdfd = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat nyrsf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
    public static SimpleDateFormat nyr = new SimpleDateFormat("yyyy年MM月dd日");
    public static SimpleDateFormat nyr1 = new SimpleDateFormat("yyyy/MM/dd");
    public static SimpleDateFormat nyr2 = new SimpleDateFormat("yyyy/MM");
    public static SimpleDateFormat avail_time = new SimpleDateFormat("MM月dd日 HH:mm");
    public static SimpleDateFormat yr = new SimpleDateFormat("MM/dd");
    public static SimpleDateFormat md = new SimpleDateFormat("MM月dd日");
    public static SimpleDateFormat ym = new SimpleDateFormat("yyyy年MM月");
    public static SimpleDateFormat ymdhm = new SimpleDateFormat("MM/dd HH:mm");
    public static SimpleDateFormat mdhms = new SimpleDateFormat("MM/dd HH:mm:ss");
    public static long nd = 1000 * 24 * 60 * 60;// 一天的毫秒数
    public static long nh = 1000 * 60 * 60;// 一小时的毫秒数
    public static long nm = 1000 * 60;// 一分钟的毫秒数
    public static long ns = 1000;// 一秒钟的毫秒数
    /**
     * Baseline in milliseconds for dateDiffDay, dateDiffHour, dateDiffMinuter and dateDiffSecond;
     * it starts at 0, so those methods measure from the epoch until a caller assigns it.
     */
    public static long currentTime;
    static SimpleDateFormat hourMinuterSDF = new SimpleDateFormat("HH:mm");


    /**
     * 获得当前年
     *
     * @return String
     */
    public static String getCurrentYear() {
        String day = "";
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        day = sdf.format(date);
        return day;
    }

    /**
     * 获得当前月
     *
     * @return int
     */
    public static int getCurrentMonth() {
        String day = "";
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        day = sdf.format(date);
        // Integer.valueOf drops the leading zero of the two-digit month, so "03" becomes 3;
        // getCurrentDay does the same for the day.
        return Integer.valueOf(day);
    }

    /**
     * 获得当前日
     *
     * @return int
     */
    public static int getCurrentDay() {
        String day = "";
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("dd");
        day = sdf.format(date);
        return Integer.valueOf(day);
    }

    /**
     * 获得指定时间的年
     *
     * @param date
     * @return String
     */
    public static String getYear(String date) {
        // Assumes a string starting with a four-digit year, as in "yyyy-MM-dd"; shorter non-empty
        // input makes substring throw.
        if (!BaseUtil.isEmpty(date)) {
            return date.substring(0, 4);
        }
        return "";
    }

    /**
     * 获得指定时间的月
     *
     * @param date
     * @return String
     */
    public static String getMonth(String date) {
        if (!BaseUtil.isEmpty(date)) {
            // Characters 5 and 6 are the month in "yyyy-MM-dd"; the dash at index 4 is skipped.
            return date.substring(5, 7);
        }
        return "";
    }

    /**
     * 获得指定时间的日
     *
     * @param date
     * @return String
     */
    public static String getDay(String date) {
        if (!BaseUtil.isEmpty(date)) {
            // Takes everything from index 8, so for "yyyy-MM-dd" it returns "dd", but for a string
            // that also carries a time it returns "dd HH:mm:ss".
            return date.substring(8);
        }
        return "";
    }

    /**
     * 获取当前时间的字符串
     */
    public static String getCurrentDateStr() {
        Date date = new Date();
        return sdfs.format(date);
    }

    /**
     * 获取当前日期的字符串（yyyy-MM-dd）
     *
     * @return String
     */
    public static String getCurrentDate() {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date());
    }


    /**
     * 根据格式获取当前日期
     *
     * @param dateFormat
     * @return
     */
    public static String getCurrentDate(String dateFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        return sdf.format(new Date());
    }

    /**
     * 获取当前时间的字符串
     */
    public static String getLogDate() {
        Date date = new Date();
        return Log_sdfs.format(date);
    }

    /**
     * 获取字符串形式的日期（yyyy/MM）
     */
    public static String getStringDate(Date date) {
        // Logs only whether the argument is null before formatting it as "yyyy/MM".
        APPLogger.e("ffc", "getStringDate===" + (date == null));
        return nyr2.format(date);
    }


    public static boolean isRunYear(int year) {
        // Gregorian leap rule: divisible by 4 and not by 100, or divisible by 400, so a year
        // divisible by 100 but not 400 returns false.
        return year % 4 == 0 && year % 100 != 0 || year % 400 == 0;
    }

    /**
     * 获得时间文字说明
     *
     * @param
     * @return
     */
    public static String getTimeHourMinSec(long l) {
        // Zero or negative durations give an empty string instead of "00小时00分00秒".
        if (l <= 0) {
            return "";
        }
        // Taking l % nd first drops whole days, so 90000000 ms (one day and one hour) prints
        // "01小时00分00秒"; 3723000 ms prints "01小时02分03秒".
        long hour = l % nd / nh;
        long min = l % nd % nh / nm;
        long second = l % nd % nh % nm / ns;
        String str_hour = hour < 10 ? "0" : "";
        String str_min = min < 10 ? "0" : "";
        String str_second = second < 10 ? "0" : "";
        return str_hour + hour + "小时" + str_min + min + "分" + str_second + second + "秒";
    }

    /*
     * 计算某年某月有多少天,month=[1,12]
     */
    public static int getDaysByMonth(int month, int year) {
        // Only negatives return -1; 0, 13 and other out-of-range months fall to the default and
        // get 30.
        if (month < 0) {
            return -1;
        }
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            case 2:
                // February depends on isRunYear, so the year argument only matters for month 2.
                if (isRunYear(year)) {
                    return 29;
                } else {
                    return 28;
                }
            default:
                return 30;
        }
    }

    /**
     * 转换更新字符串
     */
    public static String getUpdateDateStr(Date date) {
        return nyr2.format(date);
    }

    /**
     * 获取当前的 小时
     *
     * @return
     */
    public static String getCurrentHour() {
        String day = "";
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("HH");
        day = sdf.format(date);
        return day;
    }

    /**
     * 获取当前的分钟
     *
     * @return
     */
    public static String getCurrentMinute() {
        String day = "";
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("mm");
        day = sdf.format(date);
        return day;
    }


    /**
     * 转换 小时更新字符串
     */
    public static String getUpdateHourStr(Date d) {
        // This local formatter hides the static nyr field inside this method; it prints only the
        // two-digit hour of d.
        SimpleDateFormat nyr = new SimpleDateFormat("HH");
        return nyr.format(d);
    }


    /**
     * 转换日期选择器的时间
     */
    public static Date getDateByTimeString(String str) {
        Date date = null;
        try {
            // "至今" maps to now truncated to year and month: formatting as "yyyy/MM" and parsing
            // back gives the first day of the current month at midnight.
            if ("至今".equals(str)) {
                return nyr2.parse(nyr2.format(new Date()));
            }
            if (str.contains("-")) {
                // Lets "yyyy-MM" input be parsed with the "yyyy/MM" formatter; a parse failure is
                // printed and null is returned.
                str = str.replaceAll("-", "/");
            }
            date = nyr2.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 转换 日期选择器的时间
     */
    public static Date converDate(String month, String hour, String min) {
        if (BaseUtil.isEmpty(month)) {
            return null;
        }
        StringBuffer sb = new StringBuffer();
        // "今天" is replaced by today's "yyyy-MM-dd"; any other value must begin with a
        // ten-character "yyyy-MM-dd" prefix, since only its first 10 characters are used.
        if ("今天".equals(month.trim())) {
            sb.append(sdfd.format(new Date()));
        } else {
            sb.append(month.substring(0, 10));
        }
        // Builds "yyyy-MM-dd H:m:00" for sdfs; hour and min are used as given, and an unparsable
        // result leaves the return value null.
        sb.append(" ").append(hour + ":").append(min).append(":00");
        Date date = null;
        try {
            date = sdfs.parse(sb.toString());

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 转换 日期选择器的时间
     */
    public static Date converDateByYM(String year, String month) {
        if (BaseUtil.isEmpty(month)) {
            return null;
        }
        StringBuffer sb = new StringBuffer();
        // Joins the parts into "year/month" for the "yyyy/MM" formatter; only month is checked for
        // emptiness, and a parse failure is logged and yields null.
        sb.append(year).append("/").append(month);
        Date date = null;
        try {
            date = nyr2.parse(sb.toString());

        } catch (ParseException e) {
            APPLogger.e("ffc", "ParseException==" + e.getMessage());
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 转换 日期选择器的时间
     */
    public static Date converDate(String month, String day, int flag) {
        if (BaseUtil.isEmpty(month)) {
            return null;
        }
        boolean isNextYear = false;
        // A slash marks a date in the following year; only the text after the first slash is kept
        // as the month part.
        if (month.contains("/")) {
            isNextYear = true;
            month = month.substring(month.indexOf("/") + 1, month.length());
        }
        StringBuffer sb = new StringBuffer();
        int currentYears = Integer.valueOf(DateUtil.getCurrentYear());
        // Produces "<year>年<month><day>日" for the "yyyy年MM月dd日" formatter, so month must carry its
        // own 月 suffix, e.g. "03月" with day "05" parses to the 5th of March of the chosen year.
        sb.append(currentYears + (isNextYear
                ? 1
                : 0) + "");
        sb.append("年");
        sb.append(month);
        sb.append(day + "日");
        APPLogger.e("ffc", "sb.toString()==" + sb.toString());
        Date date = null;
        try {
            date = nyr.parse(sb.toString());

        } catch (ParseException e) {
            APPLogger.e("ffc", "ParseException==" + e.getMessage());
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 转换 日期选择器的时间
     */
    public static String converDate(String hour, String min) {
        StringBuffer sb = new StringBuffer();
        // Plain concatenation with no zero padding, so "8" and "5" give "8:5".
        sb.append(hour + ":").append(min);
        return sb.toString();
    }

    /**
     * 根据年份获取年龄
     */
    public static int getUserAge(String year) {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        // Age is the difference of calendar years only, using the first four characters of year;
        // months and days do not affect it.
        String cyear = year.substring(0, 4);
        return Integer.valueOf(sdf.format(date)) - Integer.valueOf(cyear);
    }

    /**
     * 停经时间转为分钟
     */
    public static int getRunTime(String time) {
        String times[] = time.split(":");
        // "HH:mm" to minutes since midnight, e.g. "08:30" gives 8 × 60 + 30 = 510; input without a
        // colon makes the second index throw.
        int t = Integer.valueOf(times[0]) * 60 + Integer.valueOf(times[1]);
        return t;
    }

    /**
     * 将时间字符串解析为毫秒数，解析失败返回0
     */
    public static long getSearchTime(String time) {
        Date a;
        try {
            a = sdfs.parse(time);
            APPLogger.e("ffc", "data--" + a.toString() + "  " + a.getTime());
            return a.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 经过的站点时间计算
     */
    public static String getRunTime(int t) {
        StringBuffer sb = new StringBuffer();
        // Inverse of the String overload: 510 becomes "08:30"; 0 becomes "00:00" and any negative
        // value returns an empty string.
        if (t > 0) {
            int h = t / 60;
            int m = t % 60;
            sb.append(h > 9
                    ? h + ""
                    : "0" + h);
            sb.append(":");
            sb.append(m < 10
                    ? "0" + m
                    : m + "");
        } else if (t == 0) {
            sb.append("00:00");
        }
        return sb.toString();
    }

    /**
     * 比较时间大小
     */
    public static boolean compareTime(String beginTime, String endTime) {
        try {
            // Both values are parsed as bare "HH:mm" times on the same base day, so only time of
            // day is compared; the result is true when the end is earlier than the begin, and
            // false on equal times or a parse failure.
            Date begin = mh.parse(beginTime);
            Date end = mh.parse(endTime);
            if (end.getTime() < begin.getTime()) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 比较时间大小
     */
    public static boolean compareTime(Date beginTime, Date endTime) {
        // True only when beginTime is strictly later than endTime; equal instants give false.
        return beginTime.getTime() > endTime.getTime();
    }

    /**
     * 获取起始时间
     */
    public static String getBeginAndEndTime(Date beginTime, Date endTime) {
        // Joins the two HH:mm times with a full-width dash, e.g. "09:00－18:00".
        return mh.format(beginTime) + "－" + mh.format(endTime);
    }

    /**
     * 比较时间大小
     *
     * @param beginTime
     * @param
     * @return true :发车时间比当前大 false 发车时间比当前时间小
     */
    public static boolean compareTimeByNow(Date beginTime) {
        // A null time counts as not later than now.
        if (beginTime == null) {
            return false;
        }
        Date endTime = new Date();
        return beginTime.getTime() > endTime.getTime();

    }

    /**
     * 获得时间文字说明
     *
     * @param
     * @return
     */
    public static String getTimeShengMinSec(long l) {
        // Days and hours are discarded through the modulo, so 3723000 ms prints "2分3秒"; zero or
        // negative values give "已结束".
        if (l <= 0) {
            return "已结束";
        }
        long min = l % nd % nh / nm;
        long second = l % nd % nh % nm / ns;
        String str_min = min + "分";
        String str_second = second + "秒";
        return str_min + str_second;
    }


    /**
     * 获得时间文字说明
     *
     * @param
     * @return
     */
    public static String getTimeShengDayHourMinSec(long l) {
        if (l <= 0) {
            return "已结束";
        }
        // Unlike the methods above, days are kept here: 90061000 ms prints "1天1小时1分1秒".
        long day = l / nd;
        long hour = l % nd / nh;
        long min = l % nd % nh / nm;
        long second = l % nd % nh % nm / ns;
        String str_day = day + "天";
        String str_hour = hour + "小时";
        String str_min = min + "分";
        String str_second = second + "秒";
        return str_day + str_hour + str_min + str_second;
    }

    /**
     * 获得时间文字说明
     *
     * @param chatTime 聊天时间
     * @param nowDate  当前时间
     * @return true 超过两小时 false 两小时以内
     */
    public static boolean dateByMinuter(String chatTime, Date nowDate) {

        try {
            Date chatDate = sdfs.parse(chatTime);
            long l = nowDate.getTime() - chatDate.getTime();
            // Whole minutes by truncation, so 120 minutes 59 seconds counts as 120 and returns
            // false; only 121 minutes or more gives true, and an unparsable chatTime also gives
            // false.
            long minuter = l / nm;
            if (minuter > 120) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获得时间文字说明
     *
     * @param chatTime 聊天时间（毫秒时间戳）
     * @param nowDate  当前时间
     * @return 距当前时间的文字说明
     */
    public static String dateDiffByLongTime(String chatTime, Date nowDate) {

        try {
            // chatTime is a millisecond timestamp in decimal text; a non-numeric value throws, is
            // caught, and falls through to the default return.
            long l = nowDate.getTime() - Long.valueOf(chatTime);
            long day = l / nd;//天数差
            long hour = l % nd / nh;// 小时数差
            long min = l % nd % nh / nm;//分钟数
            long second = l % nd % nh % nm / ns;//秒钟
            // Only the largest non-zero unit is reported, so 1 day 5 hours prints "1天前"; the tests
            // use != 0, so a negative difference prints a negative count.
            if (day != 0) {
                return day + "天前";
            } else if (hour != 0) {
                return hour + "小时前";
            } else if (min != 0) {
                return min + "分钟前";
            } else if (second > 0) {
                return second + "秒前";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when the difference is under one second or the input fails, so very recent and
        // invalid values both show "2秒前".
        return "2秒前";
    }

    /**
     * 获得时间文字说明
     *
     * @param time    时间（yyyy-MM-dd HH:mm:ss）
     * @param nowDate 当前时间
     * @return 距当前时间的文字说明
     */
    public static String dateDiffByString(String time, Date nowDate) {

        try {
            Date chatDate = sdfs.parse(time);
            long l = nowDate.getTime() - chatDate.getTime();
            long day = l / nd;//天数差
            long hour = l % nd / nh;// 小时数差
            long min = l % nd % nh / nm;//分钟数
            long second = l % nd % nh % nm / ns;//秒钟
            if (day != 0) {
                return day + "天前";
            } else if (hour != 0) {
                return hour + "小时前";
            } else if (min != 0) {
                return min + "分钟前";
            } else if (second > 0) {
                // Any sub-minute difference shows "刚刚" here rather than a seconds count, and parse
                // failures end at the same text.
                return "刚刚";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "刚刚";
    }

    /**
     * 获得时间文字说明
     *
     * @param fromDate 开始时间
     * @param nowDate  当前时间
     * @return 距当前时间的文字说明
     */
    public static String dateDiffByDate(Date fromDate, Date nowDate) {

        try {
            // Same unit cascade as dateDiffByLongTime but with two Date values; a null fromDate
            // throws inside the try and ends at "2秒前".
            long l = nowDate.getTime() - fromDate.getTime();
            long day = l / nd;//天数差
            long hour = l % nd / nh;// 小时数差
            long min = l % nd % nh / nm;//分钟数
            long second = l % nd % nh % nm / ns;//秒钟
            if (day != 0) {
                return day + "天前";
            } else if (hour != 0) {
                return hour + "小时前";
            } else if (min != 0) {
                return min + "分钟前";
            } else if (second > 0) {
                return second + "秒前";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "2秒前";
    }

    /**
     * 时间差
     *
     * @param fromDate
     * @param toDate
     * @return 1-一天以上 2-十分钟以上 3-十分钟以内
     */
    public static int dateDiff(String fromDate, String toDate) {
        int resultFlag = 3;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long day = 0;
        long hour = 0;
        long min = 0;
        try {
            Date now = simpleDateFormat.parse(fromDate);
            Date date = simpleDateFormat.parse(toDate);
            long l = now.getTime() - date.getTime();
            // day, hour and min are each the remainder after the larger units, so an 11-minute gap
            // gives day 0, hour 0, min 11 and flag 2.
            day = l / (24 * 60 * 60 * 1000);
            hour = (l / (60 * 60 * 1000) - day * 24);
            min = ((l / (60 * 1000)) - day * 24 * 60 - hour * 60);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Flags: 1 for one day or more, 2 for at least one hour or more than 10 minutes, 3 for 10
        // minutes or less; a parse failure leaves all three at 0 and yields 3.
        if (day != 0) {
            resultFlag = 1;
        } else if (hour != 0) {
            resultFlag = 2;
        } else if (min != 0) {
            if (min <= 10) {
                resultFlag = 3;
            } else {
                resultFlag = 2;
            }

        }

        return resultFlag;
    }

    /**
     * 修改 时间显示
     */
    public static String getDateStr(String str) {
        if (!BaseUtil.isEmpty(str)) {
            return str.substring(5, 16);
        }
        return "";

    }

    /**
     * 通知时间
     */
    public static String getNotifyDate(String str) {
        try {

            // Only strings carrying a fractional-seconds suffix after a "." go through the
            // relative-time branch; the suffix is cut so sdfs can parse the rest.
            if (str.contains(".")) {
                str = str.substring(0, str.indexOf("."));
                Date date = sdfs.parse(str);
                Date nowDate = new Date();
                long dif = nowDate.getTime() - date.getTime();
                // Under one hour the text is relative: 0 whole minutes gives "刚刚", 25 minutes
                // gives "25分钟前".
                if (dif < 1000 * 60 * 60) {
                    int minute = (int) (dif / (1000 * 60));
                    if (minute == 0) {
                        return "刚刚";
                    } else {
                        return minute + "分钟前";
                    }
                }
                // Both instants are reduced to their day start; weeHours keeps the millisecond
                // part of each time, and the tolerance of under 1000 ms below absorbs that
                // difference when comparing days.
                Date date1 = weeHours(date, 0);
                Date date2 = weeHours(nowDate, 0);
                //同一天只显示时分
                if (Math.abs(date1.getTime() - date2.getTime()) < 1000) {
                    return mh.format(date);
                } else {
                    return ymdhm.format(date);
                }
            }
            // Strings without a "." skip the relative text and show "MM-dd HH:mm" cut from a
            // "yyyy-MM-dd HH:mm:ss" layout.
            if (!BaseUtil.isEmpty(str)) {
                return str.substring(5, 16);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";

    }

    /**
     * 获取某一天的0点或者23:59:59
     *
     * @param date
     * @param flag 0-0点 1-23:59:59
     * @return
     */
    public static Date weeHours(Date date, int flag) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        long date1 = cal.getTimeInMillis();//该时间的毫秒数
        // Hours, minutes and seconds of the local time are subtracted, but milliseconds are not,
        // so the returned day start keeps the original millisecond part.
        long l = cal.get(Calendar.HOUR_OF_DAY) * 60 * 60 * 1000
                + cal.get(Calendar.MINUTE) * 60 * 1000
                + cal.get(Calendar.SECOND) * 1000;
        cal.setTimeInMillis(date1 - l);
        // flag 0 returns the day start; flag 1 adds 23:59:59; any other flag also returns the day
        // start.
        if (flag == 0) {
            return cal.getTime();
        } else if (flag == 1) {
            cal.setTimeInMillis(cal.getTimeInMillis() + 23 * 60 * 60 * 1000
                    + 59 * 60 * 1000
                    + 59 * 1000);
        }

        return cal.getTime();
    }

    /**
     * 修改 时间显示
     */
    public static String getMsgTimeStr(String str) {
        String dateTime = null;
        // Only strings with a "." suffix are checked against today's date; others go straight to
        // the "MM-dd HH:mm" cut.
        if (str.contains(".")) {
            dateTime = str.substring(0, str.indexOf("."));
        }
        if (dateTime != null) {
            String dateStr = (String) dateTime.subSequence(0, 10);
            if (dateStr.equals(DateUtil.getCurrentDate())) {
                // substring(10, 16) begins at the space before the time, so a same-day message
                // returns " HH:mm" with a leading space.
                return dateTime.substring(10, 16);
            }
        }
        if (!BaseUtil.isEmpty(str)) {
            return str.substring(5, 16);
        }
        return "";

    }

    /**
     * 获取时间
     */
    public static String getHourStr(String str) {
        if (!BaseUtil.isEmpty(str)) {
            // Index 11 is the first hour digit in "yyyy-MM-dd HH:mm:ss", so the result is the time
            // part with anything that follows it.
            return str.substring(11);
        }
        return "";

    }


    /**
     * 与 currentTime 相差的天数
     */
    public static long dateDiffDay(Date b) {
        try {
            long diff = b.getTime() - currentTime; //时间差的毫秒数
            //计算差多少天
            long day = diff / nd;
            return day;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }


    /**
     * 获取更新分钟
     */
    public static int getUpdateMinute(Date time) {
        // Uses the deprecated Date getters, read in the default time zone; 08:30 gives 510
        // minutes.
        int hour = time.getHours();
        int mimuter = time.getMinutes();
        return hour * 60 + mimuter;
    }


    /**
     * 与 currentTime 相差的小时数（不足一天部分）
     */
    public static long dateDiffHour(Date b) {

        long diff = b.getTime() - currentTime; //时间差的毫秒数
        //计算差多少小时
        long hour = diff % nd / nh;
        return hour;
    }

    /**
     * 与 currentTime 相差的分钟数（不足一小时部分）
     */
    public static long dateDiffMinuter(Date b) {
        long diff = b.getTime() - currentTime; //时间差的毫秒数
        //计算差多少分钟
        long min = diff % nd % nh / nm;
        return min;
    }

    /**
     * 与 currentTime 相差的秒数（不足一分钟部分）
     */
    public static long dateDiffSecond(Date b) {
        long diff = b.getTime() - currentTime; //时间差的毫秒数
        //计算差多少秒
        long sec = diff % nd % nh % nm / ns;
        return sec;
    }

    /**
     * 剩餘提醒時間
     */
    public static String leftRemindTime(Date b) {
        // Prints only the HH:mm of b, not a remaining duration.
        return hourMinuterSDF.format(b);
    }


    /**
     * 字符串时间比较
     */
    public static boolean compareDate(String date1, String date2) {
        // Each string must carry a "." suffix; one without it becomes null, and the catch covers
        // the resulting NullPointerException next to ParseException, so the method then returns
        // false.
        if (date1.contains(".")) {
            date1 = date1.substring(0, date1.indexOf("."));
        } else {
            date1 = null;
        }
        if (date2.contains(".")) {
            date2 = date2.substring(0, date2.indexOf("."));
        } else {
            date2 = null;
        }
        try {
            Date dd1 = sdfs.parse(date1);
            Date dd2 = sdfs.parse(date2);
            // True only for the same instant to the second, since sdfs drops anything past
            // seconds.
            if (dd1.getTime() == dd2.getTime()) {
                return true;
            }
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断是否是今天的时间
     *
     * @param date
     * @return java.lang.Boolean 返回类型
     */

    public static boolean compareToday(Date date) {
        String text1 = "";//开始时间
        String text2 = "";//结束时间
        try {
            Date today = new Date();
            String todayStr = sdfd.format(today);
            text1 = todayStr + " 00:00:00";
            text2 = todayStr + " 23:59:59";
            // The window runs from just after today's 00:00:00 to 23:59:59 inclusive, built by
            // parsing today's date with those two times appended.
            long start = sdfs.parse(text1).getTime();
            long end = sdfs.parse(text2).getTime();
            long time = date.getTime();
            return start < time && time <= end;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断是否是明天的时间
     *
     * @param date
     * @return java.lang.Boolean 返回类型
     */
    public static boolean compareTomorrow(Date date) {
        String text1 = "";//开始时间
        String text2 = "";//结束时间
        if (date != null) {
            try {
                Date today = new Date();
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(today);
                // Calendar.add rolls month and year as needed, so on the last day of a month
                // tomorrow is the first of the next.
                calendar.add(Calendar.DATE, 1);
                today = calendar.getTime();
                String todayStr = sdfd.format(today);
                text1 = todayStr + " 00:00:00";
                text2 = todayStr + " 23:59:59";
                long start = sdfs.parse(text1).getTime();
                long end = sdfs.parse(text2).getTime();
                long time = date.getTime();
                // Same half-open window as compareToday, shifted to tomorrow; a null date returns
                // false before any work.
                return start < time && time <= end;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    /**
     * 获取当前时间yyyyMMddHHmmssS
     *
     * @return
     */

    public static String getTimeName() {
        Date date = new Date();
        // The single "S" prints milliseconds with no padding, so the result is 15 to 17 characters
        // long depending on the millisecond value.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssS");
        return sdf.format(date);
    }


    /**
     * 获取活动发车时间的【今天】，【明天】或[时间]
     *
     * @param activeTime
     * @return java.lang.String 返回类型
     */

    public static String DayText(Date activeTime) {
        String activeDay = sdfd.format(activeTime);
        Date today = new Date();
        String todayStr = sdfd.format(today);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(today);
        calendar.add(Calendar.DATE, 1);
        today = calendar.getTime();
        String tomorrow = sdfd.format(today);
        // Today and tomorrow are matched on "yyyy-MM-dd" text and shown with two spaces before
        // HH:mm; other dates return only the date text.
        if (activeDay.equals(todayStr)) {
            return "今天  " + mh.format(activeTime);
        } else if (activeDay.equals(tomorrow)) {
            return "明天  " + mh.format(activeTime);
        } { {
            return activeDay;
        }
        }

    }

    public static void getDayOfWeek(String timeStr) {
        int dayOfWeek = -1;
        Calendar c = Calendar.getInstance();
        try {
            // On a parse failure the Calendar keeps the current time, so current_week then names
            // today's weekday.
            Date date = weekformat.parse(timeStr);
            c.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // DAY_OF_WEEK runs 1 for Sunday to 7 for Saturday, so subtracting 1 indexes weekNames
        // directly; the guard below keeps the index from going negative.
        dayOfWeek = c.get(Calendar.DAY_OF_WEEK) - 1;
        if (dayOfWeek < 0) {
            dayOfWeek = 0;
        }
        current_week = weekNames[dayOfWeek];
    }

    /**
     * 获取当前月对应的每一天的日期
     */
    public static void initMonthDay() {
        String currentYear = DateUtil.getCurrentYear();
        month_day_weeks.clear();
        for (int i = 1; i <= 12; i++) {
            for (int j = 1; j <= 31; j++) {
                // getDayOfWeek runs for all 31 days of every month before the switch decides
                // whether to add an entry; current_week is read right after it in the same
                // iteration.
                DateUtil.getDayOfWeek(currentYear + "-" + i + "-" + j);
                // Months 1 to 9 get a "-0" before the month and days 1 to 9 a "-0" before the day,
                // so March 5th becomes "yyyy-03-05  " plus its weekday with two spaces before the
                // name.
                switch (i) {
                    case 1:
                    case 3:
                    case 5:
                    case 7:
                    case 8:
                        if (j > 9) {
                            month_day_weeks.add(currentYear + "-0" + i + "-" + j + "  " + current_week);
                        } else {
                            month_day_weeks.add(currentYear + "-0" + i + "-0" + j + "  " + current_week);
                        }
                        break;
                    case 10:
                    case 12:
                        if (j > 9) {
                            month_day_weeks.add(currentYear + "-" + i + "-" + j + "  " + current_week);
                        } else {
                            month_day_weeks.add(currentYear + "-" + i + "-0" + j + "  " + current_week);
                        }
                        break;
                    // February gets 29 entries in a leap year and 28 otherwise.
                    case 2:
                        if (j <= getDaysByMonth(i, Integer.valueOf(currentYear))) {
                            if (j > 9) {
                                month_day_weeks.add(currentYear + "-0" + i + "-" + j + "  " + current_week);
                            } else {
                                month_day_weeks.add(currentYear + "-0" + i + "-0" + j + "  " + current_week);
                            }
                        }
                        break;
                    case 4:
                    case 6:
                    case 9:
                        // 30-day months drop the 31st; the default branch below does the same for
                        // month 11 and writes it without a leading zero.
                        if (j <= 30) {
                            if (j > 9) {
                                month_day_weeks.add(currentYear + "-0" + i + "-" + j + "  " + current_week);
                            } else {
                                month_day_weeks.add(currentYear + "-0" + i + "-0" + j + "  " + current_week);
                            }
                        }
                        break;
                    default:
                        if (j <= 30) {
                            if (j > 9) {
                                month_day_weeks.add(currentYear + "-" + i + "-" + j + "  " + current_week);
                            } else {
                                month_day_weeks.add(currentYear + "-" + i + "-0" + j + "  " + current_week);
                            }
                        }
                        break;
                }
            }
        }
    }

    /**
     * 获取当前月的天数
     */
    public static int maxDayOfMonth(int month, int isNextYear) {
        int year = Integer.valueOf(DateUtil.getCurrentYear()) + isNextYear;
        int day = 0;
        // February length here uses divisibility by 4 alone; isNextYear is an offset added to the
        // current year, normally 0 or 1.
        if (year % 4 == 0) {
            day = 29;
        } else {
            day = 28;
        }
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            case 2:
                return day;
            default:
                return 30;
        }

    }

    /**
     * 获取0-24时
     */
    public static void initHours() {
        hours.clear();
        for (int i = 0; i < 24; i++) {
            // DecimalFormat "00" zero-pads, so the list reads "00", "01" … "23".
            hours.add(d.format(i));
        }
    }

    /**
     * 获取分钟选项（0、30）
     */
    public static void initMinutes() {
        minutes.clear();
        minutes.add("0");
        minutes.add("30");
    }

    public static String getDateByLong(long timestamp) {
        return sdfs.format(new Date(timestamp));
    }

    public static String getAvailablTime(String starTime, String endTime) {
        if (BaseUtil.isEmpty(starTime) || BaseUtil.isEmpty(endTime)) {
            return "";
        }
        // Both arguments are millisecond timestamps in decimal text; non-numeric text throws
        // NumberFormatException, which is not caught here.
        String start = avail_time.format(new Date(Long.valueOf(starTime)));
        String end = avail_time.format(new Date(Long.valueOf(endTime)));
        String[] starts = start.split(" ");
        // Keeps only the time part of the end, giving "MM月dd日 HH:mm-HH:mm", e.g. a start and end
        // on the same day show the date once.
        end = end.substring(end.indexOf(" ") + 1);
        return starts[0] + " " + starts[1] + "-" + end;
    }

    public static String getDateByString(String time_str) {
        if (ObjectUtils.isEmpty(time_str)) {
            return "";
        }
        // The string must be a decimal millisecond timestamp; it is printed as "yyyy年MM月dd日
        // HH:mm".
        long strHourMinute = Long.valueOf(time_str);
        return nyrsf.format(new Date(strHourMinute));
    }

    /**
     * 获取当前日期的前一天
     */
    public static String getSpecifiedDayBefore(Date Date) {
        Calendar c = Calendar.getInstance();
        c.setTime(Date);
        int day = c.get(Calendar.DATE);
        // Calendar is lenient by default, so day 0 becomes the last day of the previous month; the
        // same applies to the other day and month shifts below.
        c.set(Calendar.DATE, day - 1);
        String dayBefore = md.format(c.getTime());
        return dayBefore;
    }

    /**
     * 获取当前日期的前一天
     */
    public static Date getDateDayBefore(Date Date) {
        Calendar c = Calendar.getInstance();
        c.setTime(Date);
        int day = c.get(Calendar.DATE);
        c.set(Calendar.DATE, day - 1);
        return c.getTime();
    }

    /**
     * 获取当前日期的后一天
     */
    public static String getSpecifiedDayAfter(Date Date) {
        Calendar c = Calendar.getInstance();
        c.setTime(Date);
        int day = c.get(Calendar.DATE);
        // Setting day + 1 past the month's end rolls into the next month, e.g. the 31st becomes
        // the 1st.
        c.set(Calendar.DATE, day + 1);
        String dayAfter = md.format(c.getTime());
        return dayAfter;
    }

    /**
     * 获取当前日期的后一天
     */
    public static Date getDateDayAfter(Date Date) {
        Calendar c = Calendar.getInstance();
        c.setTime(Date);
        int day = c.get(Calendar.DATE);
        c.set(Calendar.DATE, day + 1);
        return c.getTime();
    }

    public static String getSpecifiedDayNow(Date Date) {
        Calendar c = Calendar.getInstance();
        c.setTime(Date);
        // No shift is applied; this only formats the given date as "MM月dd日".
        String dayAfter = md.format(c.getTime());
        return dayAfter;
    }

    /**
     * 获取当前时间的前一个月
     */
    public static String getSpecifiedMonthBefore(Date Date) {
        Calendar c = Calendar.getInstance();
        c.setTime(Date);
        int month = c.get(Calendar.MONTH);
        // Setting MONTH to -1 in January moves to December of the previous year; the day of month
        // is kept, so a 31st moved into a 30-day month rolls over into the following month.
        c.set(Calendar.MONTH, month - 1);
        String monthFront = ym.format(c.getTime());
        return monthFront;
    }

    /**
     * 获取指定日期的前一个月
     */
    public static Date getDateMonthBefore(Date Date) {
        Calendar c = Calendar.getInstance();
        c.setTime(Date);
        int month = c.get(Calendar.MONTH);
        c.set(Calendar.MONTH, month - 1);
        return c.getTime();
    }

    /**
     * 获取当前月
     */
    public static String getSpecifiedMonthNow(Date Date) {
        Calendar c = Calendar.getInstance();
        c.setTime(Date);
        String monthFront = ym.format(c.getTime());
        return monthFront;
    }

    /**
     * 获取当前时间的下一个月
     */
    public static String getSpecifiedMonthAfter(Date Date) {
        Calendar c = Calendar.getInstance();
        c.setTime(Date);
        int month = c.get(Calendar.MONTH);
        // Month 11 plus one becomes January of the next year, with the same day-of-month rollover
        // as the method above.
        c.set(Calendar.MONTH, month + 1);
        String monthFront = ym.format(c.getTime());
        return monthFront;
    }

    /**
     * 获取指定日期的下一个月
     */
    public static Date getDateMonthAfter(Date Date) {
        Calendar c = Calendar.getInstance();
        c.setTime(Date);
        int month = c.get(Calendar.MONTH);
        c.set(Calendar.MONTH, month + 1);
        return c.getTime();
    }

    /**
     * 转换年月日
     */
    public static Date getNyrDate(Date cuDate) {
        try {
            // Formatting to "yyyy/MM" and parsing back gives the first day of that month at
            // midnight; on a parse failure the input is returned unchanged.
            return nyr2.parse(nyr2.format(cuDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return cuDate;
    }

    /**
     * 将字符串（时间）转为时间戳
     */
    public static String getTime(String user_time, String form) {
        String re_time = null;
        SimpleDateFormat sdfs = new SimpleDateFormat(form);
        Date d;
        try {
            // user_time must match the caller's pattern form; on failure the method returns null
            // rather than a number.
            d = sdfs.parse(user_time);
            long l = d.getTime();
            String str = String.valueOf(l);
            // Dividing the millisecond value by 1000 gives whole seconds: "1234567890123" becomes
            // "1234567890".
            re_time = String.valueOf(l / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return re_time;
    }

    public static String strToTime(String user_time, String form) {
        String re_time = null;
        SimpleDateFormat sdfs = new SimpleDateFormat(form);
        Date d;
        try {
            d = sdfs.parse(user_time);
            long l = d.getTime();
            // Same as getTime but keeps full milliseconds, e.g. a value of 1500 ms is returned as
            // "1500".
            re_time = String.valueOf(l);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return re_time;
    }

    /**
     * @param cc_time
     * @return
     * @see：时间戳转为字符串（时间）
     */
    public static String getStrTime(String cc_time, String form) {
        String re_Time = "";
        SimpleDateFormat sdfs = new SimpleDateFormat(form);
        // cc_time must be a decimal millisecond timestamp; a non-numeric value throws
        // NumberFormatException, which is not caught here.
        long lcc_time = Long.valueOf(cc_time);
        re_Time = sdfs.format(new Date(lcc_time));
        return re_Time;
    }

    /**
     * 预留方法，当前返回空集合
     */
    public static ArrayList<String> getLestTime(long ltime, int flag) {
        ArrayList<String> times = new ArrayList<>();
        SimpleDateFormat formatter = new SimpleDateFormat("HHmmss");
        return times;
    }

    /**
     * 将剩余毫秒数转为时分秒数字集合，如 12:05:00 转为 "1","2","0","5","0","0"
     */
    public static ArrayList<String> getLeftTime(long leavetime) {
        ArrayList<String> times = new ArrayList<>();
        String leaveTimeStr = "";
        int state = leavetime < 0
                ? -1
                : leavetime == 0
                ? 0
                : 1;

        // Hours are not wrapped at 24, so 100 hours or more produce more than six digits and more
        // list entries; 45000000 ms gives "123000" and six single-character entries.
        long hour = leavetime / nh;
        long minuter = leavetime % nh / nm;
        long second = leavetime % nh % nm / ns;
        // %02d pads each part to two digits, so every value under 100 hours gives exactly six
        // characters.
        leaveTimeStr = String.format("%02d", hour) +
                String.format("%02d", minuter) +
                String.format("%02d", second);
        if (!BaseUtil.isEmpty(leaveTimeStr)) {
            char[] chars = leaveTimeStr.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                times.add(chars[i] + "");
            }
        }
        return times;
    }

    /**
     * 将毫秒数格式化为 时 : 分 : 秒，不足一小时时省略小时
     *
     * @param leavetime
     * @return
     */
    public static String getSubTime(long leavetime) {
        String leaveTimeStr = "";
        long hour = leavetime / nh;
        long minuter = leavetime % nh / nm;
        long second = leavetime % nh % nm / ns;
        String hourStr = "";
        String min = "";
        String sec = "";
        // The hour segment is left out when it is 0, so 65000 ms prints "01 : 05" and 3725000 ms
        // prints "01 : 02 : 05".
        if (hour == 0) {
            hourStr = "";
        } else {
            hourStr = formatStr(hour + "") + " : ";
        }
        if (minuter == 0) {
            min = "00" + " : ";
        } else {
            min = formatStr(minuter + "") + " : ";
        }
        sec = formatStr(second + "");
        leaveTimeStr = hourStr + min + sec;
        return leaveTimeStr;
    }

    public static String getTimeHourMinSecs(long l) {
        if (l <= 0) {
            return "";
        }
        // Only minutes and seconds appear in the output, so 3723000 ms prints "02:03"; zero or
        // negative input returns an empty string.
        long hour = l % nd / nh;
        long min = l % nd % nh / nm;
        long second = l % nd % nh % nm / ns;
        int a;
        String str_min = min < 10 ? "0" : "";
        if (hour < 10) {
            a = -1;
        } else if (hour == 10) {
            a = 0;
        } else {
            a = 1;
        }
        String str_second = second < 10 ? "0" : "";
        return str_min + min + ":" + str_second + second;
    }

    /**
     * 为不足十位数的字符串加0
     */
    public static String formatStr(String str) {
        String format = "";
        if (str != null) {
            // Only single-character input is padded: "5" gives "05", "12" stays as is, and null
            // gives "00".
            if (str.length() == 1) {
                format = "0" + str;
            } else {
                format = str;
            }
        } else {
            format = "00";
        }
        return format;
    }

    /**
     * 格式化日期
     *
     * @param dateTime   日期字符串
     * @param fromFormat 日期字符串原格式
     * @param toFormat   日期字符串新格式
     * @return 格式化的日期字符
     */
    public static String format(String dateTime, String fromFormat, String toFormat) {
        String value = null;
        if (dateTime == null) {
            return null;
        } else if (dateTime.equals("")) {
            return "";
        }
        // toDate returns null when dateTime does not match fromFormat; any exception while
        // building the new formatter or formatting is printed and the method returns null.
        Date date = toDate(dateTime, fromFormat);
        SimpleDateFormat format = null;
        try {
            format = new SimpleDateFormat(toFormat);
            value = format.format(date);
            return value;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 将一个符合规定格式的日期字符串转换为日期类型
     *
     * @param dateTime 日期字符串
     * @param format   格式
     * @return Date 日期
     */
    public static Date toDate(String dateTime, String format) {
        Date date = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            // Any exception, including a bad pattern or unparsable text, is printed and null is
            // returned.
            date = sdf.parse(dateTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 将时间戳转换为指定格式的日期时间
     *
     * @param tmp    时间戳（毫秒或秒）
     * @param format 日期格式
     * @return String 格式化的日期
     */
    // 已知时间戳转换为想要的格式 13 代表的是毫秒 10代表的秒
    public static String timestampDate1(long tmp, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // The decimal length of tmp decides the unit: exactly 13 digits is taken as milliseconds,
        // any other length as seconds multiplied by 1000, e.g. a 10-digit value.
        if (String.valueOf(tmp).length() == 13) {
            String str = sdf.format(new Date(tmp));
            return str;
        } else {
            String str = sdf.format(new Date(tmp * 1000L));
            return str;
        }
    }


    public static int frontMonth(int month) {
        int a = 0;
        // Wraps January to 12; any other value, including 0, is just decremented.
        if (month == 1) {
            a = 12;
        } else {
            a = month - 1;
        }
        return a;
    }

}
