/*
 * Assigns an offering view model factory to the offering fragment's factory field. The component
 * creates this injector with a Provider through create and calls injectMembers per fragment;
 * injectFactory is static so a factory already in hand can be set without a Provider.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.offering;

import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.offering.viewmodel.OfferingViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditBioSiteOfferingFragment_MembersInjector implements MembersInjector<EditBioSiteOfferingFragment> {
  // Resolved per injectMembers call, so each fragment receives whatever the binding yields at that
  // moment, shared or new.
  private final Provider<OfferingViewModelFactory> factoryProvider;

  public EditBioSiteOfferingFragment_MembersInjector(
      Provider<OfferingViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<EditBioSiteOfferingFragment> create(
      Provider<OfferingViewModelFactory> factoryProvider) {
    return new EditBioSiteOfferingFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(EditBioSiteOfferingFragment instance) {
    // Before this call the fragment's factory field is still unset.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.offering.EditBioSiteOfferingFragment.factory")
  public static void injectFactory(EditBioSiteOfferingFragment instance,
      OfferingViewModelFactory factory) {
    instance.factory = factory;
  }
}
