/*
 * Supplies GetAvailableSectionsUseCase instances: create captures providers for the section
 * factory and the remote feature config provider, and each get resolves both and passes them
 * through newInstance to the constructor.
 */
package com.torlavio.unfold.biosite.domain.biosite.interactors;

import com.torlavio.unfold.biosite.domain.biosite.factory.SectionFactory;
import com.torlavio.unfold.config.RemoteFeatureConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAvailableSectionsUseCase_Factory implements Factory<GetAvailableSectionsUseCase> {
  private final Provider<SectionFactory> sectionFactoryProvider;

  /**
   * Holds a provider of RemoteFeatureConfigProvider, so get unwraps one level to obtain the config
   * provider itself before building the use case.
   */
  private final Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider;

  private GetAvailableSectionsUseCase_Factory(Provider<SectionFactory> sectionFactoryProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider) {
    this.sectionFactoryProvider = sectionFactoryProvider;
    this.remoteFeatureConfigProvider = remoteFeatureConfigProvider;
  }

  @Override
  public GetAvailableSectionsUseCase get() {
    // The section factory comes first and the config provider second, matching the constructor;
    // each call yields a new use case.
    return newInstance(sectionFactoryProvider.get(), remoteFeatureConfigProvider.get());
  }

  public static GetAvailableSectionsUseCase_Factory create(
      Provider<SectionFactory> sectionFactoryProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider) {
    return new GetAvailableSectionsUseCase_Factory(sectionFactoryProvider, remoteFeatureConfigProvider);
  }

  public static GetAvailableSectionsUseCase newInstance(SectionFactory sectionFactory,
      RemoteFeatureConfigProvider remoteFeatureConfigProvider) {
    return new GetAvailableSectionsUseCase(sectionFactory, remoteFeatureConfigProvider);
  }
}
