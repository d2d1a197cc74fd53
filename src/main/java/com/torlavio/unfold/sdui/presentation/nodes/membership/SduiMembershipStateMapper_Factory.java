/*
 * Dagger factory that builds an SduiMembershipStateMapper from a TranslationsRepository provider.
 * create() wraps the provider. Each get() resolves the repository and passes it to newInstance(),
 * which calls the mapper constructor.
 */
package com.torlavio.unfold.sdui.presentation.nodes.membership;

import com.torlavio.unfold.sdui.data.repositories.TranslationsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SduiMembershipStateMapper_Factory implements Factory<SduiMembershipStateMapper> {
  private final Provider<TranslationsRepository> translationsRepositoryProvider;

  private SduiMembershipStateMapper_Factory(
      Provider<TranslationsRepository> translationsRepositoryProvider) {
    this.translationsRepositoryProvider = translationsRepositoryProvider;
  }

  @Override
  public SduiMembershipStateMapper get() {
    // Builds a new mapper on every call; whether mappers share one repository depends on how the
    // provider is scoped.
    return newInstance(translationsRepositoryProvider.get());
  }

  public static SduiMembershipStateMapper_Factory create(
      Provider<TranslationsRepository> translationsRepositoryProvider) {
    return new SduiMembershipStateMapper_Factory(translationsRepositoryProvider);
  }

  public static SduiMembershipStateMapper newInstance(
      TranslationsRepository translationsRepository) {
    return new SduiMembershipStateMapper(translationsRepository);
  }
}
