/*
 * Assembles PlannerMediaRepositoryImpl for Dagger from six providers: local media data, remote
 * media data, local auth data, an exception transformer, an error holder and coroutine
 * dispatchers. On get(), five of them are resolved at once. The remote data source is instead
 * wrapped in a Lazy, so it is built only when the repository first asks for it. The static
 * newInstance builds the repository directly from values that are already resolved.
 */
package com.torlavio.unfold.planner.data.media;

import com.torlavio.unfold.planner.data.auth.local.PlannerAuthLocalDataSource;
import com.torlavio.unfold.planner.data.exception.PlannerDataLoaderErrorHolder;
import com.torlavio.unfold.planner.data.exception.PlannerExceptionTransformer;
import com.torlavio.unfold.planner.data.media.local.PlannerMediaLocalDataSource;
import com.torlavio.unfold.planner.data.media.remote.PlannerMediaRemoteDataSource;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlannerMediaRepositoryImpl_Factory implements Factory<PlannerMediaRepositoryImpl> {
  private final Provider<PlannerMediaLocalDataSource> localDataSourceProvider;

  /**
   * This provider is kept as a Provider and not resolved in get(). DoubleCheck.lazy turns it into
   * a Lazy that calls get() on first use and returns that same object afterwards.
   */
  private final Provider<PlannerMediaRemoteDataSource> remoteDataSourceProvider;

  private final Provider<PlannerAuthLocalDataSource> localAuthDataSourceProvider;

  private final Provider<PlannerExceptionTransformer> exceptionHandlerProvider;

  private final Provider<PlannerDataLoaderErrorHolder> plannerDataLoaderErrorHolderProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private PlannerMediaRepositoryImpl_Factory(
      Provider<PlannerMediaLocalDataSource> localDataSourceProvider,
      Provider<PlannerMediaRemoteDataSource> remoteDataSourceProvider,
      Provider<PlannerAuthLocalDataSource> localAuthDataSourceProvider,
      Provider<PlannerExceptionTransformer> exceptionHandlerProvider,
      Provider<PlannerDataLoaderErrorHolder> plannerDataLoaderErrorHolderProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localAuthDataSourceProvider = localAuthDataSourceProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.plannerDataLoaderErrorHolderProvider = plannerDataLoaderErrorHolderProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PlannerMediaRepositoryImpl get() {
    // Each get() creates a new Lazy, so two repositories built by this factory each resolve the
    // remote source on their own. Within one repository, DoubleCheck makes sure the provider is
    // asked at most once, even across threads.
    return newInstance(localDataSourceProvider.get(), DoubleCheck.lazy(remoteDataSourceProvider), localAuthDataSourceProvider.get(), exceptionHandlerProvider.get(), plannerDataLoaderErrorHolderProvider.get(), dispatchersProvider.get());
  }

  public static PlannerMediaRepositoryImpl_Factory create(
      Provider<PlannerMediaLocalDataSource> localDataSourceProvider,
      Provider<PlannerMediaRemoteDataSource> remoteDataSourceProvider,
      Provider<PlannerAuthLocalDataSource> localAuthDataSourceProvider,
      Provider<PlannerExceptionTransformer> exceptionHandlerProvider,
      Provider<PlannerDataLoaderErrorHolder> plannerDataLoaderErrorHolderProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new PlannerMediaRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider, localAuthDataSourceProvider, exceptionHandlerProvider, plannerDataLoaderErrorHolderProvider, dispatchersProvider);
  }

  /**
   * The remote source is typed as Lazy to match the repository constructor. A caller holding a
   * plain instance must wrap it before passing it in.
   */
  public static PlannerMediaRepositoryImpl newInstance(PlannerMediaLocalDataSource localDataSource,
      Lazy<PlannerMediaRemoteDataSource> remoteDataSource,
      PlannerAuthLocalDataSource localAuthDataSource, PlannerExceptionTransformer exceptionHandler,
      PlannerDataLoaderErrorHolder plannerDataLoaderErrorHolder, CoroutineDispatchers dispatchers) {
    return new PlannerMediaRepositoryImpl(localDataSource, remoteDataSource, localAuthDataSource, exceptionHandler, plannerDataLoaderErrorHolder, dispatchers);
  }
}
