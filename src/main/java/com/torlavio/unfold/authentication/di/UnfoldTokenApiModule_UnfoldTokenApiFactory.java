/*
 * Dagger factory that builds UnfoldTokenApi by passing a Retrofit instance to the unfoldTokenApi
 * method of an UnfoldTokenApiModule. Unlike the auth modules reached through a static INSTANCE,
 * this module object is supplied at construction and reused on every get(). The qualifier metadata
 * records the Networking qualifier, and each call fetches Retrofit from its provider again.
 */
package com.torlavio.unfold.authentication.di;

import com.torlavio.unfold.authentication.auth2.api.UnfoldTokenApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("com.torlavio.unfold.network.di.Networking")
@DaggerGenerated
public final class UnfoldTokenApiModule_UnfoldTokenApiFactory implements Factory<UnfoldTokenApi> {
  /**
   * Module instance whose method does the actual creation, and which is shared by all calls.
   */
  private final UnfoldTokenApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UnfoldTokenApiModule_UnfoldTokenApiFactory(UnfoldTokenApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UnfoldTokenApi get() {
    return unfoldTokenApi(module, retrofitProvider.get());
  }

  public static UnfoldTokenApiModule_UnfoldTokenApiFactory create(UnfoldTokenApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UnfoldTokenApiModule_UnfoldTokenApiFactory(module, retrofitProvider);
  }

  public static UnfoldTokenApi unfoldTokenApi(UnfoldTokenApiModule instance, Retrofit retrofit) {
    // Rejects a null API object from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.unfoldTokenApi(retrofit));
  }
}
