/*
 * Supplies EpidemicSoundsApi by passing a Retrofit from the held provider to
 * SoundsModule.Companion.providesEpidemicSoundsApi; the result is null-checked before it is
 * returned.
 */
package com.torlavio.unfold.sounds.data.di;

import com.torlavio.unfold.sounds.data.api.EpidemicSoundsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class SoundsModule_Companion_ProvidesEpidemicSoundsApiFactory implements Factory<EpidemicSoundsApi> {
  private final Provider<Retrofit> retrofitProvider;

  private SoundsModule_Companion_ProvidesEpidemicSoundsApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EpidemicSoundsApi get() {
    // This factory keeps no instance, so any reuse of the API object depends on the module method
    // and the Retrofit provider.
    return providesEpidemicSoundsApi(retrofitProvider.get());
  }

  public static SoundsModule_Companion_ProvidesEpidemicSoundsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SoundsModule_Companion_ProvidesEpidemicSoundsApiFactory(retrofitProvider);
  }

  public static EpidemicSoundsApi providesEpidemicSoundsApi(Retrofit retrofit) {
    // Null from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(SoundsModule.Companion.providesEpidemicSoundsApi(retrofit));
  }
}
