/*
 * Injects two dependencies into a LinkPaywallLearnMoreDialog: a CustomTabLauncher and a
 * NetworkBuildConfigProvider. Both providers are stored at construction and read only when
 * injectMembers runs. injectMembers then calls one static setter per field, and each setter
 * assigns its field directly. These static setters can also be called on their own to set a single
 * field, leaving the other unchanged.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.links;

import com.torlavio.unfold.domain.customtab.CustomTabLauncher;
import com.torlavio.unfold.network.NetworkBuildConfigProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkPaywallLearnMoreDialog_MembersInjector implements MembersInjector<LinkPaywallLearnMoreDialog> {
  // Queried once per injectMembers call; the dialog receives whatever instance this provider's
  // scope returns.
  private final Provider<CustomTabLauncher> customTabLauncherProvider;

  // Holds a Provider whose get returns the NetworkBuildConfigProvider stored in the dialog's field
  // of the same name.
  private final Provider<NetworkBuildConfigProvider> networkBuildConfigProvider;

  public LinkPaywallLearnMoreDialog_MembersInjector(
      Provider<CustomTabLauncher> customTabLauncherProvider,
      Provider<NetworkBuildConfigProvider> networkBuildConfigProvider) {
    this.customTabLauncherProvider = customTabLauncherProvider;
    this.networkBuildConfigProvider = networkBuildConfigProvider;
  }

  public static MembersInjector<LinkPaywallLearnMoreDialog> create(
      Provider<CustomTabLauncher> customTabLauncherProvider,
      Provider<NetworkBuildConfigProvider> networkBuildConfigProvider) {
    return new LinkPaywallLearnMoreDialog_MembersInjector(customTabLauncherProvider, networkBuildConfigProvider);
  }

  @Override
  public void injectMembers(LinkPaywallLearnMoreDialog instance) {
    // The launcher is assigned before the config provider. If a provider's get throws, the fields
    // after it in this sequence stay unset.
    injectCustomTabLauncher(instance, customTabLauncherProvider.get());
    injectNetworkBuildConfigProvider(instance, networkBuildConfigProvider.get());
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.links.LinkPaywallLearnMoreDialog.customTabLauncher")
  public static void injectCustomTabLauncher(LinkPaywallLearnMoreDialog instance,
      CustomTabLauncher customTabLauncher) {
    // Direct assignment from this package requires the customTabLauncher field to be non-private
    // in LinkPaywallLearnMoreDialog. The same holds for networkBuildConfigProvider below.
    instance.customTabLauncher = customTabLauncher;
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.links.LinkPaywallLearnMoreDialog.networkBuildConfigProvider")
  public static void injectNetworkBuildConfigProvider(LinkPaywallLearnMoreDialog instance,
      NetworkBuildConfigProvider networkBuildConfigProvider) {
    instance.networkBuildConfigProvider = networkBuildConfigProvider;
  }
}
