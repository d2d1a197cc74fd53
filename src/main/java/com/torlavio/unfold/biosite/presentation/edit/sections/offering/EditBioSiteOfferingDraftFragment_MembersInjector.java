/*
 * Injects an OfferingViewModelFactory into the factory field of an
 * EditBioSiteOfferingDraftFragment. create wraps a provider. Each injectMembers call fetches a
 * value from that provider and passes it to the static injectFactory, which assigns the field
 * directly. Because the field is written from here, it must be accessible within this package.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering;

import com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel.OfferingViewModelFactory;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EditBioSiteOfferingDraftFragment_MembersInjector implements MembersInjector<EditBioSiteOfferingDraftFragment> {
  private final Provider<OfferingViewModelFactory> factoryProvider;

  private EditBioSiteOfferingDraftFragment_MembersInjector(
      Provider<OfferingViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(EditBioSiteOfferingDraftFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<EditBioSiteOfferingDraftFragment> create(
      Provider<OfferingViewModelFactory> factoryProvider) {
    return new EditBioSiteOfferingDraftFragment_MembersInjector(factoryProvider);
  }

  /**
   * Can be called without an injector instance. The annotation records which field this method
   * writes.
   */
  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.edit.sections.offering.EditBioSiteOfferingDraftFragment.factory")
  public static void injectFactory(EditBioSiteOfferingDraftFragment instance,
      OfferingViewModelFactory factory) {
    instance.factory = factory;
  }
}
