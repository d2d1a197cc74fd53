/*
 * Dagger members injector that fills the featureNavigator field of an EditBioSiteLinksFragment
 * after the fragment already exists. create wraps a provider, and injectMembers pulls one
 * navigator from it per call. The static injectFeatureNavigator does the actual assignment, so
 * other code can set the field without an injector instance.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.links;

import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EditBioSiteLinksFragment_MembersInjector implements MembersInjector<EditBioSiteLinksFragment> {
  private final Provider<ActivityFeatureNavigator> featureNavigatorProvider;

  private EditBioSiteLinksFragment_MembersInjector(
      Provider<ActivityFeatureNavigator> featureNavigatorProvider) {
    this.featureNavigatorProvider = featureNavigatorProvider;
  }

  @Override
  public void injectMembers(EditBioSiteLinksFragment instance) {
    // get runs on every injection, so whether fragments share one navigator depends on the
    // provider's scope.
    injectFeatureNavigator(instance, featureNavigatorProvider.get());
  }

  public static MembersInjector<EditBioSiteLinksFragment> create(
      Provider<ActivityFeatureNavigator> featureNavigatorProvider) {
    return new EditBioSiteLinksFragment_MembersInjector(featureNavigatorProvider);
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.edit.sections.links.EditBioSiteLinksFragment.featureNavigator")
  public static void injectFeatureNavigator(EditBioSiteLinksFragment instance,
      ActivityFeatureNavigator featureNavigator) {
    instance.featureNavigator = featureNavigator;
  }
}
