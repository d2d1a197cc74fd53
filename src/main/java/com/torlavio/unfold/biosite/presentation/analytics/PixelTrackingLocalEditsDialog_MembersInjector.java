/*
 * Sets the tracker and edit launcher fields of a PixelTrackingLocalEditsDialog from two Dagger
 * providers. create wraps the providers. injectMembers pulls one value from each provider and
 * hands it to a static setter. Each setter writes the dialog's field directly, so those fields
 * must be reachable from this package.
 */
package com.torlavio.unfold.biosite.presentation.analytics;

import com.torlavio.unfold.biosite.presentation.edit.EditBioSiteLauncher;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PixelTrackingLocalEditsDialog_MembersInjector implements MembersInjector<PixelTrackingLocalEditsDialog> {
  private final Provider<BioSiteTracker> trackerProvider;

  private final Provider<EditBioSiteLauncher> editBioSiteLauncherProvider;

  private PixelTrackingLocalEditsDialog_MembersInjector(Provider<BioSiteTracker> trackerProvider,
      Provider<EditBioSiteLauncher> editBioSiteLauncherProvider) {
    this.trackerProvider = trackerProvider;
    this.editBioSiteLauncherProvider = editBioSiteLauncherProvider;
  }

  public static MembersInjector<PixelTrackingLocalEditsDialog> create(
      Provider<BioSiteTracker> trackerProvider,
      Provider<EditBioSiteLauncher> editBioSiteLauncherProvider) {
    return new PixelTrackingLocalEditsDialog_MembersInjector(trackerProvider, editBioSiteLauncherProvider);
  }

  @Override
  public void injectMembers(PixelTrackingLocalEditsDialog instance) {
    // Each provider is asked for a value when injection runs, tracker first and then the launcher;
    // nothing is cached here, so injecting again fetches again.
    injectTracker(instance, trackerProvider.get());
    injectEditBioSiteLauncher(instance, editBioSiteLauncherProvider.get());
  }

  /**
   * Static, so a caller holding an already resolved tracker can set the field without an injector
   * instance; the annotation records the fully qualified field it writes.
   */
  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.analytics.PixelTrackingLocalEditsDialog.tracker")
  public static void injectTracker(PixelTrackingLocalEditsDialog instance, BioSiteTracker tracker) {
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.analytics.PixelTrackingLocalEditsDialog.editBioSiteLauncher")
  public static void injectEditBioSiteLauncher(PixelTrackingLocalEditsDialog instance,
      EditBioSiteLauncher editBioSiteLauncher) {
    instance.editBioSiteLauncher = editBioSiteLauncher;
  }
}
