/*
 * Dagger factory for the AuthConfiguration qualified as AuthConfigFacebook. get() fetches the
 * DeveloperSettingsRepository from the provider and delegates to
 * AuthSettingsModule.INSTANCE.providesAuthConfigFacebook, building a configuration on each
 * request. Scope metadata is empty, so no instance is kept between calls at this level.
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
@QualifierMetadata("com.torlavio.unfold.authentication.di.AuthConfigFacebook")
@DaggerGenerated
public final class AuthSettingsModule_ProvidesAuthConfigFacebookFactory implements Factory<AuthConfiguration> {
  private final Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider;

  public AuthSettingsModule_ProvidesAuthConfigFacebookFactory(
      Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider) {
    this.developerSettingsRepositoryProvider = developerSettingsRepositoryProvider;
  }

  @Override
  public AuthConfiguration get() {
    return providesAuthConfigFacebook(developerSettingsRepositoryProvider.get());
  }

  /**
   * Entry point used by generated components to wire the repository provider in.
   */
  public static AuthSettingsModule_ProvidesAuthConfigFacebookFactory create(
      Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider) {
    return new AuthSettingsModule_ProvidesAuthConfigFacebookFactory(developerSettingsRepositoryProvider);
  }

  public static AuthConfiguration providesAuthConfigFacebook(
      DeveloperSettingsRepository developerSettingsRepository) {
    // checkNotNullFromProvides rejects a null module result with a NullPointerException rather
    // than passing it on.
    return Preconditions.checkNotNullFromProvides(AuthSettingsModule.INSTANCE.providesAuthConfigFacebook(developerSettingsRepository));
  }
}
