/*
 * Supplies FirebaseAnalytics by taking the Application from its provider and passing it to
 * FirebaseModule.INSTANCE.providesAnalytics. get delegates to the static providesAnalytics, so
 * both paths share the same null check. The singleton scope metadata marks the binding as
 * singleton. Caching is left to the component, because get calls the module again on every call.
 */
package com.torlavio.unfold.di.modules;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FirebaseModule_ProvidesAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final Provider<Application> applicationProvider;

  public FirebaseModule_ProvidesAnalyticsFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return providesAnalytics(applicationProvider.get());
  }

  public static FirebaseModule_ProvidesAnalyticsFactory create(
      Provider<Application> applicationProvider) {
    return new FirebaseModule_ProvidesAnalyticsFactory(applicationProvider);
  }

  public static FirebaseAnalytics providesAnalytics(Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so null
    // is never injected.
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.providesAnalytics(application));
  }
}
