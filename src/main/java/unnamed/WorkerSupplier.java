/*
 * Exposes one of two Worker entry points as a no-argument function: kind 0 calls Worker.c and any
 * other kind calls Worker.b, and the result is returned as it is.
 */
package unnamed;

import androidx.work.Worker;

import kotlin.jvm.functions.Function0;

// Function0 forwarding to Worker, selected by kind.
public final class WorkerSupplier implements Function0 {
  public final int kind;
  public final Worker worker;

  public WorkerSupplier(Worker worker, int kind) {
    this.kind = kind;
    this.worker = worker;
  }

  @Override
  public final Object invoke() {
    int localKind = kind;
    Worker localWorker = worker;
    switch (localKind) {
      case 0:
        return Worker.c(localWorker);
      default:
        return Worker.b(localWorker);
    }
  }
}
