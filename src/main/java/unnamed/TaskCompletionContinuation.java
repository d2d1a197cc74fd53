/*
 * Serves as a Bolts continuation that hands the finished task to Task.Companion.h in mode 0, or
 * Task.Companion.c otherwise. The task goes together with a shared AtomicBoolean and
 * TaskCompletionSource captured at construction. Both are held by reference, so several
 * continuations can share one flag and source. The returned object is whatever the chosen helper
 * gives.
 */
package unnamed;

import com.facebook.bolts.Continuation;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskCompletionContinuation implements Continuation {
    public final int mode;
    public final AtomicBoolean atomicFlag;
    public final TaskCompletionSource source;

    public TaskCompletionContinuation(AtomicBoolean atomicBoolean, TaskCompletionSource taskCompletionSource, int i) {
        this.mode = i;
        this.atomicFlag = atomicBoolean;
        this.source = taskCompletionSource;
    }

    @Override
    public final Object then(Task task) {
        int i = this.mode;
        TaskCompletionSource taskCompletionSource = this.source;
        AtomicBoolean atomicBoolean = this.atomicFlag;
        switch (i) {
            case 0:
                return Task.Companion.h(atomicBoolean, taskCompletionSource, task);
            default:
                return Task.Companion.c(atomicBoolean, taskCompletionSource, task);
        }
    }
}
