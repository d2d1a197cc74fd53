/*
 * Lets code that expects a java.util.concurrent.Executor hand its work to a media3 HandlerWrapper,
 * so tasks run on that handler's thread.
 */
package unnamed;

import androidx.media3.common.util.HandlerWrapper;

import java.util.concurrent.Executor;

public final class HandlerPostExecutor implements Executor {
    public final int id;
    public final HandlerWrapper handler;

    public HandlerPostExecutor(HandlerWrapper handlerWrapper, int id) {
        this.id = id;
        this.handler = handlerWrapper;
    }

    // Runs every task by posting it to the wrapped handler.
    @Override
    public final void execute(Runnable runnable) {
        int id = this.id;
        HandlerWrapper handlerWrapper = this.handler;
        // execute returns once the task is queued, and the task itself runs later on the handler.
        handlerWrapper.post(runnable);
    }
}
