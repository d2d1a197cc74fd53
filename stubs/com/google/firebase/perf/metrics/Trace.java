// Stand-in for com.google.firebase.perf.metrics.Trace of firebase-perf (not served by the registry): times the
// span between start and stop and writes it, with the attributes, to the log.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Trace {
    private static final String TAG = "FirebasePerformance";

    private final String name;
    private final Map<String, String> attributes = new ConcurrentHashMap<>();
    private final Map<String, Long> metrics = new ConcurrentHashMap<>();
    private long startedAt = -1;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startedAt = SystemClock.elapsedRealtime();
    }

    public void stop() {
        if (startedAt < 0) {
            Log.w(TAG, "Trace " + name + " stopped without being started");
            return;
        }
        Log.i(TAG, "Trace " + name + " took " + (SystemClock.elapsedRealtime() - startedAt) + " ms " + attributes + " " + metrics);
        startedAt = -1;
    }

    public void putAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }

    /** Sets the metric to the value, replacing what it held. */
    public void putMetric(String metricName, long value) {
        metrics.put(metricName, value);
    }
}
