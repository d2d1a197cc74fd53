/*
 * Adapts Bolts continuation chaining. then receives the antecedent Task and forwards it, with the
 * stored completion source, continuation, executor and cancellation token, to Task.d in mode 0 or
 * to Task.b otherwise. The four stored values are fixed at construction, so every call to then
 * passes the same ones and only the task varies.
 */
package unnamed;

import com.facebook.bolts.CancellationToken;
import com.facebook.bolts.Continuation;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;

import java.util.concurrent.Executor;

public final class TaskContinuationWrapper implements Continuation {
   // Selects which call then forwards to
   public final int mode;
   public final Continuation continuation;
   public final TaskCompletionSource completionSource;
   public final CancellationToken cancellationToken;
   public final Executor executor;

   /**
    * The caller picks the mode, and any value other than 0 selects Task.b.
    */
   public TaskContinuationWrapper(final TaskCompletionSource completionSource, final Continuation continuation, final Executor executor, final CancellationToken cancellationToken, final int mode) {
      this.mode = mode;
      this.completionSource = completionSource;
      this.continuation = continuation;
      this.executor = executor;
      this.cancellationToken = cancellationToken;
   }

   @Override
   public final Object then(final Task task) {
      Object result;
      switch (this.mode) {
         case 0:
            result = Task.d(this.completionSource, this.continuation, this.executor, this.cancellationToken, task);
            break;
         default:
            result = Task.b(this.completionSource, this.continuation, this.executor, this.cancellationToken, task);
            break;
      }

      return result;
   }
}
