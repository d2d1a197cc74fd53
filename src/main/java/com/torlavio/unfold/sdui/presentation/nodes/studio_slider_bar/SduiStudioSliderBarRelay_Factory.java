/*
 * Dagger factory that builds a SduiStudioSliderBarRelay from an SduiEventBus taken from its
 * provider each time an instance is requested.
 */
package com.torlavio.unfold.sdui.presentation.nodes.studio_slider_bar;

import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SduiStudioSliderBarRelay_Factory implements Factory<SduiStudioSliderBarRelay> {
  private final Provider<SduiEventBus> eventBusProvider;

  private SduiStudioSliderBarRelay_Factory(Provider<SduiEventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public SduiStudioSliderBarRelay get() {
    // No caching happens here, so each call returns a new relay; whether the bus is shared depends
    // on how its provider is scoped.
    return newInstance(eventBusProvider.get());
  }

  public static SduiStudioSliderBarRelay_Factory create(Provider<SduiEventBus> eventBusProvider) {
    return new SduiStudioSliderBarRelay_Factory(eventBusProvider);
  }

  /**
   * Static path that builds a relay directly from a bus the caller already holds.
   */
  public static SduiStudioSliderBarRelay newInstance(SduiEventBus eventBus) {
    return new SduiStudioSliderBarRelay(eventBus);
  }
}
