/*
 * Builds SduiSquarespaceProductRelay objects for Dagger. create stores the two providers, each get
 * call pulls an event bus and a tracker from them, and newInstance passes both straight to the
 * relay constructor.
 */
package com.torlavio.unfold.sdui.presentation.nodes.squarespace.product;

import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus;
import com.torlavio.unfold.tracker.SquarespaceProductTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SduiSquarespaceProductRelay_Factory implements Factory<SduiSquarespaceProductRelay> {
  private final Provider<SduiEventBus> eventBusProvider;

  private final Provider<SquarespaceProductTracker> squarespaceProductTrackerProvider;

  /**
   * This constructor is private, so instances come only through create. The providers are held
   * rather than resolved, so no dependency is fetched until get runs.
   */
  private SduiSquarespaceProductRelay_Factory(Provider<SduiEventBus> eventBusProvider,
      Provider<SquarespaceProductTracker> squarespaceProductTrackerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.squarespaceProductTrackerProvider = squarespaceProductTrackerProvider;
  }

  @Override
  public SduiSquarespaceProductRelay get() {
    // Both providers are asked on every call, so whether relays share a bus or tracker depends on
    // how those providers are scoped.
    return newInstance(eventBusProvider.get(), squarespaceProductTrackerProvider.get());
  }

  public static SduiSquarespaceProductRelay_Factory create(Provider<SduiEventBus> eventBusProvider,
      Provider<SquarespaceProductTracker> squarespaceProductTrackerProvider) {
    return new SduiSquarespaceProductRelay_Factory(eventBusProvider, squarespaceProductTrackerProvider);
  }

  public static SduiSquarespaceProductRelay newInstance(SduiEventBus eventBus,
      SquarespaceProductTracker squarespaceProductTracker) {
    return new SduiSquarespaceProductRelay(eventBus, squarespaceProductTracker);
  }
}
