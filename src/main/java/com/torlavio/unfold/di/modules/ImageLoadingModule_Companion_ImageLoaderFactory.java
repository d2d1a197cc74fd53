/*
 * Builds the coil ImageLoader for Dagger by passing a Context and an OkHttpClient to the
 * ImageLoadingModule companion object. Both dependencies come from providers stored at create, and
 * a null loader from the module throws.
 */
package com.torlavio.unfold.di.modules;

import android.content.Context;

import coil3.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class ImageLoadingModule_Companion_ImageLoaderFactory implements Factory<ImageLoader> {
  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private ImageLoadingModule_Companion_ImageLoaderFactory(Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ImageLoader get() {
    // Both providers are resolved on each get, Context first, so their lookups happen at provision
    // time and not when the factory is made.
    return imageLoader(contextProvider.get(), okHttpClientProvider.get());
  }

  public static ImageLoadingModule_Companion_ImageLoaderFactory create(
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ImageLoadingModule_Companion_ImageLoaderFactory(contextProvider, okHttpClientProvider);
  }

  /**
   * Static entry for callers that already hold both dependencies; it still applies the non-null
   * check.
   */
  public static ImageLoader imageLoader(Context context, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(ImageLoadingModule.Companion.imageLoader(context, okHttpClient));
  }
}
