/*
 * Dagger factory that supplies the AuthConfiguration bound under the AuthConfigApple qualifier.
 * Each get() pulls a DeveloperSettingsRepository from its provider and hands it to
 * AuthSettingsModule.INSTANCE.providesAuthConfigApple, so the configuration is built from
 * developer settings on every call. The empty ScopeMetadata means this factory caches nothing
 * itself.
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
@QualifierMetadata("com.torlavio.unfold.authentication.di.AuthConfigApple")
@DaggerGenerated
public final class AuthSettingsModule_ProvidesAuthConfigAppleFactory implements Factory<AuthConfiguration> {
  private final Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider;

  public AuthSettingsModule_ProvidesAuthConfigAppleFactory(
      Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider) {
    this.developerSettingsRepositoryProvider = developerSettingsRepositoryProvider;
  }

  @Override
  public AuthConfiguration get() {
    return providesAuthConfigApple(developerSettingsRepositoryProvider.get());
  }

  public static AuthSettingsModule_ProvidesAuthConfigAppleFactory create(
      Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider) {
    return new AuthSettingsModule_ProvidesAuthConfigAppleFactory(developerSettingsRepositoryProvider);
  }

  /**
   * Static form of the provision, callable without a factory instance.
   */
  public static AuthConfiguration providesAuthConfigApple(
      DeveloperSettingsRepository developerSettingsRepository) {
    // A null from the module method becomes a NullPointerException here, so null never enters the
    // graph.
    return Preconditions.checkNotNullFromProvides(AuthSettingsModule.INSTANCE.providesAuthConfigApple(developerSettingsRepository));
  }
}
