/*
 * A Dagger factory for the Braze instance: each get() takes the Application from its provider and
 * hands it to EngagementModule.provideBraze, rejecting a null result.
 */
package com.torlavio.unfold.marketing.engagement.di;

import android.app.Application;
import com.braze.Braze;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EngagementModule_ProvideBrazeFactory implements Factory<Braze> {
  private final Provider<Application> applicationProvider;

  // This constructor is private, so instances come only through create().
  private EngagementModule_ProvideBrazeFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Braze get() {
    // Nothing is cached here; each call asks the module again, which returns Braze.getInstance for
    // that application.
    return provideBraze(applicationProvider.get());
  }

  public static EngagementModule_ProvideBrazeFactory create(Provider<Application> applicationProvider) {
    return new EngagementModule_ProvideBrazeFactory(applicationProvider);
  }

  // This static entry point works without a factory instance; checkNotNullFromProvides throws if
  // the module returns null.
  public static Braze provideBraze(Application application) {
    return Preconditions.checkNotNullFromProvides(EngagementModule.INSTANCE.provideBraze(application));
  }
}
