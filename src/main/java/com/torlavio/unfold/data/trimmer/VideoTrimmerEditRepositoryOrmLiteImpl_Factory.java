/*
 * Supplies VideoTrimmerEditRepositoryOrmLiteImpl instances for Dagger from a DatabaseHelper
 * provider and a CoroutineDispatcher provider. create keeps the providers. get reads both each
 * time it is called and forwards them to newInstance, which invokes the constructor.
 */
package com.torlavio.unfold.data.trimmer;

import com.torlavio.unfold.db.DatabaseHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class VideoTrimmerEditRepositoryOrmLiteImpl_Factory implements Factory<VideoTrimmerEditRepositoryOrmLiteImpl> {
  private final Provider<DatabaseHelper> dbHelperProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private VideoTrimmerEditRepositoryOrmLiteImpl_Factory(Provider<DatabaseHelper> dbHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public VideoTrimmerEditRepositoryOrmLiteImpl get() {
    // No result is cached, so two get calls give two repositories. They share a helper and
    // dispatcher only if the providers return the same objects.
    return newInstance(dbHelperProvider.get(), dispatcherProvider.get());
  }

  public static VideoTrimmerEditRepositoryOrmLiteImpl_Factory create(
      Provider<DatabaseHelper> dbHelperProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new VideoTrimmerEditRepositoryOrmLiteImpl_Factory(dbHelperProvider, dispatcherProvider);
  }

  public static VideoTrimmerEditRepositoryOrmLiteImpl newInstance(DatabaseHelper dbHelper,
      CoroutineDispatcher dispatcher) {
    return new VideoTrimmerEditRepositoryOrmLiteImpl(dbHelper, dispatcher);
  }
}
