/*
 * Builds SplashViewModel from ten providers. get() resolves two dependencies at once, the
 * application configurator and the root-access detector. It wraps the other eight in
 * DoubleCheck.lazy, so each of those is fetched only when the view model first calls get() on its
 * Lazy, and the result is reused after that. newInstance takes those Lazy handles directly and
 * calls the constructor in the same parameter order as create().
 */
package com.torlavio.unfold.ui.splash;

import com.torlavio.unfold.app.UnfoldApplicationConfigurator;
import com.torlavio.unfold.config.RemoteFeatureConfigProvider;
import com.torlavio.unfold.data.database.DatabaseMigrationAgent;
import com.torlavio.unfold.domain.appstart.AppStartRepository;
import com.torlavio.unfold.domain.auth.SignUpWallUseCase;
import com.torlavio.unfold.subscriptions.legacy.data.SubscriptionRepository;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.tracker.NotificationTracker;
import com.torlavio.unfold.ui.root.RootAccessDetector;
import com.torlavio.unfold.util.InternalCollectionCopyProcess;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
   /**
    * Field order is alphabetical, but the constructor, create, newInstance and get all follow the
    * view model's constructor order, starting with the configurator and ending with the
    * root-access detector.
    */
   private final Provider<AppStartRepository> appStartRepositoryProvider;
   private final Provider<InternalCollectionCopyProcess> collectionInternalCopyProcessProvider;
   private final Provider<DatabaseMigrationAgent> databaseMigrationAgentProvider;
   private final Provider<CoroutineDispatchers> dispatchersProvider;
   private final Provider<NotificationTracker> notificationTrackerProvider;
   /**
    * Despite its name, this field is a Provider of RemoteFeatureConfigProvider, and get() passes
    * it on wrapped as a Lazy.
    */
   private final Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider;
   private final Provider<RootAccessDetector> rootAccessDetectorProvider;
   private final Provider<SignUpWallUseCase> signUpWallUseCaseProvider;
   private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;
   private final Provider<UnfoldApplicationConfigurator> unfoldApplicationConfiguratorProvider;

   /**
    * Private; create() is the only way to build one, and it adds nothing beyond calling this
    * constructor.
    */
   private SplashViewModel_Factory(Provider<UnfoldApplicationConfigurator> unfoldApplicationConfiguratorProvider, Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider, Provider<InternalCollectionCopyProcess> collectionInternalCopyProcessProvider, Provider<CoroutineDispatchers> dispatchersProvider, Provider<DatabaseMigrationAgent> databaseMigrationAgentProvider, Provider<SubscriptionRepository> subscriptionRepositoryProvider, Provider<AppStartRepository> appStartRepositoryProvider, Provider<NotificationTracker> notificationTrackerProvider, Provider<SignUpWallUseCase> signUpWallUseCaseProvider, Provider<RootAccessDetector> rootAccessDetectorProvider) {
      this.unfoldApplicationConfiguratorProvider = unfoldApplicationConfiguratorProvider;
      this.remoteFeatureConfigProvider = remoteFeatureConfigProvider;
      this.collectionInternalCopyProcessProvider = collectionInternalCopyProcessProvider;
      this.dispatchersProvider = dispatchersProvider;
      this.databaseMigrationAgentProvider = databaseMigrationAgentProvider;
      this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
      this.appStartRepositoryProvider = appStartRepositoryProvider;
      this.notificationTrackerProvider = notificationTrackerProvider;
      this.signUpWallUseCaseProvider = signUpWallUseCaseProvider;
      this.rootAccessDetectorProvider = rootAccessDetectorProvider;
   }

   public static SplashViewModel_Factory create(Provider<UnfoldApplicationConfigurator> unfoldApplicationConfiguratorProvider, Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider, Provider<InternalCollectionCopyProcess> collectionInternalCopyProcessProvider, Provider<CoroutineDispatchers> dispatchersProvider, Provider<DatabaseMigrationAgent> databaseMigrationAgentProvider, Provider<SubscriptionRepository> subscriptionRepositoryProvider, Provider<AppStartRepository> appStartRepositoryProvider, Provider<NotificationTracker> notificationTrackerProvider, Provider<SignUpWallUseCase> signUpWallUseCaseProvider, Provider<RootAccessDetector> rootAccessDetectorProvider) {
      return new SplashViewModel_Factory(unfoldApplicationConfiguratorProvider, remoteFeatureConfigProvider, collectionInternalCopyProcessProvider, dispatchersProvider, databaseMigrationAgentProvider, subscriptionRepositoryProvider, appStartRepositoryProvider, notificationTrackerProvider, signUpWallUseCaseProvider, rootAccessDetectorProvider);
   }

   /**
    * Eight parameters are dagger.Lazy, so a caller passing values directly must wrap them. Only
    * the configurator and RootAccessDetector are plain instances, resolved before the view model
    * exists.
    */
   public static SplashViewModel newInstance(UnfoldApplicationConfigurator unfoldApplicationConfigurator, Lazy<RemoteFeatureConfigProvider> remoteFeatureConfigProvider, Lazy<InternalCollectionCopyProcess> collectionInternalCopyProcess, Lazy<CoroutineDispatchers> dispatchers, Lazy<DatabaseMigrationAgent> databaseMigrationAgent, Lazy<SubscriptionRepository> subscriptionRepository, Lazy<AppStartRepository> appStartRepository, Lazy<NotificationTracker> notificationTracker, Lazy<SignUpWallUseCase> signUpWallUseCase, RootAccessDetector rootAccessDetector) {
      return new SplashViewModel(unfoldApplicationConfigurator, remoteFeatureConfigProvider, collectionInternalCopyProcess, dispatchers, databaseMigrationAgent, subscriptionRepository, appStartRepository, notificationTracker, signUpWallUseCase, rootAccessDetector);
   }

   @Override
   public SplashViewModel get() {
      // Only the configurator and root-access detector providers are called here. A failure in any
      // lazy dependency surfaces later, at its first Lazy.get() inside the view model, not in this
      // factory. DoubleCheck.lazy keeps the first value, so each of the eight is created at most
      // once per view model even if its provider is unscoped. For example, if the view model never
      // reads signUpWallUseCase, no SignUpWallUseCase is built at all. Each call to this get()
      // makes a new view model with new Lazy wrappers.
      return newInstance(this.unfoldApplicationConfiguratorProvider.get(), DoubleCheck.lazy(this.remoteFeatureConfigProvider), DoubleCheck.lazy(this.collectionInternalCopyProcessProvider), DoubleCheck.lazy(this.dispatchersProvider), DoubleCheck.lazy(this.databaseMigrationAgentProvider), DoubleCheck.lazy(this.subscriptionRepositoryProvider), DoubleCheck.lazy(this.appStartRepositoryProvider), DoubleCheck.lazy(this.notificationTrackerProvider), DoubleCheck.lazy(this.signUpWallUseCaseProvider), this.rootAccessDetectorProvider.get());
   }
}
