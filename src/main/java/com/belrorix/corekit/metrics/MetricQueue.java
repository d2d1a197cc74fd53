package com.belrorix.corekit.metrics;

/**
 * Takes metric events to send later, in batches.
 */
public interface MetricQueue {
  void push(Object event);
}
