/*
 * Sets SocialMediaOauthActivity's customTabLauncher and remoteConfig fields from two providers. On
 * every call, injectMembers asks each provider for a value and hands it to a static setter, the
 * custom tab launcher first and the remote config second. The static setters write the fields
 * directly, so callers that already hold the values can use them without building an injector.
 */
package com.torlavio.unfold.social_feed;

import com.torlavio.unfold.config.RemoteFeatureConfigProvider;
import com.torlavio.unfold.domain.customtab.CustomTabLauncher;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SocialMediaOauthActivity_MembersInjector implements MembersInjector<SocialMediaOauthActivity> {
  private final Provider<CustomTabLauncher> customTabLauncherProvider;

  private final Provider<RemoteFeatureConfigProvider> remoteConfigProvider;

  private SocialMediaOauthActivity_MembersInjector(
      Provider<CustomTabLauncher> customTabLauncherProvider,
      Provider<RemoteFeatureConfigProvider> remoteConfigProvider) {
    this.customTabLauncherProvider = customTabLauncherProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public void injectMembers(SocialMediaOauthActivity instance) {
    // Provider get is called on every injection, so whether instances are shared depends on each
    // provider's scope.
    injectCustomTabLauncher(instance, customTabLauncherProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  /**
   * The only way to build the injector, since the constructor is private; the providers are stored
   * but not queried until injectMembers runs.
   */
  public static MembersInjector<SocialMediaOauthActivity> create(
      Provider<CustomTabLauncher> customTabLauncherProvider,
      Provider<RemoteFeatureConfigProvider> remoteConfigProvider) {
    return new SocialMediaOauthActivity_MembersInjector(customTabLauncherProvider, remoteConfigProvider);
  }

  @InjectedFieldSignature("com.torlavio.unfold.social_feed.SocialMediaOauthActivity.customTabLauncher")
  public static void injectCustomTabLauncher(SocialMediaOauthActivity instance,
      CustomTabLauncher customTabLauncher) {
    instance.customTabLauncher = customTabLauncher;
  }

  @InjectedFieldSignature("com.torlavio.unfold.social_feed.SocialMediaOauthActivity.remoteConfig")
  public static void injectRemoteConfig(SocialMediaOauthActivity instance,
      RemoteFeatureConfigProvider remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
