/*
 * Sets EditThemeFragment's imageLoader field from a Coil ImageLoader provider. No lazy wrapper is
 * used, so the provider is called and the loader obtained at injection time.
 */
package com.torlavio.unfold.biosite.presentation.edit.theme;

import coil3.ImageLoader;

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
public final class EditThemeFragment_MembersInjector implements MembersInjector<EditThemeFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private EditThemeFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public void injectMembers(EditThemeFragment instance) {
    // If a fragment is injected twice, the second call replaces the field with whatever the
    // provider returns then.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static MembersInjector<EditThemeFragment> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new EditThemeFragment_MembersInjector(imageLoaderProvider);
  }

  // The annotation names the target field, and the plain assignment below requires that field to
  // be reachable from this package.
  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.edit.theme.EditThemeFragment.imageLoader")
  public static void injectImageLoader(EditThemeFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
