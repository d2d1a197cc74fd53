/*
 * Creates EditBioSiteProductsViewModel from a SavedStateHandle and an
 * EditBioSiteProductsDelegateFactory. Each dependency is pulled from its Provider at the moment
 * get() runs. The providers are stored at construction, and get() passes their current values to
 * newInstance. newInstance simply calls the ViewModel constructor, so a ViewModel can also be
 * built with values supplied directly.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.product;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditBioSiteProductsViewModel_Factory implements Factory<EditBioSiteProductsViewModel> {
  /**
   * Resolved on every get(), so each ViewModel receives whatever handle the provider gives at that
   * moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * A fresh delegate factory may come from this on each get(), depending on how the provider is
   * bound.
   */
  private final Provider<EditBioSiteProductsDelegateFactory> delegateFactoryProvider;

  public EditBioSiteProductsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EditBioSiteProductsDelegateFactory> delegateFactoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.delegateFactoryProvider = delegateFactoryProvider;
  }

  @Override
  public EditBioSiteProductsViewModel get() {
    // The argument order, handle first and delegate factory second, must match the constructor
    // signature.
    return newInstance(savedStateHandleProvider.get(), delegateFactoryProvider.get());
  }

  public static EditBioSiteProductsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EditBioSiteProductsDelegateFactory> delegateFactoryProvider) {
    return new EditBioSiteProductsViewModel_Factory(savedStateHandleProvider, delegateFactoryProvider);
  }

  /**
   * No caching here: each call constructs a new ViewModel.
   */
  public static EditBioSiteProductsViewModel newInstance(SavedStateHandle savedStateHandle,
      EditBioSiteProductsDelegateFactory delegateFactory) {
    return new EditBioSiteProductsViewModel(savedStateHandle, delegateFactory);
  }
}
