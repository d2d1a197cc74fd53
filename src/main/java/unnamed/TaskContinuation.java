/*
 * Bolts continuation that hands the finished Task to the static Task.e helper.
 */
package unnamed;

import com.facebook.bolts.Continuation;
import com.facebook.bolts.Task;

public final class TaskContinuation implements Continuation {
    @Override
    public final Object then(Task task) {
        return Task.e(task);
    }
}
