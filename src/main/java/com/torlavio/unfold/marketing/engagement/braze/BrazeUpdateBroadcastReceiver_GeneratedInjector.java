/*
 * Declares the hook through which a component fills a BrazeUpdateBroadcastReceiver's injected
 * fields.
 */
package com.torlavio.unfold.marketing.engagement.braze;

public interface BrazeUpdateBroadcastReceiver_GeneratedInjector {
  void injectBrazeUpdateBroadcastReceiver(BrazeUpdateBroadcastReceiver broadcastReceiver);
}
