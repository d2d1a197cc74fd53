/*
 * Supplies the AuthConfiguration for the legacy signup flow to Dagger. It passes a
 * DeveloperSettingsRepository, taken from its provider, to
 * AuthSettingsModule.INSTANCE.providesAuthConfigLegacySignup. create wraps the provider for the
 * graph, and the static providesAuthConfigLegacySignup can also be called directly with a ready
 * repository. Both paths end in checkNotNullFromProvides, which rejects a null result from the
 * module.
 */
package com.torlavio.unfold.authentication.di;

import com.torlavio.unfold.developersettings.data.repository.DeveloperSettingsRepository;
import com.lorroza.android.auth.sentinel.AuthConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AuthSettingsModule_ProvidesAuthConfigLegacySignupFactory implements Factory<AuthConfiguration> {
  private final Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider;

  private AuthSettingsModule_ProvidesAuthConfigLegacySignupFactory(
      Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider) {
    this.developerSettingsRepositoryProvider = developerSettingsRepositoryProvider;
  }

  @Override
  public AuthConfiguration get() {
    // No instance is cached here; each get resolves the repository and calls the module method
    // anew.
    return providesAuthConfigLegacySignup(developerSettingsRepositoryProvider.get());
  }

  public static AuthSettingsModule_ProvidesAuthConfigLegacySignupFactory create(
      Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider) {
    return new AuthSettingsModule_ProvidesAuthConfigLegacySignupFactory(developerSettingsRepositoryProvider);
  }

  public static AuthConfiguration providesAuthConfigLegacySignup(
      DeveloperSettingsRepository developerSettingsRepository) {
    return Preconditions.checkNotNullFromProvides(AuthSettingsModule.INSTANCE.providesAuthConfigLegacySignup(developerSettingsRepository));
  }
}
