/*
 * Turns a Retrofit instance into a TikTokGraphApi for injection. get pulls Retrofit from the
 * stored provider on every call and passes it to the module's providesFacebookGraphApi. The static
 * helper throws if the module returns null. No scope is recorded, so each call runs the module
 * method again instead of reusing an earlier result.
 */
package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.planner.data.media.remote.api.TikTokGraphApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("com.torlavio.unfold.di.modules.TikTokGraphApiModule.TikTokGraphRetrofit")
@DaggerGenerated
public final class TikTokGraphApiModule_ProvidesFacebookGraphApiFactory implements Factory<TikTokGraphApi> {
  private final TikTokGraphApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TikTokGraphApiModule_ProvidesFacebookGraphApiFactory(TikTokGraphApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TikTokGraphApi get() {
    return providesFacebookGraphApi(module, retrofitProvider.get());
  }

  public static TikTokGraphApiModule_ProvidesFacebookGraphApiFactory create(
      TikTokGraphApiModule module, Provider<Retrofit> retrofitProvider) {
    return new TikTokGraphApiModule_ProvidesFacebookGraphApiFactory(module, retrofitProvider);
  }

  public static TikTokGraphApi providesFacebookGraphApi(TikTokGraphApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesFacebookGraphApi(retrofit));
  }
}
