/*
 * Writes a StoreKit taken from a provider into the storeKit field of a
 * SubscriptionExclusiveUnfoldModal. create wraps the provider, and injectMembers passes the
 * provider's value to the static injectStoreKit, which can also be called directly with a StoreKit
 * the caller already holds.
 */
package com.torlavio.unfold.subscriptions.presentation.modal;

import com.torlavio.unfold.storekit.StoreKit;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SubscriptionExclusiveUnfoldModal_MembersInjector implements MembersInjector<SubscriptionExclusiveUnfoldModal> {
  private final Provider<StoreKit> storeKitProvider;

  private SubscriptionExclusiveUnfoldModal_MembersInjector(Provider<StoreKit> storeKitProvider) {
    this.storeKitProvider = storeKitProvider;
  }

  @Override
  public void injectMembers(SubscriptionExclusiveUnfoldModal instance) {
    // The provider is asked again on every injection, so whether two modals share one StoreKit
    // depends on the provider's binding, not on this class.
    injectStoreKit(instance, storeKitProvider.get());
  }

  public static MembersInjector<SubscriptionExclusiveUnfoldModal> create(
      Provider<StoreKit> storeKitProvider) {
    return new SubscriptionExclusiveUnfoldModal_MembersInjector(storeKitProvider);
  }

  @InjectedFieldSignature("com.torlavio.unfold.subscriptions.presentation.modal.SubscriptionExclusiveUnfoldModal.storeKit")
  public static void injectStoreKit(SubscriptionExclusiveUnfoldModal instance, StoreKit storeKit) {
    instance.storeKit = storeKit;
  }
}
