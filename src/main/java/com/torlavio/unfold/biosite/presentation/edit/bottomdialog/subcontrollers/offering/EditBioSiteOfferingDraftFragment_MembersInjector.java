/*
 * Sets the draft offering fragment's factory field from a Provider of offering view model
 * factories. A Dagger component builds this injector through create, then calls injectMembers once
 * per fragment instance; the static injectFactory can also assign a ready factory directly.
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
public final class EditBioSiteOfferingDraftFragment_MembersInjector implements MembersInjector<EditBioSiteOfferingDraftFragment> {
  // Kept as a Provider so the factory is resolved only at injection time; whether each fragment
  // gets a fresh or shared factory depends on how the component binds it.
  private final Provider<OfferingViewModelFactory> factoryProvider;

  public EditBioSiteOfferingDraftFragment_MembersInjector(
      Provider<OfferingViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<EditBioSiteOfferingDraftFragment> create(
      Provider<OfferingViewModelFactory> factoryProvider) {
    return new EditBioSiteOfferingDraftFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(EditBioSiteOfferingDraftFragment instance) {
    // The field stays unset until this runs, so the fragment must not read factory before
    // injection.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.offering.EditBioSiteOfferingDraftFragment.factory")
  public static void injectFactory(EditBioSiteOfferingDraftFragment instance,
      OfferingViewModelFactory factory) {
    instance.factory = factory;
  }
}
