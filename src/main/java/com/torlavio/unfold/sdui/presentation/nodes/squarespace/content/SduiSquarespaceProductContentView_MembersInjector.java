/*
 * Fills the customTabLauncher field of an SduiSquarespaceProductContentView after the view exists,
 * since the view is not built by Dagger's constructor injection. create wraps the launcher
 * provider, injectMembers resolves it once per view, and injectCustomTabLauncher writes the field.
 */
package com.torlavio.unfold.sdui.presentation.nodes.squarespace.content;

import com.torlavio.unfold.domain.customtab.CustomTabLauncher;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SduiSquarespaceProductContentView_MembersInjector implements MembersInjector<SduiSquarespaceProductContentView> {
  private final Provider<CustomTabLauncher> customTabLauncherProvider;

  private SduiSquarespaceProductContentView_MembersInjector(
      Provider<CustomTabLauncher> customTabLauncherProvider) {
    this.customTabLauncherProvider = customTabLauncherProvider;
  }

  public static MembersInjector<SduiSquarespaceProductContentView> create(
      Provider<CustomTabLauncher> customTabLauncherProvider) {
    return new SduiSquarespaceProductContentView_MembersInjector(customTabLauncherProvider);
  }

  @Override
  public void injectMembers(SduiSquarespaceProductContentView instance) {
    // A fresh lookup per view, so launchers are shared only if the CustomTabLauncher binding is
    // scoped.
    injectCustomTabLauncher(instance, customTabLauncherProvider.get());
  }

  /**
   * The annotation names the exact field that is written, and the field must stay visible to this
   * package because it is assigned directly rather than through a setter.
   */
  @InjectedFieldSignature("com.torlavio.unfold.sdui.presentation.nodes.squarespace.content.SduiSquarespaceProductContentView.customTabLauncher")
  public static void injectCustomTabLauncher(SduiSquarespaceProductContentView instance,
      CustomTabLauncher customTabLauncher) {
    instance.customTabLauncher = customTabLauncher;
  }
}
