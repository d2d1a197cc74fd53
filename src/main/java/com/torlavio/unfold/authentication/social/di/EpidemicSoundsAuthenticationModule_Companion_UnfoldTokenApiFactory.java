/*
 * Provides the EpidemicSoundsPartnerAuthenticationApi to Dagger, despite the UnfoldTokenApi in its
 * name. get pulls Retrofit from its provider each time and passes it to the static unfoldTokenApi.
 * That method delegates to EpidemicSoundsAuthenticationModule.Companion.unfoldTokenApi and guards
 * the result with checkNotNullFromProvides.
 */
package com.torlavio.unfold.authentication.social.di;

import com.torlavio.unfold.authentication.social.epidemic.api.EpidemicSoundsPartnerAuthenticationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class EpidemicSoundsAuthenticationModule_Companion_UnfoldTokenApiFactory implements Factory<EpidemicSoundsPartnerAuthenticationApi> {
  private final Provider<Retrofit> retrofitProvider;

  private EpidemicSoundsAuthenticationModule_Companion_UnfoldTokenApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EpidemicSoundsPartnerAuthenticationApi get() {
    // No instance is kept here, so each call builds through the module again.
    return unfoldTokenApi(retrofitProvider.get());
  }

  public static EpidemicSoundsAuthenticationModule_Companion_UnfoldTokenApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new EpidemicSoundsAuthenticationModule_Companion_UnfoldTokenApiFactory(retrofitProvider);
  }

  public static EpidemicSoundsPartnerAuthenticationApi unfoldTokenApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(EpidemicSoundsAuthenticationModule.Companion.unfoldTokenApi(retrofit));
  }
}
