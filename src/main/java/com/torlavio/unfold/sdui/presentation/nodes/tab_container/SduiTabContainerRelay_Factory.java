/*
 * Dagger factory for SduiTabContainerRelay, which takes five collaborators: the SDUI event bus, a
 * discovery template tracker, a coach-mark dismissal use case, a template preview repository and
 * the remote feature config provider. The providers are held from create() onward. Each get()
 * resolves all five in the constructor's parameter order and passes them to newInstance, so every
 * request yields a new relay, while whether the collaborators are shared depends on each
 * provider's own scope.
 */
package com.torlavio.unfold.sdui.presentation.nodes.tab_container;

import com.torlavio.unfold.config.RemoteFeatureConfigProvider;
import com.torlavio.unfold.sdui.data.usecases.DismissCoachMarkUseCase;
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus;
import com.torlavio.unfold.tracker.DiscoveryTemplateTracker;
import com.mellevik.templatedatakit.repository.TemplatePreviewRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The factory stores no relay instance; its only state is the five providers.
 */
public final class SduiTabContainerRelay_Factory implements Factory<SduiTabContainerRelay> {
  private final Provider<SduiEventBus> eventBusProvider;

  private final Provider<DiscoveryTemplateTracker> discoveryTrackerProvider;

  private final Provider<DismissCoachMarkUseCase> dismissCoachMarkUseCaseProvider;

  private final Provider<TemplatePreviewRepository> templatePreviewRepositoryProvider;

  /**
   * Unlike its siblings, this field holds a Provider whose type is itself named
   * RemoteFeatureConfigProvider, so get() on it returns the config provider object.
   */
  private final Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider;

  /**
   * The constructor is private, so instances come only from create().
   */
  private SduiTabContainerRelay_Factory(Provider<SduiEventBus> eventBusProvider,
      Provider<DiscoveryTemplateTracker> discoveryTrackerProvider,
      Provider<DismissCoachMarkUseCase> dismissCoachMarkUseCaseProvider,
      Provider<TemplatePreviewRepository> templatePreviewRepositoryProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider) {
    this.eventBusProvider = eventBusProvider;
    this.discoveryTrackerProvider = discoveryTrackerProvider;
    this.dismissCoachMarkUseCaseProvider = dismissCoachMarkUseCaseProvider;
    this.templatePreviewRepositoryProvider = templatePreviewRepositoryProvider;
    this.remoteFeatureConfigProvider = remoteFeatureConfigProvider;
  }

  @Override
  public SduiTabContainerRelay get() {
    // The argument order must match the relay constructor exactly; for example, swapping the
    // tracker and use case providers would pass the wrong types and fail to compile.
    return newInstance(eventBusProvider.get(), discoveryTrackerProvider.get(), dismissCoachMarkUseCaseProvider.get(), templatePreviewRepositoryProvider.get(), remoteFeatureConfigProvider.get());
  }

  /**
   * Wraps the providers without calling get on any of them, so nothing is built until the
   * factory's own get() runs.
   */
  public static SduiTabContainerRelay_Factory create(Provider<SduiEventBus> eventBusProvider,
      Provider<DiscoveryTemplateTracker> discoveryTrackerProvider,
      Provider<DismissCoachMarkUseCase> dismissCoachMarkUseCaseProvider,
      Provider<TemplatePreviewRepository> templatePreviewRepositoryProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider) {
    return new SduiTabContainerRelay_Factory(eventBusProvider, discoveryTrackerProvider, dismissCoachMarkUseCaseProvider, templatePreviewRepositoryProvider, remoteFeatureConfigProvider);
  }

  /**
   * Builds a relay from already resolved dependencies, bypassing the providers, for callers that
   * hold each collaborator directly.
   */
  public static SduiTabContainerRelay newInstance(SduiEventBus eventBus,
      DiscoveryTemplateTracker discoveryTracker,
      DismissCoachMarkUseCase dismissCoachMarkUseCase,
      TemplatePreviewRepository templatePreviewRepository,
      RemoteFeatureConfigProvider remoteFeatureConfigProvider) {
    return new SduiTabContainerRelay(eventBus, discoveryTracker, dismissCoachMarkUseCase, templatePreviewRepository, remoteFeatureConfigProvider);
  }
}
