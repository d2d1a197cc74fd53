/*
 * Sets the editBioSiteLauncher field of a LoadingFragment. injectMembers resolves one launcher
 * from the held provider and passes it to the static injectEditBioSiteLauncher, which writes the
 * field.
 */
package com.torlavio.unfold.biosite.presentation.quickstart.loading;

import com.torlavio.unfold.biosite.presentation.edit.EditBioSiteLauncher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LoadingFragment_MembersInjector implements MembersInjector<LoadingFragment> {
  /**
   * The provider is asked once per injectMembers call, so whether fragments share a launcher
   * depends on how the binding is scoped.
   */
  private final Provider<EditBioSiteLauncher> editBioSiteLauncherProvider;

  public LoadingFragment_MembersInjector(
      Provider<EditBioSiteLauncher> editBioSiteLauncherProvider) {
    this.editBioSiteLauncherProvider = editBioSiteLauncherProvider;
  }

  public static MembersInjector<LoadingFragment> create(
      Provider<EditBioSiteLauncher> editBioSiteLauncherProvider) {
    return new LoadingFragment_MembersInjector(editBioSiteLauncherProvider);
  }

  @Override
  public void injectMembers(LoadingFragment instance) {
    injectEditBioSiteLauncher(instance, editBioSiteLauncherProvider.get());
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.quickstart.loading.LoadingFragment.editBioSiteLauncher")
  public static void injectEditBioSiteLauncher(LoadingFragment instance,
      EditBioSiteLauncher editBioSiteLauncher) {
    // A direct assignment like this requires the field to be non-private and visible from this
    // package.
    instance.editBioSiteLauncher = editBioSiteLauncher;
  }
}
