/*
 * Builds the UnfoldTokenApi for Dagger from a Retrofit instance through
 * InternalAuthModule.Companion.unfoldTokenApi. get fetches Retrofit from its provider on each call
 * and passes it to the static unfoldTokenApi. That method wraps the module's result in
 * checkNotNullFromProvides, so a null API fails immediately.
 */
package com.torlavio.unfold.authentication.di;

import com.torlavio.unfold.authentication.auth2.api.UnfoldTokenApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class InternalAuthModule_Companion_UnfoldTokenApiFactory implements Factory<UnfoldTokenApi> {
  private final Provider<Retrofit> retrofitProvider;

  private InternalAuthModule_Companion_UnfoldTokenApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UnfoldTokenApi get() {
    // Retrofit is resolved anew on every call.
    return unfoldTokenApi(retrofitProvider.get());
  }

  public static InternalAuthModule_Companion_UnfoldTokenApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new InternalAuthModule_Companion_UnfoldTokenApiFactory(retrofitProvider);
  }

  public static UnfoldTokenApi unfoldTokenApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(InternalAuthModule.Companion.unfoldTokenApi(retrofit));
  }
}
