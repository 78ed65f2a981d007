package com.dalsafen.checkdatausage.Operations.Util;

import java.util.Calendar;

public class AppUtil {

    /**
     * This time of day, on the previous calendar date.
     */
    public static long getYesterdayTimestamp() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return calendar.getTimeInMillis();
    }
}
