/*
 * Fills OfferUpsellActivity's injected fields from three providers. injectMembers hands over the
 * video player provider itself, so the activity can ask it for players later. Theme utilities and
 * the billing flow are resolved once with get() at injection time. Each static inject method
 * writes one field directly, so those fields must be reachable from this package.
 */
package com.torlavio.unfold.subscriptions.presentation.upsell.offer;

import com.torlavio.unfold.library.design.theme.ThemeUtils;
import com.torlavio.unfold.storekit.StoreKitBillingFlow;
import com.torlavio.unfold.uicomponent.video_player.RemoteVideoPlayer;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OfferUpsellActivity_MembersInjector implements MembersInjector<OfferUpsellActivity> {
  private final Provider<RemoteVideoPlayer> remoteVideoPlayerProvider;

  private final Provider<ThemeUtils> themeUtilsProvider;

  private final Provider<StoreKitBillingFlow> billingFlowProvider;

  private OfferUpsellActivity_MembersInjector(Provider<RemoteVideoPlayer> remoteVideoPlayerProvider,
      Provider<ThemeUtils> themeUtilsProvider, Provider<StoreKitBillingFlow> billingFlowProvider) {
    this.remoteVideoPlayerProvider = remoteVideoPlayerProvider;
    this.themeUtilsProvider = themeUtilsProvider;
    this.billingFlowProvider = billingFlowProvider;
  }

  /**
   * The only way to obtain an instance, since the constructor is private; the returned injector
   * keeps the three providers for every later injectMembers call.
   */
  public static MembersInjector<OfferUpsellActivity> create(
      Provider<RemoteVideoPlayer> remoteVideoPlayerProvider, Provider<ThemeUtils> themeUtilsProvider,
      Provider<StoreKitBillingFlow> billingFlowProvider) {
    return new OfferUpsellActivity_MembersInjector(remoteVideoPlayerProvider, themeUtilsProvider, billingFlowProvider);
  }

  @Override
  public void injectMembers(OfferUpsellActivity instance) {
    // Passes the provider, not a player, so each later get() by the activity yields whatever
    // instance that binding's scope gives.
    injectRemoteVideoPlayerProvider(instance, remoteVideoPlayerProvider);
    // Resolved here, so a failing provider makes injectMembers throw before the billing flow is
    // set.
    injectThemeUtils(instance, themeUtilsProvider.get());
    injectBillingFlow(instance, billingFlowProvider.get());
  }

  @InjectedFieldSignature("com.torlavio.unfold.subscriptions.presentation.upsell.offer.OfferUpsellActivity.remoteVideoPlayerProvider")
  public static void injectRemoteVideoPlayerProvider(OfferUpsellActivity instance,
      javax.inject.Provider<RemoteVideoPlayer> remoteVideoPlayerProvider) {
    instance.remoteVideoPlayerProvider = remoteVideoPlayerProvider;
  }

  @InjectedFieldSignature("com.torlavio.unfold.subscriptions.presentation.upsell.offer.OfferUpsellActivity.themeUtils")
  public static void injectThemeUtils(OfferUpsellActivity instance, ThemeUtils themeUtils) {
    instance.themeUtils = themeUtils;
  }

  @InjectedFieldSignature("com.torlavio.unfold.subscriptions.presentation.upsell.offer.OfferUpsellActivity.billingFlow")
  public static void injectBillingFlow(OfferUpsellActivity instance, StoreKitBillingFlow billingFlow) {
    instance.billingFlow = billingFlow;
  }
}
