/*
 * Builds UnfoldExperimentsProvider objects for dependency injection: get() pulls a
 * PraetorRepository from the stored provider and passes it to newInstance, which calls the
 * constructor. create wraps a provider into a new factory. newInstance lets a caller that already
 * holds a repository build the object without going through a provider.
 */
package com.torlavio.unfold.library.experiments;

import com.torlavio.unfold.library.experiments.domain.PraetorRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnfoldExperimentsProvider_Factory implements Factory<UnfoldExperimentsProvider> {
  private final Provider<PraetorRepository> praetorRepositoryProvider;

  public UnfoldExperimentsProvider_Factory(Provider<PraetorRepository> praetorRepositoryProvider) {
    this.praetorRepositoryProvider = praetorRepositoryProvider;
  }

  @Override
  public UnfoldExperimentsProvider get() {
    // Nothing is cached here: each get() asks the provider again and constructs a fresh
    // UnfoldExperimentsProvider.
    return newInstance(praetorRepositoryProvider.get());
  }

  public static UnfoldExperimentsProvider_Factory create(
      Provider<PraetorRepository> praetorRepositoryProvider) {
    return new UnfoldExperimentsProvider_Factory(praetorRepositoryProvider);
  }

  public static UnfoldExperimentsProvider newInstance(PraetorRepository praetorRepository) {
    return new UnfoldExperimentsProvider(praetorRepository);
  }
}
