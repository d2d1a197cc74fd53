/*
 * Supplies SduiFavoriteTemplatesRelay to Dagger by combining six providers: the event bus, the
 * favorite template and template preview repositories, the template state relay helper, the
 * product preview state mapper and the discovery tracker. create stores the providers, and get
 * resolves each one and hands the results to newInstance, which calls the relay constructor in the
 * same order. Nothing is cached, so each get yields a new relay built from whatever the providers
 * return at that time.
 */
package com.torlavio.unfold.sdui.presentation.nodes.favorite_templates;

import com.torlavio.unfold.discovery.domain.favorite.FavoriteTemplateRepository;
import com.torlavio.unfold.product.state.ProductPreviewTemplateStateMapper;
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus;
import com.torlavio.unfold.sdui.presentation.mapper.TemplateStateRelayHelper;
import com.torlavio.unfold.tracker.DiscoveryTemplateTracker;
import com.mellevik.templatedatakit.repository.TemplatePreviewRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SduiFavoriteTemplatesRelay_Factory implements Factory<SduiFavoriteTemplatesRelay> {
  private final Provider<SduiEventBus> eventBusProvider;

  private final Provider<FavoriteTemplateRepository> favoriteTemplateRepositoryProvider;

  private final Provider<TemplatePreviewRepository> templatePreviewRepositoryProvider;

  private final Provider<TemplateStateRelayHelper> templateStateRelayHelperProvider;

  private final Provider<ProductPreviewTemplateStateMapper> productPreviewTemplateStateMapperProvider;

  private final Provider<DiscoveryTemplateTracker> discoveryTrackerProvider;

  /**
   * Private, so instances come only from create. It only stores the providers and resolves none of
   * them, so building the factory does no dependency work.
   */
  private SduiFavoriteTemplatesRelay_Factory(Provider<SduiEventBus> eventBusProvider,
      Provider<FavoriteTemplateRepository> favoriteTemplateRepositoryProvider,
      Provider<TemplatePreviewRepository> templatePreviewRepositoryProvider,
      Provider<TemplateStateRelayHelper> templateStateRelayHelperProvider,
      Provider<ProductPreviewTemplateStateMapper> productPreviewTemplateStateMapperProvider,
      Provider<DiscoveryTemplateTracker> discoveryTrackerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.favoriteTemplateRepositoryProvider = favoriteTemplateRepositoryProvider;
    this.templatePreviewRepositoryProvider = templatePreviewRepositoryProvider;
    this.templateStateRelayHelperProvider = templateStateRelayHelperProvider;
    this.productPreviewTemplateStateMapperProvider = productPreviewTemplateStateMapperProvider;
    this.discoveryTrackerProvider = discoveryTrackerProvider;
  }

  @Override
  public SduiFavoriteTemplatesRelay get() {
    // Providers are resolved left to right in constructor order. If one throws, the call stops
    // before the relay is built and before later providers are asked.
    return newInstance(eventBusProvider.get(), favoriteTemplateRepositoryProvider.get(), templatePreviewRepositoryProvider.get(), templateStateRelayHelperProvider.get(), productPreviewTemplateStateMapperProvider.get(), discoveryTrackerProvider.get());
  }

  public static SduiFavoriteTemplatesRelay_Factory create(Provider<SduiEventBus> eventBusProvider,
      Provider<FavoriteTemplateRepository> favoriteTemplateRepositoryProvider,
      Provider<TemplatePreviewRepository> templatePreviewRepositoryProvider,
      Provider<TemplateStateRelayHelper> templateStateRelayHelperProvider,
      Provider<ProductPreviewTemplateStateMapper> productPreviewTemplateStateMapperProvider,
      Provider<DiscoveryTemplateTracker> discoveryTrackerProvider) {
    return new SduiFavoriteTemplatesRelay_Factory(eventBusProvider, favoriteTemplateRepositoryProvider, templatePreviewRepositoryProvider, templateStateRelayHelperProvider, productPreviewTemplateStateMapperProvider, discoveryTrackerProvider);
  }

  /**
   * Lets callers that already hold the six dependencies build a relay directly without providers.
   * Parameter order must match the relay constructor, which get relies on.
   */
  public static SduiFavoriteTemplatesRelay newInstance(SduiEventBus eventBus,
      FavoriteTemplateRepository favoriteTemplateRepository,
      TemplatePreviewRepository templatePreviewRepository,
      TemplateStateRelayHelper templateStateRelayHelper,
      ProductPreviewTemplateStateMapper productPreviewTemplateStateMapper,
      DiscoveryTemplateTracker discoveryTracker) {
    return new SduiFavoriteTemplatesRelay(eventBus, favoriteTemplateRepository, templatePreviewRepository, templateStateRelayHelper, productPreviewTemplateStateMapper, discoveryTracker);
  }
}
