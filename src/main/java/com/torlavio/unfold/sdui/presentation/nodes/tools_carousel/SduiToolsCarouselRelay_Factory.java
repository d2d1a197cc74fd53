/*
 * Dagger factory that builds an SduiToolsCarouselRelay from the event bus its provider supplies.
 * get resolves the provider on every call and passes the bus to newInstance, so each call yields a
 * new relay; whether the bus itself is shared depends on that provider.
 */
package com.torlavio.unfold.sdui.presentation.nodes.tools_carousel;

import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SduiToolsCarouselRelay_Factory implements Factory<SduiToolsCarouselRelay> {
  private final Provider<SduiEventBus> eventBusProvider;

  private SduiToolsCarouselRelay_Factory(Provider<SduiEventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public SduiToolsCarouselRelay get() {
    return newInstance(eventBusProvider.get());
  }

  public static SduiToolsCarouselRelay_Factory create(Provider<SduiEventBus> eventBusProvider) {
    return new SduiToolsCarouselRelay_Factory(eventBusProvider);
  }

  public static SduiToolsCarouselRelay newInstance(SduiEventBus eventBus) {
    return new SduiToolsCarouselRelay(eventBus);
  }
}
