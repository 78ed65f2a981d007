package com.dalsafen.checkdatausage.Operations.Util;

public class AppUtil {
    private static final long DAY = 24 * 60 * 60 * 1000L;

    /**
     * This time of day, yesterday.
     */
    public static long getYesterdayTimestamp() {
        return System.currentTimeMillis() - DAY;
    }
}
