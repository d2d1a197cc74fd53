/*
 * Builds BioSiteBrazeTrackerImpl objects from an UnfoldBraze. get() asks the stored provider for
 * the dependency and passes it to newInstance. The static create and newInstance let a caller
 * build either the factory or the tracker directly.
 */
package com.torlavio.unfold.util.braze.events;

import com.torlavio.unfold.util.braze.UnfoldBraze;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BioSiteBrazeTrackerImpl_Factory implements Factory<BioSiteBrazeTrackerImpl> {
  private final Provider<UnfoldBraze> brazeProvider;

  public BioSiteBrazeTrackerImpl_Factory(Provider<UnfoldBraze> brazeProvider) {
    this.brazeProvider = brazeProvider;
  }

  @Override
  public BioSiteBrazeTrackerImpl get() {
    // Resolves the UnfoldBraze at call time, not at factory construction, so the provider may be
    // bound after this factory exists.
    return newInstance(brazeProvider.get());
  }

  public static BioSiteBrazeTrackerImpl_Factory create(Provider<UnfoldBraze> brazeProvider) {
    return new BioSiteBrazeTrackerImpl_Factory(brazeProvider);
  }

  public static BioSiteBrazeTrackerImpl newInstance(UnfoldBraze braze) {
    return new BioSiteBrazeTrackerImpl(braze);
  }
}
