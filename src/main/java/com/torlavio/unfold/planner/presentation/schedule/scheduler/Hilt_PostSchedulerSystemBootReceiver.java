/*
 * Injects the fields of PostSchedulerSystemBootReceiver when its first broadcast arrives.
 * onReceive calls inject, which gets the component for the receiving Context through
 * BroadcastReceiverComponentManager. It casts that component to
 * PostSchedulerSystemBootReceiver_GeneratedInjector and hands it this receiver. Double-checked
 * locking on a volatile flag keeps the injection to one run per instance.
 */
package com.torlavio.unfold.planner.presentation.schedule.scheduler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PostSchedulerSystemBootReceiver extends BroadcastReceiver {
  /**
   * Volatile, so a reader outside the lock that sees true also sees the injected fields.
   */
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        // Second check under the lock covers a thread that injected while this one waited.
        if (!injected) {
          ((PostSchedulerSystemBootReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectPostSchedulerSystemBootReceiver(UnsafeCasts.<PostSchedulerSystemBootReceiver>unsafeCast(this));
          // Written only after the injector returns, so an injection that throws is retried on the
          // next broadcast.
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // Subclasses overriding onReceive must call super first, or their injected fields stay unset.
    inject(context);
  }
}
