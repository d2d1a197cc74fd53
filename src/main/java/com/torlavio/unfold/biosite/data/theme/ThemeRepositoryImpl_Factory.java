/*
 * Supplies ThemeRepositoryImpl instances for dependency injection. create captures providers for
 * the static library API, the coroutine dispatchers and an Android Context. Each get call resolves
 * all three and passes them to newInstance, which calls the constructor in that same order.
 */
package com.torlavio.unfold.biosite.data.theme;

import android.content.Context;

import com.torlavio.unfold.biosite.data.biosite.remote.api.StaticLibraryApi;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ThemeRepositoryImpl_Factory implements Factory<ThemeRepositoryImpl> {
  private final Provider<StaticLibraryApi> staticLibraryApiProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<Context> contextProvider;

  /**
   * Private, so instances come only from create; the providers are stored rather than resolved, so
   * no dependency is fetched until get runs.
   */
  private ThemeRepositoryImpl_Factory(Provider<StaticLibraryApi> staticLibraryApiProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<Context> contextProvider) {
    this.staticLibraryApiProvider = staticLibraryApiProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ThemeRepositoryImpl get() {
    // Each call builds a new repository; whether it shares its API, dispatchers or Context with
    // other objects depends on how those providers are bound.
    return newInstance(staticLibraryApiProvider.get(), dispatchersProvider.get(), contextProvider.get());
  }

  public static ThemeRepositoryImpl_Factory create(
      Provider<StaticLibraryApi> staticLibraryApiProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<Context> contextProvider) {
    return new ThemeRepositoryImpl_Factory(staticLibraryApiProvider, dispatchersProvider, contextProvider);
  }

  public static ThemeRepositoryImpl newInstance(StaticLibraryApi staticLibraryApi,
      CoroutineDispatchers dispatchers, Context context) {
    return new ThemeRepositoryImpl(staticLibraryApi, dispatchers, context);
  }
}
