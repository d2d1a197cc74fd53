/*
 * Builds ProductOfferingBioSiteUtilities from a DuplicateBioSiteUseCase. Unlike the
 * dependency-free factories, create returns a new factory bound to the given Provider, and get
 * pulls the use case from it only when a utilities object is requested.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.offering.viewmodel;

import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@ScopeMetadata
public final class ProductOfferingBioSiteUtilities_Factory implements Factory<ProductOfferingBioSiteUtilities> {
  private final Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider;

  public ProductOfferingBioSiteUtilities_Factory(
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider) {
    this.duplicateBioSiteUseCaseProvider = duplicateBioSiteUseCaseProvider;
  }

  @Override
  public ProductOfferingBioSiteUtilities get() {
    // Each get asks the provider again, so two calls may see the same or different use case
    // objects depending on the binding; a new utilities object is built either way.
    return newInstance(duplicateBioSiteUseCaseProvider.get());
  }

  public static ProductOfferingBioSiteUtilities_Factory create(
      Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider) {
    return new ProductOfferingBioSiteUtilities_Factory(duplicateBioSiteUseCaseProvider);
  }

  // Static so a caller holding the use case can build the utilities without any Provider; the
  // argument goes to the constructor unchanged.
  public static ProductOfferingBioSiteUtilities newInstance(
      DuplicateBioSiteUseCase duplicateBioSiteUseCase) {
    return new ProductOfferingBioSiteUtilities(duplicateBioSiteUseCase);
  }
}
