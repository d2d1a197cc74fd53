/*
 * Delays one of two CancelWorkRunnable calls until this Function0 is invoked. Each call takes a
 * WorkManagerImpl and a work name, and its result is returned unchanged.
 */
package unnamed;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.CancelWorkRunnable;

import kotlin.jvm.functions.Function0;

public final class WorkCancelTask implements Function0 {
    public final int selector;
    public final String workName;
    public final WorkManagerImpl manager;

    /**
     * The selector comes from the parameter order, not from an argument. Manager first sets 0 and
     * routes to the first target, while name first sets 1 and routes to the default. Swapping the
     * argument order at a call site therefore changes which call runs.
     */
    public WorkCancelTask(WorkManagerImpl manager, String workName) {
        this.selector = 0;
        this.manager = manager;
        this.workName = workName;
    }

    public WorkCancelTask(String workName, WorkManagerImpl manager) {
        this.selector = 1;
        this.workName = workName;
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        WorkManagerImpl manager = this.manager;
        String workName = this.workName;
        switch (this.selector) {
            case 0: return CancelWorkRunnable.h(manager, workName);
            // Reached with selector 1, the only other value either constructor sets.
            default: return CancelWorkRunnable.a(manager, workName);
        }
    }
}
