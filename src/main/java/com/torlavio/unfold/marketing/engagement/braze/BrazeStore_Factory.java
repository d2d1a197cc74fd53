/*
 * Builds BrazeStore objects from an Application and a Braze instance. Both are drawn from their
 * providers on every get() call and passed to the constructor through newInstance, and create
 * wraps the two providers in a new factory.
 */
package com.torlavio.unfold.marketing.engagement.braze;

import android.app.Application;

import com.braze.Braze;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrazeStore_Factory implements Factory<BrazeStore> {
  private final Provider<Application> applicationProvider;

  private final Provider<Braze> brazeProvider;

  private BrazeStore_Factory(Provider<Application> applicationProvider,
      Provider<Braze> brazeProvider) {
    this.applicationProvider = applicationProvider;
    this.brazeProvider = brazeProvider;
  }

  @Override
  public BrazeStore get() {
    // Application comes first and Braze second, matching the BrazeStore constructor's argument
    // order.
    return newInstance(applicationProvider.get(), brazeProvider.get());
  }

  public static BrazeStore_Factory create(Provider<Application> applicationProvider,
      Provider<Braze> brazeProvider) {
    return new BrazeStore_Factory(applicationProvider, brazeProvider);
  }

  public static BrazeStore newInstance(Application application, Braze braze) {
    return new BrazeStore(application, braze);
  }
}
