/*
 * Fills the themeUtils field of a ProductPreviewContainerActivity from a ThemeUtils provider.
 * create wraps the provider, injectMembers asks it for an instance and passes that to the static
 * injectThemeUtils, and injectThemeUtils can also be called directly with a value the caller
 * already holds.
 */
package com.torlavio.unfold.product.preview;

import com.torlavio.unfold.library.design.theme.ThemeUtils;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductPreviewContainerActivity_MembersInjector implements MembersInjector<ProductPreviewContainerActivity> {
  private final Provider<ThemeUtils> themeUtilsProvider;

  private ProductPreviewContainerActivity_MembersInjector(Provider<ThemeUtils> themeUtilsProvider) {
    this.themeUtilsProvider = themeUtilsProvider;
  }

  public static MembersInjector<ProductPreviewContainerActivity> create(
      Provider<ThemeUtils> themeUtilsProvider) {
    return new ProductPreviewContainerActivity_MembersInjector(themeUtilsProvider);
  }

  @Override
  public void injectMembers(ProductPreviewContainerActivity instance) {
    // Calls get on each injection, so the provider's scope decides whether activities share one
    // ThemeUtils.
    injectThemeUtils(instance, themeUtilsProvider.get());
  }

  @InjectedFieldSignature("com.torlavio.unfold.product.preview.ProductPreviewContainerActivity.themeUtils")
  public static void injectThemeUtils(ProductPreviewContainerActivity instance,
      ThemeUtils themeUtils) {
    // Assigned directly, so the field must stay visible to this package and must not be final.
    instance.themeUtils = themeUtils;
  }
}
