/*
 * Runs on the batcher's executor to add one event as a fresh entry with retry count 0, persist the
 * queue, and then decide when the next flush happens.
 */
package com.belrorix.corekit.metrics;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

final class PushTask implements Runnable {
  final Object event;
  final MetricBatcher queue;

  public PushTask(MetricBatcher queue, Object event) {
    this.queue = queue;
    this.event = event;
  }

  @Override
  public final void run() {
    MetricBatcher batcher = this.queue;
    MetricEntry entry = new MetricEntry(this.event, 0);
    MetricBatcher.getPendingMetrics(batcher).add(entry);
    // Persisting before any flush means the stored copy already includes the new entry.
    MetricBatcher.persistMetrics(this.queue);
    // Flush right away once the batch is full, otherwise schedule a delayed flush if none is pending.
    if (MetricBatcher.getPendingMetrics(this.queue).size() >= MetricBatcher.getMaxBatchSize(this.queue)) {
      this.queue.flush();
    } else if (MetricBatcher.getFlushFuture(this.queue).get() == null) {
      AtomicReference flushFuture = MetricBatcher.getFlushFuture(this.queue);
      // Example: with a max batch size of 10, the first of three quick pushes arms a flush 30000
      // ms later, and the other two reuse that timer.
      ScheduledFuture future = MetricBatcher.getExecutor(this.queue).schedule(MetricBatcher.getFlushRunnable(this.queue), 30000L, TimeUnit.MILLISECONDS);
      flushFuture.set(future);
    }

  }
}
