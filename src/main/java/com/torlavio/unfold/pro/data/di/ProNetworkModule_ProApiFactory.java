/*
 * Adapts ProNetworkModule.proApi(Retrofit) to Dagger's Factory<ProApi>. The factory keeps the
 * module and a Retrofit provider from create(). Each get() fetches Retrofit and builds the API
 * through the static proApi, which fails fast if the module returns null.
 */
package com.torlavio.unfold.pro.data.di;

import com.torlavio.unfold.pro.data.api.ProApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProNetworkModule_ProApiFactory implements Factory<ProApi> {
  private final ProNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ProNetworkModule_ProApiFactory(ProNetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProApi get() {
    // Retrofit is fetched anew on each get(); sharing depends on how that provider is scoped.
    return proApi(module, retrofitProvider.get());
  }

  public static ProNetworkModule_ProApiFactory create(ProNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new ProNetworkModule_ProApiFactory(module, retrofitProvider);
  }

  public static ProApi proApi(ProNetworkModule instance, Retrofit retrofit) {
    // Throws a NullPointerException instead of returning null when the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.proApi(retrofit));
  }
}
