/*
 * Runs one of two static routines on a shared AtomicBoolean; the routine is picked by an int fixed
 * at construction, so this one class serves as two different Runnables.
 */
package unnamed;

import androidx.work.ListenableFutureKt;
import androidx.work.WorkerKt;

import java.util.concurrent.atomic.AtomicBoolean;

// Shared runnable bound to a flag; kind selects the target it forwards to.
public final class AtomicFlagRunnable implements Runnable {
    public final AtomicBoolean atomicFlag;
    public final int kind;

    public AtomicFlagRunnable(AtomicBoolean atomicBoolean, int i) {
        this.kind = i;
        this.atomicFlag = atomicBoolean;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 goes to the first routine. Any other value, including negatives and numbers above
        // 1, falls through to the default branch.
        switch (this.kind) {
            case 0:
                ListenableFutureKt.c(this.atomicFlag);
                return;
            default:
                WorkerKt.b(this.atomicFlag);
                return;
        }
    }
}
