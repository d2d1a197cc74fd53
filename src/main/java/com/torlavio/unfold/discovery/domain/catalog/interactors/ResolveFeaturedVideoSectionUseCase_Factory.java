/*
 * Supplies ResolveFeaturedVideoSectionUseCase objects to Dagger from four providers: a Gson
 * instance, the texts repository, the subscription repository and the favorite templates loader.
 * get resolves them in that order and passes them to newInstance for the constructor. The video
 * template product and discovery sections factories both consume this use case type. When this
 * factory backs that binding, each of their get calls triggers a get here.
 */
package com.torlavio.unfold.discovery.domain.catalog.interactors;

import com.google.gson.Gson;
import com.torlavio.unfold.discovery.domain.favorite.interactors.LoadFavoriteTemplatesUseCase;
import com.torlavio.unfold.domain.subscription.SubscriptionRepository;
import com.torlavio.unfold.domain.text.TextsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResolveFeaturedVideoSectionUseCase_Factory implements Factory<ResolveFeaturedVideoSectionUseCase> {
  /**
   * Gson, the JSON library, is injected rather than created here, so its configuration is whatever
   * the component binds.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<TextsRepository> textsRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<LoadFavoriteTemplatesUseCase> loadFavoriteTemplatesUseCaseProvider;

  public ResolveFeaturedVideoSectionUseCase_Factory(Provider<Gson> gsonProvider,
      Provider<TextsRepository> textsRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<LoadFavoriteTemplatesUseCase> loadFavoriteTemplatesUseCaseProvider) {
    this.gsonProvider = gsonProvider;
    this.textsRepositoryProvider = textsRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.loadFavoriteTemplatesUseCaseProvider = loadFavoriteTemplatesUseCaseProvider;
  }

  @Override
  public ResolveFeaturedVideoSectionUseCase get() {
    // The four provider calls run once per get, Gson first. No result is cached, so repeated calls
    // construct separate use cases.
    return newInstance(gsonProvider.get(), textsRepositoryProvider.get(), subscriptionRepositoryProvider.get(), loadFavoriteTemplatesUseCaseProvider.get());
  }

  public static ResolveFeaturedVideoSectionUseCase_Factory create(Provider<Gson> gsonProvider,
      Provider<TextsRepository> textsRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<LoadFavoriteTemplatesUseCase> loadFavoriteTemplatesUseCaseProvider) {
    return new ResolveFeaturedVideoSectionUseCase_Factory(gsonProvider, textsRepositoryProvider, subscriptionRepositoryProvider, loadFavoriteTemplatesUseCaseProvider);
  }

  /**
   * Lets code that holds the four dependencies build the use case directly.
   */
  public static ResolveFeaturedVideoSectionUseCase newInstance(Gson gson,
      TextsRepository textsRepository, SubscriptionRepository subscriptionRepository,
      LoadFavoriteTemplatesUseCase loadFavoriteTemplatesUseCase) {
    return new ResolveFeaturedVideoSectionUseCase(gson, textsRepository, subscriptionRepository, loadFavoriteTemplatesUseCase);
  }
}
