/*
 * Runnable that hands a shared AtomicBoolean, a CallbackToFutureAdapter completer and a Function0
 * to a static helper, chosen by mode, from either the ListenableFuture or the Worker support code.
 * All three references are captured at construction, so the flag is shared with any other holder.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableFutureKt;
import androidx.work.WorkerKt;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class FutureCompleterRunnable implements Runnable {
    public final int mode;
    public final AtomicBoolean atomicBoolean;
    public final CallbackToFutureAdapter.Completer completer;
    public final Function0 function0;

    public FutureCompleterRunnable(AtomicBoolean atomicBoolean, CallbackToFutureAdapter.Completer completer, Function0 function0, int i) {
        this.mode = i;
        this.atomicBoolean = atomicBoolean;
        this.completer = completer;
        this.function0 = function0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 uses ListenableFutureKt and everything else uses WorkerKt; the three arguments
        // keep the same order in both.
        switch (this.mode) {
            case 0:
                ListenableFutureKt.a(this.atomicBoolean, this.completer, this.function0);
                break;
            default:
                WorkerKt.a(this.atomicBoolean, this.completer, this.function0);
                break;
        }
    }
}
