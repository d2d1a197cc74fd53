/*
 * Pairs an Uploader with a TransportContext so that a synchronization guard can run one of two
 * Uploader static steps as a critical section and return its result. Tag 0 runs Uploader.d and any
 * other tag runs Uploader.a. execute only reads final fields, so the same instance can be executed
 * more than once.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadCriticalSection implements SynchronizationGuard.CriticalSection {
    public final int tag;
    public final Uploader uploader;
    public final TransportContext transportContext;

    public UploadCriticalSection(Uploader uploader, TransportContext transportContext, int tag) {
        this.tag = tag;
        this.uploader = uploader;
        this.transportContext = transportContext;
    }

    @Override
    public final Object execute() {
        int tag = this.tag;
        TransportContext transportContext = this.transportContext;
        Uploader uploader = this.uploader;
        // Both branches pass the same uploader and context. The tag alone decides which step runs
        // inside the guard.
        switch (tag) {
            case 0:
                return Uploader.d(uploader, transportContext);
            default:
                return Uploader.a(uploader, transportContext);
        }
    }
}
