/*
 * Sets four injected fields on SubscriptionConfirmationActivity. injectMembers resolves the
 * navigator, theme utils and auth delegate through their Providers at injection time. It hands
 * over the video player Provider itself, so the activity obtains a RemoteVideoPlayer only when it
 * calls get(). Each static setter writes one field and can be called on its own.
 */
package com.torlavio.unfold.subscriptions.presentation.congratulatory;

import com.torlavio.unfold.authentication.AuthDelegate;
import com.torlavio.unfold.library.design.theme.ThemeUtils;
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator;
import com.torlavio.unfold.uicomponent.video_player.RemoteVideoPlayer;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SubscriptionConfirmationActivity_MembersInjector implements MembersInjector<SubscriptionConfirmationActivity> {
  /**
   * The fields hold Providers rather than instances, so each injectMembers call resolves values
   * according to each binding's scope.
   */
  private final Provider<ActivityFeatureNavigator> navigatorProvider;

  private final Provider<RemoteVideoPlayer> remoteVideoPlayerProvider;

  private final Provider<ThemeUtils> themeUtilsProvider;

  private final Provider<AuthDelegate> authDelegateProvider;

  private SubscriptionConfirmationActivity_MembersInjector(
      Provider<ActivityFeatureNavigator> navigatorProvider,
      Provider<RemoteVideoPlayer> remoteVideoPlayerProvider, Provider<ThemeUtils> themeUtilsProvider,
      Provider<AuthDelegate> authDelegateProvider) {
    this.navigatorProvider = navigatorProvider;
    this.remoteVideoPlayerProvider = remoteVideoPlayerProvider;
    this.themeUtilsProvider = themeUtilsProvider;
    this.authDelegateProvider = authDelegateProvider;
  }

  @Override
  public void injectMembers(SubscriptionConfirmationActivity instance) {
    injectNavigator(instance, navigatorProvider.get());
    // Passes the Provider rather than its get() result, so no RemoteVideoPlayer is built during
    // injection.
    injectRemoteVideoPlayerProvider(instance, remoteVideoPlayerProvider);
    injectThemeUtils(instance, themeUtilsProvider.get());
    // Each setter writes a separate field, so the order of these calls does not change the
    // resulting field values.
    injectAuthDelegate(instance, authDelegateProvider.get());
  }

  /**
   * Builds an injector that holds the four Providers as given; nothing is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<SubscriptionConfirmationActivity> create(
      Provider<ActivityFeatureNavigator> navigatorProvider,
      Provider<RemoteVideoPlayer> remoteVideoPlayerProvider, Provider<ThemeUtils> themeUtilsProvider,
      Provider<AuthDelegate> authDelegateProvider) {
    return new SubscriptionConfirmationActivity_MembersInjector(navigatorProvider, remoteVideoPlayerProvider, themeUtilsProvider, authDelegateProvider);
  }

  @InjectedFieldSignature("com.torlavio.unfold.subscriptions.presentation.congratulatory.SubscriptionConfirmationActivity.navigator")
  public static void injectNavigator(SubscriptionConfirmationActivity instance,
      ActivityFeatureNavigator navigator) {
    // This is a plain field assignment, so the activity's navigator field must be non-private.
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.torlavio.unfold.subscriptions.presentation.congratulatory.SubscriptionConfirmationActivity.remoteVideoPlayerProvider")
  public static void injectRemoteVideoPlayerProvider(SubscriptionConfirmationActivity instance,
      javax.inject.Provider<RemoteVideoPlayer> remoteVideoPlayerProvider) {
    instance.remoteVideoPlayerProvider = remoteVideoPlayerProvider;
  }

  @InjectedFieldSignature("com.torlavio.unfold.subscriptions.presentation.congratulatory.SubscriptionConfirmationActivity.themeUtils")
  public static void injectThemeUtils(SubscriptionConfirmationActivity instance,
      ThemeUtils themeUtils) {
    instance.themeUtils = themeUtils;
  }

  @InjectedFieldSignature("com.torlavio.unfold.subscriptions.presentation.congratulatory.SubscriptionConfirmationActivity.authDelegate")
  public static void injectAuthDelegate(SubscriptionConfirmationActivity instance,
      AuthDelegate authDelegate) {
    // No null check is made here; whatever the Provider returned is stored as is.
    instance.authDelegate = authDelegate;
  }
}
