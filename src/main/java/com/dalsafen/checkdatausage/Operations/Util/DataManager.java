/*
 * Turns a day index into a time window and asks NetworkStatsManager about it. getApps gathers the
 * uids with any traffic over mobile or Wi-Fi and maps each to a package and a label, while
 * getDataInfo sums one package's traffic on each network. Both take the window from getWindow and
 * the service from the application context. getInstance returns null until init has run. A query
 * that throws is printed and passed over, so that network's part stays empty or zero.
 */
package com.dalsafen.checkdatausage.Operations.Util;

import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;

import com.dalsafen.checkdatausage.UI.Model.AppItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Reads the phone's per-app network statistics. A day is 0 for today, from midnight to now, or 1
 * for yesterday, from midnight to midnight. Bytes are received plus sent.
 */
public class DataManager {
    private static DataManager instance;

    public static void init() {
        instance = new DataManager();
    }

    public static DataManager getInstance() {
        return instance;
    }

    private static long[] getWindow(int day) {
        Calendar calendar = Calendar.getInstance();
        long now = calendar.getTimeInMillis();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Calendar was set back to today's midnight above, so for day 0 the window ends now and
        // for any other day at that midnight. Subtracting day days then gives the start: at 15:00
        // on the 10th, day 0 is 10th 00:00 to 15:00 and day 1 is 9th 00:00 to 10th 00:00. A day of
        // 2 would span the two days before today.
        long end = day == 0 ? now : calendar.getTimeInMillis();
        calendar.add(Calendar.DATE, -day);
        return new long[]{calendar.getTimeInMillis(), end};
    }

    /**
     * Adds received and sent bytes over every bucket, then closes the stats once they are drained;
     * a result with no buckets gives 0.
     */
    private static long sum(NetworkStats stats) {
        long bytes = 0;
        NetworkStats.Bucket bucket = new NetworkStats.Bucket();
        while (stats.getNextBucket(bucket)) {
            bytes += bucket.getRxBytes() + bucket.getTxBytes();
        }
        stats.close();
        return bytes;
    }

    /**
     * The apps that used mobile data or Wi-Fi on that day. The callers ask for type 0, all apps.
     */
    public List<AppItem> getApps(Context context, int type, int day) {
        long[] window = getWindow(day);
        NetworkStatsManager manager = (NetworkStatsManager) context.getApplicationContext().getSystemService(Context.NETWORK_STATS_SERVICE);
        // A uid seen on both networks is kept once, and LinkedHashSet keeps the order of first
        // sight, mobile uids before Wi-Fi ones.
        Set<Integer> uids = new LinkedHashSet<>();
        for (int network : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            try {
                NetworkStats stats = manager.querySummary(network, null, window[0], window[1]);
                NetworkStats.Bucket bucket = new NetworkStats.Bucket();
                while (stats.getNextBucket(bucket)) {
                    // Buckets with no traffic are not counted, so a uid whose buckets are all zero
                    // is left out of the list.
                    if (bucket.getRxBytes() + bucket.getTxBytes() > 0) {
                        uids.add(bucket.getUid());
                    }
                }
                stats.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        PackageManager packageManager = context.getPackageManager();
        List<AppItem> apps = new ArrayList<>();
        for (int uid : uids) {
            // getPackagesForUid returns null for a uid with no package, and such uids are skipped.
            String[] packages = packageManager.getPackagesForUid(uid);
            if (packages == null) {
                continue;
            }
            AppItem item = new AppItem();
            // Several packages can share one uid; only the first is listed, and its label names
            // the item.
            item.mPackageName = packages[0];
            try {
                ApplicationInfo info = packageManager.getApplicationInfo(packages[0], 0);
                item.mName = packageManager.getApplicationLabel(info).toString();
            } catch (PackageManager.NameNotFoundException e) {
                // Falls back to the package name when no label can be found for it.
                item.mName = packages[0];
            }
            apps.add(item);
        }
        return apps;
    }

    /**
     * {Wi-Fi bytes, mobile bytes} of the package's uid on that day.
     */
    public Long[] getDataInfo(String packageName, Context context, int day) {
        long[] window = getWindow(day);
        NetworkStatsManager manager = (NetworkStatsManager) context.getApplicationContext().getSystemService(Context.NETWORK_STATS_SERVICE);
        // Both slots start at 0, so an unknown package leaves {0, 0}, and a mobile query that
        // throws after the Wi-Fi one leaves only index 1 at 0.
        Long[] total = {0L, 0L};
        try {
            int uid = context.getPackageManager().getApplicationInfo(packageName, 0).uid;
            // Index 0 is Wi-Fi and index 1 mobile, the reverse of the order getApps queries in;
            // callers must read them by that index.
            total[0] = sum(manager.queryDetailsForUid(ConnectivityManager.TYPE_WIFI, null, window[0], window[1], uid));
            total[1] = sum(manager.queryDetailsForUid(ConnectivityManager.TYPE_MOBILE, null, window[0], window[1], uid));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return total;
    }
}
