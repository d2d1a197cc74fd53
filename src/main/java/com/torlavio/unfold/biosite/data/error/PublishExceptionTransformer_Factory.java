/*
 * Supplies PublishExceptionTransformer objects to Dagger, each built with a Gson drawn from the
 * stored provider. newInstance is the static path that skips the provider when a Gson is already
 * at hand.
 */
package com.torlavio.unfold.biosite.data.error;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PublishExceptionTransformer_Factory implements Factory<PublishExceptionTransformer> {
  private final Provider<Gson> gsonProvider;

  private PublishExceptionTransformer_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PublishExceptionTransformer get() {
    return newInstance(gsonProvider.get());
  }

  public static PublishExceptionTransformer_Factory create(Provider<Gson> gsonProvider) {
    return new PublishExceptionTransformer_Factory(gsonProvider);
  }

  public static PublishExceptionTransformer newInstance(Gson gson) {
    return new PublishExceptionTransformer(gson);
  }
}
