package com.belrorix.corekit.metrics;

/**
 * Puts the entries persisted by an earlier run back into the batcher and sends them.
 */
final class StartTask implements Runnable {
  final MetricBatcher queue;

  public StartTask(MetricBatcher queue) {
    this.queue = queue;
  }

  @Override
  public final void run() {
    MetricBatcher.getPendingMetrics(this.queue).addAll(MetricBatcher.getPublisher(this.queue).loadPersistedMetrics());
    this.queue.flush();
  }
}
