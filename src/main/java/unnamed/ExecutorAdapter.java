/*
 * Adapts several kinds of target to the Executor interface: execute() hands the runnable, together
 * with the stored target, to a helper chosen by type. Types 0, 1 and 3 go through static helpers
 * of the service and player classes. Type 2 calls runInBackground on a
 * BackgroundThreadStateHandler, and any other value treats the target as a Choreographer.
 */
package unnamed;

import android.view.Choreographer;

import androidx.compose.ui.text.input.TextInputServiceAndroid_androidKt;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.BackgroundThreadStateHandler;

import com.google.common.util.concurrent.AbstractExecutionThreadService;
import com.google.common.util.concurrent.AbstractIdleService;

import java.util.concurrent.Executor;

public final class ExecutorAdapter implements Executor {

    public final int type;

    /**
     * Its class must match type; a mismatch surfaces only as a ClassCastException on the first
     * execute() call.
     */
    public final Object target;

    public ExecutorAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                AbstractExecutionThreadService.a((AbstractExecutionThreadService) target, runnable);
                break;
            case 1:
                AbstractIdleService.a((AbstractIdleService) target, runnable);
                break;
            case 2:
                ((BackgroundThreadStateHandler) target).runInBackground(runnable);
                break;
            case 3:
                SimpleBasePlayer.t((SimpleBasePlayer) target, runnable);
                break;
            default:
                TextInputServiceAndroid_androidKt.a((Choreographer) target, runnable);
                break;
        }
    }
}
