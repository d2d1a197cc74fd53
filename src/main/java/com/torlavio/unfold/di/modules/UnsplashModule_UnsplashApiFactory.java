/*
 * Turns a Retrofit instance into an UnsplashApi through the unsplashApi method of a held
 * UnsplashModule. Every get fetches Retrofit from its provider first and then calls the module, so
 * which Retrofit is used depends on how that provider is bound.
 */
package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.mediapicker.unsplash.UnsplashApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class UnsplashModule_UnsplashApiFactory implements Factory<UnsplashApi> {
  private final UnsplashModule module;

  private final Provider<Retrofit> retrofitProvider;

  private UnsplashModule_UnsplashApiFactory(UnsplashModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UnsplashApi get() {
    return unsplashApi(module, retrofitProvider.get());
  }

  public static UnsplashModule_UnsplashApiFactory create(UnsplashModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UnsplashModule_UnsplashApiFactory(module, retrofitProvider);
  }

  public static UnsplashApi unsplashApi(UnsplashModule instance, Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.unsplashApi(retrofit));
  }
}
