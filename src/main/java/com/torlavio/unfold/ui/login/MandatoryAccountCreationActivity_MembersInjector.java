/*
 * Fills the three injected fields of MandatoryAccountCreationActivity: router, launched-feature
 * navigator and auth delegate. Their values come from providers given at creation. On each call,
 * injectMembers pulls one value from each provider and assigns them in a fixed order through the
 * static setters, which can also be called on their own. The setters write the fields directly, so
 * those fields must be visible within this package.
 */
package com.torlavio.unfold.ui.login;

import com.torlavio.unfold.authentication.AuthDelegate;
import com.torlavio.unfold.library.navigation.LaunchedFeatureNavigator;
import com.torlavio.unfold.router.LegacyRouter;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MandatoryAccountCreationActivity_MembersInjector implements MembersInjector<MandatoryAccountCreationActivity> {
  private final Provider<LegacyRouter> routerProvider;

  private final Provider<LaunchedFeatureNavigator> launchedNavigatorProvider;

  private final Provider<AuthDelegate> authDelegateProvider;

  private MandatoryAccountCreationActivity_MembersInjector(Provider<LegacyRouter> routerProvider,
      Provider<LaunchedFeatureNavigator> launchedNavigatorProvider,
      Provider<AuthDelegate> authDelegateProvider) {
    this.routerProvider = routerProvider;
    this.launchedNavigatorProvider = launchedNavigatorProvider;
    this.authDelegateProvider = authDelegateProvider;
  }

  /**
   * This is the only way to build the injector, since the constructor is private; the providers
   * are stored here and not called until injection.
   */
  public static MembersInjector<MandatoryAccountCreationActivity> create(
      Provider<LegacyRouter> routerProvider,
      Provider<LaunchedFeatureNavigator> launchedNavigatorProvider,
      Provider<AuthDelegate> authDelegateProvider) {
    return new MandatoryAccountCreationActivity_MembersInjector(routerProvider, launchedNavigatorProvider, authDelegateProvider);
  }

  @Override
  public void injectMembers(MandatoryAccountCreationActivity instance) {
    // Each get() may return a new or a shared object depending on the provider's scope; nothing is
    // cached in this class.
    injectRouter(instance, routerProvider.get());
    injectLaunchedNavigator(instance, launchedNavigatorProvider.get());
    injectAuthDelegate(instance, authDelegateProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this setter writes.
   */
  @InjectedFieldSignature("com.torlavio.unfold.ui.login.MandatoryAccountCreationActivity.router")
  public static void injectRouter(MandatoryAccountCreationActivity instance,
      LegacyRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.torlavio.unfold.ui.login.MandatoryAccountCreationActivity.launchedNavigator")
  public static void injectLaunchedNavigator(MandatoryAccountCreationActivity instance,
      LaunchedFeatureNavigator launchedNavigator) {
    instance.launchedNavigator = launchedNavigator;
  }

  @InjectedFieldSignature("com.torlavio.unfold.ui.login.MandatoryAccountCreationActivity.authDelegate")
  public static void injectAuthDelegate(MandatoryAccountCreationActivity instance,
      AuthDelegate authDelegate) {
    instance.authDelegate = authDelegate;
  }
}
