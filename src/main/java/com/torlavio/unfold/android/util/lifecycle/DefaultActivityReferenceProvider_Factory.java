/*
 * Dagger factory that builds a DefaultActivityReferenceProvider from the Application. The provider
 * is stored at create() and read only in get(), so each get() asks it again and constructs a new
 * instance. newInstance lets a caller pass an Application directly.
 */
package com.torlavio.unfold.android.util.lifecycle;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultActivityReferenceProvider_Factory implements Factory<DefaultActivityReferenceProvider> {
  private final Provider<Application> applicationProvider;

  private DefaultActivityReferenceProvider_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DefaultActivityReferenceProvider get() {
    return newInstance(applicationProvider.get());
  }

  public static DefaultActivityReferenceProvider_Factory create(
      Provider<Application> applicationProvider) {
    return new DefaultActivityReferenceProvider_Factory(applicationProvider);
  }

  public static DefaultActivityReferenceProvider newInstance(Application application) {
    return new DefaultActivityReferenceProvider(application);
  }
}
