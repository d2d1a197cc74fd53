/*
 * Runs each submitted Runnable by posting it to the wrapped Handler, so it executes later on that
 * handler's looper thread rather than on the caller's thread.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
  public final int selector;
  public final Handler handler;

  public HandlerExecutor(int selector, Handler handler) {
    this.handler = handler; this.selector = selector;
  }

  @Override
  public void execute(Runnable runnable) {
    handler.post(runnable);
  }
}
