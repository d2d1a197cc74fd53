/*
 * Builds a DefaultActivityReferenceProvider from the Android Application. get() resolves the
 * Application through the stored provider and passes it to newInstance. The resulting object is
 * what BrazeInAppMessageManagerListener_Factory receives as its ActivityReferenceProvider when
 * that interface is bound to this class.
 */
package com.torlavio.unfold.util.lifecycle;

import android.app.Application;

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
public final class DefaultActivityReferenceProvider_Factory implements Factory<DefaultActivityReferenceProvider> {
  private final Provider<Application> applicationProvider;

  public DefaultActivityReferenceProvider_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DefaultActivityReferenceProvider get() {
    // The Application is fetched on each call. Its own lifetime already spans the process, so
    // repeated calls see the same Application.
    return newInstance(applicationProvider.get());
  }

  public static DefaultActivityReferenceProvider_Factory create(
      Provider<Application> applicationProvider) {
    return new DefaultActivityReferenceProvider_Factory(applicationProvider);
  }

  public static DefaultActivityReferenceProvider newInstance(Application application) {
    // Takes the Application, not an Activity, as its sole constructor argument.
    return new DefaultActivityReferenceProvider(application);
  }
}
