package usage;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import listeners.UsageStatsListener;
import usagemodel.AppUsageEntry;

/**
 * Loads app usage for a screen: the work is done by app.usagestats.UsageStatsHelper on a worker
 * thread, and the list is handed to the screen on the main thread.
 */
public final class UsageStatsHelper {
    private static final UsageStatsHelper INSTANCE = new UsageStatsHelper(null, null);
    /**
     * One worker, so loads finish in the order they were asked for.
     */
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "usage-stats");
        thread.setDaemon(true);
        return thread;
    });

    public final Context context;
    public final UsageStatsListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UsageStatsHelper(Context context, UsageStatsListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static UsageStatsHelper getInstance() {
        return INSTANCE;
    }

    public static <T extends Context & UsageStatsListener> UsageStatsHelper with(T screen) {
        return new UsageStatsHelper(screen, screen);
    }

    /**
     * period: 0 today, 1 yesterday, 2 this week, 3 this month.
     */
    public final void loadStats(final int period) {
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                List<AppUsageEntry> loaded;
                try {
                    loaded = app.usagestats.UsageStatsHelper.getAppUsage(context, period);
                } catch (RuntimeException e) {
                    // A failed read shows an empty list rather than leaving the last one.
                    Log.e("UsageStatsHelper", "Reading app usage failed", e);
                    loaded = new ArrayList<>();
                }
                final List<AppUsageEntry> entries = loaded;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onUsageStatsLoaded(entries);
                    }
                });
            }
        });
    }
}
