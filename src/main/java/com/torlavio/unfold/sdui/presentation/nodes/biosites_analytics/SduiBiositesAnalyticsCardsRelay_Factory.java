/*
 * Creates SduiBiositesAnalyticsCardsRelay objects for Dagger by pairing the SDUI event bus with a
 * SduiBiositesInfoProvider. create stores both providers. Each get resolves them again and calls
 * the relay's constructor through newInstance.
 */
package com.torlavio.unfold.sdui.presentation.nodes.biosites_analytics;

import com.torlavio.unfold.sdui.domain.SduiBiositesInfoProvider;
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SduiBiositesAnalyticsCardsRelay_Factory implements Factory<SduiBiositesAnalyticsCardsRelay> {
  private final Provider<SduiEventBus> eventBusProvider;

  // Despite its name, this field holds a Provider that yields a SduiBiositesInfoProvider, not the
  // info provider itself.
  private final Provider<SduiBiositesInfoProvider> biositesInfoProvider;

  private SduiBiositesAnalyticsCardsRelay_Factory(Provider<SduiEventBus> eventBusProvider,
      Provider<SduiBiositesInfoProvider> biositesInfoProvider) {
    this.eventBusProvider = eventBusProvider;
    this.biositesInfoProvider = biositesInfoProvider;
  }

  @Override
  public SduiBiositesAnalyticsCardsRelay get() {
    // The event bus is resolved first and the biosites info second, matching constructor order.
    return newInstance(eventBusProvider.get(), biositesInfoProvider.get());
  }

  public static SduiBiositesAnalyticsCardsRelay_Factory create(
      Provider<SduiEventBus> eventBusProvider,
      Provider<SduiBiositesInfoProvider> biositesInfoProvider) {
    return new SduiBiositesAnalyticsCardsRelay_Factory(eventBusProvider, biositesInfoProvider);
  }

  // Direct construction path that takes ready objects instead of providers.
  public static SduiBiositesAnalyticsCardsRelay newInstance(SduiEventBus eventBus,
      SduiBiositesInfoProvider biositesInfoProvider) {
    return new SduiBiositesAnalyticsCardsRelay(eventBus, biositesInfoProvider);
  }
}
