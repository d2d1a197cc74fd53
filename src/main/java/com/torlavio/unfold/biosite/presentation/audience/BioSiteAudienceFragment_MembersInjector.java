/*
 * Sets the fragment's editBioSiteLauncher field from a provider. injectMembers fetches one
 * launcher from the provider on each call and passes it to the static setter, which writes the
 * field directly.
 */
package com.torlavio.unfold.biosite.presentation.audience;

import com.torlavio.unfold.biosite.presentation.edit.EditBioSiteLauncher;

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
public final class BioSiteAudienceFragment_MembersInjector implements MembersInjector<BioSiteAudienceFragment> {
  private final Provider<EditBioSiteLauncher> editBioSiteLauncherProvider;

  public BioSiteAudienceFragment_MembersInjector(
      Provider<EditBioSiteLauncher> editBioSiteLauncherProvider) {
    this.editBioSiteLauncherProvider = editBioSiteLauncherProvider;
  }

  public static MembersInjector<BioSiteAudienceFragment> create(
      Provider<EditBioSiteLauncher> editBioSiteLauncherProvider) {
    return new BioSiteAudienceFragment_MembersInjector(editBioSiteLauncherProvider);
  }

  @Override
  public void injectMembers(BioSiteAudienceFragment instance) {
    // Calls get() on every injection, so each injected fragment receives whatever instance the
    // provider returns at that moment.
    injectEditBioSiteLauncher(instance, editBioSiteLauncherProvider.get());
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.audience.BioSiteAudienceFragment.editBioSiteLauncher")
  public static void injectEditBioSiteLauncher(BioSiteAudienceFragment instance,
      EditBioSiteLauncher editBioSiteLauncher) {
    // Writes the field directly, so the field cannot be private and must be reachable from this
    // package. No null check is made on the launcher.
    instance.editBioSiteLauncher = editBioSiteLauncher;
  }
}
