/*
 * Fills the three injected fields of a BioSiteFragment from Dagger providers. The constructor is
 * private, so an injector comes only from create, which stores the providers. injectMembers then
 * pulls one value from each provider and hands it to the matching static setter. The setters are
 * public and static, so other code can assign a single field without building an injector.
 */
package com.torlavio.unfold.biosite.presentation.home;

import com.torlavio.unfold.biosite.presentation.edit.EditBioSiteLauncher;
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator;
import com.torlavio.unfold.messenger.Messenger;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BioSiteFragment_MembersInjector implements MembersInjector<BioSiteFragment> {
  /**
   * Providers are held rather than their values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<ActivityFeatureNavigator> navigatorProvider;

  private final Provider<Messenger> deepLinkMessengerProvider;

  private final Provider<EditBioSiteLauncher> editBioSiteLauncherProvider;

  private BioSiteFragment_MembersInjector(Provider<ActivityFeatureNavigator> navigatorProvider,
      Provider<Messenger> deepLinkMessengerProvider,
      Provider<EditBioSiteLauncher> editBioSiteLauncherProvider) {
    this.navigatorProvider = navigatorProvider;
    this.deepLinkMessengerProvider = deepLinkMessengerProvider;
    this.editBioSiteLauncherProvider = editBioSiteLauncherProvider;
  }

  @Override
  public void injectMembers(BioSiteFragment instance) {
    // Each get() runs at injection time, so the fragment receives whatever each provider yields at
    // that moment. The fields are written navigator first, then the messenger, then the launcher.
    injectNavigator(instance, navigatorProvider.get());
    injectDeepLinkMessenger(instance, deepLinkMessengerProvider.get());
    injectEditBioSiteLauncher(instance, editBioSiteLauncherProvider.get());
  }

  public static MembersInjector<BioSiteFragment> create(
      Provider<ActivityFeatureNavigator> navigatorProvider,
      Provider<Messenger> deepLinkMessengerProvider,
      Provider<EditBioSiteLauncher> editBioSiteLauncherProvider) {
    return new BioSiteFragment_MembersInjector(navigatorProvider, deepLinkMessengerProvider, editBioSiteLauncherProvider);
  }

  /**
   * The annotation names the fragment field that this setter writes.
   */
  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.home.BioSiteFragment.navigator")
  public static void injectNavigator(BioSiteFragment instance, ActivityFeatureNavigator navigator) {
    // A direct field write, so the fragment's field must be visible from this package for this
    // line to compile.
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.home.BioSiteFragment.deepLinkMessenger")
  public static void injectDeepLinkMessenger(BioSiteFragment instance, Messenger deepLinkMessenger) {
    instance.deepLinkMessenger = deepLinkMessenger;
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.home.BioSiteFragment.editBioSiteLauncher")
  public static void injectEditBioSiteLauncher(BioSiteFragment instance,
      EditBioSiteLauncher editBioSiteLauncher) {
    instance.editBioSiteLauncher = editBioSiteLauncher;
  }
}
