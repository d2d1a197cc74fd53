/*
 * Fills the themeUtils field of an EditSlideshowActivity from a ThemeUtils provider. create wraps
 * the provider, and each injectMembers call takes one value from it and hands that value to the
 * static injectThemeUtils. Other code can also call injectThemeUtils directly with a ready value.
 */
package com.torlavio.unfold.ui.edit.slideshow.edit;

import com.torlavio.unfold.library.design.theme.ThemeUtils;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EditSlideshowActivity_MembersInjector implements MembersInjector<EditSlideshowActivity> {
  private final Provider<ThemeUtils> themeUtilsProvider;

  private EditSlideshowActivity_MembersInjector(Provider<ThemeUtils> themeUtilsProvider) {
    this.themeUtilsProvider = themeUtilsProvider;
  }

  public static MembersInjector<EditSlideshowActivity> create(
      Provider<ThemeUtils> themeUtilsProvider) {
    return new EditSlideshowActivity_MembersInjector(themeUtilsProvider);
    }

  @Override
  public void injectMembers(EditSlideshowActivity instance) {
    // A new get() runs on each injection, so whether activities share one ThemeUtils depends on
    // the provider's own scoping.
    injectThemeUtils(instance, themeUtilsProvider.get());
  }

  @InjectedFieldSignature("com.torlavio.unfold.ui.edit.slideshow.edit.EditSlideshowActivity.themeUtils")
  public static void injectThemeUtils(EditSlideshowActivity instance, ThemeUtils themeUtils) {
    // Assigns the field directly, so themeUtils must stay non-private and visible within this
    // package.
    instance.themeUtils = themeUtils;
  }
}
