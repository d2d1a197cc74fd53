/*
 * Fills the engagementManager field of a BrazeUpdateBroadcastReceiver after the receiver has been
 * constructed. injectMembers reads an EngagementManager from the stored provider and writes it
 * through the static injectEngagementManager. Other code can also call injectEngagementManager
 * directly with a ready instance.
 */
package com.torlavio.unfold.marketing.engagement.braze;

import com.torlavio.unfold.marketing.engagement.EngagementManager;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrazeUpdateBroadcastReceiver_MembersInjector implements MembersInjector<BrazeUpdateBroadcastReceiver> {
  private final Provider<EngagementManager> engagementManagerProvider;

  private BrazeUpdateBroadcastReceiver_MembersInjector(
      Provider<EngagementManager> engagementManagerProvider) {
    this.engagementManagerProvider = engagementManagerProvider;
  }

  @Override
  public void injectMembers(BrazeUpdateBroadcastReceiver instance) {
    // The provider is asked again on each injection, so injecting the same receiver twice
    // overwrites the field with whatever the provider returns the second time.
    injectEngagementManager(instance, engagementManagerProvider.get());
  }

  public static MembersInjector<BrazeUpdateBroadcastReceiver> create(
      Provider<EngagementManager> engagementManagerProvider) {
    return new BrazeUpdateBroadcastReceiver_MembersInjector(engagementManagerProvider);
  }

  @InjectedFieldSignature("com.torlavio.unfold.marketing.engagement.braze.BrazeUpdateBroadcastReceiver.engagementManager")
  public static void injectEngagementManager(BrazeUpdateBroadcastReceiver instance,
      EngagementManager engagementManager) {
    // This is a direct field assignment, so the field must stay visible to this package in
    // BrazeUpdateBroadcastReceiver. The annotation above records the field's fully qualified name.
    instance.engagementManager = engagementManager;
  }
}
