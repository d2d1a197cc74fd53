/*
 * Dagger factory for the template info database built from the application. get() resolves the
 * application through its provider on every call and passes it to the module's companion method;
 * nothing is cached here, so the Singleton scope metadata is what lets the component reuse one
 * database. The static methods let component code build the factory or call the module directly.
 */
package com.torlavio.unfold.discovery.data.di;

import android.app.Application;
import com.torlavio.unfold.discovery.data.database.TemplateInfoDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the template info database of the application, in the form of the module's other factories.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DiscoveryModule_Companion_ProvidesTemplateInfoDatabaseFactory implements Factory<TemplateInfoDatabase> {
  private final Provider<Application> applicationProvider;

  private DiscoveryModule_Companion_ProvidesTemplateInfoDatabaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TemplateInfoDatabase get() {
    return providesTemplateInfoDatabase(applicationProvider.get());
  }

  public static DiscoveryModule_Companion_ProvidesTemplateInfoDatabaseFactory create(Provider<Application> applicationProvider) {
    return new DiscoveryModule_Companion_ProvidesTemplateInfoDatabaseFactory(applicationProvider);
  }

  public static TemplateInfoDatabase providesTemplateInfoDatabase(Application application) {
    // A null from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(DiscoveryModule.Companion.providesTemplateInfoDatabase(application));
  }
}
