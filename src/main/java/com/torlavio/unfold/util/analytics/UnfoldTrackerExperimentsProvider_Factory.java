/*
 * Builds UnfoldTrackerExperimentsProvider objects for Dagger from a single ExperimentsProvider
 * that arrives through a Provider. create wraps that provider in a factory, and get() resolves the
 * dependency and hands it to newInstance, the one place the constructor is called.
 */
package com.torlavio.unfold.util.analytics;

import com.torlavio.unfold.library.experiments.ExperimentsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnfoldTrackerExperimentsProvider_Factory implements Factory<UnfoldTrackerExperimentsProvider> {
  /**
   * Kept unresolved; it is asked for a value on every get() call, so each built instance receives
   * whatever this provider returns at that moment.
   */
  private final Provider<ExperimentsProvider> experimentsProvider;

  public UnfoldTrackerExperimentsProvider_Factory(
      Provider<ExperimentsProvider> experimentsProvider) {
    this.experimentsProvider = experimentsProvider;
  }

  @Override
  public UnfoldTrackerExperimentsProvider get() {
    return newInstance(experimentsProvider.get());
  }

  public static UnfoldTrackerExperimentsProvider_Factory create(
      Provider<ExperimentsProvider> experimentsProvider) {
    return new UnfoldTrackerExperimentsProvider_Factory(experimentsProvider);
  }

  public static UnfoldTrackerExperimentsProvider newInstance(
      ExperimentsProvider experimentsProvider) {
    return new UnfoldTrackerExperimentsProvider(experimentsProvider);
  }
}
