/*
 * Dagger factory for the app's Braze wrapper class, which needs twelve collaborators: the
 * com.braze.Braze client, the Application, preferences, tracking environment info, the in-app
 * message manager and its two listeners, a BrazeStore, the authentication repository, StoreKit, an
 * ErrorHandler and coroutine dispatchers. Each dependency is held as a provider and resolved only
 * inside get(), which passes all of them, in one fixed order, to newInstance and from there to the
 * Braze constructor. The scope metadata records javax.inject.Singleton, yet get() itself
 * constructs a new Braze on every call and keeps no instance.
 */
package com.torlavio.unfold.util.braze;

import android.app.Application;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository;
import com.torlavio.unfold.domain.error.ErrorHandler;
import com.torlavio.unfold.storekit.StoreKit;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.util.braze.iam.BrazeInAppMessageHtmlActionListener;
import com.torlavio.unfold.util.braze.iam.BrazeInAppMessageManagerListener;
import com.torlavio.unfold.util.storage.UnfoldPreferences;
import com.lorroza.android.tracker2.model.TrackingEnvironmentInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class Braze_Factory implements Factory<Braze> {
  /**
   * Written fully qualified because this package's own class is also named Braze. An unqualified
   * Braze here would refer to the wrapper, not the client.
   */
  private final Provider<com.braze.Braze> brazeProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UnfoldPreferences> preferencesProvider;

  private final Provider<TrackingEnvironmentInfo> trackingInfoProvider;

  /**
   * Kept next to the two listener providers below; all three are handed to the wrapper together,
   * apparently for in-app message handling.
   */
  private final Provider<BrazeInAppMessageManager> inAppMessageManagerProvider;

  private final Provider<BrazeStore> storeProvider;

  private final Provider<BrazeInAppMessageManagerListener> iamManagerListenerProvider;

  private final Provider<BrazeInAppMessageHtmlActionListener> iamHtmlActionListenerProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<StoreKit> storeKitProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * The twelve parameters are stored one-to-one. Their order matches create and newInstance, and
   * any added dependency has to be inserted at the same position in all three signatures.
   */
  public Braze_Factory(Provider<com.braze.Braze> brazeProvider,
      Provider<Application> applicationProvider, Provider<UnfoldPreferences> preferencesProvider,
      Provider<TrackingEnvironmentInfo> trackingInfoProvider,
      Provider<BrazeInAppMessageManager> inAppMessageManagerProvider,
      Provider<BrazeStore> storeProvider,
      Provider<BrazeInAppMessageManagerListener> iamManagerListenerProvider,
      Provider<BrazeInAppMessageHtmlActionListener> iamHtmlActionListenerProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<StoreKit> storeKitProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.brazeProvider = brazeProvider;
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
    this.trackingInfoProvider = trackingInfoProvider;
    this.inAppMessageManagerProvider = inAppMessageManagerProvider;
    this.storeProvider = storeProvider;
    this.iamManagerListenerProvider = iamManagerListenerProvider;
    this.iamHtmlActionListenerProvider = iamHtmlActionListenerProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.storeKitProvider = storeKitProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Each call resolves every provider again and constructs a new wrapper. Single-instance
   * behaviour is not enforced inside this method.
   */
  @Override
  public Braze get() {
    // The twelve provider lookups run left to right, starting with the client and ending with the
    // dispatchers. If one of them throws, the later ones are skipped and no Braze is returned.
    return newInstance(brazeProvider.get(), applicationProvider.get(), preferencesProvider.get(), trackingInfoProvider.get(), inAppMessageManagerProvider.get(), storeProvider.get(), iamManagerListenerProvider.get(), iamHtmlActionListenerProvider.get(), authenticationRepositoryProvider.get(), storeKitProvider.get(), errorHandlerProvider.get(), dispatchersProvider.get());
  }

  /**
   * Static entry point that wraps the same twelve providers in a factory, passing them to the
   * constructor unchanged and in the same order.
   */
  public static Braze_Factory create(Provider<com.braze.Braze> brazeProvider,
      Provider<Application> applicationProvider, Provider<UnfoldPreferences> preferencesProvider,
      Provider<TrackingEnvironmentInfo> trackingInfoProvider,
      Provider<BrazeInAppMessageManager> inAppMessageManagerProvider,
      Provider<BrazeStore> storeProvider,
      Provider<BrazeInAppMessageManagerListener> iamManagerListenerProvider,
      Provider<BrazeInAppMessageHtmlActionListener> iamHtmlActionListenerProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<StoreKit> storeKitProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new Braze_Factory(brazeProvider, applicationProvider, preferencesProvider, trackingInfoProvider, inAppMessageManagerProvider, storeProvider, iamManagerListenerProvider, iamHtmlActionListenerProvider, authenticationRepositoryProvider, storeKitProvider, errorHandlerProvider, dispatchersProvider);
  }

  /**
   * brazeClient is the external library client, distinct from the Braze wrapper this method
   * returns.
   */
  public static Braze newInstance(com.braze.Braze brazeClient, Application application,
      UnfoldPreferences preferences, TrackingEnvironmentInfo trackingInfo,
      BrazeInAppMessageManager inAppMessageManager, BrazeStore store,
      BrazeInAppMessageManagerListener iamManagerListener,
      BrazeInAppMessageHtmlActionListener iamHtmlActionListener,
      AuthenticationRepository authenticationRepository, StoreKit storeKit,
      ErrorHandler errorHandler, CoroutineDispatchers dispatchers) {
    // Arguments are passed positionally, so their order must stay aligned with the Braze
    // constructor's parameter list.
    return new Braze(brazeClient, application, preferences, trackingInfo, inAppMessageManager, store, iamManagerListener, iamHtmlActionListener, authenticationRepository, storeKit, errorHandler, dispatchers);
  }
}
