/*
 * Dagger factory that builds BrazeStore from an Application and a Braze instance. get() resolves
 * both providers in that order and passes them to newInstance, which calls the constructor. No
 * scope is recorded, so each get() returns a new store.
 */
package com.torlavio.unfold.util.braze;

import android.app.Application;

import com.braze.Braze;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrazeStore_Factory implements Factory<BrazeStore> {
  private final Provider<Application> applicationProvider;

  private final Provider<Braze> brazeProvider;

  public BrazeStore_Factory(Provider<Application> applicationProvider,
      Provider<Braze> brazeProvider) {
    this.applicationProvider = applicationProvider;
    this.brazeProvider = brazeProvider;
  }

  @Override
  public BrazeStore get() {
    return newInstance(applicationProvider.get(), brazeProvider.get());
  }

  public static BrazeStore_Factory create(Provider<Application> applicationProvider,
      Provider<Braze> brazeProvider) {
    return new BrazeStore_Factory(applicationProvider, brazeProvider);
  }

  /**
   * Needs no providers, so a store can be built directly from values already in hand, bypassing
   * get().
   */
  public static BrazeStore newInstance(Application application, Braze braze) {
    return new BrazeStore(application, braze);
  }
}
