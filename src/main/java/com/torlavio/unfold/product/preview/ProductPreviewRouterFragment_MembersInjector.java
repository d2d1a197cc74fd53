/*
 * Fills the billingFlow field of a ProductPreviewRouterFragment from a StoreKitBillingFlow
 * provider. create wraps the provider, injectMembers fetches an instance and passes it to the
 * static injectBillingFlow, and injectBillingFlow can also be called directly with an existing
 * billing flow.
 */
package com.torlavio.unfold.product.preview;

import com.torlavio.unfold.storekit.StoreKitBillingFlow;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductPreviewRouterFragment_MembersInjector implements MembersInjector<ProductPreviewRouterFragment> {
  private final Provider<StoreKitBillingFlow> billingFlowProvider;

  private ProductPreviewRouterFragment_MembersInjector(
      Provider<StoreKitBillingFlow> billingFlowProvider) {
    this.billingFlowProvider = billingFlowProvider;
  }

  public static MembersInjector<ProductPreviewRouterFragment> create(
      Provider<StoreKitBillingFlow> billingFlowProvider) {
    return new ProductPreviewRouterFragment_MembersInjector(billingFlowProvider);
  }

  @Override
  public void injectMembers(ProductPreviewRouterFragment instance) {
    // A new get per injection, so whether fragments share one billing flow depends on how
    // StoreKitBillingFlow is scoped.
    injectBillingFlow(instance, billingFlowProvider.get());
  }

  @InjectedFieldSignature("com.torlavio.unfold.product.preview.ProductPreviewRouterFragment.billingFlow")
  public static void injectBillingFlow(ProductPreviewRouterFragment instance,
      StoreKitBillingFlow billingFlow) {
    // Direct field write: the field must stay non-final and visible to this package.
    instance.billingFlow = billingFlow;
  }
}
