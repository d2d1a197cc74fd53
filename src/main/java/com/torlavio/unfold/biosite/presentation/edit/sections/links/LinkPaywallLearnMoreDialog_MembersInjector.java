/*
 * Dagger members injector that sets two fields on a LinkPaywallLearnMoreDialog: its
 * CustomTabLauncher and its NetworkBuildConfigProvider. create captures one provider for each.
 * injectMembers resolves them and assigns the fields through static helpers that can also be
 * called on their own. The injector keeps no per-dialog state, so one instance can serve many
 * dialogs.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.links;

import com.torlavio.unfold.domain.customtab.CustomTabLauncher;
import com.torlavio.unfold.network.NetworkBuildConfigProvider;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LinkPaywallLearnMoreDialog_MembersInjector implements MembersInjector<LinkPaywallLearnMoreDialog> {
  private final Provider<CustomTabLauncher> customTabLauncherProvider;

  // This is a Provider of NetworkBuildConfigProvider, not the config provider itself; call get to
  // obtain it.
  private final Provider<NetworkBuildConfigProvider> networkBuildConfigProvider;

  private LinkPaywallLearnMoreDialog_MembersInjector(
      Provider<CustomTabLauncher> customTabLauncherProvider,
      Provider<NetworkBuildConfigProvider> networkBuildConfigProvider) {
    this.customTabLauncherProvider = customTabLauncherProvider;
    this.networkBuildConfigProvider = networkBuildConfigProvider;
  }

  @Override
  public void injectMembers(LinkPaywallLearnMoreDialog instance) {
    // The launcher is resolved and assigned before the network config; if the second provider
    // throws, the launcher field stays set.
    injectCustomTabLauncher(instance, customTabLauncherProvider.get());
    injectNetworkBuildConfigProvider(instance, networkBuildConfigProvider.get());
  }

  public static MembersInjector<LinkPaywallLearnMoreDialog> create(
      Provider<CustomTabLauncher> customTabLauncherProvider,
      Provider<NetworkBuildConfigProvider> networkBuildConfigProvider) {
    return new LinkPaywallLearnMoreDialog_MembersInjector(customTabLauncherProvider, networkBuildConfigProvider);
  }

  // Writes the field directly, so the dialog's field must stay accessible from this package for
  // this to compile.
  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.edit.sections.links.LinkPaywallLearnMoreDialog.customTabLauncher")
  public static void injectCustomTabLauncher(LinkPaywallLearnMoreDialog instance,
      CustomTabLauncher customTabLauncher) {
    instance.customTabLauncher = customTabLauncher;
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.edit.sections.links.LinkPaywallLearnMoreDialog.networkBuildConfigProvider")
  public static void injectNetworkBuildConfigProvider(LinkPaywallLearnMoreDialog instance,
      NetworkBuildConfigProvider networkBuildConfigProvider) {
    instance.networkBuildConfigProvider = networkBuildConfigProvider;
  }
}
