/*
 * Dagger factory for BackgroundRemovalViewModel, which needs six dependencies: a Context, the
 * background removal repository, an error reporter, coroutine dispatchers, StoreKit and a
 * background removal tracker. create stores one provider per dependency without resolving any of
 * them, and get resolves all six and passes them to newInstance, which calls the constructor.
 * Nothing is cached, so each get builds a new view model.
 */
package com.torlavio.unfold.backgroundremoval;

import android.content.Context;

import com.torlavio.unfold.monitoring.reporter.ErrorReporter;
import com.torlavio.unfold.storekit.StoreKit;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.tracker.BackgroundRemovalTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BackgroundRemovalViewModel_Factory implements Factory<BackgroundRemovalViewModel> {
  /**
   * Each field holds a provider and not the dependency itself; none is resolved until get runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BackgroundRemovalRepository> backgroundRemovalRepositoryProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<StoreKit> storeKitProvider;

  private final Provider<BackgroundRemovalTracker> trackerProvider;

  private BackgroundRemovalViewModel_Factory(Provider<Context> contextProvider,
      Provider<BackgroundRemovalRepository> backgroundRemovalRepositoryProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<StoreKit> storeKitProvider,
      Provider<BackgroundRemovalTracker> trackerProvider) {
    this.contextProvider = contextProvider;
    this.backgroundRemovalRepositoryProvider = backgroundRemovalRepositoryProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.storeKitProvider = storeKitProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public BackgroundRemovalViewModel get() {
    // Resolves the providers in constructor order on each call, and if any provider throws, no
    // view model is built.
    return newInstance(contextProvider.get(), backgroundRemovalRepositoryProvider.get(), errorReporterProvider.get(), dispatchersProvider.get(), storeKitProvider.get(), trackerProvider.get());
  }

  public static BackgroundRemovalViewModel_Factory create(Provider<Context> contextProvider,
      Provider<BackgroundRemovalRepository> backgroundRemovalRepositoryProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<StoreKit> storeKitProvider,
      Provider<BackgroundRemovalTracker> trackerProvider) {
    return new BackgroundRemovalViewModel_Factory(contextProvider, backgroundRemovalRepositoryProvider, errorReporterProvider, dispatchersProvider, storeKitProvider, trackerProvider);
  }

  /**
   * Argument order mirrors the view model's constructor, so keep this method, create and the
   * private constructor in step whenever a dependency is added or removed.
   */
  public static BackgroundRemovalViewModel newInstance(Context context,
      BackgroundRemovalRepository backgroundRemovalRepository, ErrorReporter errorReporter,
      CoroutineDispatchers dispatchers, StoreKit storeKit, BackgroundRemovalTracker tracker) {
    return new BackgroundRemovalViewModel(context, backgroundRemovalRepository, errorReporter, dispatchers, storeKit, tracker);
  }
}
