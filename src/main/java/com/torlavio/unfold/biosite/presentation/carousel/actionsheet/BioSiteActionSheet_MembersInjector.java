/*
 * Fills the navigator and editBioSiteLauncher fields of a BioSiteActionSheet that already exists.
 * create stores two providers, and injectMembers asks each one once and assigns the results
 * through the static inject methods, navigator first. Those static methods write the fields
 * directly, so both fields must be visible from this package.
 */
package com.torlavio.unfold.biosite.presentation.carousel.actionsheet;

import com.torlavio.unfold.biosite.presentation.edit.EditBioSiteLauncher;
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BioSiteActionSheet_MembersInjector implements MembersInjector<BioSiteActionSheet> {
  private final Provider<ActivityFeatureNavigator> navigatorProvider;

  private final Provider<EditBioSiteLauncher> editBioSiteLauncherProvider;

  /**
   * Private, so instances come only from create.
   */
  private BioSiteActionSheet_MembersInjector(Provider<ActivityFeatureNavigator> navigatorProvider,
      Provider<EditBioSiteLauncher> editBioSiteLauncherProvider) {
    this.navigatorProvider = navigatorProvider;
    this.editBioSiteLauncherProvider = editBioSiteLauncherProvider;
  }

  @Override
  public void injectMembers(BioSiteActionSheet instance) {
    // The providers are asked on every call, so injecting the same sheet twice replaces both
    // fields with whatever the providers return at that point.
    injectNavigator(instance, navigatorProvider.get());
    injectEditBioSiteLauncher(instance, editBioSiteLauncherProvider.get());
  }

  public static MembersInjector<BioSiteActionSheet> create(
      Provider<ActivityFeatureNavigator> navigatorProvider,
      Provider<EditBioSiteLauncher> editBioSiteLauncherProvider) {
    return new BioSiteActionSheet_MembersInjector(navigatorProvider, editBioSiteLauncherProvider);
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.carousel.actionsheet.BioSiteActionSheet.editBioSiteLauncher")
  public static void injectEditBioSiteLauncher(BioSiteActionSheet instance,
      EditBioSiteLauncher editBioSiteLauncher) {
    // There is no null check, so any value passed in, including null, is stored as given.
    instance.editBioSiteLauncher = editBioSiteLauncher;
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.carousel.actionsheet.BioSiteActionSheet.navigator")
  public static void injectNavigator(BioSiteActionSheet instance, ActivityFeatureNavigator navigator) {
    instance.navigator = navigator;
  }
}
