/*
 * Supplies an androidx LoaderManager for a FragmentActivity by passing the activity from a
 * provider to the LoaderManagerModule singleton. A null result from that module throws.
 */
package com.torlavio.unfold.di.modules;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoaderManagerModule_ProvidesLoaderManagerFactory implements Factory<LoaderManager> {
  private final Provider<FragmentActivity> activityProvider;

  private LoaderManagerModule_ProvidesLoaderManagerFactory(
      Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public LoaderManager get() {
    // The activity is resolved from its provider on each get, so the LoaderManager is tied to
    // whatever activity the provider yields at that moment.
    return providesLoaderManager(activityProvider.get());
  }

  public static LoaderManagerModule_ProvidesLoaderManagerFactory create(
      Provider<FragmentActivity> activityProvider) {
    return new LoaderManagerModule_ProvidesLoaderManagerFactory(activityProvider);
  }

  /**
   * Static, so a caller already holding the activity can skip the provider; the non-null check
   * still applies.
   */
  public static LoaderManager providesLoaderManager(FragmentActivity activity) {
    return Preconditions.checkNotNullFromProvides(LoaderManagerModule.INSTANCE.providesLoaderManager(activity));
  }
}
