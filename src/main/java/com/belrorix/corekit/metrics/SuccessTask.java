package com.belrorix.corekit.metrics;

/**
 * A batch was accepted: its entries leave the in-flight set and the store.
 */
final class SuccessTask implements Runnable {
  final MetricsPublishCallback callback;

  public SuccessTask(MetricsPublishCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void run() {
    MetricBatcher.getInFlightMetrics(this.callback.queue).removeAll(this.callback.metrics);
    MetricBatcher.persistMetrics(this.callback.queue);
  }
}
