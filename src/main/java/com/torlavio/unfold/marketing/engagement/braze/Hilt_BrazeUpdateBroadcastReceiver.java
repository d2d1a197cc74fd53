/*
 * Base receiver that injects dependencies into the BrazeUpdateBroadcastReceiver subclass the first
 * time a broadcast arrives. It reaches the injecting component through the Context that received
 * the broadcast.
 */
package com.torlavio.unfold.marketing.engagement.braze;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BrazeUpdateBroadcastReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  public Hilt_BrazeUpdateBroadcastReceiver() {
  }

  public void inject(Context context) {
    // Double-checked locking: the volatile flag lets later broadcasts skip the lock, and the
    // second check inside the lock stops two concurrent first calls from both injecting.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((BrazeUpdateBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectBrazeUpdateBroadcastReceiver((BrazeUpdateBroadcastReceiver) UnsafeCasts.<BrazeUpdateBroadcastReceiver>unsafeCast(this));
          // The flag is set only after injection returns, so if injection throws, the flag stays
          // false and the next broadcast tries again.
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // A subclass that overrides onReceive must call this first, or its injected fields stay unset.
    inject(context);
  }
}
