/*
 * Packages a target, an int count and a long time into a Runnable so a callback can be posted and
 * run later. Variants 0 and 1 forward to two VideoRendererEventListener.EventDispatcher static
 * calls along with the dispatcher. Any other variant passes the target to
 * AppComponentsBreadcrumbsIntegration instead.
 */
package unnamed;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

import io.sentry.android.core.AppComponentsBreadcrumbsIntegration;

public final /* synthetic */ class EventDispatchRunnable implements Runnable {
    public final /* synthetic */ Object target;
    public final /* synthetic */ long time;
    public final /* synthetic */ int count;
    public final /* synthetic */ int variant;

    /**
     * Fixes variant 0, so this constructor always selects the first dispatcher call. Its parameter
     * order, count then time then dispatcher, differs from the general constructor's.
     */
    public /* synthetic */ EventDispatchRunnable(int i, long j2, VideoRendererEventListener.EventDispatcher eventDispatcher) {
        this.variant = 0;
        this.target = eventDispatcher;
        this.count = i;
        this.time = j2;
    }

    /**
     * The general constructor takes target, count and variant before time. For example, (d, 4, 1,
     * 100L) calls g with count 4 and time 100.
     */
    public /* synthetic */ EventDispatchRunnable(Object obj, int i, int i2, long j2) {
        this.variant = i2;
        this.target = obj;
        this.time = j2;
        this.count = i;
    }

    public final void run() {
        int i = this.variant;
        int i2 = this.count;
        long j2 = this.time;
        Object obj = this.target;
        switch (i) {
            case 0:
                VideoRendererEventListener.EventDispatcher.c(i2, j2, (VideoRendererEventListener.EventDispatcher) obj);
                return;
            case 1:
                VideoRendererEventListener.EventDispatcher.g(i2, j2, (VideoRendererEventListener.EventDispatcher) obj);
                return;
            // The argument order flips here: time is passed before count, unlike in the dispatcher
            // branches.
            default:
                AppComponentsBreadcrumbsIntegration.b((AppComponentsBreadcrumbsIntegration) obj, j2, i2);
                return;
        }
    }
}
