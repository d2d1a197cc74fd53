/*
 * Builds PlannerAuthRemoteDataSourceImpl from six collaborators: the auth API, the Instagram and
 * Facebook graph APIs, a FirebaseProvider, Gson and a Clock. create() stores one provider per
 * collaborator, and get() resolves all six and hands them to newInstance, which calls the
 * constructor in the same order. Dependencies are looked up on each get(), so the factory can
 * exist before any of them are built.
 */
package com.torlavio.unfold.planner.data.auth.remote;

import com.google.gson.Gson;
import com.torlavio.unfold.libraries.clock.Clock;
import com.torlavio.unfold.planner.data.auth.remote.api.UnfoldAuthApi;
import com.torlavio.unfold.planner.data.media.remote.api.FacebookGraphApi;
import com.torlavio.unfold.planner.data.media.remote.api.InstagramGraphApi;
import com.torlavio.unfold.push.FirebaseProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlannerAuthRemoteDataSourceImpl_Factory implements Factory<PlannerAuthRemoteDataSourceImpl> {
  // One provider per constructor argument; the references stay fixed after construction, while the
  // values they hand out may differ between get() calls.
  private final Provider<UnfoldAuthApi> unfoldAuthApiProvider;

  private final Provider<InstagramGraphApi> instagramGraphApiProvider;

  private final Provider<FacebookGraphApi> facebookGraphApiProvider;

  private final Provider<FirebaseProvider> firebaseProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Clock> clockProvider;

  private PlannerAuthRemoteDataSourceImpl_Factory(Provider<UnfoldAuthApi> unfoldAuthApiProvider,
      Provider<InstagramGraphApi> instagramGraphApiProvider,
      Provider<FacebookGraphApi> facebookGraphApiProvider,
      Provider<FirebaseProvider> firebaseProvider, Provider<Gson> gsonProvider,
      Provider<Clock> clockProvider) {
    this.unfoldAuthApiProvider = unfoldAuthApiProvider;
    this.instagramGraphApiProvider = instagramGraphApiProvider;
    this.facebookGraphApiProvider = facebookGraphApiProvider;
    this.firebaseProvider = firebaseProvider;
    this.gsonProvider = gsonProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public PlannerAuthRemoteDataSourceImpl get() {
    // Each call makes six provider lookups, left to right in constructor order, then builds a new
    // data source; a provider that throws stops the build before the constructor runs.
    return newInstance(unfoldAuthApiProvider.get(), instagramGraphApiProvider.get(), facebookGraphApiProvider.get(), firebaseProvider.get(), gsonProvider.get(), clockProvider.get());
  }

  public static PlannerAuthRemoteDataSourceImpl_Factory create(
      Provider<UnfoldAuthApi> unfoldAuthApiProvider,
      Provider<InstagramGraphApi> instagramGraphApiProvider,
      Provider<FacebookGraphApi> facebookGraphApiProvider,
      Provider<FirebaseProvider> firebaseProvider, Provider<Gson> gsonProvider,
      Provider<Clock> clockProvider) {
    return new PlannerAuthRemoteDataSourceImpl_Factory(unfoldAuthApiProvider, instagramGraphApiProvider, facebookGraphApiProvider, firebaseProvider, gsonProvider, clockProvider);
  }

  // Entry point that bypasses the providers, for callers that already hold all six dependencies;
  // the argument order must match the PlannerAuthRemoteDataSourceImpl constructor.
  public static PlannerAuthRemoteDataSourceImpl newInstance(UnfoldAuthApi unfoldAuthApi,
      InstagramGraphApi instagramGraphApi, FacebookGraphApi facebookGraphApi,
      FirebaseProvider firebaseProvider, Gson gson, Clock clock) {
    return new PlannerAuthRemoteDataSourceImpl(unfoldAuthApi, instagramGraphApi, facebookGraphApi, firebaseProvider, gson, clock);
  }
}
