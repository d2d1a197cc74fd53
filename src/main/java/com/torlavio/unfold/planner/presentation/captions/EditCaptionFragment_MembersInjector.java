/*
 * Fills the themeUtils field of an EditCaptionFragment after the fragment already exists.
 * injectMembers takes a ThemeUtils from the stored provider on each call and passes it to
 * injectThemeUtils. That method writes the field directly, so it can also be called with a
 * ThemeUtils the caller supplies.
 */
package com.torlavio.unfold.planner.presentation.captions;

import com.torlavio.unfold.library.design.theme.ThemeUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditCaptionFragment_MembersInjector implements MembersInjector<EditCaptionFragment> {
  private final Provider<ThemeUtils> themeUtilsProvider;

  public EditCaptionFragment_MembersInjector(Provider<ThemeUtils> themeUtilsProvider) {
    this.themeUtilsProvider = themeUtilsProvider;
  }

  public static MembersInjector<EditCaptionFragment> create(
      Provider<ThemeUtils> themeUtilsProvider) {
    return new EditCaptionFragment_MembersInjector(themeUtilsProvider);
  }

  @Override
  public void injectMembers(EditCaptionFragment instance) {
    // A new provider lookup happens on every injectMembers call, so injecting the same fragment
    // twice replaces the field with whatever the provider returns the second time.
    injectThemeUtils(instance, themeUtilsProvider.get());
  }

  @InjectedFieldSignature("com.torlavio.unfold.planner.presentation.captions.EditCaptionFragment.themeUtils")
  public static void injectThemeUtils(EditCaptionFragment instance, ThemeUtils themeUtils) {
    // This plain field write requires themeUtils to be accessible from this package, and it
    // overwrites any value the fragment already held.
    instance.themeUtils = themeUtils;
  }
}
