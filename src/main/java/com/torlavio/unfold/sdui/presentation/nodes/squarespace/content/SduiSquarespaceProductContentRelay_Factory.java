/*
 * Builds SduiSquarespaceProductContentRelay instances for Dagger from five providers: the event
 * bus, coroutine dispatchers, the use case that checks whether the Squarespace promo discount was
 * claimed, the SDUI environment repository and StoreKit. create is the only way to get the
 * factory, since the constructor is private. get resolves all five providers, in field order, and
 * passes the values to newInstance, which calls the relay constructor with the same order. The
 * content state mapper factory in the same package takes the discount use case, environment
 * repository and StoreKit as well, so relay and mapper can be built over the same instances when
 * those bindings are shared.
 */
package com.torlavio.unfold.sdui.presentation.nodes.squarespace.content;

import com.torlavio.unfold.sdui.domain.SduiEnvironmentRepository;
import com.torlavio.unfold.sdui.domain.usecase.SduiHasClaimedSquarespacePromoDiscountUseCase;
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus;
import com.torlavio.unfold.storekit.StoreKit;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SduiSquarespaceProductContentRelay_Factory implements Factory<SduiSquarespaceProductContentRelay> {
  private final Provider<SduiEventBus> eventBusProvider;

  private final Provider<CoroutineDispatchers> dispatcherProvider;

  private final Provider<SduiHasClaimedSquarespacePromoDiscountUseCase> sduiHasClaimedSquarespacePromoDiscountUseCaseProvider;

  private final Provider<SduiEnvironmentRepository> sduiEnvironmentRepositoryProvider;

  private final Provider<StoreKit> storeKitProvider;

  /**
   * The providers are stored, not resolved, so building the factory does no work and no dependency
   * is requested until get is called.
   */
  private SduiSquarespaceProductContentRelay_Factory(Provider<SduiEventBus> eventBusProvider,
      Provider<CoroutineDispatchers> dispatcherProvider,
      Provider<SduiHasClaimedSquarespacePromoDiscountUseCase> sduiHasClaimedSquarespacePromoDiscountUseCaseProvider,
      Provider<SduiEnvironmentRepository> sduiEnvironmentRepositoryProvider,
      Provider<StoreKit> storeKitProvider) {
    this.eventBusProvider = eventBusProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.sduiHasClaimedSquarespacePromoDiscountUseCaseProvider = sduiHasClaimedSquarespacePromoDiscountUseCaseProvider;
    this.sduiEnvironmentRepositoryProvider = sduiEnvironmentRepositoryProvider;
    this.storeKitProvider = storeKitProvider;
  }

  @Override
  public SduiSquarespaceProductContentRelay get() {
    // Five provider lookups happen for every relay; if any of them fails, no relay is built and
    // the failure goes to the caller of get.
    return newInstance(eventBusProvider.get(), dispatcherProvider.get(), sduiHasClaimedSquarespacePromoDiscountUseCaseProvider.get(), sduiEnvironmentRepositoryProvider.get(), storeKitProvider.get());
  }

  public static SduiSquarespaceProductContentRelay_Factory create(
      Provider<SduiEventBus> eventBusProvider, Provider<CoroutineDispatchers> dispatcherProvider,
      Provider<SduiHasClaimedSquarespacePromoDiscountUseCase> sduiHasClaimedSquarespacePromoDiscountUseCaseProvider,
      Provider<SduiEnvironmentRepository> sduiEnvironmentRepositoryProvider,
      Provider<StoreKit> storeKitProvider) {
    return new SduiSquarespaceProductContentRelay_Factory(eventBusProvider, dispatcherProvider, sduiHasClaimedSquarespacePromoDiscountUseCaseProvider, sduiEnvironmentRepositoryProvider, storeKitProvider);
  }

  /**
   * Parameter order must line up with the relay constructor; the dispatchers come second here, so
   * a swapped or inserted parameter needs the same change in get.
   */
  public static SduiSquarespaceProductContentRelay newInstance(SduiEventBus eventBus,
      CoroutineDispatchers dispatcher,
      SduiHasClaimedSquarespacePromoDiscountUseCase sduiHasClaimedSquarespacePromoDiscountUseCase,
      SduiEnvironmentRepository sduiEnvironmentRepository, StoreKit storeKit) {
    return new SduiSquarespaceProductContentRelay(eventBus, dispatcher, sduiHasClaimedSquarespacePromoDiscountUseCase, sduiEnvironmentRepository, storeKit);
  }
}
