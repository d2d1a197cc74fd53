/*
 * Dagger's factory for the app's UnfoldApplicationMemoryCache. get() takes the
 * ActivityReferenceProvider from its provider and lets ApplicationModule size and build the cache.
 * The size is fixed when the module runs, from the runtime's maxMemory at that moment: a 512 MiB
 * heap limit gives 524288 KB, so a 131072 KB cache.
 */
package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.android.util.lifecycle.ActivityReferenceProvider;
import com.torlavio.unfold.app.UnfoldApplicationMemoryCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationModule_ProvidesUnfoldApplicationMemoryCacheFactory implements Factory<UnfoldApplicationMemoryCache> {
  private final Provider<ActivityReferenceProvider> activityReferenceProviderProvider;

  private ApplicationModule_ProvidesUnfoldApplicationMemoryCacheFactory(Provider<ActivityReferenceProvider> activityReferenceProviderProvider) {
    this.activityReferenceProviderProvider = activityReferenceProviderProvider;
  }

  @Override
  public UnfoldApplicationMemoryCache get() {
    // Each call builds a new cache; this factory holds none.
    return providesUnfoldApplicationMemoryCache(activityReferenceProviderProvider.get());
  }

  public static ApplicationModule_ProvidesUnfoldApplicationMemoryCacheFactory create(Provider<ActivityReferenceProvider> activityReferenceProviderProvider) {
    return new ApplicationModule_ProvidesUnfoldApplicationMemoryCacheFactory(activityReferenceProviderProvider);
  }

  public static UnfoldApplicationMemoryCache providesUnfoldApplicationMemoryCache(ActivityReferenceProvider activityReferenceProvider) {
    // A null from the module ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.providesUnfoldApplicationMemoryCache(activityReferenceProvider));
  }
}
