/*
 * Produces SduiFanningCarouselRelay objects for Dagger, each bound to the SduiEventBus its
 * provider returns when get() is called.
 */
package com.torlavio.unfold.sdui.presentation.nodes.fanning_carousel;

import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SduiFanningCarouselRelay_Factory implements Factory<SduiFanningCarouselRelay> {
  private final Provider<SduiEventBus> eventBusProvider;

  private SduiFanningCarouselRelay_Factory(Provider<SduiEventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public SduiFanningCarouselRelay get() {
    return newInstance(eventBusProvider.get());
  }

  public static SduiFanningCarouselRelay_Factory create(Provider<SduiEventBus> eventBusProvider) {
    return new SduiFanningCarouselRelay_Factory(eventBusProvider);
  }

  /**
   * Direct construction path for a caller that already holds a bus.
   */
  public static SduiFanningCarouselRelay newInstance(SduiEventBus eventBus) {
    return new SduiFanningCarouselRelay(eventBus);
  }
}
