/*
 * Creates PlatformVerifier objects for Dagger: create stores a LocaleProvider provider, and each
 * get resolves it and hands the locale source to the constructor through newInstance.
 */
package com.torlavio.unfold.biosite.domain.biosite.services;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlatformVerifier_Factory implements Factory<PlatformVerifier> {
  private final Provider<LocaleProvider> localeProvider;

  private PlatformVerifier_Factory(Provider<LocaleProvider> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public PlatformVerifier get() {
    // Each call yields a separate verifier unless a caller keeps the first one.
    return newInstance(localeProvider.get());
  }

  public static PlatformVerifier_Factory create(Provider<LocaleProvider> localeProvider) {
    return new PlatformVerifier_Factory(localeProvider);
  }

  public static PlatformVerifier newInstance(LocaleProvider localeProvider) {
    return new PlatformVerifier(localeProvider);
  }
}
