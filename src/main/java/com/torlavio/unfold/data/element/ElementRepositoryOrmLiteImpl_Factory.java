/*
 * Builds ElementRepositoryOrmLiteImpl objects for Dagger from three providers: a DatabaseHelper, a
 * CoroutineDispatcher and an AnimationRepository. create stores the providers, and get resolves
 * each one at call time and hands the results to newInstance, which runs the constructor.
 * newInstance can also be called directly with ready-made values, skipping the providers.
 */
package com.torlavio.unfold.data.element;

import com.torlavio.unfold.data.animation.AnimationRepository;
import com.torlavio.unfold.db.DatabaseHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ElementRepositoryOrmLiteImpl_Factory implements Factory<ElementRepositoryOrmLiteImpl> {
  private final Provider<DatabaseHelper> dbHelperProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<AnimationRepository> animationRepositoryProvider;

  private ElementRepositoryOrmLiteImpl_Factory(Provider<DatabaseHelper> dbHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AnimationRepository> animationRepositoryProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.animationRepositoryProvider = animationRepositoryProvider;
  }

  @Override
  public ElementRepositoryOrmLiteImpl get() {
    // Providers are resolved in constructor order on every call, so whether instances are shared
    // depends on how each provider is scoped, not on this factory.
    return newInstance(dbHelperProvider.get(), dispatcherProvider.get(), animationRepositoryProvider.get());
  }

  public static ElementRepositoryOrmLiteImpl_Factory create(
      Provider<DatabaseHelper> dbHelperProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AnimationRepository> animationRepositoryProvider) {
    return new ElementRepositoryOrmLiteImpl_Factory(dbHelperProvider, dispatcherProvider, animationRepositoryProvider);
  }

  public static ElementRepositoryOrmLiteImpl newInstance(DatabaseHelper dbHelper,
      CoroutineDispatcher dispatcher, AnimationRepository animationRepository) {
    return new ElementRepositoryOrmLiteImpl(dbHelper, dispatcher, animationRepository);
  }
}
