/*
 * Assembles AuthDelegate instances for Dagger from four dependency providers: auth actions, a
 * login AuthConfiguration, a signup AuthConfiguration and an auth tracker. The two configurations
 * share one type and are told apart only by the qualifiers listed in the class annotation, so each
 * provider's position in the constructor and in create must match its qualifier. get resolves
 * every provider at call time and passes the results to newInstance in that same order.
 */
package com.torlavio.unfold.biosite.presentation.auth;

import com.torlavio.unfold.authentication.AuthDelegate;
import com.torlavio.unfold.authentication.auth2.AuthActions;
import com.torlavio.unfold.tracker.AuthTracker;
import com.lorroza.android.auth.sentinel.AuthConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
  "com.torlavio.unfold.authentication.di.AuthConfigLegacyModuleLogin",
  "com.torlavio.unfold.authentication.di.AuthConfigLegacyModuleSignup"
})
@DaggerGenerated
public final class AuthDelegate_Factory implements Factory<AuthDelegate> {
  private final Provider<AuthActions> authActionsProvider;

  // Source of the login-qualified configuration; it must stay the second argument everywhere,
  // because the signup source has the same type and swapping the two would still compile.
  private final Provider<AuthConfiguration> appAuthConfigLegacyModuleLoginProvider;

  private final Provider<AuthConfiguration> appAuthConfigLegacyModuleSignupProvider;

  private final Provider<AuthTracker> authTrackerProvider;

  public AuthDelegate_Factory(Provider<AuthActions> authActionsProvider,
      Provider<AuthConfiguration> appAuthConfigLegacyModuleLoginProvider,
      Provider<AuthConfiguration> appAuthConfigLegacyModuleSignupProvider,
      Provider<AuthTracker> authTrackerProvider) {
    this.authActionsProvider = authActionsProvider;
    this.appAuthConfigLegacyModuleLoginProvider = appAuthConfigLegacyModuleLoginProvider;
    this.appAuthConfigLegacyModuleSignupProvider = appAuthConfigLegacyModuleSignupProvider;
    this.authTrackerProvider = authTrackerProvider;
  }

  @Override
  public AuthDelegate get() {
    // Resolves the providers left to right and builds a new AuthDelegate on each call; whether the
    // dependencies themselves are fresh depends on each provider's own binding.
    return newInstance(authActionsProvider.get(), appAuthConfigLegacyModuleLoginProvider.get(), appAuthConfigLegacyModuleSignupProvider.get(), authTrackerProvider.get());
  }

  public static AuthDelegate_Factory create(Provider<AuthActions> authActionsProvider,
      Provider<AuthConfiguration> appAuthConfigLegacyModuleLoginProvider,
      Provider<AuthConfiguration> appAuthConfigLegacyModuleSignupProvider,
      Provider<AuthTracker> authTrackerProvider) {
    return new AuthDelegate_Factory(authActionsProvider, appAuthConfigLegacyModuleLoginProvider, appAuthConfigLegacyModuleSignupProvider, authTrackerProvider);
  }

  public static AuthDelegate newInstance(AuthActions authActions,
      AuthConfiguration appAuthConfigLegacyModuleLogin,
      AuthConfiguration appAuthConfigLegacyModuleSignup, AuthTracker authTracker) {
    return new AuthDelegate(authActions, appAuthConfigLegacyModuleLogin, appAuthConfigLegacyModuleSignup, authTracker);
  }
}
