/*
 * Fills the five injected fields of a DiscoveryHeaderFragment. The constructor, or create(),
 * stores one Provider for each field. injectMembers then takes a value from each provider and
 * passes it to a static inject method that assigns the field directly. The static methods can also
 * be called on their own, so a single field can be set without touching the others. Because the
 * fields are written directly, the fragment's fields must be reachable from this package.
 */
package com.torlavio.unfold.ui.discovery.component.header;

import com.torlavio.unfold.authentication.auth2.AuthActions;
import com.torlavio.unfold.authentication.di.AuthConfigLegacyModuleLogin;
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator;
import com.torlavio.unfold.messenger.Messenger;
import com.torlavio.unfold.tracker.AuthTracker;
import com.lorroza.android.auth.sentinel.AuthConfiguration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata("com.torlavio.unfold.authentication.di.AuthConfigLegacyModuleLogin")
@DaggerGenerated
public final class DiscoveryHeaderFragment_MembersInjector implements MembersInjector<DiscoveryHeaderFragment> {
  /**
   * Values are fetched from these providers only inside injectMembers, never in the constructor,
   * so building the injector resolves nothing.
   */
  private final Provider<Messenger> deepLinkMessengerProvider;

  private final Provider<AuthActions> authActionsProvider;

  /**
   * The AuthConfigLegacyModuleLogin qualifier picks which AuthConfiguration binding this provider
   * draws from, rather than any unqualified AuthConfiguration.
   */
  private final Provider<AuthConfiguration> appAuthConfigLegacyModuleLoginProvider;

  private final Provider<AuthTracker> authTrackerProvider;

  private final Provider<ActivityFeatureNavigator> navigatorProvider;

  public DiscoveryHeaderFragment_MembersInjector(Provider<Messenger> deepLinkMessengerProvider,
      Provider<AuthActions> authActionsProvider,
      Provider<AuthConfiguration> appAuthConfigLegacyModuleLoginProvider,
      Provider<AuthTracker> authTrackerProvider,
      Provider<ActivityFeatureNavigator> navigatorProvider) {
    this.deepLinkMessengerProvider = deepLinkMessengerProvider;
    this.authActionsProvider = authActionsProvider;
    this.appAuthConfigLegacyModuleLoginProvider = appAuthConfigLegacyModuleLoginProvider;
    this.authTrackerProvider = authTrackerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<DiscoveryHeaderFragment> create(
      Provider<Messenger> deepLinkMessengerProvider, Provider<AuthActions> authActionsProvider,
      Provider<AuthConfiguration> appAuthConfigLegacyModuleLoginProvider,
      Provider<AuthTracker> authTrackerProvider,
      Provider<ActivityFeatureNavigator> navigatorProvider) {
    return new DiscoveryHeaderFragment_MembersInjector(deepLinkMessengerProvider, authActionsProvider, appAuthConfigLegacyModuleLoginProvider, authTrackerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(DiscoveryHeaderFragment instance) {
    // Every call asks each provider again, so an unscoped binding gives each fragment injection a
    // fresh object. Fields are set top to bottom, and if a provider throws, the fields after it
    // stay unset.
    injectDeepLinkMessenger(instance, deepLinkMessengerProvider.get());
    injectAuthActions(instance, authActionsProvider.get());
    injectAppAuthConfigLegacyModuleLogin(instance, appAuthConfigLegacyModuleLoginProvider.get());
    injectAuthTracker(instance, authTrackerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Plain assignment with no null check: whatever the provider returned, including null, ends up
   * in the field.
   */
  @InjectedFieldSignature("com.torlavio.unfold.ui.discovery.component.header.DiscoveryHeaderFragment.deepLinkMessenger")
  public static void injectDeepLinkMessenger(DiscoveryHeaderFragment instance,
      Messenger deepLinkMessenger) {
    instance.deepLinkMessenger = deepLinkMessenger;
  }

  @InjectedFieldSignature("com.torlavio.unfold.ui.discovery.component.header.DiscoveryHeaderFragment.authActions")
  public static void injectAuthActions(DiscoveryHeaderFragment instance, AuthActions authActions) {
    instance.authActions = authActions;
  }

  /**
   * The qualifier copies the one on the fragment's field and records which AuthConfiguration
   * binding this method expects.
   */
  @AuthConfigLegacyModuleLogin
  @InjectedFieldSignature("com.torlavio.unfold.ui.discovery.component.header.DiscoveryHeaderFragment.appAuthConfigLegacyModuleLogin")
  public static void injectAppAuthConfigLegacyModuleLogin(DiscoveryHeaderFragment instance,
      AuthConfiguration appAuthConfigLegacyModuleLogin) {
    instance.appAuthConfigLegacyModuleLogin = appAuthConfigLegacyModuleLogin;
  }

  @InjectedFieldSignature("com.torlavio.unfold.ui.discovery.component.header.DiscoveryHeaderFragment.authTracker")
  public static void injectAuthTracker(DiscoveryHeaderFragment instance, AuthTracker authTracker) {
    instance.authTracker = authTracker;
  }

  @InjectedFieldSignature("com.torlavio.unfold.ui.discovery.component.header.DiscoveryHeaderFragment.navigator")
  public static void injectNavigator(DiscoveryHeaderFragment instance,
      ActivityFeatureNavigator navigator) {
    instance.navigator = navigator;
  }
}
