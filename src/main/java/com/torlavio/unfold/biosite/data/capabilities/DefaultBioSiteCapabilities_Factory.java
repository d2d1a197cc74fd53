/*
 * Produces DefaultBioSiteCapabilities objects from a UserCapabilitiesKit and a BioSiteRepository,
 * each taken from its own provider when get is called. The repository provider is typed to the
 * domain BioSiteRepository interface, so the concrete repository is chosen by whichever binding
 * supplies it, not by this factory.
 */
package com.torlavio.unfold.biosite.data.capabilities;

import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.usercapabilitieskit.UserCapabilitiesKit;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultBioSiteCapabilities_Factory implements Factory<DefaultBioSiteCapabilities> {
  private final Provider<UserCapabilitiesKit> userCapabilitiesKitProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private DefaultBioSiteCapabilities_Factory(
      Provider<UserCapabilitiesKit> userCapabilitiesKitProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider) {
    this.userCapabilitiesKitProvider = userCapabilitiesKitProvider;
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
  }

  @Override
  public DefaultBioSiteCapabilities get() {
    // Kit first, repository second, matching the constructor; both providers are read on every
    // call and a new capabilities object is returned each time.
    return newInstance(userCapabilitiesKitProvider.get(), bioSiteRepositoryProvider.get());
  }

  public static DefaultBioSiteCapabilities_Factory create(
      Provider<UserCapabilitiesKit> userCapabilitiesKitProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider) {
    return new DefaultBioSiteCapabilities_Factory(userCapabilitiesKitProvider, bioSiteRepositoryProvider);
  }

  public static DefaultBioSiteCapabilities newInstance(UserCapabilitiesKit userCapabilitiesKit,
      BioSiteRepository bioSiteRepository) {
    return new DefaultBioSiteCapabilities(userCapabilitiesKit, bioSiteRepository);
  }
}
