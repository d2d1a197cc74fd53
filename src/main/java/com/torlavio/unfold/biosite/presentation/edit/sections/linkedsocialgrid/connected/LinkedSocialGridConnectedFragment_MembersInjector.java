/*
 * Fills three fields of LinkedSocialGridConnectedFragment for Dagger: the navigator, the remote
 * feature config and the custom tab launcher. create stores one provider per dependency, and
 * injectMembers resolves each provider and hands the value to a static setter that writes the
 * matching field directly. Unlike the connect-screen injector, values are resolved at injection
 * time, so the fragment holds instances, not providers.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected;

import com.torlavio.unfold.config.RemoteFeatureConfigProvider;
import com.torlavio.unfold.domain.customtab.CustomTabLauncher;
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkedSocialGridConnectedFragment_MembersInjector implements MembersInjector<LinkedSocialGridConnectedFragment> {
  // Kept unresolved until injectMembers runs, so building the injector creates no dependency.
  private final Provider<ActivityFeatureNavigator> navigatorProvider;

  private final Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider;

  private final Provider<CustomTabLauncher> customTabLauncherProvider;

  private LinkedSocialGridConnectedFragment_MembersInjector(
      Provider<ActivityFeatureNavigator> navigatorProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider,
      Provider<CustomTabLauncher> customTabLauncherProvider) {
    this.navigatorProvider = navigatorProvider;
    this.remoteFeatureConfigProvider = remoteFeatureConfigProvider;
    this.customTabLauncherProvider = customTabLauncherProvider;
  }

  @Override
  public void injectMembers(LinkedSocialGridConnectedFragment instance) {
    // Resolved in this order: navigator, config, then launcher; if one provider throws, the fields
    // after it stay unset.
    injectNavigator(instance, navigatorProvider.get());
    injectRemoteFeatureConfigProvider(instance, remoteFeatureConfigProvider.get());
    injectCustomTabLauncher(instance, customTabLauncherProvider.get());
  }

  public static MembersInjector<LinkedSocialGridConnectedFragment> create(
      Provider<ActivityFeatureNavigator> navigatorProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider,
      Provider<CustomTabLauncher> customTabLauncherProvider) {
    return new LinkedSocialGridConnectedFragment_MembersInjector(navigatorProvider, remoteFeatureConfigProvider, customTabLauncherProvider);
  }

  // Static so the component can set the field without an injector instance; the field must be
  // visible from this package.
  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected.LinkedSocialGridConnectedFragment.customTabLauncher")
  public static void injectCustomTabLauncher(LinkedSocialGridConnectedFragment instance,
      CustomTabLauncher customTabLauncher) {
    instance.customTabLauncher = customTabLauncher;
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected.LinkedSocialGridConnectedFragment.navigator")
  public static void injectNavigator(LinkedSocialGridConnectedFragment instance,
      ActivityFeatureNavigator navigator) {
    instance.navigator = navigator;
  }

  // The parameter shares its name with the provider field, but this setter receives a resolved
  // config instance, not a provider.
  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected.LinkedSocialGridConnectedFragment.remoteFeatureConfigProvider")
  public static void injectRemoteFeatureConfigProvider(LinkedSocialGridConnectedFragment instance,
      RemoteFeatureConfigProvider remoteFeatureConfigProvider) {
    instance.remoteFeatureConfigProvider = remoteFeatureConfigProvider;
  }
}
