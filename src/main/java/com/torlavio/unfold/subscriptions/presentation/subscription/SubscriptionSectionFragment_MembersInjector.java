/*
 * Fills three fields of a SubscriptionSectionFragment. The billing flow and the remote feature
 * config are resolved once per injection. The video player field receives the provider itself, so
 * the fragment can obtain players on demand later. create captures the three providers, and
 * injectMembers applies them in a fixed order through static setters.
 */
package com.torlavio.unfold.subscriptions.presentation.subscription;

import com.torlavio.unfold.config.RemoteFeatureConfigProvider;
import com.torlavio.unfold.storekit.StoreKitBillingFlow;
import com.torlavio.unfold.uicomponent.video_player.RemoteVideoPlayer;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SubscriptionSectionFragment_MembersInjector implements MembersInjector<SubscriptionSectionFragment> {
  private final Provider<RemoteVideoPlayer> remoteVideoPlayerProvider;

  private final Provider<StoreKitBillingFlow> billingFlowProvider;

  /**
   * Holds a provider of RemoteFeatureConfigProvider, while the fragment field it fills holds the
   * config object itself.
   */
  private final Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider;

  private SubscriptionSectionFragment_MembersInjector(
      Provider<RemoteVideoPlayer> remoteVideoPlayerProvider,
      Provider<StoreKitBillingFlow> billingFlowProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider) {
    this.remoteVideoPlayerProvider = remoteVideoPlayerProvider;
    this.billingFlowProvider = billingFlowProvider;
    this.remoteFeatureConfigProvider = remoteFeatureConfigProvider;
  }

  @Override
  public void injectMembers(SubscriptionSectionFragment instance) {
    // Passes the provider, not a value, so no RemoteVideoPlayer is created during injection; each
    // later get on the fragment's field follows the binding's scoping.
    injectRemoteVideoPlayerProvider(instance, remoteVideoPlayerProvider);
    // The billing flow and the config are fetched at this point, so their providers are queried on
    // every injection.
    injectBillingFlow(instance, billingFlowProvider.get());
    injectRemoteFeatureConfigProvider(instance, remoteFeatureConfigProvider.get());
  }

  public static MembersInjector<SubscriptionSectionFragment> create(
      Provider<RemoteVideoPlayer> remoteVideoPlayerProvider,
      Provider<StoreKitBillingFlow> billingFlowProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider) {
    return new SubscriptionSectionFragment_MembersInjector(remoteVideoPlayerProvider, billingFlowProvider, remoteFeatureConfigProvider);
  }

  @InjectedFieldSignature("com.torlavio.unfold.subscriptions.presentation.subscription.SubscriptionSectionFragment.remoteVideoPlayerProvider")
  public static void injectRemoteVideoPlayerProvider(SubscriptionSectionFragment instance,
      javax.inject.Provider<RemoteVideoPlayer> remoteVideoPlayerProvider) {
    // The parameter is typed javax.inject.Provider, yet the dagger.internal.Provider field is
    // passed to it directly, which compiles only because that type is a subtype of
    // javax.inject.Provider.
    instance.remoteVideoPlayerProvider = remoteVideoPlayerProvider;
  }

  @InjectedFieldSignature("com.torlavio.unfold.subscriptions.presentation.subscription.SubscriptionSectionFragment.billingFlow")
  public static void injectBillingFlow(SubscriptionSectionFragment instance,
      StoreKitBillingFlow billingFlow) {
    instance.billingFlow = billingFlow;
  }

  @InjectedFieldSignature("com.torlavio.unfold.subscriptions.presentation.subscription.SubscriptionSectionFragment.remoteFeatureConfigProvider")
  public static void injectRemoteFeatureConfigProvider(SubscriptionSectionFragment instance,
      RemoteFeatureConfigProvider remoteFeatureConfigProvider) {
    instance.remoteFeatureConfigProvider = remoteFeatureConfigProvider;
  }
}
