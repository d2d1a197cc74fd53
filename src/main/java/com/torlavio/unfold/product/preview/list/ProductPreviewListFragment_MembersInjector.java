/*
 * Fills the navigator field of a ProductPreviewListFragment. create stores a provider of
 * ActivityFeatureNavigator. Each injectMembers call asks that provider for a navigator and writes
 * it through injectNavigator, which can also be called directly with a ready instance.
 */
package com.torlavio.unfold.product.preview.list;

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
public final class ProductPreviewListFragment_MembersInjector implements MembersInjector<ProductPreviewListFragment> {
  // This provider is asked once per injectMembers call, so whether fragments share one navigator
  // depends on how the provider is scoped.
  private final Provider<ActivityFeatureNavigator> navigatorProvider;

  private ProductPreviewListFragment_MembersInjector(
      Provider<ActivityFeatureNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(ProductPreviewListFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static MembersInjector<ProductPreviewListFragment> create(
      Provider<ActivityFeatureNavigator> navigatorProvider) {
    return new ProductPreviewListFragment_MembersInjector(navigatorProvider);
  }

  @InjectedFieldSignature("com.torlavio.unfold.product.preview.list.ProductPreviewListFragment.navigator")
  public static void injectNavigator(ProductPreviewListFragment instance,
      ActivityFeatureNavigator navigator) {
    // The field is assigned directly, which requires navigator to be visible to this class within
    // the same package.
    instance.navigator = navigator;
  }
}
