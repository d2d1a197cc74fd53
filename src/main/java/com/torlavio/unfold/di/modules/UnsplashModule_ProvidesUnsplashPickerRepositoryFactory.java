/*
 * Yields the UnsplashRepository returned by providesUnsplashPickerRepository on a specific
 * UnsplashModule instance. The module object is held as given. The UnsplashApi is fetched from its
 * provider on each get and then handed to that module method.
 */
package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.mediapicker.unsplash.UnsplashApi;
import com.torlavio.unfold.mediapicker.unsplash.UnsplashRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UnsplashModule_ProvidesUnsplashPickerRepositoryFactory implements Factory<UnsplashRepository> {
  private final UnsplashModule module;

  private final Provider<UnsplashApi> unsplashApiProvider;

  private UnsplashModule_ProvidesUnsplashPickerRepositoryFactory(UnsplashModule module,
      Provider<UnsplashApi> unsplashApiProvider) {
    this.module = module;
    this.unsplashApiProvider = unsplashApiProvider;
  }

  @Override
  public UnsplashRepository get() {
    return providesUnsplashPickerRepository(module, unsplashApiProvider.get());
  }

  public static UnsplashModule_ProvidesUnsplashPickerRepositoryFactory create(
      UnsplashModule module, Provider<UnsplashApi> unsplashApiProvider) {
    return new UnsplashModule_ProvidesUnsplashPickerRepositoryFactory(module, unsplashApiProvider);
  }

  /**
   * Static, so callers can run the module method with their own module and API. A null result from
   * the module makes checkNotNullFromProvides throw.
   */
  public static UnsplashRepository providesUnsplashPickerRepository(UnsplashModule instance,
      UnsplashApi unsplashApi) {
    return Preconditions.checkNotNullFromProvides(instance.providesUnsplashPickerRepository(unsplashApi));
  }
}
