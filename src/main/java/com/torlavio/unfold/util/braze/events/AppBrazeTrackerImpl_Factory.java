/*
 * Builds AppBrazeTrackerImpl objects from an UnfoldBraze. get() pulls that dependency from the
 * held provider and hands it to newInstance, which calls the constructor. The static create wraps
 * a provider in a new factory.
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
public final class AppBrazeTrackerImpl_Factory implements Factory<AppBrazeTrackerImpl> {
  private final Provider<UnfoldBraze> brazeProvider;

  public AppBrazeTrackerImpl_Factory(Provider<UnfoldBraze> brazeProvider) {
    this.brazeProvider = brazeProvider;
  }

  @Override
  public AppBrazeTrackerImpl get() {
    // A fresh tracker is built on every call even though the scope metadata records Singleton, so
    // any reuse of one instance has to come from whoever holds this factory.
    return newInstance(brazeProvider.get());
  }

  public static AppBrazeTrackerImpl_Factory create(Provider<UnfoldBraze> brazeProvider) {
    return new AppBrazeTrackerImpl_Factory(brazeProvider);
  }

  public static AppBrazeTrackerImpl newInstance(UnfoldBraze braze) {
    return new AppBrazeTrackerImpl(braze);
  }
}
