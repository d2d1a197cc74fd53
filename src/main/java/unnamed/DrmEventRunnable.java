/*
 * Packages a DRM session event dispatcher and one listener as a Runnable, so the delivery can be
 * posted and run later. On run, it passes both objects to one of three static dispatcher methods
 * chosen by the selector.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;

public final class DrmEventRunnable implements Runnable {
    public final int classId;
    public final DrmSessionEventListener listener;
    public final DrmSessionEventListener.EventDispatcher dispatcher;

    /**
     * The constructor takes the dispatcher before the listener, the reverse of the field
     * declaration order; both are stored unchanged.
     */
    public DrmEventRunnable(DrmSessionEventListener.EventDispatcher eventDispatcher, DrmSessionEventListener drmSessionEventListener, int i) {
        this.classId = i;
        this.dispatcher = eventDispatcher;
        this.listener = drmSessionEventListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.classId;
        DrmSessionEventListener drmSessionEventListener = this.listener;
        DrmSessionEventListener.EventDispatcher eventDispatcher = this.dispatcher;
        switch (i) {
            case 0:
                DrmSessionEventListener.EventDispatcher.e(eventDispatcher, drmSessionEventListener);
                return;
            case 1:
                DrmSessionEventListener.EventDispatcher.a(eventDispatcher, drmSessionEventListener);
                return;
            // Any selector other than 0 or 1 reaches this third call.
            default:
                DrmSessionEventListener.EventDispatcher.b(eventDispatcher, drmSessionEventListener);
                return;
        }
    }
}
