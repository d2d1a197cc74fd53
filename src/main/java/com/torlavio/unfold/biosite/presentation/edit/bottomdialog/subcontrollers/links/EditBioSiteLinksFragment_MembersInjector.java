/*
 * Supplies an EditBioSiteLinksFragment with its ActivityFeatureNavigator. The provider is stored
 * at construction and is not called until injectMembers runs. The static helper then writes the
 * value straight into the fragment's featureNavigator field.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.links;

import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditBioSiteLinksFragment_MembersInjector implements MembersInjector<EditBioSiteLinksFragment> {
  // The provider is queried once per injectMembers call, so each fragment gets whatever instance
  // the provider's scope yields at that moment.
  private final Provider<ActivityFeatureNavigator> featureNavigatorProvider;

  public EditBioSiteLinksFragment_MembersInjector(
      Provider<ActivityFeatureNavigator> featureNavigatorProvider) {
    this.featureNavigatorProvider = featureNavigatorProvider;
  }

  public static MembersInjector<EditBioSiteLinksFragment> create(
      Provider<ActivityFeatureNavigator> featureNavigatorProvider) {
    return new EditBioSiteLinksFragment_MembersInjector(featureNavigatorProvider);
  }

  @Override
  public void injectMembers(EditBioSiteLinksFragment instance) {
    injectFeatureNavigator(instance, featureNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.links.EditBioSiteLinksFragment.featureNavigator")
  public static void injectFeatureNavigator(EditBioSiteLinksFragment instance,
      ActivityFeatureNavigator featureNavigator) {
    // Direct field assignment from this package requires featureNavigator to be non-private in
    // EditBioSiteLinksFragment. Making it private would stop this line compiling.
    instance.featureNavigator = featureNavigator;
  }
}
