/*
 * Builds ProductOfferingBioSiteUtilities for Dagger from one DuplicateBioSiteUseCase dependency:
 * create() wraps the given provider in a new factory, and get() asks that provider for a use case
 * and passes it to newInstance(), which calls the constructor.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel;

import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductOfferingBioSiteUtilities_Factory implements Factory<ProductOfferingBioSiteUtilities> {
  private final Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider;

  private ProductOfferingBioSiteUtilities_Factory(
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider) {
    this.duplicateBioSiteUseCaseProvider = duplicateBioSiteUseCaseProvider;
  }

  @Override
  public ProductOfferingBioSiteUtilities get() {
    // The provider is queried on every get(), so each utilities object receives whatever use case
    // the provider returns at that moment.
    return newInstance(duplicateBioSiteUseCaseProvider.get());
  }

  public static ProductOfferingBioSiteUtilities_Factory create(
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider) {
    return new ProductOfferingBioSiteUtilities_Factory(duplicateBioSiteUseCaseProvider);
  }

  public static ProductOfferingBioSiteUtilities newInstance(
      DuplicateBioSiteUseCase duplicateBioSiteUseCase) {
    return new ProductOfferingBioSiteUtilities(duplicateBioSiteUseCase);
  }
}
