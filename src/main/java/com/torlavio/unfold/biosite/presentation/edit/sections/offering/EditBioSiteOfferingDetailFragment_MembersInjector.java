/*
 * Fills the factory field of an EditBioSiteOfferingDetailFragment with an OfferingViewModelFactory
 * taken from a provider. injectMembers asks the provider for one value per call and hands it to
 * the static injectFactory. Other code can also call injectFactory directly when it already holds
 * a factory.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering;

import com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel.OfferingViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EditBioSiteOfferingDetailFragment_MembersInjector implements MembersInjector<EditBioSiteOfferingDetailFragment> {
  /**
   * Queried afresh on every injectMembers call; whether that yields a new or a shared factory
   * depends on how the factory is bound.
   */
  private final Provider<OfferingViewModelFactory> factoryProvider;

  public EditBioSiteOfferingDetailFragment_MembersInjector(
      Provider<OfferingViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<EditBioSiteOfferingDetailFragment> create(
      Provider<OfferingViewModelFactory> factoryProvider) {
    return new EditBioSiteOfferingDetailFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(EditBioSiteOfferingDetailFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.edit.sections.offering.EditBioSiteOfferingDetailFragment.factory")
  public static void injectFactory(EditBioSiteOfferingDetailFragment instance,
      OfferingViewModelFactory factory) {
    // Writes the field directly, so factory cannot be private in the fragment; nothing here
    // rejects a null factory.
    instance.factory = factory;
  }
}
