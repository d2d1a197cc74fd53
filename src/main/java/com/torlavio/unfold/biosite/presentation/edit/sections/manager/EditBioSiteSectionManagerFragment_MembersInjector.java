/*
 * Fills the fragment's activityFeatureNavigator field. create captures a provider, and
 * injectMembers fetches one navigator from it and writes it through
 * injectActivityFeatureNavigator.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.manager;

import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EditBioSiteSectionManagerFragment_MembersInjector implements MembersInjector<EditBioSiteSectionManagerFragment> {
  private final Provider<ActivityFeatureNavigator> activityFeatureNavigatorProvider;

  private EditBioSiteSectionManagerFragment_MembersInjector(
      Provider<ActivityFeatureNavigator> activityFeatureNavigatorProvider) {
    this.activityFeatureNavigatorProvider = activityFeatureNavigatorProvider;
  }

  @Override
  public void injectMembers(EditBioSiteSectionManagerFragment instance) {
    // Until this runs on a fragment instance, its activityFeatureNavigator field holds no injected
    // navigator.
    injectActivityFeatureNavigator(instance, activityFeatureNavigatorProvider.get());
  }

  public static MembersInjector<EditBioSiteSectionManagerFragment> create(
      Provider<ActivityFeatureNavigator> activityFeatureNavigatorProvider) {
    return new EditBioSiteSectionManagerFragment_MembersInjector(activityFeatureNavigatorProvider);
  }

  /**
   * Writes the field directly, so the field must stay accessible from this package and keep the
   * name recorded in the annotation.
   */
  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.edit.sections.manager.EditBioSiteSectionManagerFragment.activityFeatureNavigator")
  public static void injectActivityFeatureNavigator(
      EditBioSiteSectionManagerFragment instance,
      ActivityFeatureNavigator activityFeatureNavigator) {
    instance.activityFeatureNavigator = activityFeatureNavigator;
  }
}
