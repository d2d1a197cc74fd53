/*
 * Fills the legacyRouter and navigator fields of a BrandsStickerListFragment. injectMembers reads
 * one value from each stored provider and writes it through the static inject methods, the router
 * first and then the navigator. Those static methods can also be called alone with ready values.
 */
package com.torlavio.unfold.ui.sticker.brands;

import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator;
import com.torlavio.unfold.router.LegacyRouter;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BrandsStickerListFragment_MembersInjector implements MembersInjector<BrandsStickerListFragment> {
  private final Provider<LegacyRouter> legacyRouterProvider;

  private final Provider<ActivityFeatureNavigator> navigatorProvider;

  private BrandsStickerListFragment_MembersInjector(Provider<LegacyRouter> legacyRouterProvider,
      Provider<ActivityFeatureNavigator> navigatorProvider) {
    this.legacyRouterProvider = legacyRouterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(BrandsStickerListFragment instance) {
    // The fields are assigned after the fragment already exists, so fragment code must not read
    // them before injectMembers has run.
    injectLegacyRouter(instance, legacyRouterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static MembersInjector<BrandsStickerListFragment> create(
      Provider<LegacyRouter> legacyRouterProvider,
      Provider<ActivityFeatureNavigator> navigatorProvider) {
    return new BrandsStickerListFragment_MembersInjector(legacyRouterProvider, navigatorProvider);
  }

  /**
   * The annotation names the qualified field that this method writes. The field must stay
   * reachable from this package for the direct assignment to compile.
   */
  @InjectedFieldSignature("com.torlavio.unfold.ui.sticker.brands.BrandsStickerListFragment.legacyRouter")
  public static void injectLegacyRouter(BrandsStickerListFragment instance,
      LegacyRouter legacyRouter) {
    instance.legacyRouter = legacyRouter;
  }

  @InjectedFieldSignature("com.torlavio.unfold.ui.sticker.brands.BrandsStickerListFragment.navigator")
  public static void injectNavigator(BrandsStickerListFragment instance,
      ActivityFeatureNavigator navigator) {
    instance.navigator = navigator;
  }
}
