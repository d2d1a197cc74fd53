/*
 * Runnable wrapper that lets a MetricBatcher's flush run on an executor.
 */
package com.belrorix.corekit.metrics;

final class FlushTask implements Runnable {
  final MetricBatcher queue;

  public FlushTask(MetricBatcher queue) {
    this.queue = queue;
  }

  @Override
  public final void run() {
    this.queue.flush();
  }
}
