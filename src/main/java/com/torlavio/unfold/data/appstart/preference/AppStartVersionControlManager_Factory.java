/*
 * Dagger factory for AppStartVersionControlManager, whose only dependency is the Application. Each
 * get() resolves the Application provider and constructs a new manager, with nothing cached.
 */
package com.torlavio.unfold.data.appstart.preference;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppStartVersionControlManager_Factory implements Factory<AppStartVersionControlManager> {
  private final Provider<Application> applicationProvider;

  private AppStartVersionControlManager_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppStartVersionControlManager get() {
    // The Application is fetched on every get() rather than stored, so the factory keeps no state
    // beyond its provider.
    return newInstance(applicationProvider.get());
  }

  public static AppStartVersionControlManager_Factory create(
      Provider<Application> applicationProvider) {
    return new AppStartVersionControlManager_Factory(applicationProvider);
  }

  public static AppStartVersionControlManager newInstance(Application application) {
    return new AppStartVersionControlManager(application);
  }
}
