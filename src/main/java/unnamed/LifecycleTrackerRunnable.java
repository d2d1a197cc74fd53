/*
 * Defers a timestamp and name pair to ActivityLifecycleTracker by wrapping them in a Runnable. The
 * selector chooses between its f and d static methods, and both receive the same two captured
 * values when the runnable executes, on whatever thread runs it.
 */
package unnamed;

import com.facebook.appevents.internal.ActivityLifecycleTracker;

public final class LifecycleTrackerRunnable implements Runnable {
    public final int classId;
    public final long timestamp;
    public final String name;

    public LifecycleTrackerRunnable(long j, String str, int i) {
        this.classId = i;
        this.timestamp = j;
        this.name = str;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            case 0:
                ActivityLifecycleTracker.f(this.timestamp, this.name);
                return;
            default:
                ActivityLifecycleTracker.d(this.timestamp, this.name);
                return;
        }
    }
}
