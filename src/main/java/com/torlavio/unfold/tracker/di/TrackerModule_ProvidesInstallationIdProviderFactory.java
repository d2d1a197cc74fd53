/*
 * Produces the InstallationIdProvider for the dependency graph. get() takes the application
 * Context from its provider and passes it to TrackerModule's providesInstallationIdProvider, which
 * wraps it in a PreferencesInstallationIdProvider. That result is checked for null before it is
 * returned.
 */
package com.torlavio.unfold.tracker.di;

import android.content.Context;
import com.lorroza.android.tracker2.InstallationIdProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrackerModule_ProvidesInstallationIdProviderFactory implements Factory<InstallationIdProvider> {
  // Supplies the Context on each get().
  private final Provider<Context> contextProvider;

  private TrackerModule_ProvidesInstallationIdProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InstallationIdProvider get() {
    // Every call builds a new PreferencesInstallationIdProvider through the module. This factory
    // keeps none.
    return providesInstallationIdProvider(contextProvider.get());
  }

  public static TrackerModule_ProvidesInstallationIdProviderFactory create(Provider<Context> contextProvider) {
    return new TrackerModule_ProvidesInstallationIdProviderFactory(contextProvider);
  }

  // Static, so a caller holding a Context can skip the factory.
  public static InstallationIdProvider providesInstallationIdProvider(Context context) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(TrackerModule.INSTANCE.providesInstallationIdProvider(context));
  }
}
