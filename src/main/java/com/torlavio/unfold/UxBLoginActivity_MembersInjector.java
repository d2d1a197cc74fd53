package com.torlavio.unfold;

import com.torlavio.unfold.authentication.AuthDelegate;
import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository;
import com.torlavio.unfold.marketing.analytics.appsflyer.AppsFlyerTracker;
import com.torlavio.unfold.storekit.StoreKit;
import com.torlavio.unfold.ui.pro.auth.UnfoldProLoginContract;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

/**
 * Fills fields on an activity that already exists, because Android constructs activities itself.
 */
public final class UxBLoginActivity_MembersInjector implements MembersInjector<UxBLoginActivity> {
  private final Provider<UnfoldProLoginContract.Presenter> presenterProvider;

  private final Provider<AuthDelegate> authDelegateProvider;

  private final Provider<StoreKit> storeKitProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<AppsFlyerTracker> appsFlyerTrackerProvider;

  private UxBLoginActivity_MembersInjector(Provider<UnfoldProLoginContract.Presenter> presenterProvider,
      Provider<AuthDelegate> authDelegateProvider, Provider<StoreKit> storeKitProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<AppsFlyerTracker> appsFlyerTrackerProvider) {
    this.presenterProvider = presenterProvider;
    this.authDelegateProvider = authDelegateProvider;
    this.storeKitProvider = storeKitProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.appsFlyerTrackerProvider = appsFlyerTrackerProvider;
  }

  @Override
  public void injectMembers(UxBLoginActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAuthDelegate(instance, authDelegateProvider.get());
    injectStoreKit(instance, storeKitProvider.get());
    injectAuthenticationRepository(instance, authenticationRepositoryProvider.get());
    injectAppsFlyerTracker(instance, appsFlyerTrackerProvider.get());
  }

  public static MembersInjector<UxBLoginActivity> create(
      Provider<UnfoldProLoginContract.Presenter> presenterProvider,
      Provider<AuthDelegate> authDelegateProvider, Provider<StoreKit> storeKitProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<AppsFlyerTracker> appsFlyerTrackerProvider) {
    return new UxBLoginActivity_MembersInjector(presenterProvider, authDelegateProvider,
        storeKitProvider, authenticationRepositoryProvider, appsFlyerTrackerProvider);
  }

  @InjectedFieldSignature("com.torlavio.unfold.UxBLoginActivity.presenter")
  public static void injectPresenter(UxBLoginActivity instance,
      UnfoldProLoginContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.torlavio.unfold.UxBLoginActivity.authDelegate")
  public static void injectAuthDelegate(UxBLoginActivity instance, AuthDelegate authDelegate) {
    instance.authDelegate = authDelegate;
  }

  @InjectedFieldSignature("com.torlavio.unfold.UxBLoginActivity.storeKit")
  public static void injectStoreKit(UxBLoginActivity instance, StoreKit storeKit) {
    instance.storeKit = storeKit;
  }

  @InjectedFieldSignature("com.torlavio.unfold.UxBLoginActivity.authenticationRepository")
  public static void injectAuthenticationRepository(UxBLoginActivity instance,
      AuthenticationRepository authenticationRepository) {
    instance.authenticationRepository = authenticationRepository;
  }

  @InjectedFieldSignature("com.torlavio.unfold.UxBLoginActivity.appsFlyerTracker")
  public static void injectAppsFlyerTracker(UxBLoginActivity instance,
      AppsFlyerTracker appsFlyerTracker) {
    instance.appsFlyerTracker = appsFlyerTracker;
  }
}
