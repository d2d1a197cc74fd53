/*
 * Fills the navigator field of an EditBioSiteProfileFragment with an ActivityFeatureNavigator
 * taken from a provider. create() wraps the provider. injectMembers() asks it for a navigator and
 * passes the result to the static injectNavigator(), which writes the field directly, so that
 * field must stay accessible from this package.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.profile;

import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EditBioSiteProfileFragment_MembersInjector implements MembersInjector<EditBioSiteProfileFragment> {
  private final Provider<ActivityFeatureNavigator> navigatorProvider;

  private EditBioSiteProfileFragment_MembersInjector(
      Provider<ActivityFeatureNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(EditBioSiteProfileFragment instance) {
    // The provider is queried on every call, so whether fragments share one navigator depends on
    // how that provider is scoped.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static MembersInjector<EditBioSiteProfileFragment> create(
      Provider<ActivityFeatureNavigator> navigatorProvider) {
    return new EditBioSiteProfileFragment_MembersInjector(navigatorProvider);
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.edit.sections.profile.EditBioSiteProfileFragment.navigator")
  public static void injectNavigator(EditBioSiteProfileFragment instance,
      ActivityFeatureNavigator navigator) {
    instance.navigator = navigator;
  }
}
