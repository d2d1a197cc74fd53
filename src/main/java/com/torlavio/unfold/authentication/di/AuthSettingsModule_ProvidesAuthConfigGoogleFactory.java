/*
 * Dagger factory producing the AuthConfiguration qualified as AuthConfigGoogle. Every get()
 * resolves a DeveloperSettingsRepository from the provider and passes it to
 * AuthSettingsModule.INSTANCE.providesAuthConfigGoogle, so each request asks the module again.
 * With no scope recorded, any reuse of the result is up to the component.
 */
package com.torlavio.unfold.authentication.di;

import com.torlavio.unfold.developersettings.data.repository.DeveloperSettingsRepository;
import com.lorroza.android.auth.sentinel.AuthConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.torlavio.unfold.authentication.di.AuthConfigGoogle")
@DaggerGenerated
public final class AuthSettingsModule_ProvidesAuthConfigGoogleFactory implements Factory<AuthConfiguration> {
  private final Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider;

  public AuthSettingsModule_ProvidesAuthConfigGoogleFactory(
      Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider) {
    this.developerSettingsRepositoryProvider = developerSettingsRepositoryProvider;
  }

  @Override
  public AuthConfiguration get() {
    return providesAuthConfigGoogle(developerSettingsRepositoryProvider.get());
  }

  public static AuthSettingsModule_ProvidesAuthConfigGoogleFactory create(
      Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider) {
    return new AuthSettingsModule_ProvidesAuthConfigGoogleFactory(developerSettingsRepositoryProvider);
  }

  /**
   * Static provision path, usable by code that already holds a repository.
   */
  public static AuthConfiguration providesAuthConfigGoogle(
      DeveloperSettingsRepository developerSettingsRepository) {
    // A null returned by the module fails here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AuthSettingsModule.INSTANCE.providesAuthConfigGoogle(developerSettingsRepository));
  }
}
