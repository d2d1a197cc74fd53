/*
 * Fills three injectable fields of FreeTrialUpsellActivity: a RemoteVideoPlayer provider,
 * ThemeUtils and a StoreKitBillingFlow. injectMembers() is the entry point, and it delegates to
 * one static setter per field. Each setter writes the activity field directly, so those fields
 * must be reachable from this package and must not be private.
 */
package com.torlavio.unfold.subscriptions.presentation.upsell.freetrial;

import com.torlavio.unfold.library.design.theme.ThemeUtils;
import com.torlavio.unfold.storekit.StoreKitBillingFlow;
import com.torlavio.unfold.uicomponent.video_player.RemoteVideoPlayer;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FreeTrialUpsellActivity_MembersInjector implements MembersInjector<FreeTrialUpsellActivity> {
  /**
   * Kept as a Provider because the activity receives the provider itself, not a player.
   */
  private final Provider<RemoteVideoPlayer> remoteVideoPlayerProvider;

  private final Provider<ThemeUtils> themeUtilsProvider;

  private final Provider<StoreKitBillingFlow> billingFlowProvider;

  private FreeTrialUpsellActivity_MembersInjector(
      Provider<RemoteVideoPlayer> remoteVideoPlayerProvider, Provider<ThemeUtils> themeUtilsProvider,
      Provider<StoreKitBillingFlow> billingFlowProvider) {
    this.remoteVideoPlayerProvider = remoteVideoPlayerProvider;
    this.themeUtilsProvider = themeUtilsProvider;
    this.billingFlowProvider = billingFlowProvider;
  }

  @Override
  public void injectMembers(FreeTrialUpsellActivity instance) {
    // The provider object is passed through unresolved, so the activity can obtain players later
    // and on demand; the two lines after it resolve their dependencies immediately.
    injectRemoteVideoPlayerProvider(instance, remoteVideoPlayerProvider);
    // Fields are set in this order: video provider, theme utilities, billing flow.
    injectThemeUtils(instance, themeUtilsProvider.get());
    injectBillingFlow(instance, billingFlowProvider.get());
  }

  public static MembersInjector<FreeTrialUpsellActivity> create(
      Provider<RemoteVideoPlayer> remoteVideoPlayerProvider, Provider<ThemeUtils> themeUtilsProvider,
      Provider<StoreKitBillingFlow> billingFlowProvider) {
    return new FreeTrialUpsellActivity_MembersInjector(remoteVideoPlayerProvider, themeUtilsProvider, billingFlowProvider);
  }

  /**
   * The annotation names the exact activity field that this setter writes.
   */
  @InjectedFieldSignature("com.torlavio.unfold.subscriptions.presentation.upsell.freetrial.FreeTrialUpsellActivity.billingFlow")
  public static void injectBillingFlow(FreeTrialUpsellActivity instance,
      StoreKitBillingFlow billingFlow) {
    instance.billingFlow = billingFlow;
  }

  /**
   * Takes a javax.inject.Provider, and the dagger.internal.Provider field is passed to it as is.
   */
  @InjectedFieldSignature("com.torlavio.unfold.subscriptions.presentation.upsell.freetrial.FreeTrialUpsellActivity.remoteVideoPlayerProvider")
  public static void injectRemoteVideoPlayerProvider(FreeTrialUpsellActivity instance,
      javax.inject.Provider<RemoteVideoPlayer> remoteVideoPlayerProvider) {
    instance.remoteVideoPlayerProvider = remoteVideoPlayerProvider;
  }

  @InjectedFieldSignature("com.torlavio.unfold.subscriptions.presentation.upsell.freetrial.FreeTrialUpsellActivity.themeUtils")
  public static void injectThemeUtils(FreeTrialUpsellActivity instance, ThemeUtils themeUtils) {
    instance.themeUtils = themeUtils;
  }
}
