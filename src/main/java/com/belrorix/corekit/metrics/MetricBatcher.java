/*
 * Collects metric events into batches and publishes them through a MetricPublisher. push hands
 * each event to the executor as a PushTask. That task adds the event to the pending set, persists,
 * and then either flushes at once when the batch is full or arms a delayed flush. flush moves
 * every pending entry into the in-flight set and publishes their events, and a
 * MetricsPublishCallback handles that batch's outcome. The static accessors give these package
 * tasks access to the private state.
 */
package com.belrorix.corekit.metrics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class MetricBatcher implements MetricQueue {
  private final ScheduledExecutorService executor;
  private final AtomicReference flushFuture = new AtomicReference();
  private final Runnable flushRunnable;
  /**
   * Entries handed to the publisher whose callback has not yet been handled; they are persisted
   * together with pending ones.
   */
  private final LinkedHashSet inFlightMetrics = new LinkedHashSet();
  private final ActivityMetricsObserver lifecycleObserver;
  private final int maxBatchSize;
  /**
   * Insertion-ordered, and entries equal by event and retry count collapse. So an identical event
   * pushed twice before a flush is stored once.
   */
  private final LinkedHashSet pendingMetrics = new LinkedHashSet();
  private final MetricPublisher publisher;

  public MetricBatcher(MetricPublisher publisher, ScheduledExecutorService executor, ActivityMetricsObserver lifecycleObserver, int maxBatchSize) {
    this.flushRunnable = new FlushTask(this);
    this.publisher = publisher;
    this.executor = executor;
    this.maxBatchSize = maxBatchSize;
    this.lifecycleObserver = lifecycleObserver;
  }

  public static void persistMetrics(MetricBatcher batcher) {
    batcher.persistMetrics();
  }

  // Persists pending and in-flight metrics together.
  private void persistMetrics() {
    // Pending entries come first, then in-flight ones, and the persisted list keeps that order.
    ArrayList metrics = new ArrayList(this.pendingMetrics);
    metrics.addAll(this.inFlightMetrics);
    this.publisher.persistMetrics(metrics);
  }

  public static ScheduledExecutorService getExecutor(MetricBatcher batcher) {
    return batcher.executor;
  }

  public static AtomicReference getFlushFuture(MetricBatcher batcher) {
    return batcher.flushFuture;
  }

  public static Runnable getFlushRunnable(MetricBatcher batcher) {
    return batcher.flushRunnable;
  }

  public final Runnable getFlushTask() {
    return this.flushRunnable;
  }

  public static LinkedHashSet getInFlightMetrics(MetricBatcher batcher) {
    return batcher.inFlightMetrics;
  }

  public static int getMaxBatchSize(MetricBatcher batcher) {
    return batcher.maxBatchSize;
  }

  public static LinkedHashSet getPendingMetrics(MetricBatcher batcher) {
    return batcher.pendingMetrics;
  }

  public static MetricPublisher getPublisher(MetricBatcher batcher) {
    return batcher.publisher;
  }

  public final void scheduleFlush() {
    this.executor.execute(new StartTask(this));
    // Registering with the observer makes an Activity stop flush this batcher too. Each call adds
    // it again.
    this.lifecycleObserver.addQueue(this);
  }

  public final void flush() {
    // Taking and clearing the scheduled future lets the next PushTask arm a fresh timer.
    // cancel(false) does not interrupt a flush that is already running.
    Future scheduled = (Future)this.flushFuture.getAndSet(null);
    if (scheduled != null) {
      scheduled.cancel(false);
    }

    // With nothing pending there is no publish call and no callback.
    if (this.pendingMetrics.isEmpty()) {
      return;
    }

    // Snapshot, then clear, so pushes handled after this point start the next batch.
    ArrayList batch = new ArrayList(this.pendingMetrics);
    this.pendingMetrics.clear();
    this.inFlightMetrics.addAll(batch);
    MetricPublisher publisher = this.publisher;
    ArrayList events = new ArrayList(batch.size());
    Iterator iterator = batch.iterator();

    while(iterator.hasNext()) {
      events.add(((MetricEntry)iterator.next()).getEvent());
    }

    // The callback keeps the same batch list so its outcome can be applied to exactly these
    // entries.
    publisher.publishMetrics(events, new MetricsPublishCallback(this, batch));
  }

  @Override
  public final void push(Object event) {
    this.executor.execute(new PushTask(this, event));
  }
}
