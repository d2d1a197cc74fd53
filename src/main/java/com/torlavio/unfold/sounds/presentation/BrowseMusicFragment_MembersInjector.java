/*
 * Sets two fields of a BrowseMusicFragment from providers held since construction: the navigator
 * is fetched at once, while the theme utils are wrapped in a Lazy so they are obtained only on
 * first use and then reused. The constructor is private, so instances come only from create.
 * injectMembers delegates to the two static setters, which other code can also call to assign one
 * field directly.
 */
package com.torlavio.unfold.sounds.presentation;

import com.torlavio.unfold.library.design.theme.ThemeUtils;
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator;

import dagger.internal.InjectedFieldSignature;
import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class BrowseMusicFragment_MembersInjector implements MembersInjector<BrowseMusicFragment> {
  private final Provider<ActivityFeatureNavigator> navigatorProvider;

  private final Provider<ThemeUtils> themeUtilsProvider;

  private BrowseMusicFragment_MembersInjector(Provider<ActivityFeatureNavigator> navigatorProvider,
      Provider<ThemeUtils> themeUtilsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.themeUtilsProvider = themeUtilsProvider;
  }

  @Override
  public void injectMembers(BrowseMusicFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
    // DoubleCheck.lazy memoizes the provider, so every get on the resulting Lazy returns the same
    // ThemeUtils instance, created on the first call.
    injectLazyThemeUtils(instance, DoubleCheck.lazy(themeUtilsProvider));
  }

  public static MembersInjector<BrowseMusicFragment> create(
      Provider<ActivityFeatureNavigator> navigatorProvider,
      Provider<ThemeUtils> themeUtilsProvider) {
    return new BrowseMusicFragment_MembersInjector(navigatorProvider, themeUtilsProvider);
  }

  /**
   * The annotation string names the target field. The setter writes that field directly, so it
   * cannot be private to BrowseMusicFragment.
   */
  @InjectedFieldSignature("com.torlavio.unfold.sounds.presentation.BrowseMusicFragment.navigator")
  public static void injectNavigator(BrowseMusicFragment instance,
      ActivityFeatureNavigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.torlavio.unfold.sounds.presentation.BrowseMusicFragment.lazyThemeUtils")
  public static void injectLazyThemeUtils(BrowseMusicFragment instance,
      Lazy<ThemeUtils> lazyThemeUtils) {
    instance.lazyThemeUtils = lazyThemeUtils;
  }
}
