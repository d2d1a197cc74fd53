/*
 * Builds ResolveCollectionTemplateDataUseCase for Dagger from four dependencies: membership,
 * purchased products, the template lock check and favourite templates. create() stores one
 * provider for each dependency. get() resolves all four in that same order before calling
 * newInstance, so if any provider throws, no use case is created.
 */
package com.torlavio.unfold.discovery.domain.catalog.interactors;

import com.torlavio.unfold.discovery.domain.favorite.interactors.LoadFavoriteTemplatesUseCase;
import com.torlavio.unfold.domain.purchase.products.LoadPurchasedProductsUseCase;
import com.torlavio.unfold.domain.subscription.interaction.UserMembershipCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResolveCollectionTemplateDataUseCase_Factory implements Factory<ResolveCollectionTemplateDataUseCase> {
  private final Provider<UserMembershipCase> membershipCaseProvider;

  private final Provider<LoadPurchasedProductsUseCase> loadPurchasedProductsProvider;

  private final Provider<IsTemplateLockedUseCase> isTemplateLockedUseCaseProvider;

  private final Provider<LoadFavoriteTemplatesUseCase> loadFavoriteTemplatesUseCaseProvider;

  /**
   * The four providers are kept exactly as given and are not resolved here. Adding a dependency
   * means adding a field here plus a matching parameter in create(), get() and newInstance.
   */
  private ResolveCollectionTemplateDataUseCase_Factory(
      Provider<UserMembershipCase> membershipCaseProvider,
      Provider<LoadPurchasedProductsUseCase> loadPurchasedProductsProvider,
      Provider<IsTemplateLockedUseCase> isTemplateLockedUseCaseProvider,
      Provider<LoadFavoriteTemplatesUseCase> loadFavoriteTemplatesUseCaseProvider) {
    this.membershipCaseProvider = membershipCaseProvider;
    this.loadPurchasedProductsProvider = loadPurchasedProductsProvider;
    this.isTemplateLockedUseCaseProvider = isTemplateLockedUseCaseProvider;
    this.loadFavoriteTemplatesUseCaseProvider = loadFavoriteTemplatesUseCaseProvider;
  }

  @Override
  public ResolveCollectionTemplateDataUseCase get() {
    // Each call resolves all four providers again and returns a distinct use case. Whether the
    // membership, purchase, lock or favourite sources are shared between use cases depends only on
    // the providers' own scoping.
    return newInstance(membershipCaseProvider.get(), loadPurchasedProductsProvider.get(), isTemplateLockedUseCaseProvider.get(), loadFavoriteTemplatesUseCaseProvider.get());
  }

  public static ResolveCollectionTemplateDataUseCase_Factory create(
      Provider<UserMembershipCase> membershipCaseProvider,
      Provider<LoadPurchasedProductsUseCase> loadPurchasedProductsProvider,
      Provider<IsTemplateLockedUseCase> isTemplateLockedUseCaseProvider,
      Provider<LoadFavoriteTemplatesUseCase> loadFavoriteTemplatesUseCaseProvider) {
    return new ResolveCollectionTemplateDataUseCase_Factory(membershipCaseProvider, loadPurchasedProductsProvider, isTemplateLockedUseCaseProvider, loadFavoriteTemplatesUseCaseProvider);
  }

  /**
   * Plain constructor call with no Dagger involvement, for building the use case from objects
   * already in hand. The membership and purchased products parameters are named differently from
   * their provider fields but map to them one to one.
   */
  public static ResolveCollectionTemplateDataUseCase newInstance(
      UserMembershipCase membershipCase, LoadPurchasedProductsUseCase loadPurchasedProductsUseCase,
      IsTemplateLockedUseCase isTemplateLockedUseCase,
      LoadFavoriteTemplatesUseCase loadFavoriteTemplatesUseCase) {
    return new ResolveCollectionTemplateDataUseCase(membershipCase, loadPurchasedProductsUseCase, isTemplateLockedUseCase, loadFavoriteTemplatesUseCase);
  }
}
