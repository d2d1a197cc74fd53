/*
 * Creates SduiEnvironmentRepositoryImpl for Dagger from an AuthenticationRepository provider and a
 * TrackingEnvironmentInfo provider. create captures both providers. get resolves the
 * authentication provider first, then the environment info, and hands both to newInstance, which
 * runs the constructor. Nothing is cached here, so each get call returns a separate repository
 * object.
 */
package com.torlavio.unfold.domain.squarespace;

import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository;
import com.lorroza.android.tracker2.model.TrackingEnvironmentInfo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SduiEnvironmentRepositoryImpl_Factory implements Factory<SduiEnvironmentRepositoryImpl> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<TrackingEnvironmentInfo> environmentInfoProvider;

  private SduiEnvironmentRepositoryImpl_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<TrackingEnvironmentInfo> environmentInfoProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.environmentInfoProvider = environmentInfoProvider;
  }

  @Override
  public SduiEnvironmentRepositoryImpl get() {
    // Both providers are resolved on each call in constructor argument order, and the result is
    // not remembered.
    return newInstance(authenticationRepositoryProvider.get(), environmentInfoProvider.get());
  }

  public static SduiEnvironmentRepositoryImpl_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<TrackingEnvironmentInfo> environmentInfoProvider) {
    return new SduiEnvironmentRepositoryImpl_Factory(authenticationRepositoryProvider, environmentInfoProvider);
  }

  /**
   * Static entry point for building the repository from concrete values, without going through
   * providers.
   */
  public static SduiEnvironmentRepositoryImpl newInstance(
      AuthenticationRepository authenticationRepository, TrackingEnvironmentInfo environmentInfo) {
    return new SduiEnvironmentRepositoryImpl(authenticationRepository, environmentInfo);
  }
}
