/*
 * Receives the outcome of publishing one batch and moves the handling onto the batcher's executor.
 * That way result handling runs on the same executor as pushes and flushes. Each outcome maps to
 * its own task, which holds this callback and so the batch.
 */
package com.belrorix.corekit.metrics;

import java.util.ArrayList;
import java.util.List;

final class MetricsPublishCallback implements MetricPublisher.PublishCallback {
  final List metrics;
  final MetricBatcher queue;

  public MetricsPublishCallback(MetricBatcher queue, ArrayList metrics) {
    this.queue = queue;
    this.metrics = metrics;
  }

  @Override
  public final void onNetworkError() {
    MetricBatcher.getExecutor(this.queue).execute(new NetworkErrorTask(this));
  }

  @Override
  public final void onServerError(Error error) {
    // The Error detail is not passed on; the task only learns that a server error occurred.
    MetricBatcher.getExecutor(this.queue).execute(new ServerErrorTask(this));
  }

  @Override
  public final void onSuccess() {
    MetricBatcher.getExecutor(this.queue).execute(new SuccessTask(this));
  }
}
