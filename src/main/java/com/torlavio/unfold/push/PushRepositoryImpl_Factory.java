/*
 * Builds PushRepositoryImpl objects for Dagger from seven dependency providers. The private
 * constructor only stores the providers, so create is the public way to obtain a factory. Each
 * later get call resolves all seven providers and hands the results to newInstance, which calls
 * the PushRepositoryImpl constructor. newInstance can also be called directly with ready objects,
 * bypassing the providers.
 */
package com.torlavio.unfold.push;

import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider;
import com.torlavio.unfold.push.registry.PushRegistryStore;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.lorroza.android.tracker2.model.TrackingEnvironmentInfo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PushRepositoryImpl_Factory implements Factory<PushRepositoryImpl> {
  /**
   * The fields hold providers rather than their values, so every get call asks each one afresh.
   * Whether that yields a shared or a new object depends on how each provider was bound.
   */
  private final Provider<PushApi> apiProvider;

  private final Provider<FirebaseProvider> firebaseProvider;

  private final Provider<BuildConfigProvider> buildConfigProvider;

  private final Provider<PushRegistryStore> storeProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<PushAuthProvider> pushAuthProvider;

  private final Provider<TrackingEnvironmentInfo> environmentInfoProvider;

  private PushRepositoryImpl_Factory(Provider<PushApi> apiProvider,
      Provider<FirebaseProvider> firebaseProvider, Provider<BuildConfigProvider> buildConfigProvider,
      Provider<PushRegistryStore> storeProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PushAuthProvider> pushAuthProvider,
      Provider<TrackingEnvironmentInfo> environmentInfoProvider) {
    this.apiProvider = apiProvider;
    this.firebaseProvider = firebaseProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.storeProvider = storeProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.pushAuthProvider = pushAuthProvider;
    this.environmentInfoProvider = environmentInfoProvider;
  }

  @Override
  public PushRepositoryImpl get() {
    // Java evaluates arguments left to right, so the providers are resolved in this order: api,
    // firebase, build config, store, dispatchers, auth, environment info. A provider that throws
    // stops construction before the later ones are queried, and no repository is built.
    return newInstance(apiProvider.get(), firebaseProvider.get(), buildConfigProvider.get(), storeProvider.get(), dispatchersProvider.get(), pushAuthProvider.get(), environmentInfoProvider.get());
  }

  public static PushRepositoryImpl_Factory create(Provider<PushApi> apiProvider,
      Provider<FirebaseProvider> firebaseProvider, Provider<BuildConfigProvider> buildConfigProvider,
      Provider<PushRegistryStore> storeProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PushAuthProvider> pushAuthProvider,
      Provider<TrackingEnvironmentInfo> environmentInfoProvider) {
    return new PushRepositoryImpl_Factory(apiProvider, firebaseProvider, buildConfigProvider, storeProvider, dispatchersProvider, pushAuthProvider, environmentInfoProvider);
  }

  /**
   * The parameter order must match the PushRepositoryImpl constructor exactly, because the values
   * are passed by position and none are checked for null here.
   */
  public static PushRepositoryImpl newInstance(PushApi api, FirebaseProvider firebaseProvider,
      BuildConfigProvider buildConfigProvider, PushRegistryStore store,
      CoroutineDispatchers dispatchers, PushAuthProvider pushAuthProvider,
      TrackingEnvironmentInfo environmentInfo) {
    return new PushRepositoryImpl(api, firebaseProvider, buildConfigProvider, store, dispatchers, pushAuthProvider, environmentInfo);
  }
}
