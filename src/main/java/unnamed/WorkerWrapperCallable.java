/*
 * Captures a WorkerWrapper and, on call, passes it to WorkerWrapper's static c for index 0, or to
 * b for any other index, and returns the result. The override declares no checked exception,
 * although Callable.call allows one.
 */
package unnamed;

import androidx.work.impl.WorkerWrapper;

import java.util.concurrent.Callable;

// Callable that delegates to the WorkerWrapper step selected by index.
public final class WorkerWrapperCallable implements Callable {

    public final int index;
    public final WorkerWrapper wrapper;

    public WorkerWrapperCallable(WorkerWrapper wrapper, int index) {
        this.index = index;
        this.wrapper = wrapper;
    }

    @Override
    public final Object call() {
        switch (index) {
            case 0: return WorkerWrapper.c(wrapper);
            default: return WorkerWrapper.b(wrapper);
        }
    }
}
