/*
 * Sets SelectTemplateActivity's themeUtils field from a provider. injectMembers fetches a
 * ThemeUtils on each call and passes it to injectThemeUtils, which writes the field directly and
 * can also be called with an existing value.
 */
package com.torlavio.unfold.biosite.presentation.edit.templates;

import com.torlavio.unfold.library.design.theme.ThemeUtils;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SelectTemplateActivity_MembersInjector implements MembersInjector<SelectTemplateActivity> {
  private final Provider<ThemeUtils> themeUtilsProvider;

  private SelectTemplateActivity_MembersInjector(Provider<ThemeUtils> themeUtilsProvider) {
    this.themeUtilsProvider = themeUtilsProvider;
  }

  public static MembersInjector<SelectTemplateActivity> create(
      Provider<ThemeUtils> themeUtilsProvider) {
    return new SelectTemplateActivity_MembersInjector(themeUtilsProvider);
  }

  @Override
  public void injectMembers(SelectTemplateActivity instance) {
    injectThemeUtils(instance, themeUtilsProvider.get());
  }

  /**
   * Names the field this method assigns. That field must stay non-private for the direct write
   * below to compile.
   */
  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.edit.templates.SelectTemplateActivity.themeUtils")
  public static void injectThemeUtils(SelectTemplateActivity instance, ThemeUtils themeUtils) {
    instance.themeUtils = themeUtils;
  }
}
