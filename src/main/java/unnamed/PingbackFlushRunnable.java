/*
 * Wraps one of two static PingbackSubmissionQueue calls on a captured queue as a Runnable, so it
 * can be handed to an executor or handler.
 */
package unnamed;

import com.giphy.sdk.analytics.batching.PingbackSubmissionQueue;

public final class PingbackFlushRunnable implements Runnable {
    // Selects which queue action is run.
    public final int kind;
    public final PingbackSubmissionQueue queue;

    public PingbackFlushRunnable(PingbackSubmissionQueue pingbackSubmissionQueue, int i) {
        this.kind = i;
        this.queue = pingbackSubmissionQueue;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        PingbackSubmissionQueue pingbackSubmissionQueue = this.queue;
        // Kind 0 calls PingbackSubmissionQueue.c and any other kind calls
        // PingbackSubmissionQueue.b, with the queue read once from the field.
        switch (i) {
            case 0:
                PingbackSubmissionQueue.c(pingbackSubmissionQueue);
                return;
            default:
                PingbackSubmissionQueue.b(pingbackSubmissionQueue);
                return;
        }
    }
}
