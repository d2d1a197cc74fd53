/*
 * Builds SduiStudioFooterRelay objects for Dagger from a single event bus provider. The bus is
 * resolved on each get call and passed to newInstance.
 */
package com.torlavio.unfold.sdui.presentation.nodes.studio_footer;

import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SduiStudioFooterRelay_Factory implements Factory<SduiStudioFooterRelay> {
  private final Provider<SduiEventBus> eventBusProvider;

  private SduiStudioFooterRelay_Factory(Provider<SduiEventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public SduiStudioFooterRelay get() {
    // Every call returns a new relay. Whether relays share the bus depends on the provider's
    // scope.
    return newInstance(eventBusProvider.get());
  }

  public static SduiStudioFooterRelay_Factory create(Provider<SduiEventBus> eventBusProvider) {
    return new SduiStudioFooterRelay_Factory(eventBusProvider);
  }

  public static SduiStudioFooterRelay newInstance(SduiEventBus eventBus) {
    return new SduiStudioFooterRelay(eventBus);
  }
}
