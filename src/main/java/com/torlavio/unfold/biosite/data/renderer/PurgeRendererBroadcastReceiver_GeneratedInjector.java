/*
 * Contract through which the component injects the fields of a PurgeRendererBroadcastReceiver.
 */
package com.torlavio.unfold.biosite.data.renderer;

public interface PurgeRendererBroadcastReceiver_GeneratedInjector {
  void injectPurgeRendererBroadcastReceiver(
      PurgeRendererBroadcastReceiver purgeRendererBroadcastReceiver);
}
