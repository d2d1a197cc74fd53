/*
 * Dagger factory that creates UserAuthenticationProviderImpl through its constructor, injecting
 * the PreferenceRepository taken from its provider. get() calls newInstance each time, so every
 * request yields a new object, and the empty scope metadata shows no caching here.
 */
package com.torlavio.unfold.biosite.data.authentication;

import com.torlavio.unfold.domain.preference.PreferenceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserAuthenticationProviderImpl_Factory implements Factory<UserAuthenticationProviderImpl> {
  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  public UserAuthenticationProviderImpl_Factory(
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public UserAuthenticationProviderImpl get() {
    return newInstance(preferenceRepositoryProvider.get());
  }

  public static UserAuthenticationProviderImpl_Factory create(
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return new UserAuthenticationProviderImpl_Factory(preferenceRepositoryProvider);
  }

  /**
   * No null check is needed, because a constructor call cannot return null.
   */
  public static UserAuthenticationProviderImpl newInstance(
      PreferenceRepository preferenceRepository) {
    return new UserAuthenticationProviderImpl(preferenceRepository);
  }
}
