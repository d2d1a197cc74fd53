/*
 * Listens to Activity lifecycle events for the whole application and flushes every registered
 * MetricBatcher when the most recently started Activity stops. It tracks that Activity through a
 * weak reference, which is set on start and cleared on destroy. Flush runnables are handed to the
 * executor instead of running on the callback thread. No callbacks arrive until registerWith has
 * been called.
 */
package com.belrorix.corekit.metrics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ScheduledExecutorService;

public final class ActivityMetricsObserver implements Application.ActivityLifecycleCallbacks {
  private final ScheduledExecutorService executor;
  /**
   * Weak so the observer does not keep a finished Activity alive; null when no started Activity is
   * tracked.
   */
  private WeakReference currentActivity;
  private final ArrayList queues;

  public ActivityMetricsObserver(ScheduledExecutorService executor) {
    this.executor = executor;
    this.queues = new ArrayList();
  }

  public final void addQueue(MetricBatcher queue) {
    // Duplicates are kept, so a batcher added twice gets two flush tasks on each stop.
    this.queues.add(queue);
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle bundle) {
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
    WeakReference current = this.currentActivity;
    if (current != null && activity == current.get()) {
      this.currentActivity = null;
    }

  }

  @Override
  public final void onActivityPaused(Activity activity) {
  }

  @Override
  public final void onActivityResumed(Activity activity) {
  }

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
  }

  @Override
  public final void onActivityStarted(Activity activity) {
    this.currentActivity = new WeakReference(activity);
  }

  @Override
  public final void onActivityStopped(Activity activity) {
    WeakReference current = this.currentActivity;
    // Only the last started Activity is tracked, so stopping an older one after a newer one
    // started triggers no flush.
    if (current != null && activity == current.get()) {
      Iterator iterator = this.queues.iterator();

      while(iterator.hasNext()) {
        this.executor.execute(((MetricBatcher)iterator.next()).getFlushTask());
      }
    }

  }

  public final void registerWith(Context context) {
    // Registering on the Application covers every Activity. The cast requires the application
    // context to be an Application.
    Application application = (Application)context.getApplicationContext();
    application.registerActivityLifecycleCallbacks(this);
  }
}
