/*
 * Builds SduiSearchBarRelay instances for Dagger from four providers: an event bus, a discovery
 * template tracker, a coroutine scope and a set of coroutine dispatchers. create wraps the
 * providers in a factory, get pulls one value from each provider and hands them to newInstance,
 * and newInstance calls the relay constructor. Callers that already hold the four values can call
 * newInstance directly and skip the providers.
 */
package com.torlavio.unfold.sdui.presentation.nodes.search_bar;

import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.tracker.DiscoveryTemplateTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SduiSearchBarRelay_Factory implements Factory<SduiSearchBarRelay> {
  private final Provider<SduiEventBus> eventBusProvider;

  private final Provider<DiscoveryTemplateTracker> discoveryTrackerProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private SduiSearchBarRelay_Factory(Provider<SduiEventBus> eventBusProvider,
      Provider<DiscoveryTemplateTracker> discoveryTrackerProvider,
      Provider<CoroutineScope> scopeProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
    this.eventBusProvider = eventBusProvider;
    this.discoveryTrackerProvider = discoveryTrackerProvider;
    this.scopeProvider = scopeProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SduiSearchBarRelay get() {
    // Each call asks every provider once, so whether two relays share a tracker or scope depends
    // on how those providers are bound, not on this factory.
    return newInstance(eventBusProvider.get(), discoveryTrackerProvider.get(), scopeProvider.get(), dispatchersProvider.get());
  }

  public static SduiSearchBarRelay_Factory create(Provider<SduiEventBus> eventBusProvider,
      Provider<DiscoveryTemplateTracker> discoveryTrackerProvider,
      Provider<CoroutineScope> scopeProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
    return new SduiSearchBarRelay_Factory(eventBusProvider, discoveryTrackerProvider, scopeProvider, dispatchersProvider);
  }

  /**
   * Arguments go to the relay constructor in the same order they are declared here, so a change to
   * the constructor's parameter list must be matched in this method and in get.
   */
  public static SduiSearchBarRelay newInstance(SduiEventBus eventBus,
      DiscoveryTemplateTracker discoveryTracker, CoroutineScope scope,
      CoroutineDispatchers dispatchers) {
    return new SduiSearchBarRelay(eventBus, discoveryTracker, scope, dispatchers);
  }
}
