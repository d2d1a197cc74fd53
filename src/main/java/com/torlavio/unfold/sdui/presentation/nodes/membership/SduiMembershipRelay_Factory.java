/*
 * Dagger factory for SduiMembershipRelay, holding four providers: event bus, discovery tracker,
 * StoreKit and coroutine dispatchers. create() stores them. get() resolves each one in constructor
 * order and forwards the results to newInstance(), which calls the relay constructor directly.
 * Code that already holds the four instances can call newInstance() and skip the providers.
 */
package com.torlavio.unfold.sdui.presentation.nodes.membership;

import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus;
import com.torlavio.unfold.storekit.StoreKit;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.tracker.DiscoveryTemplateTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SduiMembershipRelay_Factory implements Factory<SduiMembershipRelay> {
  private final Provider<SduiEventBus> eventBusProvider;

  private final Provider<DiscoveryTemplateTracker> discoveryTrackerProvider;

  private final Provider<StoreKit> storeKitProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Private, so instances come only through create().
   */
  private SduiMembershipRelay_Factory(Provider<SduiEventBus> eventBusProvider,
      Provider<DiscoveryTemplateTracker> discoveryTrackerProvider,
      Provider<StoreKit> storeKitProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
    this.eventBusProvider = eventBusProvider;
    this.discoveryTrackerProvider = discoveryTrackerProvider;
    this.storeKitProvider = storeKitProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SduiMembershipRelay get() {
    // Every provider is resolved again on each call, so each relay gets whatever instance each
    // provider's scope yields at that moment. If one throws, no relay is built.
    return newInstance(eventBusProvider.get(), discoveryTrackerProvider.get(), storeKitProvider.get(), dispatchersProvider.get());
  }

  public static SduiMembershipRelay_Factory create(Provider<SduiEventBus> eventBusProvider,
      Provider<DiscoveryTemplateTracker> discoveryTrackerProvider,
      Provider<StoreKit> storeKitProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
    return new SduiMembershipRelay_Factory(eventBusProvider, discoveryTrackerProvider, storeKitProvider, dispatchersProvider);
  }

  /**
   * Parameter order follows SduiMembershipRelay's constructor, and get() passes arguments in the
   * same order.
   */
  public static SduiMembershipRelay newInstance(SduiEventBus eventBus,
      DiscoveryTemplateTracker discoveryTracker, StoreKit storeKit,
      CoroutineDispatchers dispatchers) {
    return new SduiMembershipRelay(eventBus, discoveryTracker, storeKit, dispatchers);
  }
}
