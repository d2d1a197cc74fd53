/*
 * Builds MediaAssetExceptionTransformer objects for Dagger. create wraps a Gson provider, and each
 * get call pulls a Gson from that provider and passes it to newInstance.
 */
package com.torlavio.unfold.biosite.data.error;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MediaAssetExceptionTransformer_Factory implements Factory<MediaAssetExceptionTransformer> {
  private final Provider<Gson> gsonProvider;

  private MediaAssetExceptionTransformer_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MediaAssetExceptionTransformer get() {
    // Each call builds a fresh transformer, while the provider's binding decides whether the Gson
    // is shared.
    return newInstance(gsonProvider.get());
  }

  public static MediaAssetExceptionTransformer_Factory create(Provider<Gson> gsonProvider) {
    return new MediaAssetExceptionTransformer_Factory(gsonProvider);
  }

  public static MediaAssetExceptionTransformer newInstance(Gson gson) {
    return new MediaAssetExceptionTransformer(gson);
  }
}
