/*
 * Runs a deferred lock-manager call. Variant 0 passes the stored object, an AtomicBoolean and two
 * booleans to WakeLockManager.a, and any other variant passes the same values to
 * WifiLockManager.a. The AtomicBoolean is held by reference, so the code that built this task and
 * the manager share one flag object and see each other's writes to it.
 */
package unnamed;

import androidx.media3.common.util.WakeLockManager;
import androidx.media3.common.util.WifiLockManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LockReleaseRunnable implements Runnable {
    public final int variant;
    public final AtomicBoolean atomicFlag;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * Typed Object because it holds either manager type; it must match the variant or run throws
     * ClassCastException.
     */
    public final Object lockManager;

    public LockReleaseRunnable(Object lockManager, AtomicBoolean atomicBoolean, boolean firstFlag, boolean secondFlag, int i) {
        this.variant = i;
        this.lockManager = lockManager;
        this.atomicFlag = atomicBoolean;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.variant;
        // Both plain booleans were fixed at construction, so run uses their values from that
        // moment, unlike the shared AtomicBoolean.
        boolean secondFlag = this.secondFlag;
        boolean firstFlag = this.firstFlag;
        AtomicBoolean atomicBoolean = this.atomicFlag;
        Object lockManager = this.lockManager;
        switch (i) {
            case 0:
                WakeLockManager.a((WakeLockManager) lockManager, atomicBoolean, firstFlag, secondFlag);
                return;
            default:
                WifiLockManager.a((WifiLockManager) lockManager, atomicBoolean, firstFlag, secondFlag);
                return;
        }
    }
}
