/*
 * Fills six injected fields on SplashScreenActivity from providers that create() captures once.
 * injectMembers asks each provider for one value and assigns it through a static setter for that
 * field. Each setter can also be called alone to assign a single field without going through a
 * provider.
 */
package com.torlavio.unfold.ui.splash;

import com.torlavio.unfold.library.design.theme.ThemeUtils;
import com.torlavio.unfold.marketing.analytics.appsflyer.AppsFlyerTracker;
import com.torlavio.unfold.router.LegacyRouter;
import com.torlavio.unfold.util.deeplink.DeepLinkInterpreter;
import com.torlavio.unfold.util.deeplink.DeeplinkStore;
import com.scottyab.rootbeer.RootBeer;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
   /**
    * Fields are declared sorted by name, while the constructor and create take the providers in
    * the order that injectMembers assigns them.
    */
   private final Provider<AppsFlyerTracker> appsFlyerTrackerProvider;
   private final Provider<DeepLinkInterpreter> deepLinkInterpreterProvider;
   private final Provider<DeeplinkStore> deeplinkStoreProvider;
   private final Provider<LegacyRouter> routerProvider;
   private final Provider<RootBeer> rootBeerProvider;
   private final Provider<ThemeUtils> themeUtilsProvider;

   private SplashScreenActivity_MembersInjector(Provider<ThemeUtils> themeUtilsProvider, Provider<DeepLinkInterpreter> deepLinkInterpreterProvider, Provider<LegacyRouter> routerProvider, Provider<DeeplinkStore> deeplinkStoreProvider, Provider<AppsFlyerTracker> appsFlyerTrackerProvider, Provider<RootBeer> rootBeerProvider) {
      this.themeUtilsProvider = themeUtilsProvider;
      this.deepLinkInterpreterProvider = deepLinkInterpreterProvider;
      this.routerProvider = routerProvider;
      this.deeplinkStoreProvider = deeplinkStoreProvider;
      this.appsFlyerTrackerProvider = appsFlyerTrackerProvider;
      this.rootBeerProvider = rootBeerProvider;
   }

   /**
    * The parameter order here matches the constructor and injectMembers, not the alphabetical
    * field order, so adding a dependency means updating all three together.
    */
   public static MembersInjector<SplashScreenActivity> create(Provider<ThemeUtils> themeUtilsProvider, Provider<DeepLinkInterpreter> deepLinkInterpreterProvider, Provider<LegacyRouter> routerProvider, Provider<DeeplinkStore> deeplinkStoreProvider, Provider<AppsFlyerTracker> appsFlyerTrackerProvider, Provider<RootBeer> rootBeerProvider) {
      return new SplashScreenActivity_MembersInjector(themeUtilsProvider, deepLinkInterpreterProvider, routerProvider, deeplinkStoreProvider, appsFlyerTrackerProvider, rootBeerProvider);
   }

   /**
    * Each static setter writes one activity field directly, so the matching field in
    * SplashScreenActivity must not be private, and renaming it there means renaming it here.
    */
   public static void injectAppsFlyerTracker(SplashScreenActivity activity, AppsFlyerTracker appsFlyerTracker) {
      activity.appsFlyerTracker = appsFlyerTracker;
   }

   public static void injectDeepLinkInterpreter(SplashScreenActivity activity, DeepLinkInterpreter deepLinkInterpreter) {
      activity.deepLinkInterpreter = deepLinkInterpreter;
   }

   public static void injectDeeplinkStore(SplashScreenActivity activity, DeeplinkStore deeplinkStore) {
      activity.deeplinkStore = deeplinkStore;
   }

   /**
    * RootBeer comes from the rootbeer library, which checks whether a device is rooted; here it is
    * only handed to the activity.
    */
   public static void injectRootBeer(SplashScreenActivity activity, RootBeer rootBeer) {
      activity.rootBeer = rootBeer;
   }

   public static void injectRouter(SplashScreenActivity activity, LegacyRouter router) {
      activity.router = router;
   }

   public static void injectThemeUtils(SplashScreenActivity activity, ThemeUtils themeUtils) {
      activity.themeUtils = themeUtils;
   }

   @Override
   public void injectMembers(SplashScreenActivity activity) {
      // Fields are assigned in constructor order, theme utilities first, with each provider called
      // once per injection. If a provider throws, the fields assigned before it stay set and the
      // later ones remain unassigned.
      injectThemeUtils(activity, this.themeUtilsProvider.get());
      injectDeepLinkInterpreter(activity, this.deepLinkInterpreterProvider.get());
      injectRouter(activity, this.routerProvider.get());
      injectDeeplinkStore(activity, this.deeplinkStoreProvider.get());
      injectAppsFlyerTracker(activity, this.appsFlyerTrackerProvider.get());
      injectRootBeer(activity, this.rootBeerProvider.get());
   }
}
