/*
 * Builds OpMetric messages for counter, level and timer readings, each stamped with the current
 * wall-clock time. All three follow one pattern: build the specific metric with its name, value
 * and a Timestamp, then wrap it in the matching OpMetric field.
 */
package com.belrorix.corekit.metrics;

import com.belrorix.corekit.metrics.models.CounterMetric;
import com.belrorix.corekit.metrics.models.LevelMetric;
import com.belrorix.corekit.metrics.models.OpMetric;
import com.belrorix.corekit.metrics.models.TimerMetric;
import com.belrorix.corekit.metrics.models.Timestamp;

public class OpMetricFactory {
  private static final long MILLIS_PER_SECOND = 1000L;
  private static final int NANOS_PER_MILLI = 1000000;

  public static OpMetric createCount(String name, long count) {
    long currentTimeMillis = System.currentTimeMillis();
    // The timestamp splits milliseconds into whole seconds plus nanoseconds: 5123 ms gives seconds
    // 5 and nanos (int)123 * 1000000 = 123000000. The cast applies before the multiply, but the
    // largest result, 999000000, still fits in an int.
    CounterMetric counterMetric = (new CounterMetric.Builder()).name(name).count(count).timestamp((new Timestamp.Builder()).seconds(currentTimeMillis / MILLIS_PER_SECOND).nanos((int)(currentTimeMillis % MILLIS_PER_SECOND) * NANOS_PER_MILLI).build()).build();
    return (new OpMetric.Builder()).counter_metric(counterMetric).build();
  }

  public static OpMetric createLevel(String name, long level) {
    long currentTimeMillis = System.currentTimeMillis();
    // Same timestamp split as the counter, with the level value stored as given.
    LevelMetric levelMetric = (new LevelMetric.Builder()).name(name).level(level).timestamp((new Timestamp.Builder()).seconds(currentTimeMillis / MILLIS_PER_SECOND).nanos((int)(currentTimeMillis % MILLIS_PER_SECOND) * NANOS_PER_MILLI).build()).build();
    return (new OpMetric.Builder()).level_metric(levelMetric).build();
  }

  public static OpMetric createTimer(String name, long latencyMillis) {
    long currentTimeMillis = System.currentTimeMillis();
    // The latency is stored as given in milliseconds. The timestamp records when the metric was
    // built, not when the timed operation started.
    TimerMetric timerMetric = (new TimerMetric.Builder()).name(name).latency_millis(latencyMillis).timestamp((new Timestamp.Builder()).seconds(currentTimeMillis / MILLIS_PER_SECOND).nanos((int)(currentTimeMillis % MILLIS_PER_SECOND) * NANOS_PER_MILLI).build()).build();
    return (new OpMetric.Builder()).timer_metric(timerMetric).build();
  }
}
