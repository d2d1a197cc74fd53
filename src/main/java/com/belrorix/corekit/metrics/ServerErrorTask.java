package com.belrorix.corekit.metrics;

/**
 * The server refused a batch: each entry counts one more retry and goes back to pending, until it
 * has been refused MAX_RETRIES times; then it is dropped.
 */
final class ServerErrorTask implements Runnable {
  static final int MAX_RETRIES = 3;

  final MetricsPublishCallback callback;

  public ServerErrorTask(MetricsPublishCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void run() {
    MetricBatcher.getInFlightMetrics(this.callback.queue).removeAll(this.callback.metrics);
    for (Object item : this.callback.metrics) {
      MetricEntry entry = (MetricEntry) item;
      entry.incrementRetryCount();
      if (entry.getRetryCount() < MAX_RETRIES) {
        MetricBatcher.getPendingMetrics(this.callback.queue).add(entry);
      }
    }
    MetricBatcher.persistMetrics(this.callback.queue);
  }
}
