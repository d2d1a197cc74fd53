/*
 * Builds TrackEditRepositoryOrmLiteImpl objects from a database helper, a single coroutine
 * dispatcher and the remote feature config provider. create holds the three providers. get
 * resolves each in that order and forwards the values to newInstance, which calls the constructor,
 * so each get produces a separate repository.
 */
package com.torlavio.unfold.data.sounds;

import com.torlavio.unfold.config.RemoteFeatureConfigProvider;
import com.torlavio.unfold.db.DatabaseHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TrackEditRepositoryOrmLiteImpl_Factory implements Factory<TrackEditRepositoryOrmLiteImpl> {
  private final Provider<DatabaseHelper> dbHelperProvider;

  /**
   * Takes a single CoroutineDispatcher, unlike the CoroutineDispatchers bundle that other
   * factories here take. Which dispatcher arrives depends on the graph's binding for this type.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<RemoteFeatureConfigProvider> featureConfigProvider;

  private TrackEditRepositoryOrmLiteImpl_Factory(Provider<DatabaseHelper> dbHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RemoteFeatureConfigProvider> featureConfigProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  @Override
  public TrackEditRepositoryOrmLiteImpl get() {
    // Argument order must match the constructor: helper, then dispatcher, then feature config.
    return newInstance(dbHelperProvider.get(), dispatcherProvider.get(), featureConfigProvider.get());
  }

  public static TrackEditRepositoryOrmLiteImpl_Factory create(
      Provider<DatabaseHelper> dbHelperProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RemoteFeatureConfigProvider> featureConfigProvider) {
    return new TrackEditRepositoryOrmLiteImpl_Factory(dbHelperProvider, dispatcherProvider, featureConfigProvider);
  }

  /**
   * Bypasses the providers for callers that already hold all three values; they must pass them in
   * the same order.
   */
  public static TrackEditRepositoryOrmLiteImpl newInstance(DatabaseHelper dbHelper,
      CoroutineDispatcher dispatcher, RemoteFeatureConfigProvider featureConfigProvider) {
    return new TrackEditRepositoryOrmLiteImpl(dbHelper, dispatcher, featureConfigProvider);
  }
}
