/*
 * Supplies LinkUtilityRepositoryImpl objects to Dagger, each built around a LinkUtilityApi taken
 * from the stored provider when get is called.
 */
package com.torlavio.unfold.biosite.data.links;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LinkUtilityRepositoryImpl_Factory implements Factory<LinkUtilityRepositoryImpl> {
  private final Provider<LinkUtilityApi> linkUtilityApiProvider;

  private LinkUtilityRepositoryImpl_Factory(Provider<LinkUtilityApi> linkUtilityApiProvider) {
    this.linkUtilityApiProvider = linkUtilityApiProvider;
  }

  @Override
  public LinkUtilityRepositoryImpl get() {
    // Each call builds a separate repository, and the API instance is shared or not depending on
    // how its provider is bound.
    return newInstance(linkUtilityApiProvider.get());
  }

  public static LinkUtilityRepositoryImpl_Factory create(
      Provider<LinkUtilityApi> linkUtilityApiProvider) {
    return new LinkUtilityRepositoryImpl_Factory(linkUtilityApiProvider);
  }

  public static LinkUtilityRepositoryImpl newInstance(LinkUtilityApi linkUtilityApi) {
    return new LinkUtilityRepositoryImpl(linkUtilityApi);
  }
}
