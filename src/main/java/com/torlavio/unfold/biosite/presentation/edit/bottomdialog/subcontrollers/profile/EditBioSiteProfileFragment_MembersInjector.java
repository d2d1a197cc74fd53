/*
 * Fills the injected navigator field of an EditBioSiteProfileFragment. The injector holds a
 * Provider of ActivityFeatureNavigator. injectMembers fetches one value from that provider and
 * hands it to the static injectNavigator, which writes the field directly.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.profile;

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
public final class EditBioSiteProfileFragment_MembersInjector implements MembersInjector<EditBioSiteProfileFragment> {
  private final Provider<ActivityFeatureNavigator> navigatorProvider;

  public EditBioSiteProfileFragment_MembersInjector(
      Provider<ActivityFeatureNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<EditBioSiteProfileFragment> create(
      Provider<ActivityFeatureNavigator> navigatorProvider) {
    return new EditBioSiteProfileFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(EditBioSiteProfileFragment instance) {
    // A new get() runs on every injection, so whether two fragments share a navigator depends on
    // the provider's binding scope, not on this class.
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.profile.EditBioSiteProfileFragment.navigator")
  public static void injectNavigator(EditBioSiteProfileFragment instance,
      ActivityFeatureNavigator navigator) {
    // Because the field is written from this class, it must stay non-private and reachable from
    // this package.
    instance.navigator = navigator;
  }
}
