/*
 * Fills LifetimeUpsellActivity's billingFlow field from a provider of StoreKitBillingFlow bound
 * under UnfoldBillingFlowQualifier. create only stores the provider, and injectMembers resolves it
 * and hands the value to the static injectBillingFlow.
 */
package com.torlavio.unfold.subscriptions.presentation.upsell.lifetime;

import com.torlavio.unfold.storekit.StoreKitBillingFlow;
import com.torlavio.unfold.storekit.di.UnfoldBillingFlowQualifier;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata("com.torlavio.unfold.storekit.di.UnfoldBillingFlowQualifier")
@DaggerGenerated
public final class LifetimeUpsellActivity_MembersInjector implements MembersInjector<LifetimeUpsellActivity> {
  private final Provider<StoreKitBillingFlow> billingFlowProvider;

  public LifetimeUpsellActivity_MembersInjector(Provider<StoreKitBillingFlow> billingFlowProvider) {
    this.billingFlowProvider = billingFlowProvider;
  }

  public static MembersInjector<LifetimeUpsellActivity> create(
      Provider<StoreKitBillingFlow> billingFlowProvider) {
    return new LifetimeUpsellActivity_MembersInjector(billingFlowProvider);
  }

  @Override
  public void injectMembers(LifetimeUpsellActivity instance) {
    // The provider is read at injection time, once per injectMembers call, not when the injector
    // is built.
    injectBillingFlow(instance, billingFlowProvider.get());
  }

  @InjectedFieldSignature("com.torlavio.unfold.subscriptions.presentation.upsell.lifetime.LifetimeUpsellActivity.billingFlow")
  @UnfoldBillingFlowQualifier
  public static void injectBillingFlow(LifetimeUpsellActivity instance,
      StoreKitBillingFlow billingFlow) {
    // This is a plain field write, so billingFlow must be visible to this package rather than
    // private. Each injection overwrites it.
    instance.billingFlow = billingFlow;
  }
}
