/*
 * Base receiver that injects PurgeRendererBroadcastReceiver's dependencies when the first
 * broadcast arrives. onReceive calls inject, which uses double-checked locking on a volatile flag
 * so the injector runs once per receiver instance, even under concurrent calls.
 */
package com.torlavio.unfold.biosite.data.renderer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PurgeRendererBroadcastReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((PurgeRendererBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectPurgeRendererBroadcastReceiver(UnsafeCasts.<PurgeRendererBroadcastReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }
}
