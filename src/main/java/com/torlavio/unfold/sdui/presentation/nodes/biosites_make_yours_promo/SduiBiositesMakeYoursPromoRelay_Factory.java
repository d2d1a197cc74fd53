/*
 * Creates SduiBiositesMakeYoursPromoRelay objects for Dagger from a SduiPreferences provider and
 * an event bus provider. create only stores the providers. Each get resolves both again and builds
 * a new relay through newInstance.
 */
package com.torlavio.unfold.sdui.presentation.nodes.biosites_make_yours_promo;

import com.torlavio.unfold.sdui.data.preferences.SduiPreferences;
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
public final class SduiBiositesMakeYoursPromoRelay_Factory implements Factory<SduiBiositesMakeYoursPromoRelay> {
  // Kept as a provider, so preferences are looked up when get runs, not when the factory is made.
  private final Provider<SduiPreferences> sduiPreferencesProvider;

  private final Provider<SduiEventBus> eventBusProvider;

  private SduiBiositesMakeYoursPromoRelay_Factory(
      Provider<SduiPreferences> sduiPreferencesProvider, Provider<SduiEventBus> eventBusProvider) {
    this.sduiPreferencesProvider = sduiPreferencesProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public SduiBiositesMakeYoursPromoRelay get() {
    // Preferences are resolved before the event bus, matching the relay constructor's parameter
    // order.
    return newInstance(sduiPreferencesProvider.get(), eventBusProvider.get());
  }

  public static SduiBiositesMakeYoursPromoRelay_Factory create(
      Provider<SduiPreferences> sduiPreferencesProvider,
      Provider<SduiEventBus> eventBusProvider) {
    return new SduiBiositesMakeYoursPromoRelay_Factory(sduiPreferencesProvider, eventBusProvider);
  }

  // Static path for callers that already hold both dependencies and need no providers.
  public static SduiBiositesMakeYoursPromoRelay newInstance(
      SduiPreferences sduiPreferences, SduiEventBus eventBus) {
    return new SduiBiositesMakeYoursPromoRelay(sduiPreferences, eventBus);
  }
}
