/*
 * Fills the themeUtils field of a PreviewBioSiteActivity from a ThemeUtils provider, which is
 * asked again on each injectMembers call. The static injectThemeUtils lets callers set the field
 * with a value they already hold.
 */
package com.torlavio.unfold.biosite.presentation.render.preview;

import com.torlavio.unfold.library.design.theme.ThemeUtils;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PreviewBioSiteActivity_MembersInjector implements MembersInjector<PreviewBioSiteActivity> {
  private final Provider<ThemeUtils> themeUtilsProvider;

  private PreviewBioSiteActivity_MembersInjector(Provider<ThemeUtils> themeUtilsProvider) {
    this.themeUtilsProvider = themeUtilsProvider;
  }

  @Override
  public void injectMembers(PreviewBioSiteActivity instance) {
    injectThemeUtils(instance, themeUtilsProvider.get());
  }

  public static MembersInjector<PreviewBioSiteActivity> create(Provider<ThemeUtils> themeUtilsProvider) {
    return new PreviewBioSiteActivity_MembersInjector(themeUtilsProvider);
  }

  /**
   * Assigns the field directly, so it must be visible from this package; the annotation names the
   * field it targets.
   */
  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.render.preview.PreviewBioSiteActivity.themeUtils")
  public static void injectThemeUtils(PreviewBioSiteActivity instance, ThemeUtils themeUtils) {
    instance.themeUtils = themeUtils;
  }
}
