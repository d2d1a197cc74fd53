/*
 * Sets the editBioSiteLauncher field of an ErrorFragment. injectMembers takes one launcher from
 * the held provider and passes it to the static injectEditBioSiteLauncher, which writes the field.
 */
package com.torlavio.unfold.biosite.presentation.quickstart.error;

import com.torlavio.unfold.biosite.presentation.edit.EditBioSiteLauncher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ErrorFragment_MembersInjector implements MembersInjector<ErrorFragment> {
  /**
   * The provider is asked once per injectMembers call, so whether fragments share a launcher
   * depends on how the binding is scoped.
   */
  private final Provider<EditBioSiteLauncher> editBioSiteLauncherProvider;

  public ErrorFragment_MembersInjector(Provider<EditBioSiteLauncher> editBioSiteLauncherProvider) {
    this.editBioSiteLauncherProvider = editBioSiteLauncherProvider;
  }

  public static MembersInjector<ErrorFragment> create(
      Provider<EditBioSiteLauncher> editBioSiteLauncherProvider) {
    return new ErrorFragment_MembersInjector(editBioSiteLauncherProvider);
  }

  @Override
  public void injectMembers(ErrorFragment instance) {
    injectEditBioSiteLauncher(instance, editBioSiteLauncherProvider.get());
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.quickstart.error.ErrorFragment.editBioSiteLauncher")
  public static void injectEditBioSiteLauncher(ErrorFragment instance,
      EditBioSiteLauncher editBioSiteLauncher) {
    // A direct assignment like this requires the field to be non-private and visible from this
    // package.
    instance.editBioSiteLauncher = editBioSiteLauncher;
  }
}
