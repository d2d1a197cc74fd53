/*
 * Builds EngagementManager objects for dependency injection. The factory keeps one provider for
 * each constructor argument. On every get() it pulls a Braze instance, an UnfoldBraze and a
 * BrazeInAppMessageManager from those providers and hands them to the constructor through
 * newInstance. The constructor is private, so create is the only way to obtain a factory.
 * newInstance can also be called directly when all three dependencies are already at hand.
 */
package com.torlavio.unfold.marketing.engagement;

import com.braze.Braze;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.torlavio.unfold.marketing.engagement.braze.UnfoldBraze;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EngagementManager_Factory implements Factory<EngagementManager> {
  private final Provider<Braze> brazeProvider;

  private final Provider<UnfoldBraze> unfoldBrazeProvider;

  private final Provider<BrazeInAppMessageManager> brazeInAppMessageManagerProvider;

  private EngagementManager_Factory(Provider<Braze> brazeProvider,
      Provider<UnfoldBraze> unfoldBrazeProvider,
      Provider<BrazeInAppMessageManager> brazeInAppMessageManagerProvider) {
    this.brazeProvider = brazeProvider;
    this.unfoldBrazeProvider = unfoldBrazeProvider;
    this.brazeInAppMessageManagerProvider = brazeInAppMessageManagerProvider;
  }

  @Override
  public EngagementManager get() {
    // Each provider is queried again on every call, so whether engagement managers share their
    // dependencies depends on how the providers are scoped, not on this factory.
    return newInstance(brazeProvider.get(), unfoldBrazeProvider.get(), brazeInAppMessageManagerProvider.get());
  }

  public static EngagementManager_Factory create(Provider<Braze> brazeProvider,
      Provider<UnfoldBraze> unfoldBrazeProvider,
      Provider<BrazeInAppMessageManager> brazeInAppMessageManagerProvider) {
    return new EngagementManager_Factory(brazeProvider, unfoldBrazeProvider, brazeInAppMessageManagerProvider);
  }

  public static EngagementManager newInstance(Braze braze, UnfoldBraze unfoldBraze,
      BrazeInAppMessageManager brazeInAppMessageManager) {
    return new EngagementManager(braze, unfoldBraze, brazeInAppMessageManager);
  }
}
