/*
 * Supplies BootstrapBioSiteUseCase instances: create captures providers for the bio site
 * repository, the theme repository and the section factory, and get resolves the three and passes
 * them to newInstance, which forwards them in constructor order.
 */
package com.torlavio.unfold.biosite.domain.biosite.interactors;

import com.torlavio.unfold.biosite.domain.biosite.factory.SectionFactory;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.biosite.domain.theme.ThemeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BootstrapBioSiteUseCase_Factory implements Factory<BootstrapBioSiteUseCase> {
  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  /**
   * Typed as the ThemeRepository abstraction, so which implementation arrives depends on the
   * binding behind this provider, not on this factory.
   */
  private final Provider<ThemeRepository> themeRepositoryProvider;

  private final Provider<SectionFactory> sectionFactoryProvider;

  private BootstrapBioSiteUseCase_Factory(Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<SectionFactory> sectionFactoryProvider) {
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.sectionFactoryProvider = sectionFactoryProvider;
  }

  @Override
  public BootstrapBioSiteUseCase get() {
    // Builds a new use case on every call, asking the three providers in argument order.
    return newInstance(bioSiteRepositoryProvider.get(), themeRepositoryProvider.get(), sectionFactoryProvider.get());
  }

  public static BootstrapBioSiteUseCase_Factory create(
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<SectionFactory> sectionFactoryProvider) {
    return new BootstrapBioSiteUseCase_Factory(bioSiteRepositoryProvider, themeRepositoryProvider, sectionFactoryProvider);
  }

  public static BootstrapBioSiteUseCase newInstance(BioSiteRepository bioSiteRepository,
      ThemeRepository themeRepository, SectionFactory sectionFactory) {
    return new BootstrapBioSiteUseCase(bioSiteRepository, themeRepository, sectionFactory);
  }
}
