/*
 * Creates SduiStudioSliderBarRelay objects, each built around the SduiEventBus taken from
 * eventBusProvider when get runs. The binding is unscoped, so each get call builds a new relay.
 * Which bus instance the relay receives is decided by the bus binding.
 */
package com.torlavio.unfold.sdui.presentation.nodes.studio.slider;

import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SduiStudioSliderBarRelay_Factory implements Factory<SduiStudioSliderBarRelay> {
  private final Provider<SduiEventBus> eventBusProvider;

  public SduiStudioSliderBarRelay_Factory(Provider<SduiEventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public SduiStudioSliderBarRelay get() {
    return newInstance(eventBusProvider.get());
  }

  public static SduiStudioSliderBarRelay_Factory create(Provider<SduiEventBus> eventBusProvider) {
    return new SduiStudioSliderBarRelay_Factory(eventBusProvider);
  }

  public static SduiStudioSliderBarRelay newInstance(SduiEventBus eventBus) {
    // Callers that already hold a bus can call this directly and skip the provider.
    return new SduiStudioSliderBarRelay(eventBus);
  }
}
