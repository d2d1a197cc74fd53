/*
 * Supplies FaqRepositoryEnumImpl from StoreKit and an application-qualified Context. get resolves
 * both providers on each call and passes them to newInstance, which constructs a new repository.
 */
package com.torlavio.unfold.sidemenu.data.faq;

import android.content.Context;

import com.torlavio.unfold.storekit.StoreKit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class FaqRepositoryEnumImpl_Factory implements Factory<FaqRepositoryEnumImpl> {
  private final Provider<StoreKit> storeKitProvider;

  /**
   * Bound under the ApplicationContext qualifier listed in the metadata above, so it supplies the
   * application context.
   */
  private final Provider<Context> contextProvider;

  public FaqRepositoryEnumImpl_Factory(Provider<StoreKit> storeKitProvider,
      Provider<Context> contextProvider) {
    this.storeKitProvider = storeKitProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FaqRepositoryEnumImpl get() {
    return newInstance(storeKitProvider.get(), contextProvider.get());
  }

  public static FaqRepositoryEnumImpl_Factory create(Provider<StoreKit> storeKitProvider,
      Provider<Context> contextProvider) {
    return new FaqRepositoryEnumImpl_Factory(storeKitProvider, contextProvider);
  }

  /**
   * Argument order is storeKit, then context, matching both the constructor and the order get
   * reads the providers.
   */
  public static FaqRepositoryEnumImpl newInstance(StoreKit storeKit, Context context) {
    return new FaqRepositoryEnumImpl(storeKit, context);
  }
}
