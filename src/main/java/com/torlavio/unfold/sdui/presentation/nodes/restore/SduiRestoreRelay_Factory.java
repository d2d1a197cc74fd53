/*
 * Builds SduiRestoreRelay objects for Dagger from two Providers: the event bus and the
 * restore-purchase agent. create() wraps them in a factory whose constructor is private. Each
 * get() resolves both Providers at that moment and passes them to newInstance(), which calls the
 * relay's constructor, so every get() returns a new relay.
 */
package com.torlavio.unfold.sdui.presentation.nodes.restore;

import com.torlavio.unfold.domain.purchase.restore.RestorePurchaseAgent;
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SduiRestoreRelay_Factory implements Factory<SduiRestoreRelay> {
  private final Provider<SduiEventBus> eventBusProvider;

  private final Provider<RestorePurchaseAgent> restorePurchaseAgentProvider;

  private SduiRestoreRelay_Factory(Provider<SduiEventBus> eventBusProvider,
      Provider<RestorePurchaseAgent> restorePurchaseAgentProvider) {
    this.eventBusProvider = eventBusProvider;
    this.restorePurchaseAgentProvider = restorePurchaseAgentProvider;
  }

  @Override
  public SduiRestoreRelay get() {
    return newInstance(eventBusProvider.get(), restorePurchaseAgentProvider.get());
  }

  public static SduiRestoreRelay_Factory create(Provider<SduiEventBus> eventBusProvider,
      Provider<RestorePurchaseAgent> restorePurchaseAgentProvider) {
    return new SduiRestoreRelay_Factory(eventBusProvider, restorePurchaseAgentProvider);
  }

  /**
   * Builds a relay from already-resolved dependencies without going through the Providers.
   */
  public static SduiRestoreRelay newInstance(SduiEventBus eventBus,
      RestorePurchaseAgent restorePurchaseAgent) {
    return new SduiRestoreRelay(eventBus, restorePurchaseAgent);
  }
}
