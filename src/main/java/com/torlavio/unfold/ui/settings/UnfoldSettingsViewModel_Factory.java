/*
 * Builds UnfoldSettingsViewModel from six dependency providers. create() stores the providers, and
 * each get() asks every provider for a value and hands the values to newInstance, which calls the
 * view-model constructor. newInstance can also be called directly with values that are already
 * built.
 */
package com.torlavio.unfold.ui.settings;

import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider;
import com.torlavio.unfold.domain.purchase.restore.RestorePurchaseAgent;
import com.torlavio.unfold.library.design.theme.ThemeUtils;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.tracker.CheckoutTracker;
import com.torlavio.unfold.tracker.HomeTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnfoldSettingsViewModel_Factory implements Factory<UnfoldSettingsViewModel> {
   /**
    * Fields are declared in alphabetical order, but the constructor, create and newInstance all
    * take their parameters in the view model's constructor order, starting with build config and
    * theme utilities.
    */
   private final Provider<BuildConfigProvider> buildConfigProvider;
   private final Provider<CheckoutTracker> checkoutTrackerProvider;
   private final Provider<CoroutineDispatchers> dispatchersProvider;
   private final Provider<HomeTracker> homeTrackerProvider;
   private final Provider<RestorePurchaseAgent> restorePurchaseAgentProvider;
   private final Provider<ThemeUtils> themeUtilsProvider;

   /**
    * Private, so instances come only from create(), which adds nothing beyond calling this
    * constructor.
    */
   private UnfoldSettingsViewModel_Factory(Provider<BuildConfigProvider> buildConfigProvider, Provider<ThemeUtils> themeUtilsProvider, Provider<CoroutineDispatchers> dispatchersProvider, Provider<CheckoutTracker> checkoutTrackerProvider, Provider<HomeTracker> homeTrackerProvider, Provider<RestorePurchaseAgent> restorePurchaseAgentProvider) {
      this.buildConfigProvider = buildConfigProvider;
      this.themeUtilsProvider = themeUtilsProvider;
      this.dispatchersProvider = dispatchersProvider;
      this.checkoutTrackerProvider = checkoutTrackerProvider;
      this.homeTrackerProvider = homeTrackerProvider;
      this.restorePurchaseAgentProvider = restorePurchaseAgentProvider;
   }

   public static UnfoldSettingsViewModel_Factory create(Provider<BuildConfigProvider> buildConfigProvider, Provider<ThemeUtils> themeUtilsProvider, Provider<CoroutineDispatchers> dispatchersProvider, Provider<CheckoutTracker> checkoutTrackerProvider, Provider<HomeTracker> homeTrackerProvider, Provider<RestorePurchaseAgent> restorePurchaseAgentProvider) {
      return new UnfoldSettingsViewModel_Factory(buildConfigProvider, themeUtilsProvider, dispatchersProvider, checkoutTrackerProvider, homeTrackerProvider, restorePurchaseAgentProvider);
   }

   /**
    * Parameter order must match the UnfoldSettingsViewModel constructor, because values are passed
    * straight through by position.
    */
   public static UnfoldSettingsViewModel newInstance(BuildConfigProvider buildConfigProvider, ThemeUtils themeUtils, CoroutineDispatchers dispatchers, CheckoutTracker checkoutTracker, HomeTracker homeTracker, RestorePurchaseAgent restorePurchaseAgent) {
      return new UnfoldSettingsViewModel(buildConfigProvider, themeUtils, dispatchers, checkoutTracker, homeTracker, restorePurchaseAgent);
   }

   @Override
   public UnfoldSettingsViewModel get() {
      // Builds a new view model on every call and caches nothing here. All six providers are
      // called eagerly, in constructor order, before construction; if, for example, the third
      // provider throws, the fourth to sixth are never asked and no view model is made.
      return newInstance(this.buildConfigProvider.get(), this.themeUtilsProvider.get(), this.dispatchersProvider.get(), this.checkoutTrackerProvider.get(), this.homeTrackerProvider.get(), this.restorePurchaseAgentProvider.get());
   }
}
