/*
 * Builds a SduiCatalogCatalogRelay from seven dependencies: an event bus, favorite-state use
 * cases, StoreKit, a lock check, a template tracker and a favorite-change tracker. The constructor
 * and create only keep the providers. get resolves all of them at call time and passes the values
 * to newInstance, which calls the relay's constructor. The scope metadata names no scope, and
 * newInstance constructs a new relay on every call.
 */
package com.torlavio.unfold.sdui.presentation.nodes.catalog;

import com.torlavio.unfold.discovery.domain.catalog.interactors.IsTemplateLockedUseCase;
import com.torlavio.unfold.discovery.domain.favorite.interactors.ChangeFavoriteTemplateStateUseCase;
import com.torlavio.unfold.discovery.domain.favorite.interactors.ObserveTemplateFavoriteIdUseCase;
import com.torlavio.unfold.sdui.data.usecases.TrackFavoriteChangeUseCase;
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus;
import com.torlavio.unfold.storekit.StoreKit;
import com.torlavio.unfold.tracker.DiscoveryTemplateTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SduiCatalogCatalogRelay_Factory implements Factory<SduiCatalogCatalogRelay> {
  /**
   * The fields are declared in the same order as the relay constructor takes its parameters, and
   * get reads them in that order.
   */
  private final Provider<SduiEventBus> eventBusProvider;

  private final Provider<ChangeFavoriteTemplateStateUseCase> changeFavoriteTemplateStateUseCaseProvider;

  private final Provider<ObserveTemplateFavoriteIdUseCase> observeTemplateFavoriteIdUseCaseProvider;

  private final Provider<StoreKit> storeKitProvider;

  private final Provider<IsTemplateLockedUseCase> isTemplateLockedUseCaseProvider;

  private final Provider<DiscoveryTemplateTracker> discoveryTrackerProvider;

  private final Provider<TrackFavoriteChangeUseCase> trackFavoriteChangeUseCaseProvider;

  /**
   * Nothing is resolved here, so a failure in any dependency shows up only when get is called.
   */
  public SduiCatalogCatalogRelay_Factory(Provider<SduiEventBus> eventBusProvider,
      Provider<ChangeFavoriteTemplateStateUseCase> changeFavoriteTemplateStateUseCaseProvider,
      Provider<ObserveTemplateFavoriteIdUseCase> observeTemplateFavoriteIdUseCaseProvider,
      Provider<StoreKit> storeKitProvider,
      Provider<IsTemplateLockedUseCase> isTemplateLockedUseCaseProvider,
      Provider<DiscoveryTemplateTracker> discoveryTrackerProvider,
      Provider<TrackFavoriteChangeUseCase> trackFavoriteChangeUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.changeFavoriteTemplateStateUseCaseProvider = changeFavoriteTemplateStateUseCaseProvider;
    this.observeTemplateFavoriteIdUseCaseProvider = observeTemplateFavoriteIdUseCaseProvider;
    this.storeKitProvider = storeKitProvider;
    this.isTemplateLockedUseCaseProvider = isTemplateLockedUseCaseProvider;
    this.discoveryTrackerProvider = discoveryTrackerProvider;
    this.trackFavoriteChangeUseCaseProvider = trackFavoriteChangeUseCaseProvider;
  }

  @Override
  public SduiCatalogCatalogRelay get() {
    // Java evaluates these seven provider calls left to right, so dependencies are resolved in
    // declaration order. Any provider that throws stops the relay from being built.
    return newInstance(eventBusProvider.get(), changeFavoriteTemplateStateUseCaseProvider.get(), observeTemplateFavoriteIdUseCaseProvider.get(), storeKitProvider.get(), isTemplateLockedUseCaseProvider.get(), discoveryTrackerProvider.get(), trackFavoriteChangeUseCaseProvider.get());
  }

  /**
   * A static alternative to the constructor that takes the same seven providers in the same order.
   */
  public static SduiCatalogCatalogRelay_Factory create(
      Provider<SduiEventBus> eventBusProvider,
      Provider<ChangeFavoriteTemplateStateUseCase> changeFavoriteTemplateStateUseCaseProvider,
      Provider<ObserveTemplateFavoriteIdUseCase> observeTemplateFavoriteIdUseCaseProvider,
      Provider<StoreKit> storeKitProvider,
      Provider<IsTemplateLockedUseCase> isTemplateLockedUseCaseProvider,
      Provider<DiscoveryTemplateTracker> discoveryTrackerProvider,
      Provider<TrackFavoriteChangeUseCase> trackFavoriteChangeUseCaseProvider) {
    return new SduiCatalogCatalogRelay_Factory(eventBusProvider, changeFavoriteTemplateStateUseCaseProvider, observeTemplateFavoriteIdUseCaseProvider, storeKitProvider, isTemplateLockedUseCaseProvider, discoveryTrackerProvider, trackFavoriteChangeUseCaseProvider);
  }

  /**
   * Builds a relay directly from already-resolved instances, with no providers involved. All seven
   * parameter types differ, so passing arguments in the wrong order fails to compile rather than
   * wiring the wrong dependency.
   */
  public static SduiCatalogCatalogRelay newInstance(SduiEventBus eventBus,
      ChangeFavoriteTemplateStateUseCase changeFavoriteTemplateStateUseCase,
      ObserveTemplateFavoriteIdUseCase observeTemplateFavoriteIdUseCase, StoreKit storeKit,
      IsTemplateLockedUseCase isTemplateLockedUseCase, DiscoveryTemplateTracker discoveryTracker,
      TrackFavoriteChangeUseCase trackFavoriteChangeUseCase) {
    return new SduiCatalogCatalogRelay(eventBus, changeFavoriteTemplateStateUseCase, observeTemplateFavoriteIdUseCase, storeKit, isTemplateLockedUseCase, discoveryTracker, trackFavoriteChangeUseCase);
  }
}
