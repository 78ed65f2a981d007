// Stand-in for the phone's network statistics service (the system side of
// android.app.usage.NetworkStatsManager), which Robolectric does not have. It holds per-uid
// mobile and Wi-Fi bytes put in with a time and serves them, as the system service does, for the
// network type and the time window asked. Register it with
// ShadowContextImpl.setSystemService(Context.NETWORK_STATS_SERVICE, stats.manager(context)).
package devicestats;

import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.INetworkStatsService;
import android.net.INetworkStatsSession;
import android.net.NetworkStats;
import android.net.NetworkStatsHistory;
import android.net.NetworkTemplate;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps per-uid mobile and Wi-Fi uses in a list and answers usage sessions by filtering that list
 * on the template's match rule, the uid and the window.
 */
public class DeviceNetworkStats extends INetworkStatsService.Default {
    private static final long HOUR = 60 * 60 * 1000L;

    private static class Use {
        int uid;
        int matchRule;
        long time;
        long rxBytes;
        long txBytes;
    }

    private final List<Use> uses = new ArrayList<>();

    /** networkType is ConnectivityManager.TYPE_MOBILE or TYPE_WIFI. */
    public void addUse(int uid, int networkType, long time, long rxBytes, long txBytes) {
        Use use = new Use();
        use.uid = uid;
        use.matchRule = networkType == ConnectivityManager.TYPE_WIFI ? NetworkTemplate.MATCH_WIFI : NetworkTemplate.MATCH_MOBILE;
        use.time = time;
        use.rxBytes = rxBytes;
        use.txBytes = txBytes;
        uses.add(use);
    }

    public NetworkStatsManager manager(Context context) {
        return new NetworkStatsManager(context, this);
    }

    private List<Use> select(NetworkTemplate template, int uid, long start, long end) {
        List<Use> found = new ArrayList<>();
        for (Use use : uses) {
            if (use.matchRule == template.getMatchRule() && (uid < 0 || use.uid == uid)
                    && use.time >= start && use.time < end) {
                found.add(use);
            }
        }
        return found;
    }

    private static NetworkStats.Entry entry(Use use) {
        return new NetworkStats.Entry(null, use.uid, NetworkStats.SET_DEFAULT, NetworkStats.TAG_NONE,
                NetworkStats.METERED_NO, NetworkStats.ROAMING_NO, NetworkStats.DEFAULT_NETWORK_NO,
                use.rxBytes, 0, use.txBytes, 0, 0);
    }

    @Override
    public INetworkStatsSession openSessionForUsageStats(int flags, String callingPackage) {
        return new INetworkStatsSession.Default() {
            @Override
            public NetworkStats getSummaryForAllUid(NetworkTemplate template, long start, long end, boolean includeTags) {
                NetworkStats stats = new NetworkStats(SystemClock.elapsedRealtime(), 1);
                for (Use use : select(template, -1, start, end)) {
                    stats.insertEntry(entry(use));
                }
                return stats;
            }

            @Override
            public NetworkStatsHistory getHistoryIntervalForUid(NetworkTemplate template, int uid, int set, int tag, int fields, long start, long end) {
                NetworkStatsHistory history = new NetworkStatsHistory(HOUR, 1);
                for (Use use : select(template, uid, start, end)) {
                    history.recordData(use.time, use.time + 1, entry(use));
                }
                return history;
            }
        };
    }
}
