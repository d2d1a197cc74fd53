package com.torlavio.unfold.biosite.presentation.edit;

import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Fills the activity's editBioSiteLauncher and navigator fields. A new get() is made on each
 * provider for each injectMembers call.
 */
public final class EditBioSiteActivity_MembersInjector implements MembersInjector<EditBioSiteActivity> {
  private final Provider<EditBioSiteLauncher> editBioSiteLauncherProvider;

  private final Provider<ActivityFeatureNavigator> navigatorProvider;

  private EditBioSiteActivity_MembersInjector(Provider<EditBioSiteLauncher> editBioSiteLauncherProvider,
      Provider<ActivityFeatureNavigator> navigatorProvider) {
    this.editBioSiteLauncherProvider = editBioSiteLauncherProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(EditBioSiteActivity instance) {
    injectEditBioSiteLauncher(instance, editBioSiteLauncherProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static MembersInjector<EditBioSiteActivity> create(
      Provider<EditBioSiteLauncher> editBioSiteLauncherProvider,
      Provider<ActivityFeatureNavigator> navigatorProvider) {
    return new EditBioSiteActivity_MembersInjector(editBioSiteLauncherProvider, navigatorProvider);
  }

  public static void injectEditBioSiteLauncher(EditBioSiteActivity instance,
      EditBioSiteLauncher editBioSiteLauncher) {
    instance.editBioSiteLauncher = editBioSiteLauncher;
  }

  public static void injectNavigator(EditBioSiteActivity instance, ActivityFeatureNavigator navigator) {
    instance.navigator = navigator;
  }
}
