/*
 * Injects the activityFeatureNavigator field of an EditBioSiteSectionManagerFragment. The injector
 * keeps a Provider of ActivityFeatureNavigator. injectMembers pulls one value per call and passes
 * it to the static injectActivityFeatureNavigator, which assigns the field. The two steps can also
 * be run separately when a navigator is already in hand.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.section;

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
public final class EditBioSiteSectionManagerFragment_MembersInjector implements MembersInjector<EditBioSiteSectionManagerFragment> {
  private final Provider<ActivityFeatureNavigator> activityFeatureNavigatorProvider;

  public EditBioSiteSectionManagerFragment_MembersInjector(
      Provider<ActivityFeatureNavigator> activityFeatureNavigatorProvider) {
    this.activityFeatureNavigatorProvider = activityFeatureNavigatorProvider;
  }

  public static MembersInjector<EditBioSiteSectionManagerFragment> create(
      Provider<ActivityFeatureNavigator> activityFeatureNavigatorProvider) {
    return new EditBioSiteSectionManagerFragment_MembersInjector(activityFeatureNavigatorProvider);
  }

  @Override
  public void injectMembers(EditBioSiteSectionManagerFragment instance) {
    // Calling injectMembers twice on one fragment overwrites the field with whatever the provider
    // returns on the second call.
    injectActivityFeatureNavigator(instance, activityFeatureNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.section.EditBioSiteSectionManagerFragment.activityFeatureNavigator")
  public static void injectActivityFeatureNavigator(EditBioSiteSectionManagerFragment instance,
      ActivityFeatureNavigator activityFeatureNavigator) {
    // Because this class writes the field directly, it must be non-private and reachable from this
    // package.
    instance.activityFeatureNavigator = activityFeatureNavigator;
  }
}
