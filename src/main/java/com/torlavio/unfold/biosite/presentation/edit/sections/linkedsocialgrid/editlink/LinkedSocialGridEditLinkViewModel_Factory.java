/*
 * Builds LinkedSocialGridEditLinkViewModel instances for Dagger from two injected providers.
 * create wraps the providers in a factory. get pulls one value from each provider and hands both
 * to newInstance, which calls the view model constructor directly. Because newInstance is static,
 * code that already holds the resolved dependencies can use it without any factory.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.editlink;

import com.torlavio.unfold.biosite.domain.biosite.resourceprovider.ResourceProvider;
import com.torlavio.unfold.biosite.domain.links.LinkUtilityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LinkedSocialGridEditLinkViewModel_Factory implements Factory<LinkedSocialGridEditLinkViewModel> {
  /**
   * Two providers in constructor order: link repository first, then resources. get() and
   * newInstance must keep that order.
   */
  private final Provider<LinkUtilityRepository> linkUtilityRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public LinkedSocialGridEditLinkViewModel_Factory(
      Provider<LinkUtilityRepository> linkUtilityRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.linkUtilityRepositoryProvider = linkUtilityRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Creates a fresh view model on every call. Both dependencies are requested anew and nothing is
   * cached here.
   */
  @Override
  public LinkedSocialGridEditLinkViewModel get() {
    return newInstance(linkUtilityRepositoryProvider.get(), resourceProvider.get());
  }

  /**
   * create is a plain static wrapper over the constructor and keeps no shared instance, so each
   * call yields a separate factory.
   */
  public static LinkedSocialGridEditLinkViewModel_Factory create(
      Provider<LinkUtilityRepository> linkUtilityRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new LinkedSocialGridEditLinkViewModel_Factory(linkUtilityRepositoryProvider, resourceProvider);
  }

  /**
   * newInstance takes resolved dependencies rather than providers, so it performs no provider
   * lookups of its own.
   */
  public static LinkedSocialGridEditLinkViewModel newInstance(
      LinkUtilityRepository linkUtilityRepository, ResourceProvider resourceProvider) {
    return new LinkedSocialGridEditLinkViewModel(linkUtilityRepository, resourceProvider);
  }
}
