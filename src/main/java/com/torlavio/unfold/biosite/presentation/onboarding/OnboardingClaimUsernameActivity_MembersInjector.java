/*
 * Fills the five injected fields of OnboardingClaimUsernameActivity. create stores five providers.
 * injectMembers resolves four of them with get and assigns the results through static setters. The
 * video player's provider is handed over unresolved, so the activity decides when to obtain a
 * player. The setters are public and static, so other code can set one field at a time without an
 * injector.
 */
package com.torlavio.unfold.biosite.presentation.onboarding;

import com.torlavio.unfold.authentication.AuthDelegate;
import com.torlavio.unfold.biosite.presentation.error.ErrorMessageMapper;
import com.torlavio.unfold.library.design.theme.ThemeUtils;
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator;
import com.torlavio.unfold.uicomponent.video_player.RemoteVideoPlayer;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OnboardingClaimUsernameActivity_MembersInjector implements MembersInjector<OnboardingClaimUsernameActivity> {
  private final Provider<ThemeUtils> themeUtilsProvider;

  /**
   * Unlike the other four, this provider is passed to the activity itself rather than resolved
   * during injection.
   */
  private final Provider<RemoteVideoPlayer> remoteVideoPlayerProvider;

  private final Provider<ActivityFeatureNavigator> navigatorProvider;

  private final Provider<ErrorMessageMapper> errorMessageMapperProvider;

  private final Provider<AuthDelegate> authDelegateProvider;

  /**
   * Private, so create is the only way to build one. The parameters keep create's order, which is
   * also the order the fields are stored in.
   */
  private OnboardingClaimUsernameActivity_MembersInjector(Provider<ThemeUtils> themeUtilsProvider,
      Provider<RemoteVideoPlayer> remoteVideoPlayerProvider,
      Provider<ActivityFeatureNavigator> navigatorProvider,
      Provider<ErrorMessageMapper> errorMessageMapperProvider,
      Provider<AuthDelegate> authDelegateProvider) {
    this.themeUtilsProvider = themeUtilsProvider;
    this.remoteVideoPlayerProvider = remoteVideoPlayerProvider;
    this.navigatorProvider = navigatorProvider;
    this.errorMessageMapperProvider = errorMessageMapperProvider;
    this.authDelegateProvider = authDelegateProvider;
  }

  @Override
  public void injectMembers(OnboardingClaimUsernameActivity instance) {
    // Fields are assigned in this order: theme utilities, video player provider, navigator, error
    // message mapper, auth delegate. Each get() call runs now, at injection time.
    injectThemeUtils(instance, themeUtilsProvider.get());
    // No get() here: the activity's field holds the provider itself, so a RemoteVideoPlayer is
    // created only when the activity calls get. With an unscoped binding, each such call may yield
    // a separate player.
    injectRemoteVideoPlayerProvider(instance, remoteVideoPlayerProvider);
    injectNavigator(instance, navigatorProvider.get());
    injectErrorMessageMapper(instance, errorMessageMapperProvider.get());
    injectAuthDelegate(instance, authDelegateProvider.get());
  }

  public static MembersInjector<OnboardingClaimUsernameActivity> create(
      Provider<ThemeUtils> themeUtilsProvider,
      Provider<RemoteVideoPlayer> remoteVideoPlayerProvider,
      Provider<ActivityFeatureNavigator> navigatorProvider,
      Provider<ErrorMessageMapper> errorMessageMapperProvider,
      Provider<AuthDelegate> authDelegateProvider) {
    return new OnboardingClaimUsernameActivity_MembersInjector(themeUtilsProvider, remoteVideoPlayerProvider, navigatorProvider, errorMessageMapperProvider, authDelegateProvider);
  }

  /**
   * Each setter writes one field directly, so the activity's fields must be reachable from this
   * package. The annotation names the field being written.
   */
  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.onboarding.OnboardingClaimUsernameActivity.themeUtils")
  public static void injectThemeUtils(OnboardingClaimUsernameActivity instance,
      ThemeUtils themeUtils) {
    instance.themeUtils = themeUtils;
  }

  /**
   * Accepts a javax.inject.Provider. injectMembers passes its dagger.internal.Provider here, which
   * compiles because that type extends javax.inject.Provider.
   */
  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.onboarding.OnboardingClaimUsernameActivity.remoteVideoPlayerProvider")
  public static void injectRemoteVideoPlayerProvider(OnboardingClaimUsernameActivity instance,
      javax.inject.Provider<RemoteVideoPlayer> remoteVideoPlayerProvider) {
    instance.remoteVideoPlayerProvider = remoteVideoPlayerProvider;
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.onboarding.OnboardingClaimUsernameActivity.navigator")
  public static void injectNavigator(OnboardingClaimUsernameActivity instance,
      ActivityFeatureNavigator navigator) {
    // Plain assignment; whatever the navigator provider returned, including null, is stored as is.
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.onboarding.OnboardingClaimUsernameActivity.errorMessageMapper")
  public static void injectErrorMessageMapper(OnboardingClaimUsernameActivity instance,
      ErrorMessageMapper errorMessageMapper) {
    instance.errorMessageMapper = errorMessageMapper;
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.onboarding.OnboardingClaimUsernameActivity.authDelegate")
  public static void injectAuthDelegate(OnboardingClaimUsernameActivity instance,
      AuthDelegate authDelegate) {
    // The last field written by injectMembers, after the other four are set.
    instance.authDelegate = authDelegate;
  }
}
