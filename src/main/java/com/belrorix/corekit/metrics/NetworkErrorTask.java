package com.belrorix.corekit.metrics;

/**
 * A batch could not reach the server: its entries go back to pending unchanged, to be sent with
 * the next flush.
 */
final class NetworkErrorTask implements Runnable {
  final MetricsPublishCallback callback;

  public NetworkErrorTask(MetricsPublishCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void run() {
    MetricBatcher.getInFlightMetrics(this.callback.queue).removeAll(this.callback.metrics);
    MetricBatcher.getPendingMetrics(this.callback.queue).addAll(this.callback.metrics);
    MetricBatcher.persistMetrics(this.callback.queue);
  }
}
