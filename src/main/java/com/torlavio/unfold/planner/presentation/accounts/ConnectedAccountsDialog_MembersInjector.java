/*
 * Fills the three injected fields of ConnectedAccountsDialog from providers. The constructor, or
 * create, stores one provider per field. injectMembers then calls get on each provider and passes
 * the value to the matching static setter: theme utilities first, then the planner tracker, then
 * the not-connected popup options. The setters assign the dialog's fields directly, so those
 * fields must be reachable from this package.
 */
package com.torlavio.unfold.planner.presentation.accounts;

import com.torlavio.unfold.dialog.infopopup.InfoPopupOptions;
import com.torlavio.unfold.library.design.theme.ThemeUtils;
import com.torlavio.unfold.network.di.ForNetworkNotConnected;
import com.torlavio.unfold.tracker.PlannerTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the injected fields of ConnectedAccountsDialog. notConnectedInfoPopupOptions carries
 * ForNetworkNotConnected, so its provider must be the binding under that qualifier.
 */
@QualifierMetadata("com.torlavio.unfold.network.di.ForNetworkNotConnected")
@DaggerGenerated
public final class ConnectedAccountsDialog_MembersInjector implements MembersInjector<ConnectedAccountsDialog> {
  /**
   * get is called on each provider every time injectMembers runs, so whether two dialogs share a
   * value depends on how that type is bound.
   */
  private final Provider<ThemeUtils> themeUtilsProvider;

  private final Provider<PlannerTracker> plannerTrackerProvider;

  private final Provider<InfoPopupOptions> notConnectedInfoPopupOptionsProvider;

  public ConnectedAccountsDialog_MembersInjector(Provider<ThemeUtils> themeUtilsProvider,
      Provider<PlannerTracker> plannerTrackerProvider,
      Provider<InfoPopupOptions> notConnectedInfoPopupOptionsProvider) {
    this.themeUtilsProvider = themeUtilsProvider;
    this.plannerTrackerProvider = plannerTrackerProvider;
    this.notConnectedInfoPopupOptionsProvider = notConnectedInfoPopupOptionsProvider;
  }

  public static MembersInjector<ConnectedAccountsDialog> create(
      Provider<ThemeUtils> themeUtilsProvider, Provider<PlannerTracker> plannerTrackerProvider,
      Provider<InfoPopupOptions> notConnectedInfoPopupOptionsProvider) {
    // Does the same as the constructor, as a static entry point for callers that build injectors
    // through factory methods.
    return new ConnectedAccountsDialog_MembersInjector(themeUtilsProvider, plannerTrackerProvider, notConnectedInfoPopupOptionsProvider);
  }

  @Override
  public void injectMembers(ConnectedAccountsDialog instance) {
    // The providers are only resolved here, when a dialog is injected, and not when this injector
    // is built.
    injectThemeUtils(instance, themeUtilsProvider.get());
    injectPlannerTracker(instance, plannerTrackerProvider.get());
    injectNotConnectedInfoPopupOptions(instance, notConnectedInfoPopupOptionsProvider.get());
  }

  @InjectedFieldSignature("com.torlavio.unfold.planner.presentation.accounts.ConnectedAccountsDialog.themeUtils")
  public static void injectThemeUtils(ConnectedAccountsDialog instance, ThemeUtils themeUtils) {
    instance.themeUtils = themeUtils;
  }

  @InjectedFieldSignature("com.torlavio.unfold.planner.presentation.accounts.ConnectedAccountsDialog.plannerTracker")
  public static void injectPlannerTracker(ConnectedAccountsDialog instance,
      PlannerTracker plannerTracker) {
    instance.plannerTracker = plannerTracker;
  }

  @InjectedFieldSignature("com.torlavio.unfold.planner.presentation.accounts.ConnectedAccountsDialog.notConnectedInfoPopupOptions")
  @ForNetworkNotConnected
  public static void injectNotConnectedInfoPopupOptions(ConnectedAccountsDialog instance,
      InfoPopupOptions notConnectedInfoPopupOptions) {
    // Assigns the field directly, so calling this after injectMembers replaces the popup options
    // the injector set.
    instance.notConnectedInfoPopupOptions = notConnectedInfoPopupOptions;
  }
}
