/*
 * Dagger factory that builds UnfoldBrazeFeatureFlagsDelegate from a single Braze dependency.
 * create stores the provider, and get() resolves it and passes it to newInstance. With no scope
 * recorded, each get() constructs a new delegate.
 */
package com.torlavio.unfold.util.braze;

import com.braze.Braze;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnfoldBrazeFeatureFlagsDelegate_Factory implements Factory<UnfoldBrazeFeatureFlagsDelegate> {
  private final Provider<Braze> brazeProvider;

  public UnfoldBrazeFeatureFlagsDelegate_Factory(Provider<Braze> brazeProvider) {
    this.brazeProvider = brazeProvider;
  }

  @Override
  public UnfoldBrazeFeatureFlagsDelegate get() {
    // The Braze provider is queried again on every call, so whether delegates share one Braze
    // object depends entirely on that provider.
    return newInstance(brazeProvider.get());
  }

  public static UnfoldBrazeFeatureFlagsDelegate_Factory create(
      Provider<Braze> brazeProvider) {
    return new UnfoldBrazeFeatureFlagsDelegate_Factory(brazeProvider);
  }

  public static UnfoldBrazeFeatureFlagsDelegate newInstance(Braze braze) {
    return new UnfoldBrazeFeatureFlagsDelegate(braze);
  }
}
