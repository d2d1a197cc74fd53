/*
 * Builds SduiQuickSearchRelay objects from an event bus and a discovery tracker. Callers obtain
 * the factory through create. Each get() then pulls one value from each provider and passes them
 * to newInstance, which calls the relay constructor. The factory keeps nothing it builds, so every
 * get() yields a new relay.
 */
package com.torlavio.unfold.sdui.presentation.nodes.quicksearch;

import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus;
import com.torlavio.unfold.tracker.DiscoveryTemplateTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SduiQuickSearchRelay_Factory implements Factory<SduiQuickSearchRelay> {
  private final Provider<SduiEventBus> eventBusProvider;

  private final Provider<DiscoveryTemplateTracker> discoveryTrackerProvider;

  private SduiQuickSearchRelay_Factory(Provider<SduiEventBus> eventBusProvider,
      Provider<DiscoveryTemplateTracker> discoveryTrackerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.discoveryTrackerProvider = discoveryTrackerProvider;
  }

  @Override
  public SduiQuickSearchRelay get() {
    // Providers are read in constructor-argument order: event bus first, then tracker.
    return newInstance(eventBusProvider.get(), discoveryTrackerProvider.get());
  }

  public static SduiQuickSearchRelay_Factory create(Provider<SduiEventBus> eventBusProvider,
      Provider<DiscoveryTemplateTracker> discoveryTrackerProvider) {
    return new SduiQuickSearchRelay_Factory(eventBusProvider, discoveryTrackerProvider);
  }

  public static SduiQuickSearchRelay newInstance(SduiEventBus eventBus,
      DiscoveryTemplateTracker discoveryTracker) {
    return new SduiQuickSearchRelay(eventBus, discoveryTracker);
  }
}
