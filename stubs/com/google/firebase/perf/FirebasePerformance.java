// Stand-in for com.google.firebase.perf.FirebasePerformance of firebase-perf (not served by the registry): a
// plain performance monitor whose traces time themselves and write their duration to the log; it sends nothing
// anywhere.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public final class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    private FirebasePerformance() {
    }

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public Trace newTrace(String traceName) {
        return new Trace(traceName);
    }

    /** A new trace of that name, already started. */
    public static Trace startTrace(String traceName) {
        Trace trace = new Trace(traceName);
        trace.start();
        return trace;
    }
}
