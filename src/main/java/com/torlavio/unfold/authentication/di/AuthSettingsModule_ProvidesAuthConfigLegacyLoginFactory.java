/*
 * Supplies the AuthConfiguration for the legacy login flow to Dagger. It passes a
 * DeveloperSettingsRepository, taken from its provider, to
 * AuthSettingsModule.INSTANCE.providesAuthConfigLegacyLogin. create wraps the provider for use in
 * the graph, while the static providesAuthConfigLegacyLogin can also be called directly with a
 * ready repository. Both routes go through checkNotNullFromProvides, which rejects a null result
 * from the module.
 */
package com.torlavio.unfold.authentication.di;

import com.torlavio.unfold.developersettings.data.repository.DeveloperSettingsRepository;
import com.lorroza.android.auth.sentinel.AuthConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AuthSettingsModule_ProvidesAuthConfigLegacyLoginFactory implements Factory<AuthConfiguration> {
  private final Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider;

  private AuthSettingsModule_ProvidesAuthConfigLegacyLoginFactory(
      Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider) {
    this.developerSettingsRepositoryProvider = developerSettingsRepositoryProvider;
  }

  @Override
  public AuthConfiguration get() {
    // This factory keeps no instance of its own; each get asks the provider again and calls the
    // module method again.
    return providesAuthConfigLegacyLogin(developerSettingsRepositoryProvider.get());
  }

  public static AuthSettingsModule_ProvidesAuthConfigLegacyLoginFactory create(
      Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider) {
    return new AuthSettingsModule_ProvidesAuthConfigLegacyLoginFactory(developerSettingsRepositoryProvider);
  }

  public static AuthConfiguration providesAuthConfigLegacyLogin(
      DeveloperSettingsRepository developerSettingsRepository) {
    return Preconditions.checkNotNullFromProvides(AuthSettingsModule.INSTANCE.providesAuthConfigLegacyLogin(developerSettingsRepository));
  }
}
