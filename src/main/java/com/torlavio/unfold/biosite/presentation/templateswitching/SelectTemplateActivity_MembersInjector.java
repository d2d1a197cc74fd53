/*
 * Sets the injected ThemeUtils field on a SelectTemplateActivity, taking a value from its provider
 * on each injectMembers call.
 */
package com.torlavio.unfold.biosite.presentation.templateswitching;

import com.torlavio.unfold.library.design.theme.ThemeUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SelectTemplateActivity_MembersInjector implements MembersInjector<SelectTemplateActivity> {
  private final Provider<ThemeUtils> themeUtilsProvider;

  public SelectTemplateActivity_MembersInjector(Provider<ThemeUtils> themeUtilsProvider) {
    this.themeUtilsProvider = themeUtilsProvider;
  }

  public static MembersInjector<SelectTemplateActivity> create(
      Provider<ThemeUtils> themeUtilsProvider) {
    return new SelectTemplateActivity_MembersInjector(themeUtilsProvider);
  }

  @Override
  public void injectMembers(SelectTemplateActivity instance) {
    // Resolves the provider at injection time, not at construction, so the value follows the
    // component's binding scope.
    injectThemeUtils(instance, themeUtilsProvider.get());
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.templateswitching.SelectTemplateActivity.themeUtils")
  public static void injectThemeUtils(SelectTemplateActivity instance, ThemeUtils themeUtils) {
    // Writes the field directly, so themeUtils must be non-private and reachable from this
    // package; the static helper lets a component inject without a MembersInjector instance.
    instance.themeUtils = themeUtils;
  }
}
