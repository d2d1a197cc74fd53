/*
 * Pairs one metric event with how many times it has been retried. It is the unit that batches
 * queue and persist and that the serializer writes, with Gson mapping the fields to retry_count
 * and event.
 */
package com.belrorix.corekit.metrics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class MetricEntry {
  @Expose
  @SerializedName("retry_count")
  private int retryCount;
  @Expose
  @SerializedName("event")
  private Object event;

  public MetricEntry(Object event, int retryCount) {
    this.retryCount = retryCount;
    this.event = event;
  }

  @Override
  public final boolean equals(Object other) {
    boolean isEntry = other instanceof MetricEntry;
    boolean result = false;
    if (!isEntry) {
      return false;
    } else {
      MetricEntry entry = (MetricEntry)other;
      int count = this.retryCount;
      // Two entries are equal only when both the retry count and the event match.
      if (Integer.valueOf(count).equals(entry.retryCount) && Objects.equals(this.event, entry.event)) {
        result = true;
      }

      return result;
    }
  }

  @Override
  public final int hashCode() {
    // Hashes on the event alone, which is consistent with equals. Entries differing only in retry
    // count share a bucket but stay distinct.
    return Objects.hashCode(this.event);
  }

  public final Object getEvent() {
    return this.event;
  }

  public final int getRetryCount() {
    return this.retryCount;
  }

  public final void incrementRetryCount() {
    // Changing the count changes equals results, so an incremented entry no longer matches a copy
    // taken before the increment.
    ++this.retryCount;
  }
}
