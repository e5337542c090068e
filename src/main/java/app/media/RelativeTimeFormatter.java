/*
 * Turns a past timestamp in epoch milliseconds into a short relative phrase. The phrases live in
 * static fields shared by every caller. setTexts overwrites all seven from string resources, and
 * any getRelativeTime call after that uses the new text.
 */
package app.media;

public final class RelativeTimeFormatter {
    public static String daysAgoText = "days ago";
    public static String hourAgoText = "An hour ago";
    public static String hoursAgoText = "hours ago";
    public static final RelativeTimeFormatter INSTANCE = new RelativeTimeFormatter();
    public static String minuteAgoText = "A minute ago";
    public static String minutesAgoText = "minutes ago";
    public static String nowText = "Now";
    public static String yesterdayText = "Yesterday";

    public final String getRelativeTime(long time) {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            // A timestamp in the future, or one that is zero or negative, returns the empty
            // string.
            if (time <= currentTimeMillis && time > 0) {
                long elapsed = currentTimeMillis - time;
                if (elapsed < 60000) {
                    return nowText;
                }
                if (elapsed < 120000) {
                    return minuteAgoText;
                }
                // Under 1 minute gives "Now" and under 2 minutes gives "A minute ago". Under 50
                // minutes gives a truncated count: for example, 185000 ms gives "3 minutes ago".
                // From 50 up to 90 minutes the result is "An hour ago".
                if (elapsed < 3000000) {
                    return (elapsed / 60000) + " " + minutesAgoText;
                } else if (elapsed < 5400000) {
                    return hourAgoText;
                } else {
                    // Counts truncate, so 150 minutes (9000000 ms) gives "2 hours ago".
                    // "Yesterday" means 24 to 48 hours elapsed, not the previous calendar day, and
                    // 3 days 5 hours gives "3 days ago".
                    if (elapsed < 86400000) {
                        return (elapsed / 3600000) + " " + hoursAgoText;
                    } else if (elapsed < 172800000) {
                        return yesterdayText;
                    } else {
                        return (elapsed / 86400000) + " " + daysAgoText;
                    }
                }
            }
        } catch (Exception e) {
        }
        return "";
    }

    public final void setTexts(int nowRes, int minuteAgoRes, int minutesAgoRes, int hourAgoRes, int hoursAgoRes, int yesterdayRes, int daysAgoRes) {
        UiUtils uiUtils = UiUtils.INSTANCE;
        nowText = uiUtils.getString2(nowRes);
        minuteAgoText = uiUtils.getString2(minuteAgoRes);
        minutesAgoText = uiUtils.getString2(minutesAgoRes);
        hourAgoText = uiUtils.getString2(hourAgoRes);
        hoursAgoText = uiUtils.getString2(hoursAgoRes);
        yesterdayText = uiUtils.getString2(yesterdayRes);
        daysAgoText = uiUtils.getString2(daysAgoRes);
    }
}
