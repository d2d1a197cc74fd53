/*
 * Injects an OfferingViewModelFactory into the factory field of an EditBioSiteOfferingFragment.
 * create wraps a provider. Each injectMembers call fetches a value from that provider and hands it
 * to the static injectFactory, which assigns the field directly. Because the field is written from
 * here, it must be accessible within this package.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering;

import com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel.OfferingViewModelFactory;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EditBioSiteOfferingFragment_MembersInjector implements MembersInjector<EditBioSiteOfferingFragment> {
  private final Provider<OfferingViewModelFactory> factoryProvider;

  private EditBioSiteOfferingFragment_MembersInjector(
      Provider<OfferingViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(EditBioSiteOfferingFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<EditBioSiteOfferingFragment> create(
      Provider<OfferingViewModelFactory> factoryProvider) {
    return new EditBioSiteOfferingFragment_MembersInjector(factoryProvider);
  }

  /**
   * Can be called without an injector instance. The annotation records which field this method
   * writes.
   */
  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.edit.sections.offering.EditBioSiteOfferingFragment.factory")
  public static void injectFactory(EditBioSiteOfferingFragment instance,
      OfferingViewModelFactory factory) {
    instance.factory = factory;
  }
}
