/*
 * Supplies a UserTrackingDataProvider by pulling AuthenticationPreferences from the stored
 * provider and passing them to providesUserDataProvider on UnfoldAuthModule's Companion. Each get
 * call asks the provider again and runs the module method again, and nothing is cached here.
 */
package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.authentication.AuthenticationPreferences;
import com.torlavio.unfold.tracker.UserTrackingDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UnfoldAuthModule_Companion_ProvidesUserDataProviderFactory implements Factory<UserTrackingDataProvider> {
  private final Provider<AuthenticationPreferences> authenticationPreferencesProvider;

  /**
   * Private, so instances come only from create.
   */
  private UnfoldAuthModule_Companion_ProvidesUserDataProviderFactory(Provider<AuthenticationPreferences> authenticationPreferencesProvider) {
    this.authenticationPreferencesProvider = authenticationPreferencesProvider;
  }

  @Override
  public UserTrackingDataProvider get() {
    return providesUserDataProvider(authenticationPreferencesProvider.get());
  }

  public static UnfoldAuthModule_Companion_ProvidesUserDataProviderFactory create(
      Provider<AuthenticationPreferences> authenticationPreferencesProvider) {
    return new UnfoldAuthModule_Companion_ProvidesUserDataProviderFactory(authenticationPreferencesProvider);
  }

  public static UserTrackingDataProvider providesUserDataProvider(
      AuthenticationPreferences authenticationPreferences) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null result never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(UnfoldAuthModule.Companion.providesUserDataProvider(authenticationPreferences));
  }
}
