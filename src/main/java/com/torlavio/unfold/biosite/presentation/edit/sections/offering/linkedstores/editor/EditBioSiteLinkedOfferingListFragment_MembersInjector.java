/*
 * Injects an OfferingViewModelFactory into the factory field of an
 * EditBioSiteLinkedOfferingListFragment. create wraps a provider. Each injectMembers call fetches
 * a value from that provider and passes it to the static injectFactory, which assigns the field
 * directly. Because the field is written from here, it must be accessible within this package.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.editor;

import com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel.OfferingViewModelFactory;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EditBioSiteLinkedOfferingListFragment_MembersInjector implements MembersInjector<EditBioSiteLinkedOfferingListFragment> {
  private final Provider<OfferingViewModelFactory> factoryProvider;

  private EditBioSiteLinkedOfferingListFragment_MembersInjector(
      Provider<OfferingViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(EditBioSiteLinkedOfferingListFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<EditBioSiteLinkedOfferingListFragment> create(
      Provider<OfferingViewModelFactory> factoryProvider) {
    return new EditBioSiteLinkedOfferingListFragment_MembersInjector(factoryProvider);
  }

  /**
   * Can be called without an injector instance. The annotation records which field this method
   * writes.
   */
  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.editor.EditBioSiteLinkedOfferingListFragment.factory")
  public static void injectFactory(EditBioSiteLinkedOfferingListFragment instance,
      OfferingViewModelFactory factory) {
    instance.factory = factory;
  }
}
