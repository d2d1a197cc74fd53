/*
 * Builds TemplateStateRelayHelper objects for Dagger from five providers: favorite-id observation,
 * favorite state change, favorite change tracking, StoreKit and coroutine dispatchers. create
 * wraps the providers once. Each later get pulls a current value from every provider and passes
 * them, in constructor order, to newInstance, which calls the constructor directly. Whether each
 * get receives the same dependency objects or fresh ones depends on how each provider is bound,
 * not on this class.
 */
package com.torlavio.unfold.sdui.presentation.mapper;

import com.torlavio.unfold.discovery.domain.favorite.interactors.ChangeFavoriteTemplateStateUseCase;
import com.torlavio.unfold.discovery.domain.favorite.interactors.ObserveTemplateFavoriteIdUseCase;
import com.torlavio.unfold.sdui.data.usecases.TrackFavoriteChangeUseCase;
import com.torlavio.unfold.storekit.StoreKit;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TemplateStateRelayHelper_Factory implements Factory<TemplateStateRelayHelper> {
  // Providers are kept instead of resolved values, so dependencies are fetched at each get rather
  // than when the factory is built.
  private final Provider<ObserveTemplateFavoriteIdUseCase> observeTemplateFavoriteIdUseCaseProvider;

  private final Provider<ChangeFavoriteTemplateStateUseCase> changeFavoriteTemplateStateUseCaseProvider;

  private final Provider<TrackFavoriteChangeUseCase> trackFavoriteChangeUseCaseProvider;

  private final Provider<StoreKit> storeKitProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  // Private, so instances come only through create. It only stores the five providers and calls
  // none of them.
  private TemplateStateRelayHelper_Factory(
      Provider<ObserveTemplateFavoriteIdUseCase> observeTemplateFavoriteIdUseCaseProvider,
      Provider<ChangeFavoriteTemplateStateUseCase> changeFavoriteTemplateStateUseCaseProvider,
      Provider<TrackFavoriteChangeUseCase> trackFavoriteChangeUseCaseProvider,
      Provider<StoreKit> storeKitProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.observeTemplateFavoriteIdUseCaseProvider = observeTemplateFavoriteIdUseCaseProvider;
    this.changeFavoriteTemplateStateUseCaseProvider = changeFavoriteTemplateStateUseCaseProvider;
    this.trackFavoriteChangeUseCaseProvider = trackFavoriteChangeUseCaseProvider;
    this.storeKitProvider = storeKitProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public TemplateStateRelayHelper get() {
    // Resolves all five providers in argument order on every call, so a provider that throws stops
    // construction before any helper exists.
    return newInstance(observeTemplateFavoriteIdUseCaseProvider.get(), changeFavoriteTemplateStateUseCaseProvider.get(), trackFavoriteChangeUseCaseProvider.get(), storeKitProvider.get(), coroutineDispatchersProvider.get());
  }

  public static TemplateStateRelayHelper_Factory create(
      Provider<ObserveTemplateFavoriteIdUseCase> observeTemplateFavoriteIdUseCaseProvider,
      Provider<ChangeFavoriteTemplateStateUseCase> changeFavoriteTemplateStateUseCaseProvider,
      Provider<TrackFavoriteChangeUseCase> trackFavoriteChangeUseCaseProvider,
      Provider<StoreKit> storeKitProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new TemplateStateRelayHelper_Factory(observeTemplateFavoriteIdUseCaseProvider, changeFavoriteTemplateStateUseCaseProvider, trackFavoriteChangeUseCaseProvider, storeKitProvider, coroutineDispatchersProvider);
  }

  // Static path that bypasses providers, for callers that already hold built dependencies.
  // Argument order must match the TemplateStateRelayHelper constructor.
  public static TemplateStateRelayHelper newInstance(
      ObserveTemplateFavoriteIdUseCase observeTemplateFavoriteIdUseCase,
      ChangeFavoriteTemplateStateUseCase changeFavoriteTemplateStateUseCase,
      TrackFavoriteChangeUseCase trackFavoriteChangeUseCase, StoreKit storeKit,
      CoroutineDispatchers coroutineDispatchers) {
    return new TemplateStateRelayHelper(observeTemplateFavoriteIdUseCase, changeFavoriteTemplateStateUseCase, trackFavoriteChangeUseCase, storeKit, coroutineDispatchers);
  }
}
