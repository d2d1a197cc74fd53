/*
 * Executor whose execute routes each runnable by a fixed variant. The runnable goes to one of two
 * ArchTaskExecutor static helpers, runs directly and synchronously on the calling thread, or goes
 * to a PlaybackVideoGraphWrapper helper.
 */
package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper;

import java.util.concurrent.Executor;

public final class DispatchingExecutor implements Executor {
    // Selects where the runnable is dispatched
    public final int variant;

    public DispatchingExecutor(int n) {
        this.variant = n;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.variant) {
            case 0: {
                ArchTaskExecutor.a(runnable);
                return;
            }
            case 1: {
                ArchTaskExecutor.b(runnable);
                return;
            }
            case 2: {
                // Runs inline, so the runnable completes before execute returns, and any exception
                // it throws propagates to the caller.
                runnable.run();
                return;
            }
            // Variant 3 and any value outside 0 to 2 come here.
            default: {
                PlaybackVideoGraphWrapper.a(runnable);
                return;
            }
        }
    }
}
