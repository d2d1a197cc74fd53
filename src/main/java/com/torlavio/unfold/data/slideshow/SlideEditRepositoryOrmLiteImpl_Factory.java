/*
 * Supplies SlideEditRepositoryOrmLiteImpl objects to the dependency graph from three providers: a
 * database helper, a slides directory File and a coroutine dispatcher. create keeps the providers
 * without calling them. get asks each provider for a value in that order and passes the results to
 * newInstance, which runs the constructor. Every get call builds a new repository.
 */
package com.torlavio.unfold.data.slideshow;

import com.torlavio.unfold.db.DatabaseHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.io.File;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SlideEditRepositoryOrmLiteImpl_Factory implements Factory<SlideEditRepositoryOrmLiteImpl> {
  private final Provider<DatabaseHelper> dbHelperProvider;

  /**
   * Whatever File this provider returns is passed unchanged as the slides directory, with no check
   * in this class.
   */
  private final Provider<File> slidesDirectoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private SlideEditRepositoryOrmLiteImpl_Factory(Provider<DatabaseHelper> dbHelperProvider,
      Provider<File> slidesDirectoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.slidesDirectoryProvider = slidesDirectoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SlideEditRepositoryOrmLiteImpl get() {
    // The providers are called in declaration order on every get, so each repository receives
    // whatever values they yield at that moment.
    return newInstance(dbHelperProvider.get(), slidesDirectoryProvider.get(), dispatcherProvider.get());
  }

  public static SlideEditRepositoryOrmLiteImpl_Factory create(
      Provider<DatabaseHelper> dbHelperProvider, Provider<File> slidesDirectoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SlideEditRepositoryOrmLiteImpl_Factory(dbHelperProvider, slidesDirectoryProvider, dispatcherProvider);
  }

  public static SlideEditRepositoryOrmLiteImpl newInstance(DatabaseHelper dbHelper,
      File slidesDirectory, CoroutineDispatcher dispatcher) {
    return new SlideEditRepositoryOrmLiteImpl(dbHelper, slidesDirectory, dispatcher);
  }
}
