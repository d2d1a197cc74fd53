/*
 * Builds EditBioSiteProductsDelegateFactory instances for the dependency graph, passing each one a
 * lazily created store delegate instead of a ready one. On each get() call the stored provider is
 * wrapped in a new memoizing Lazy, so the store delegate is not built until the delegate factory
 * first asks for it. After that, the same instance is reused for that factory.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.product;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditBioSiteProductsDelegateFactory_Factory implements Factory<EditBioSiteProductsDelegateFactory> {
  /**
   * Kept as a plain Provider so that every get() can wrap it in its own Lazy.
   */
  private final Provider<EditBioSiteProductsStoreDelegate> storeDelegateProvider;

  public EditBioSiteProductsDelegateFactory_Factory(
      Provider<EditBioSiteProductsStoreDelegate> storeDelegateProvider) {
    this.storeDelegateProvider = storeDelegateProvider;
  }

  @Override
  public EditBioSiteProductsDelegateFactory get() {
    // DoubleCheck.lazy memoizes the first result of the provider. Two get() calls therefore give
    // two factories, each with its own cached store delegate.
    return newInstance(DoubleCheck.lazy(storeDelegateProvider));
  }

  public static EditBioSiteProductsDelegateFactory_Factory create(
      Provider<EditBioSiteProductsStoreDelegate> storeDelegateProvider) {
    return new EditBioSiteProductsDelegateFactory_Factory(storeDelegateProvider);
  }

  /**
   * Lets callers supply their own Lazy without going through a Provider.
   */
  public static EditBioSiteProductsDelegateFactory newInstance(
      Lazy<EditBioSiteProductsStoreDelegate> storeDelegate) {
    return new EditBioSiteProductsDelegateFactory(storeDelegate);
  }
}
