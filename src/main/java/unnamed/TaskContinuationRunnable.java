/*
 * Packages a Bolts continuation, its cancellation token, a completion source and a task as a
 * Runnable that can be handed to an executor. When run, it passes all four to one of two
 * Task.Companion helpers.
 */
package unnamed;

import com.facebook.bolts.CancellationToken;
import com.facebook.bolts.Continuation;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;

public final class TaskContinuationRunnable implements Runnable {
    public final int variant;

    public final CancellationToken token;

    public final TaskCompletionSource source;

    public final Continuation continuation;

    public final Task task;

    public TaskContinuationRunnable(final CancellationToken token, final TaskCompletionSource source, final Continuation continuation, final Task task, final int variant) {
        super();
        this.variant = variant;
        this.token = token;
        this.source = source;
        this.continuation = continuation;
        this.task = task;
    }


    @Override
    public final void run() {
        // Both branches pass the fields in constructor order, token, source, continuation, task;
        // only the helper differs, with d for variant 0 and g for any other value.
        switch (this.variant) {
            case 0: {
                final Continuation continuation = this.continuation;
                final Task task = this.task;
                Task.Companion.d(this.token, this.source, continuation, task);
                return;
            }
            default: {
                final Continuation continuation2 = this.continuation;
                final Task task2 = this.task;
                Task.Companion.g(this.token, this.source, continuation2, task2);
            }
        }
    }
}
