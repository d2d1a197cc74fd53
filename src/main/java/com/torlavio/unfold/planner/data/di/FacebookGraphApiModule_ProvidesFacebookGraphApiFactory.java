/*
 * Exposes FacebookGraphApiModule's providesFacebookGraphApi as an injectable factory. create()
 * pairs the module instance with a Retrofit provider, and each get() fetches a Retrofit and
 * delegates to the module through the static helper.
 */
package com.torlavio.unfold.planner.data.di;

import com.torlavio.unfold.planner.data.media.remote.api.FacebookGraphApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FacebookGraphApiModule_ProvidesFacebookGraphApiFactory implements Factory<FacebookGraphApi> {
  // Held directly rather than through a provider, because the FacebookGraphApi is built by this
  // module object's instance method.
  private final FacebookGraphApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private FacebookGraphApiModule_ProvidesFacebookGraphApiFactory(FacebookGraphApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FacebookGraphApi get() {
    return providesFacebookGraphApi(module, retrofitProvider.get());
  }

  public static FacebookGraphApiModule_ProvidesFacebookGraphApiFactory create(
      FacebookGraphApiModule module, Provider<Retrofit> retrofitProvider) {
    return new FacebookGraphApiModule_ProvidesFacebookGraphApiFactory(module, retrofitProvider);
  }

  public static FacebookGraphApi providesFacebookGraphApi(FacebookGraphApiModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so no null FacebookGraphApi reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.providesFacebookGraphApi(retrofit));
  }
}
