/*
 * A Runnable that, when run, passes a DRM session, an OfflineLicenseHelper and a SettableFuture to
 * one of three static helper functions chosen by kind. Kind 0 goes to e, 1 to a, and any other
 * value to c, each receiving the three values in the order session, helper, future.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;

import com.google.common.util.concurrent.SettableFuture;

public final class OfflineLicenseTask implements Runnable {
    // selects which helper callback run() forwards to
    public final int kind;
    public final OfflineLicenseHelper licenseHelper;
    public final SettableFuture future;
    public final DrmSession session;

    public OfflineLicenseTask(OfflineLicenseHelper offlineLicenseHelper, SettableFuture settableFuture, DrmSession drmSession, int n) {
        this.kind = n;
        this.licenseHelper = offlineLicenseHelper;
        this.future = settableFuture;
        this.session = drmSession;
    }

    public final void run() {
        int n = this.kind;
        DrmSession drmSession = this.session;
        SettableFuture settableFuture = this.future;
        OfflineLicenseHelper offlineLicenseHelper = this.licenseHelper;
        switch (n) {
            // default is listed first, so its break keeps any other kind from also running the
            // kind 1 call below.
            default: {
                OfflineLicenseHelper.c(drmSession, offlineLicenseHelper, settableFuture);
                break;
            }
            // This break stops kind 1 from falling into the kind 0 call.
            case 1: {
                OfflineLicenseHelper.a(drmSession, offlineLicenseHelper, settableFuture);
                break;
            }
            case 0: {
                OfflineLicenseHelper.e(drmSession, offlineLicenseHelper, settableFuture);
            }
        }
    }

    /**
     * Fixes kind 1 and takes the session first, unlike the general constructor.
     */
    public OfflineLicenseTask(DrmSession drmSession, OfflineLicenseHelper offlineLicenseHelper, SettableFuture settableFuture) {
        this.kind = 1;
        this.licenseHelper = offlineLicenseHelper;
        this.session = drmSession;
        this.future = settableFuture;
    }
}
