/*
 * Builds GoogleBillingWrapper objects from an Application and a CoroutineScope, each held as a
 * provider. get() resolves both and passes them to newInstance, so every call yields a new
 * wrapper. create() only wraps the two providers and resolves nothing.
 */
package com.torlavio.unfold.storekit.google;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("com.torlavio.unfold.storekit.di.StoreKitScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoogleBillingWrapper_Factory implements Factory<GoogleBillingWrapper> {
  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public GoogleBillingWrapper_Factory(Provider<Application> applicationProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.applicationProvider = applicationProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public GoogleBillingWrapper get() {
    // The Application comes first and the scope second, matching the GoogleBillingWrapper
    // constructor. The types differ, so a swapped order would not compile.
    return newInstance(applicationProvider.get(), scopeProvider.get());
  }

  public static GoogleBillingWrapper_Factory create(Provider<Application> applicationProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new GoogleBillingWrapper_Factory(applicationProvider, scopeProvider);
  }

  public static GoogleBillingWrapper newInstance(Application application,
      CoroutineScope scope) {
    return new GoogleBillingWrapper(application, scope);
  }
}
