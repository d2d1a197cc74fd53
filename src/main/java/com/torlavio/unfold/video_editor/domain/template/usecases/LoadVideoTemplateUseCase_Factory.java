/*
 * Builds LoadVideoTemplateUseCase objects for Dagger from three providers: template repository,
 * remote feature config and subscription repository. create() captures the providers, get()
 * resolves all three at call time, and newInstance() feeds them to the constructor in that fixed
 * order.
 */
package com.torlavio.unfold.video_editor.domain.template.usecases;

import com.torlavio.unfold.config.RemoteFeatureConfigProvider;
import com.torlavio.unfold.domain.subscription.SubscriptionRepository;
import com.torlavio.unfold.video_editor.domain.template.VideoTemplateRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoadVideoTemplateUseCase_Factory implements Factory<LoadVideoTemplateUseCase> {
  /**
   * Supplies the VideoTemplateRepository passed as the use case's first constructor argument.
   */
  private final Provider<VideoTemplateRepository> repositoryProvider;

  /**
   * Holds the RemoteFeatureConfigProvider provider, used as the second constructor argument.
   */
  private final Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider;

  /**
   * Holds the SubscriptionRepository provider, used as the third constructor argument.
   */
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private LoadVideoTemplateUseCase_Factory(Provider<VideoTemplateRepository> repositoryProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.remoteFeatureConfigProvider = remoteFeatureConfigProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public LoadVideoTemplateUseCase get() {
    // Resolves the three providers from left to right on every call and builds a new use case each
    // time. Swapping the argument order would compile only if the parameter types matched, so the
    // order must follow newInstance().
    return newInstance(repositoryProvider.get(), remoteFeatureConfigProvider.get(), subscriptionRepositoryProvider.get());
  }

  public static LoadVideoTemplateUseCase_Factory create(
      Provider<VideoTemplateRepository> repositoryProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new LoadVideoTemplateUseCase_Factory(repositoryProvider, remoteFeatureConfigProvider, subscriptionRepositoryProvider);
  }

  /**
   * Lets callers that already hold all three dependencies build the use case without going through
   * providers.
   */
  public static LoadVideoTemplateUseCase newInstance(VideoTemplateRepository repository,
      RemoteFeatureConfigProvider remoteFeatureConfigProvider,
      SubscriptionRepository subscriptionRepository) {
    return new LoadVideoTemplateUseCase(repository, remoteFeatureConfigProvider, subscriptionRepository);
  }
}
