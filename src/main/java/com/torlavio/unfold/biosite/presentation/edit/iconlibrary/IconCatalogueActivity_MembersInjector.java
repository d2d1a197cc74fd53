/*
 * Sets the themeUtils field on an existing IconCatalogueActivity. create wraps a ThemeUtils
 * provider; injectMembers takes one value from it on each call and writes it through the static
 * injectThemeUtils.
 */
package com.torlavio.unfold.biosite.presentation.edit.iconlibrary;

import com.torlavio.unfold.library.design.theme.ThemeUtils;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class IconCatalogueActivity_MembersInjector implements MembersInjector<IconCatalogueActivity> {
  private final Provider<ThemeUtils> themeUtilsProvider;

  private IconCatalogueActivity_MembersInjector(Provider<ThemeUtils> themeUtilsProvider) {
    this.themeUtilsProvider = themeUtilsProvider;
  }

  @Override
  public void injectMembers(IconCatalogueActivity instance) {
    // Resolved on each injection rather than once at creation, so the provider decides whether
    // activities share one ThemeUtils.
    injectThemeUtils(instance, themeUtilsProvider.get());
  }

  public static MembersInjector<IconCatalogueActivity> create(
      Provider<ThemeUtils> themeUtilsProvider) {
    return new IconCatalogueActivity_MembersInjector(themeUtilsProvider);
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.edit.iconlibrary.IconCatalogueActivity.themeUtils")
  public static void injectThemeUtils(IconCatalogueActivity instance, ThemeUtils themeUtils) {
    // Writes the field directly, so the field must not be private.
    instance.themeUtils = themeUtils;
  }
}
