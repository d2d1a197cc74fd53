/*
 * Sets a RootAccessWarningHostActivity's supportLegacyBridge and themeUtils fields. injectMembers
 * reads both providers and passes the values to the static setters. The setters can also be called
 * directly with ready-made values. Because they assign the fields directly, both fields must be
 * reachable from this package.
 */
package com.torlavio.unfold.ui.root;

import com.torlavio.unfold.library.design.theme.ThemeUtils;
import com.torlavio.unfold.sidemenu.presentation.settings.SupportLegacyBridge;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Holds both providers for its whole life and reads from them again on each injection.
 */
public final class RootAccessWarningHostActivity_MembersInjector implements MembersInjector<RootAccessWarningHostActivity> {
  private final Provider<SupportLegacyBridge> supportLegacyBridgeProvider;

  private final Provider<ThemeUtils> themeUtilsProvider;

  private RootAccessWarningHostActivity_MembersInjector(
      Provider<SupportLegacyBridge> supportLegacyBridgeProvider,
      Provider<ThemeUtils> themeUtilsProvider) {
    this.supportLegacyBridgeProvider = supportLegacyBridgeProvider;
    this.themeUtilsProvider = themeUtilsProvider;
  }

  @Override
  public void injectMembers(RootAccessWarningHostActivity instance) {
    // supportLegacyBridge is set before themeUtils. Each call to injectMembers fetches fresh
    // values from both providers.
    injectSupportLegacyBridge(instance, supportLegacyBridgeProvider.get());
    injectThemeUtils(instance, themeUtilsProvider.get());
  }

  public static MembersInjector<RootAccessWarningHostActivity> create(
      Provider<SupportLegacyBridge> supportLegacyBridgeProvider,
      Provider<ThemeUtils> themeUtilsProvider) {
    return new RootAccessWarningHostActivity_MembersInjector(supportLegacyBridgeProvider, themeUtilsProvider);
  }

  /**
   * The annotation names the exact field this setter writes.
   */
  @InjectedFieldSignature("com.torlavio.unfold.ui.root.RootAccessWarningHostActivity.supportLegacyBridge")
  public static void injectSupportLegacyBridge(RootAccessWarningHostActivity instance,
      SupportLegacyBridge supportLegacyBridge) {
    // A plain field write with no null check, so a null argument leaves the field null.
    instance.supportLegacyBridge = supportLegacyBridge;
  }

  /**
   * Same pattern as the bridge setter: the annotation names the target field, and the value is
   * assigned without any check.
   */
  @InjectedFieldSignature("com.torlavio.unfold.ui.root.RootAccessWarningHostActivity.themeUtils")
  public static void injectThemeUtils(RootAccessWarningHostActivity instance,
      ThemeUtils themeUtils) {
    instance.themeUtils = themeUtils;
  }
}
