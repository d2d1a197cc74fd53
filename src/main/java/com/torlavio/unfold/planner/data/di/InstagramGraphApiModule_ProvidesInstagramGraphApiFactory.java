/*
 * Exposes InstagramGraphApiModule's providesInstagramGraphApi as an injectable factory. create()
 * pairs the module instance with a Retrofit provider, and each get() fetches a Retrofit and
 * delegates to the module through the static helper.
 */
package com.torlavio.unfold.planner.data.di;

import com.torlavio.unfold.planner.data.media.remote.api.InstagramGraphApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstagramGraphApiModule_ProvidesInstagramGraphApiFactory implements Factory<InstagramGraphApi> {
  // Held directly rather than through a provider, because the InstagramGraphApi is built by this
  // module object's instance method.
  private final InstagramGraphApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private InstagramGraphApiModule_ProvidesInstagramGraphApiFactory(InstagramGraphApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InstagramGraphApi get() {
    return providesInstagramGraphApi(module, retrofitProvider.get());
  }

  public static InstagramGraphApiModule_ProvidesInstagramGraphApiFactory create(
      InstagramGraphApiModule module, Provider<Retrofit> retrofitProvider) {
    return new InstagramGraphApiModule_ProvidesInstagramGraphApiFactory(module, retrofitProvider);
  }

  public static InstagramGraphApi providesInstagramGraphApi(InstagramGraphApiModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so no null InstagramGraphApi reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.providesInstagramGraphApi(retrofit));
  }
}
