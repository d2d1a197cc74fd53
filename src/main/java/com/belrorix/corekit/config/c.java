package com.belrorix.corekit.config;

import android.content.SharedPreferences;

import com.belrorix.corekit.internal.f0;
import com.belrorix.corekit.internal.i;

import java.util.ArrayList;
import java.util.Iterator;

import retrofit2.Call;

/**
 * Fetches and stores the server sample rate. There is no exponential backoff or retry in place.
 */
public final class c {
  private f0 a;
  private ConfigClient b;
  private SharedPreferences d;
  private ArrayList<ServerSampleRateCallback> c;

  public c(ConfigClient client, SharedPreferences preferences) {
    this.a = f0.NOT_LOADED;
    this.c = new ArrayList();
    this.b = client;
    this.d = preferences;
  }

  // Reports the stored sample rate once loaded; otherwise queues the callback and fetches the
  // config from the server unless a fetch is already running
  public final synchronized void a(ServerSampleRateCallback callback) {
    // Once loaded, the value is read from preferences and no request is sent.
    if (a == f0.LOADED) {
      try {
        // Returns 0.0 when nothing is stored yet.
        callback.onServerSampleRateAvailable(
            d.getFloat(
                "com.snapchat.kit.sdk.core.config.skateSampleRate", 0.0F));
      } catch (ClassCastException e) {
        // the stored value has an unexpected type; the callback is not notified
      }
    } else {
      c.add(callback);

      // A fetch is already running, so the queued callback is served when it completes.
      if (a == f0.LOADING) {
        return;
      }

      // Set before enqueueing so that other callers only queue their callbacks.
      a = f0.LOADING;

      a_2 listener = new a_2();

      Call apiCall =
          b.fetchConfig(new i(listener));

      apiCall.enqueue(new b(this));
    }
  }

  /**
   * Values outside [0, 1], and NaN, are dropped. State and queued callbacks are left untouched.
   */
  public final void a(double sampleRate) {
    if (sampleRate >= 0.0 && sampleRate <= 1.0) {
      d.edit().putFloat("com.snapchat.kit.sdk.core.config.skateSampleRate", (float) sampleRate).apply();
    }
  }

  /**
   * Success path. Stores the rate, marks LOADED, then notifies and empties the queue while holding
   * the lock.
   */
  public static final void a(
      c manager, double sampleRate) {
    synchronized (manager) {
      // The cast narrows the double. For example, 0.1 is stored as about 0.100000001.
      manager.d
          .edit()
          .putFloat("com.snapchat.kit.sdk.core.config.skateSampleRate", (float) sampleRate)
          .apply();
      manager.a = f0.LOADED;
      Iterator iter = manager.c.iterator();
      while (iter.hasNext()) {
        ServerSampleRateCallback callback = (ServerSampleRateCallback) iter.next();
        // Callbacks run while the lock is held. A callback that calls back into this object on the
        // same thread re-enters the lock.
        callback.onServerSampleRateAvailable(sampleRate);
      }
      manager.c.clear();
    }
  }

  // Returns the sample rate from the response if it lies within [0, 1], else null
  public static final Double a(
      c manager, GraphQLResponseCore body) {
    Double sampleRate = null;

    if (body.a() != null
        && ((DynamicConfigData) body.a()).mDynamicConfigs != null
        && ((DynamicConfigData) body.a()).mDynamicConfigs.mSkateConfigData != null
        && ((DynamicConfigData) body.a()).mDynamicConfigs.mSkateConfigData.mSampleRate != null
        && ((DynamicConfigData) body.a()).mDynamicConfigs.mSkateConfigData.mSampleRate >= 0.0
        && ((DynamicConfigData) body.a()).mDynamicConfigs.mSkateConfigData.mSampleRate
            <= 1.0) {
      sampleRate = ((DynamicConfigData) body.a()).mDynamicConfigs.mSkateConfigData.mSampleRate;
    }

    return sampleRate;
  }

  /**
   * Failure path. Resetting to NOT_LOADED makes the next request start a new fetch. Each queued
   * callback gets one failure call.
   */
  public static final void a(c manager) {
    synchronized (manager) {
      manager.a = f0.NOT_LOADED;
      ArrayList<ServerSampleRateCallback> pending = new ArrayList<>(manager.c);
      manager.c.clear();
      Iterator iter = pending.iterator();
      while (iter.hasNext()) {
        ServerSampleRateCallback callback = (ServerSampleRateCallback) iter.next();
        callback.onServerSampleRateFailure();
      }
    }
  }
}
