/*
 * Fills UnfoldSettingsHostActivity's two injected fields, a SupportLegacyBridge and a ThemeUtils,
 * from providers captured by create(). On each call, injectMembers takes one value from each
 * provider and writes it through the matching static setter, and either setter can also be called
 * on its own.
 */
package com.torlavio.unfold.ui.settings;

import com.torlavio.unfold.library.design.theme.ThemeUtils;
import com.torlavio.unfold.sidemenu.presentation.settings.SupportLegacyBridge;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UnfoldSettingsHostActivity_MembersInjector implements MembersInjector<UnfoldSettingsHostActivity> {
   private final Provider<SupportLegacyBridge> supportLegacyBridgeProvider;
   private final Provider<ThemeUtils> themeUtilsProvider;

   private UnfoldSettingsHostActivity_MembersInjector(Provider<SupportLegacyBridge> supportLegacyBridgeProvider, Provider<ThemeUtils> themeUtilsProvider) {
      this.supportLegacyBridgeProvider = supportLegacyBridgeProvider;
      this.themeUtilsProvider = themeUtilsProvider;
   }

   public static MembersInjector<UnfoldSettingsHostActivity> create(Provider<SupportLegacyBridge> supportLegacyBridgeProvider, Provider<ThemeUtils> themeUtilsProvider) {
      return new UnfoldSettingsHostActivity_MembersInjector(supportLegacyBridgeProvider, themeUtilsProvider);
   }

   /**
    * Assigns the field directly, so the field in UnfoldSettingsHostActivity must stay non-private;
    * renaming it there means renaming it here.
    */
   public static void injectSupportLegacyBridge(UnfoldSettingsHostActivity activity, SupportLegacyBridge supportLegacyBridge) {
      activity.supportLegacyBridge = supportLegacyBridge;
   }

   public static void injectThemeUtils(UnfoldSettingsHostActivity activity, ThemeUtils themeUtils) {
      activity.themeUtils = themeUtils;
   }

   @Override
   public void injectMembers(UnfoldSettingsHostActivity activity) {
      // Both providers are asked again on every injectMembers call, so whether instances are
      // shared depends on how each provider is scoped.
      injectSupportLegacyBridge(activity, this.supportLegacyBridgeProvider.get());
      injectThemeUtils(activity, this.themeUtilsProvider.get());
   }
}
