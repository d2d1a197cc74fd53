package unnamed;

import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;

import java.util.concurrent.Executor;

public final class ExecutorRemovalListener implements RemovalListener {
    /**
     * Both fields are set once in the constructor and reused for every notification this listener
     * receives.
     */
    public final Executor executor;
    public final RemovalListener listener;

    public ExecutorRemovalListener(final RemovalListener listener, final Executor executor) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onRemoval(final RemovalNotification removalNotification) {
        RemovalListeners.b(this.executor, this.listener, removalNotification);
    }
}
