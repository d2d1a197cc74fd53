/*
 * Dagger factory for DefaultDeviceInfoRepository, built from the Application and a
 * FirebaseInstallations instance. create() stores both providers, and get() resolves them and
 * constructs a new repository each time.
 */
package com.torlavio.unfold.data.device;

import android.app.Application;

import com.google.firebase.installations.FirebaseInstallations;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultDeviceInfoRepository_Factory implements Factory<DefaultDeviceInfoRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<FirebaseInstallations> firebaseInstallationsProvider;

  /**
   * The constructor is private and only stores the providers; neither the Application nor
   * FirebaseInstallations is requested until get().
   */
  private DefaultDeviceInfoRepository_Factory(Provider<Application> applicationProvider,
      Provider<FirebaseInstallations> firebaseInstallationsProvider) {
    this.applicationProvider = applicationProvider;
    this.firebaseInstallationsProvider = firebaseInstallationsProvider;
  }

  @Override
  public DefaultDeviceInfoRepository get() {
    // Calls the Application provider first, then the FirebaseInstallations provider; an exception
    // from either aborts construction.
    return newInstance(applicationProvider.get(), firebaseInstallationsProvider.get());
  }

  public static DefaultDeviceInfoRepository_Factory create(
      Provider<Application> applicationProvider,
      Provider<FirebaseInstallations> firebaseInstallationsProvider) {
    return new DefaultDeviceInfoRepository_Factory(applicationProvider, firebaseInstallationsProvider);
  }

  /**
   * Builds the repository directly from already resolved values, in the same order as its
   * constructor.
   */
  public static DefaultDeviceInfoRepository newInstance(Application application,
      FirebaseInstallations firebaseInstallations) {
    return new DefaultDeviceInfoRepository(application, firebaseInstallations);
  }
}
