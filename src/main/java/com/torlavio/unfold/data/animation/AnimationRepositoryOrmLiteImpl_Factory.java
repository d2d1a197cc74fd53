/*
 * Dagger factory for AnimationRepositoryOrmLiteImpl. It holds providers for the database helper
 * and the dispatcher, and passes their values to the constructor.
 */
package com.torlavio.unfold.data.animation;

import com.torlavio.unfold.db.DatabaseHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnimationRepositoryOrmLiteImpl_Factory implements Factory<AnimationRepositoryOrmLiteImpl> {
  private final Provider<DatabaseHelper> dbHelperProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private AnimationRepositoryOrmLiteImpl_Factory(Provider<DatabaseHelper> dbHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AnimationRepositoryOrmLiteImpl get() {
    // Each call asks both providers again and builds a new repository; the factory itself keeps no
    // instance.
    return newInstance(dbHelperProvider.get(), dispatcherProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static AnimationRepositoryOrmLiteImpl_Factory create(
      Provider<DatabaseHelper> dbHelperProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AnimationRepositoryOrmLiteImpl_Factory(dbHelperProvider, dispatcherProvider);
  }

  /**
   * Builds the repository from values the caller already holds, without going through any
   * provider.
   */
  public static AnimationRepositoryOrmLiteImpl newInstance(DatabaseHelper dbHelper,
      CoroutineDispatcher dispatcher) {
    return new AnimationRepositoryOrmLiteImpl(dbHelper, dispatcher);
  }
}
