/*
 * Creates SduiStartFromScratchRelay objects for Dagger from three providers: an event bus,
 * StoreKit and coroutine dispatchers. create captures the providers, get resolves all three, and
 * newInstance passes them to the relay constructor in the same order.
 */
package com.torlavio.unfold.sdui.presentation.nodes.start_from_scratch;

import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus;
import com.torlavio.unfold.storekit.StoreKit;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SduiStartFromScratchRelay_Factory implements Factory<SduiStartFromScratchRelay> {
  private final Provider<SduiEventBus> eventBusProvider;

  private final Provider<StoreKit> storeKitProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Holding providers rather than instances defers building StoreKit and the dispatchers until a
   * relay is actually requested.
   */
  private SduiStartFromScratchRelay_Factory(Provider<SduiEventBus> eventBusProvider,
      Provider<StoreKit> storeKitProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
    this.eventBusProvider = eventBusProvider;
    this.storeKitProvider = storeKitProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SduiStartFromScratchRelay get() {
    // Each call makes a new relay. Whether its dependencies are fresh or shared depends on how the
    // providers are scoped.
    return newInstance(eventBusProvider.get(), storeKitProvider.get(), dispatchersProvider.get());
  }

  public static SduiStartFromScratchRelay_Factory create(Provider<SduiEventBus> eventBusProvider,
      Provider<StoreKit> storeKitProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
    return new SduiStartFromScratchRelay_Factory(eventBusProvider, storeKitProvider, dispatchersProvider);
  }

  public static SduiStartFromScratchRelay newInstance(SduiEventBus eventBus, StoreKit storeKit,
      CoroutineDispatchers dispatchers) {
    return new SduiStartFromScratchRelay(eventBus, storeKit, dispatchers);
  }
}
