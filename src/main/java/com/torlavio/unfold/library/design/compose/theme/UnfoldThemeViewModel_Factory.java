/*
 * Builds UnfoldThemeViewModel instances for Dagger, giving each one a ThemeUtils obtained from the
 * stored provider.
 */
package com.torlavio.unfold.library.design.compose.theme;

import com.torlavio.unfold.library.design.theme.ThemeUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnfoldThemeViewModel_Factory implements Factory<UnfoldThemeViewModel> {
  private final Provider<ThemeUtils> themeUtilsProvider;

  private UnfoldThemeViewModel_Factory(Provider<ThemeUtils> themeUtilsProvider) {
    this.themeUtilsProvider = themeUtilsProvider;
  }

  @Override
  public UnfoldThemeViewModel get() {
    // Every get constructs a new view model and requests ThemeUtils again, so whether view models
    // share a ThemeUtils depends only on how its provider is bound.
    return newInstance(themeUtilsProvider.get());
  }

  public static UnfoldThemeViewModel_Factory create(Provider<ThemeUtils> themeUtilsProvider) {
    return new UnfoldThemeViewModel_Factory(themeUtilsProvider);
  }

  public static UnfoldThemeViewModel newInstance(ThemeUtils themeUtils) {
    return new UnfoldThemeViewModel(themeUtils);
  }
}
