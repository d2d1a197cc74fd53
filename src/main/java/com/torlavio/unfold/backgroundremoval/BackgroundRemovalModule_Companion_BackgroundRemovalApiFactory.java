/*
 * Supplies BackgroundRemovalApi by passing a Retrofit instance from its provider to
 * BackgroundRemovalModule.Companion.backgroundRemovalApi.
 */
package com.torlavio.unfold.backgroundremoval;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class BackgroundRemovalModule_Companion_BackgroundRemovalApiFactory implements Factory<BackgroundRemovalApi> {
  private final Provider<Retrofit> retrofitProvider;

  private BackgroundRemovalModule_Companion_BackgroundRemovalApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BackgroundRemovalApi get() {
    // Retrofit is resolved on every call, so the API object is built again each time get runs.
    return backgroundRemovalApi(retrofitProvider.get());
  }

  public static BackgroundRemovalModule_Companion_BackgroundRemovalApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BackgroundRemovalModule_Companion_BackgroundRemovalApiFactory(retrofitProvider);
  }

  public static BackgroundRemovalApi backgroundRemovalApi(Retrofit retrofit) {
    // Throws a NullPointerException if the module method returns null, so a missing API fails at
    // injection time and not at its first use.
    return Preconditions.checkNotNullFromProvides(BackgroundRemovalModule.Companion.backgroundRemovalApi(retrofit));
  }
}
