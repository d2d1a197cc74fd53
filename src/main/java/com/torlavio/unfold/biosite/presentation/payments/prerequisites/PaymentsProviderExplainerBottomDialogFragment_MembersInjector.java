/*
 * Fills the three injected fields of the explainer bottom dialog fragment from Dagger providers. A
 * component builds one injector through create and then calls injectMembers on each fragment
 * instance. That call pulls one value from each provider and hands it to a static setter, which
 * assigns the field directly. Each static setter can also be called on its own to set a single
 * field.
 */
package com.torlavio.unfold.biosite.presentation.payments.prerequisites;

import com.torlavio.unfold.domain.customtab.CustomTabLauncher;
import com.torlavio.unfold.library.design.theme.ThemeUtils;
import com.torlavio.unfold.network.NetworkBuildConfigProvider;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentsProviderExplainerBottomDialogFragment_MembersInjector implements MembersInjector<PaymentsProviderExplainerBottomDialogFragment> {
  // Each provider is asked once per injectMembers call; whether it returns a shared or a new
  // object depends on the scope of its binding.
  private final Provider<NetworkBuildConfigProvider> networkConfigProvider;

  private final Provider<ThemeUtils> themeUtilsProvider;

  private final Provider<CustomTabLauncher> customTabLauncherProvider;

  private PaymentsProviderExplainerBottomDialogFragment_MembersInjector(
      Provider<NetworkBuildConfigProvider> networkConfigProvider,
      Provider<ThemeUtils> themeUtilsProvider, Provider<CustomTabLauncher> customTabLauncherProvider) {
    this.networkConfigProvider = networkConfigProvider;
    this.themeUtilsProvider = themeUtilsProvider;
    this.customTabLauncherProvider = customTabLauncherProvider;
  }

  @Override
  public void injectMembers(PaymentsProviderExplainerBottomDialogFragment instance) {
    // Runs the setters in a fixed order: network config, then theme utils, then the custom tab
    // launcher. No setter reads another field, so they do not depend on each other.
    injectNetworkConfigProvider(instance, networkConfigProvider.get());
    injectThemeUtils(instance, themeUtilsProvider.get());
    injectCustomTabLauncher(instance, customTabLauncherProvider.get());
  }

  public static MembersInjector<PaymentsProviderExplainerBottomDialogFragment> create(
      Provider<NetworkBuildConfigProvider> networkConfigProvider,
      Provider<ThemeUtils> themeUtilsProvider, Provider<CustomTabLauncher> customTabLauncherProvider) {
    return new PaymentsProviderExplainerBottomDialogFragment_MembersInjector(networkConfigProvider, themeUtilsProvider, customTabLauncherProvider);
  }

  // Writes the field directly, so the fragment's customTabLauncher must be visible to this
  // package. No null check is done.
  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.payments.prerequisites.PaymentsProviderExplainerBottomDialogFragment.customTabLauncher")
  public static void injectCustomTabLauncher(
      PaymentsProviderExplainerBottomDialogFragment instance, CustomTabLauncher customTabLauncher) {
    instance.customTabLauncher = customTabLauncher;
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.payments.prerequisites.PaymentsProviderExplainerBottomDialogFragment.networkConfigProvider")
  public static void injectNetworkConfigProvider(
      PaymentsProviderExplainerBottomDialogFragment instance,
      NetworkBuildConfigProvider networkConfigProvider) {
    instance.networkConfigProvider = networkConfigProvider;
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.payments.prerequisites.PaymentsProviderExplainerBottomDialogFragment.themeUtils")
  public static void injectThemeUtils(PaymentsProviderExplainerBottomDialogFragment instance,
      ThemeUtils themeUtils) {
    instance.themeUtils = themeUtils;
  }
}
