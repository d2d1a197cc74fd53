/*
 * Fills the navigator and editBioSiteLauncher fields of a BioSiteCarouselItemFragment that already
 * exists, for Dagger member injection. injectMembers resolves the two providers and routes each
 * value through a static setter that writes the field directly, so both fields must stay visible
 * to this package. The static setters can also be called on their own with values obtained
 * elsewhere.
 */
package com.torlavio.unfold.biosite.presentation.carousel;

import com.torlavio.unfold.biosite.presentation.edit.EditBioSiteLauncher;
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BioSiteCarouselItemFragment_MembersInjector implements MembersInjector<BioSiteCarouselItemFragment> {
  private final Provider<ActivityFeatureNavigator> navigatorProvider;

  private final Provider<EditBioSiteLauncher> editBioSiteLauncherProvider;

  public BioSiteCarouselItemFragment_MembersInjector(
      Provider<ActivityFeatureNavigator> navigatorProvider,
      Provider<EditBioSiteLauncher> editBioSiteLauncherProvider) {
    this.navigatorProvider = navigatorProvider;
    this.editBioSiteLauncherProvider = editBioSiteLauncherProvider;
  }

  public static MembersInjector<BioSiteCarouselItemFragment> create(
      Provider<ActivityFeatureNavigator> navigatorProvider,
      Provider<EditBioSiteLauncher> editBioSiteLauncherProvider) {
    return new BioSiteCarouselItemFragment_MembersInjector(navigatorProvider, editBioSiteLauncherProvider);
  }

  @Override
  public void injectMembers(BioSiteCarouselItemFragment instance) {
    // The navigator is set before the launcher; a provider that throws here leaves the launcher
    // field unset.
    injectNavigator(instance, navigatorProvider.get());
    injectEditBioSiteLauncher(instance, editBioSiteLauncherProvider.get());
  }

  /**
   * The annotation records the target field by its full name, tying this setter to that exact
   * field of the fragment.
   */
  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.carousel.BioSiteCarouselItemFragment.editBioSiteLauncher")
  public static void injectEditBioSiteLauncher(BioSiteCarouselItemFragment instance,
      EditBioSiteLauncher editBioSiteLauncher) {
    instance.editBioSiteLauncher = editBioSiteLauncher;
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.carousel.BioSiteCarouselItemFragment.navigator")
  public static void injectNavigator(BioSiteCarouselItemFragment instance,
      ActivityFeatureNavigator navigator) {
    instance.navigator = navigator;
  }
}
