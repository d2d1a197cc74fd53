/*
 * Builds PlannerMediaRemoteDataSourceImpl objects for Dagger from four providers, for
 * InstagramMediaApi, InstagramGraphApi, FacebookGraphApi and Gson. create() stores the providers
 * once. get() takes a current value from each and passes them to newInstance(), which calls the
 * constructor with the same argument order. The factory keeps no built instance, so any sharing of
 * the result depends on how the providers and the component are scoped.
 */
package com.torlavio.unfold.planner.data.media.remote;

import com.google.gson.Gson;
import com.torlavio.unfold.planner.data.media.remote.api.FacebookGraphApi;
import com.torlavio.unfold.planner.data.media.remote.api.InstagramGraphApi;
import com.torlavio.unfold.planner.data.media.remote.api.InstagramMediaApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlannerMediaRemoteDataSourceImpl_Factory implements Factory<PlannerMediaRemoteDataSourceImpl> {
  private final Provider<InstagramMediaApi> instagramMediaApiProvider;

  private final Provider<InstagramGraphApi> instagramGraphApiProvider;

  private final Provider<FacebookGraphApi> facebookGraphApiProvider;

  private final Provider<Gson> gsonProvider;

  private PlannerMediaRemoteDataSourceImpl_Factory(
      Provider<InstagramMediaApi> instagramMediaApiProvider,
      Provider<InstagramGraphApi> instagramGraphApiProvider,
      Provider<FacebookGraphApi> facebookGraphApiProvider, Provider<Gson> gsonProvider) {
    this.instagramMediaApiProvider = instagramMediaApiProvider;
    this.instagramGraphApiProvider = instagramGraphApiProvider;
    this.facebookGraphApiProvider = facebookGraphApiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PlannerMediaRemoteDataSourceImpl get() {
    // Each call resolves all four providers in argument order and builds a new object. If one
    // provider throws, the providers after it are not called and nothing is built.
    return newInstance(instagramMediaApiProvider.get(), instagramGraphApiProvider.get(), facebookGraphApiProvider.get(), gsonProvider.get());
  }

  public static PlannerMediaRemoteDataSourceImpl_Factory create(
      Provider<InstagramMediaApi> instagramMediaApiProvider,
      Provider<InstagramGraphApi> instagramGraphApiProvider,
      Provider<FacebookGraphApi> facebookGraphApiProvider, Provider<Gson> gsonProvider) {
    return new PlannerMediaRemoteDataSourceImpl_Factory(instagramMediaApiProvider, instagramGraphApiProvider, facebookGraphApiProvider, gsonProvider);
  }

  /**
   * Builds the object directly from dependencies that are already resolved, without using the
   * providers.
   */
  public static PlannerMediaRemoteDataSourceImpl newInstance(InstagramMediaApi instagramMediaApi,
      InstagramGraphApi instagramGraphApi, FacebookGraphApi facebookGraphApi, Gson gson) {
    return new PlannerMediaRemoteDataSourceImpl(instagramMediaApi, instagramGraphApi, facebookGraphApi, gson);
  }
}
