/*
 * Dagger factory for LegacyDbRepositories. create keeps the font repository provider. Each get
 * builds a new LegacyDbRepositories holding its own DoubleCheck.lazy over that provider.
 */
package com.torlavio.unfold.db;

import com.torlavio.unfold.data.font.FontRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies LegacyDbRepositories; each repository is handed on as a Lazy, so it is built on first
 * use.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LegacyDbRepositories_Factory implements Factory<LegacyDbRepositories> {
  private final Provider<FontRepository> fontRepositoryProvider;

  private LegacyDbRepositories_Factory(Provider<FontRepository> fontRepositoryProvider) {
    this.fontRepositoryProvider = fontRepositoryProvider;
  }

  @Override
  public LegacyDbRepositories get() {
    // Each call wraps the provider in a fresh Lazy. Two LegacyDbRepositories objects therefore
    // share a repository only if the provider itself returns the same one.
    return newInstance(DoubleCheck.lazy(fontRepositoryProvider));
  }

  public static LegacyDbRepositories_Factory create(
      Provider<FontRepository> fontRepositoryProvider) {
    return new LegacyDbRepositories_Factory(fontRepositoryProvider);
  }

  /**
   * Can also be called with any Lazy, without going through the provider.
   */
  public static LegacyDbRepositories newInstance(dagger.Lazy<FontRepository> fontRepository) {
    return new LegacyDbRepositories(fontRepository);
  }
}
