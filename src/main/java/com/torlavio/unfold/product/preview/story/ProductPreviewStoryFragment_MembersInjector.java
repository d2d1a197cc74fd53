/*
 * Fills the navigator field of a ProductPreviewStoryFragment. create stores a provider of
 * ActivityFeatureNavigator. Each injectMembers call asks that provider for a navigator and writes
 * it through injectNavigator, which can also be called directly with a ready instance.
 */
package com.torlavio.unfold.product.preview.story;

import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductPreviewStoryFragment_MembersInjector implements MembersInjector<ProductPreviewStoryFragment> {
  private final Provider<ActivityFeatureNavigator> navigatorProvider;

  private ProductPreviewStoryFragment_MembersInjector(
      Provider<ActivityFeatureNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(ProductPreviewStoryFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static MembersInjector<ProductPreviewStoryFragment> create(
      Provider<ActivityFeatureNavigator> navigatorProvider) {
    return new ProductPreviewStoryFragment_MembersInjector(navigatorProvider);
  }

  @InjectedFieldSignature("com.torlavio.unfold.product.preview.story.ProductPreviewStoryFragment.navigator")
  public static void injectNavigator(ProductPreviewStoryFragment instance,
      ActivityFeatureNavigator navigator) {
    // The field is assigned directly, which requires navigator to be visible to this class within
    // the same package.
    instance.navigator = navigator;
  }
}
