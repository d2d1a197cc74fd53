/*
 * Dagger factory that builds an SduiListContainerRelay from an SduiEventBus provider. create()
 * wraps the provider. Each get() resolves a bus and passes it to newInstance(), which calls the
 * relay constructor directly.
 */
package com.torlavio.unfold.sdui.presentation.nodes.list_container;

import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SduiListContainerRelay_Factory implements Factory<SduiListContainerRelay> {
  private final Provider<SduiEventBus> eventBusProvider;

  private SduiListContainerRelay_Factory(Provider<SduiEventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public SduiListContainerRelay get() {
    // Builds a new relay on every call; whether relays share one bus depends on how the provider
    // is scoped.
    return newInstance(eventBusProvider.get());
  }

  public static SduiListContainerRelay_Factory create(Provider<SduiEventBus> eventBusProvider) {
    return new SduiListContainerRelay_Factory(eventBusProvider);
  }

  public static SduiListContainerRelay newInstance(SduiEventBus eventBus) {
    return new SduiListContainerRelay(eventBus);
  }
}
