package com.belrorix.corekit.metrics;

import java.util.List;

/**
 * Sends batches of metric events and keeps the entries not yet sent across process restarts.
 */
public interface MetricPublisher {
  /** Sends the events; the outcome goes to the callback. */
  void publishMetrics(List<Object> events, PublishCallback callback);

  /** Stores the entries that are pending or in flight, replacing what was stored before. */
  void persistMetrics(List<MetricEntry> metrics);

  /** The entries stored by the last persistMetrics call. */
  List<MetricEntry> loadPersistedMetrics();

  /** The outcome of one publishMetrics call. */
  interface PublishCallback {
    void onSuccess();

    void onNetworkError();

    void onServerError(Error error);
  }
}
