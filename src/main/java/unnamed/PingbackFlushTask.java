package unnamed;

import com.giphy.sdk.analytics.batching.PingbackCollector;

public final class PingbackFlushTask implements Runnable {
    public final int actionId;
    public final PingbackCollector collector;

    public PingbackFlushTask(final PingbackCollector collector, final int actionId) {
        this.actionId = actionId;
        this.collector = collector;
    }

    @Override
    public final void run() {
        // Id 0 runs b, 1 runs a, and any other id runs c.
        switch (this.actionId) {
            default:
                PingbackCollector.c(this.collector);
                return;
            case 1:
                PingbackCollector.a(this.collector);
                return;
            case 0:
                PingbackCollector.b(this.collector);
                return;
        }
    }
}
