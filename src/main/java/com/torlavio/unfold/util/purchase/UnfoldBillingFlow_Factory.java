/*
 * Supplies UnfoldBillingFlow instances to Dagger from three providers: a StoreKitBillingFlow,
 * CoroutineDispatchers and Products. create stores the providers without reading them. get reads
 * all three on every call and passes them to newInstance, which calls the constructor directly.
 */
package com.torlavio.unfold.util.purchase;

import com.torlavio.unfold.db.Products;
import com.torlavio.unfold.storekit.StoreKitBillingFlow;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnfoldBillingFlow_Factory implements Factory<UnfoldBillingFlow> {
  private final Provider<StoreKitBillingFlow> billingFlowProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<Products> productsProvider;

  private UnfoldBillingFlow_Factory(Provider<StoreKitBillingFlow> billingFlowProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<Products> productsProvider) {
    this.billingFlowProvider = billingFlowProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.productsProvider = productsProvider;
  }

  @Override
  public UnfoldBillingFlow get() {
    // The argument order of billing flow, dispatchers, then products must match newInstance and
    // the constructor. Because the three parameters have different types, swapping them fails to
    // compile rather than binding the wrong value.
    return newInstance(billingFlowProvider.get(), dispatchersProvider.get(), productsProvider.get());
  }

  public static UnfoldBillingFlow_Factory create(
      Provider<StoreKitBillingFlow> billingFlowProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<Products> productsProvider) {
    return new UnfoldBillingFlow_Factory(billingFlowProvider, dispatchersProvider, productsProvider);
  }

  public static UnfoldBillingFlow newInstance(StoreKitBillingFlow billingFlow,
      CoroutineDispatchers dispatchers, Products products) {
    return new UnfoldBillingFlow(billingFlow, dispatchers, products);
  }
}
