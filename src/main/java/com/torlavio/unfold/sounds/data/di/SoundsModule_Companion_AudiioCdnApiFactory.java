/*
 * Supplies AudiioCdnApi by passing a Retrofit from the held provider to
 * SoundsModule.Companion.audiioCdnApi and rejecting a null result.
 */
package com.torlavio.unfold.sounds.data.di;

import com.torlavio.unfold.sounds.data.api.AudiioCdnApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class SoundsModule_Companion_AudiioCdnApiFactory implements Factory<AudiioCdnApi> {
  private final Provider<Retrofit> retrofitProvider;

  private SoundsModule_Companion_AudiioCdnApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AudiioCdnApi get() {
    // The Retrofit is looked up anew on each call.
    return audiioCdnApi(retrofitProvider.get());
  }

  public static SoundsModule_Companion_AudiioCdnApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SoundsModule_Companion_AudiioCdnApiFactory(retrofitProvider);
  }

  public static AudiioCdnApi audiioCdnApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of this static helper never receive null.
    return Preconditions.checkNotNullFromProvides(SoundsModule.Companion.audiioCdnApi(retrofit));
  }
}
